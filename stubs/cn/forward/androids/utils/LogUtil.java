/* Stand-in for the doodle library's cn.forward.androids.utils.LogUtil (not served): logs to logcat. */
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
