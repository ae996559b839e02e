/*
 * Stand-in for the image editor com.xinlan.imageeditlibrary (not served; a whole editor would
 * outgrow its caller): it opens the given image and writes it unchanged to the output path,
 * returning RESULT_OK when it could.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    public static void start(Context context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class)
                .putExtra(FILE_PATH, editImagePath)
                .putExtra(EXTRA_OUTPUT, outputPath);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = getIntent().getStringExtra(EXTRA_OUTPUT);
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, output));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
