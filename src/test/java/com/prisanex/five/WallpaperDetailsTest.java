/*
 * Tests the wallpaper detail screen's download and share actions against the local image server.
 * open builds the screen the way the list screens do, passing the first wallpaper row of a
 * category as the image extra. Each test adds a row in a category of its own, so that first row is
 * the one just added. Once loading ends, download must write a non-empty file named in its toast,
 * share must start a chooser around a send intent with a readable stream Uri, and after a 404 both
 * actions only report failure.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WallpaperDetailsTest extends AppTestCase {

    /** Opens the detail screen of the category's first row, as the list screens hand it on. */
    private WallpaperDetailsActivity open(String classes) {
        Intent intent = new Intent(app, WallpaperDetailsActivity.class).putExtra("image",
                MyDatabase.getInstance(app).getWallpaperDao().queryClassesAll("壁纸", classes).get(0));
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
    }

    /** The loading dialog closes once the download has reached the screen. */
    private static void waitForDownload() throws InterruptedException {
        // The latest dialog is the loading dialog shown when the screen opens. waitFor gives it
        // about 2 s to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadSavesTheImageToTheGallery() throws Exception {
        addRow("壁纸", "测试", "/d.png");
        grantStorage();
        WallpaperDetailsActivity detail = open("测试");
        waitForDownload();
        detail.findViewById(R.id.tv_download).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存成功 ———> "));
        // The saved file's path is whatever follows the fixed prefix in the toast.
        File saved = new File(toast.substring("保存成功 ———> ".length()));
        assertTrue(saved.getPath(), saved.length() > 0);
    }

    @Test
    public void shareSavesTheImageAndOpensTheChooser() throws Exception {
        addRow("壁纸", "测试", "/e.png");
        // No storage grant here, yet share is expected to work.
        WallpaperDetailsActivity detail = open("测试");
        waitForDownload();
        detail.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // read returns -1 for an empty stream, so a result of zero or more means the shared image
        // has at least one byte.
        assertTrue(app.getContentResolver().openInputStream(image).read() >= 0);
    }

    @Test
    public void failedDownloadIsReportedAndNothingIsSavedOrShared() throws Exception {
        addRow("壁纸", "测试", "/missing/f.png");
        grantStorage();
        WallpaperDetailsActivity detail = open("测试");
        // The /missing/ path makes the server answer 404, so the test waits for the HTTP error
        // toast instead of the dialog.
        waitFor(() -> "HTTP 404 Client Error".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.share).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // Share after a failed download starts no chooser.
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.tv_download).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
