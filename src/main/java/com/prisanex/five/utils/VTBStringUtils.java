package com.prisanex.five.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /**
     * Hides the soft keyboard of the focused view, when the context is a screen with one.
     */
    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a focused view. Any other context, or an Activity with nothing
        // focused, does nothing.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        // The focused view's window token names the window whose keyboard is hidden. Flag 0 adds
        // no conditions.
        if (focus != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
