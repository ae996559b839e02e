/*
 * Base for the Robolectric tests. Before each test it clears the database singleton and starts a
 * local HTTP server that serves one generated blue PNG for any path, or a 404 under /missing/.
 * After each test it tears down Glide and stops the server. Subclasses add wallpaper rows that
 * point at this server, grant storage, and drive screens through helpers that pump the main
 * looper, because loads run on other threads and post their results back. waitFor polls a
 * condition, settle pumps for a fixed time, and startNext and pickImage consume intents that a
 * screen has started.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisanex.five.dao.MyDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared set-up: a fresh database per test, and a local image server that answers every path with
 * a 90 x 60 PNG, except /missing/..., which answers 404.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {
    protected final MockWebServer server = new MockWebServer();
    protected Application app;

    @Before
    public void startServer() throws IOException {
        // Nulls the static field named instance, so the previous test's database object is not
        // reused by getInstance.
        ReflectionHelpers.setStaticField(MyDatabase.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        // Built once per test, so every request gets the same bytes and every downloaded image is
        // 90 x 60.
        byte[] png = png(90, 60);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a path beginning with /missing/ fails; anything else, including an unknown
                // file name, gets the image.
                return request.getPath().startsWith("/missing/") ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
            }
        });
        server.start();
    }

    @After
    public void stopServer() throws IOException {
        // Resets Glide's global state, so the next test does not reuse this test's caches or
        // threads.
        Glide.tearDown();
        server.shutdown();
    }

    /** Adds a row whose image the local server serves, and returns its url. */
    protected String addRow(String type, String classes, String path) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("classes", classes);
        // The port changes per test, so the returned url is what tests compare against the row a
        // screen hands on.
        values.put("url", server.url(path).toString());
        // insertOrThrow throws an SQLException if the insert fails, so a bad row stops the test at
        // once.
        MyDatabase.getInstance(app).getWritableDatabase().insertOrThrow("wallpaper", null, values);
        return values.getAsString("url");
    }

    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper, letting io threads post back, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each sleeping 10 ms of real time for background threads and then
        // running 20 ms of looper time, so about 2 s before the assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Like waitFor but unconditional: ten rounds, about 100 ms real and 200 ms of looper time,
     * with no check.
     */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Checks that from started cls, and starts that screen from the intent. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> cls) throws InterruptedException {
        // Takes the oldest started intent not yet consumed, so earlier starts must already have
        // been popped.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return next;
    }

    protected static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // Scrolling and settling first lays out the holder, because
        // findViewHolderForAdapterPosition returns null for an item that is not laid out.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Answers the system image picker that from opened with a PNG file of that size. */
    protected File pickImage(Activity from, int width, int height) throws IOException, InterruptedException {
        // Consumes the next start-for-result and checks that it is a content picker request.
        Intent pick = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The same cache file is overwritten on each call.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(width, height));
        }
        // Delivers RESULT_OK with a file Uri as the data, as a real picker would, to the request
        // the screen made.
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        return file;
    }

    private static byte[] png(int width, int height) {
        // An ARGB bitmap filled blue and compressed to lossless PNG, so its size is exactly width
        // x height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
