/*
 * Stand-in for the base library com.viterbi.common (not served): writes a bitmap as a JPG into
 * Pictures/<folder> and returns its path, or null when nothing could be written.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VtbFileUtil {

    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String folder, String fileName,
            boolean notifyGallery) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, fileName);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (notifyGallery) {
            MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
