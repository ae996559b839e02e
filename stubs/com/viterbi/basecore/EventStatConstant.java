/* Stand-in for com.viterbi.basecore, an ad and statistics service: the tab names it counts. */
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
}
