package com.prisanex.five.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** The time now, in ms. */
    public static long getNowDate() {
        return System.currentTimeMillis();
    }

    /** The time now as a number for file names, such as 20261212093015123 (yyyyMMddHHmmssSSS). */
    public static long currentDateParserLong() {
        // 17 digits stay below Long.MAX_VALUE (19 digits). Locale.US keeps the digits ASCII, so
        // parseLong accepts them.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
    }
}
