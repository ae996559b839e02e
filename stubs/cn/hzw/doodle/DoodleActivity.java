/*
 * Stand-in for the doodle editor cn.hzw.doodle (not served; a whole editor would outgrow its
 * caller): it opens the image named in "key_doodle_params" and writes it unchanged to
 * DCIM/Doodle. It returns RESULT_OK with the file in "key_image_path", or -111 when it can't.
 */
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only mImagePath is read; the real editor also applies the paint, scale and full-screen
        // options.
        DoodleParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        Bitmap bitmap = params == null ? null : BitmapFactory.decodeFile(params.mImagePath);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Doodle");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        setResult(RESULT_ERROR);
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
            } catch (IOException e) {
                // the result stays RESULT_ERROR
            }
        }
        finish();
    }
}
