/*
 * Stand-in for com.viterbi.basecore, an ad and statistics service: a plain stand-in that shows no
 * ad, counts nothing and lets every guarded action run at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr instance = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return instance;
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }
}
