/*
 * Tests the three tool buttons on the home tab of MainActivity. Each test taps a button by its
 * view id, answers the picker or permission request that the screen raises, and checks what comes
 * next. The photo editor receives the picked path and a fresh output path. The doodle screen
 * receives the picked path in its params, and its result is either toasted or logged. The grid cut
 * screen splits a picked 90 x 60 image into nine pieces and saves them. Denying storage keeps the
 * grid cut screen from opening.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.ui.mime.gonggeqietu.GonggeqietuActivity;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.io.File;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The home tab's photo edit, doodle and grid cut entries. */
public class HomeToolsTest extends AppTestCase {

    /**
     * Settles before the tap so fragment views are attached, and after it so work the click posts
     * has run.
     */
    private MainActivity startAndTap(int id) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(id).performClick();
        settle();
        return main;
    }

    @Test
    public void photoEditOpensTheEditorOnThePickedPhoto() throws Exception {
        // Storage is granted first, so the tap leads to the picker rather than a permission
        // request.
        grantStorage();
        MainActivity main = startAndTap(R.id.iv_txcz);
        File picked = pickImage(main, 30, 30);
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.getPath(), editor.getStringExtra("file_path"));
        String output = editor.getStringExtra("extra_output");
        // The output must be a .jpg path that is not yet on disk; the message shows the path if
        // the check fails.
        assertTrue(output, output.endsWith(".jpg") && !new File(output).exists());
    }

    @Test
    public void doodleResultIsToastedOrLogged() throws Exception {
        grantStorage();
        MainActivity main = startAndTap(R.id.iv_shbz);
        File picked = pickImage(main, 30, 30);
        ShadowActivity.IntentForResult doodle = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DoodleActivity.class.getName(), doodle.intent.getComponent().getClassName());
        DoodleParams params = doodle.intent.getParcelableExtra("key_doodle_params");
        assertEquals(picked.getPath(), params.mImagePath);

        // The returned path is only echoed in the toast, so it need not exist.
        shadowOf(main).receiveResult(doodle.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_image_path", "/sdcard/DCIM/Doodle/1.jpg"));
        // The toast carries the path returned by the doodle screen after a fixed prefix.
        assertEquals("已保存->/sdcard/DCIM/Doodle/1.jpg", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.iv_shbz).performClick();
        pickImage(main, 30, 30);
        doodle = shadowOf(main).getNextStartedActivityForResult();
        // A result code other than RESULT_OK, with null data, adds no toast (the count stays at
        // one from the first round) and logs an error under the tag.
        shadowOf(main).receiveResult(doodle.intent, -111, null);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("----save").get(0).type);
    }

    @Test
    public void gridCutCutsThePhotoIntoNineAndSavesThem() throws Exception {
        grantStorage();
        MainActivity main = startAndTap(R.id.iv_ggqt);
        GonggeqietuActivity cut = startNext(main, GonggeqietuActivity.class);
        cut.findViewById(R.id.tv_choose).performClick();
        // A 90 x 60 image cut 3 x 3 gives nine pieces of 90 / 3 = 30 by 60 / 3 = 20 pixels,
        // checked on the first piece.
        pickImage(cut, 90, 60);
        RecyclerView pieces = cut.findViewById(R.id.recycler);
        assertEquals(9, pieces.getAdapter().getItemCount());
        ImageView first = pieces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv);
        assertEquals(30, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
        assertEquals(20, ((BitmapDrawable) first.getDrawable()).getBitmap().getHeight());

        // Saving reports the number of pieces, nine, in its toast.
        cut.findViewById(R.id.tv_save).performClick();
        assertEquals("已保存9张图片到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridCutAsksForStorageAndStaysClosedWhenDenied() throws Exception {
        // With no grant, tapping grid cut raises a permission request instead of opening the
        // screen.
        MainActivity main = startAndTap(R.id.iv_ggqt);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers every requested permission as denied, calling the activity's callback directly
        // with the request's own code.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast());
        // Drains every intent started so far, failing if any of them targets the grid cut screen.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(main, GonggeqietuActivity.class), next.getComponent());
        }
    }
}
