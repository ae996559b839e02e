package com.prisanex.five.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * A new, not yet written .jpg in the pictures folder, for the photo editor's output.
     */
    public static File genEditFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The name is unique only to the millisecond, so two calls within the same ms return the
        // same file.
        return new File(dir, "edit_" + VTBTimeUtils.currentDateParserLong() + ".jpg");
    }
}
