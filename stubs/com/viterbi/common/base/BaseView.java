/* Stand-in for the base library com.viterbi.common (not served): what a presenter asks of its view. */
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
