/*
 * Runs the app's main screen under Robolectric as a standalone entry point that asserts nothing.
 * It does not extend AppTestCase, so there is no local server and no database reset. For each main
 * tab it selects the tab, pumps the main looper, finds that tab's page fragment, and prints a text
 * outline of the page. It then draws the whole window into a bitmap and writes it out as a PNG.
 * describe walks the view tree recursively, noting inner tab titles and list sizes.
 */
package com.prisanex.five;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, on its own seed data: prints each tab with what it
 * shows and writes a screenshot of every main tab (screen-0.png ... in -Dscreen.dir, default ".").
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // 50 rounds of 20 ms sleep plus idle give background loads about 1 s of real time.
            // idle runs only tasks already due and does not advance the clock.
            for (int n = 0; n < 50; n++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // FragmentStateAdapter tags each page "f" followed by its item id, so this finds the
            // fragment for tab i.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i));
            System.out.println("tab " + i + " " + tabs.getTabAt(i).getText() + ": " + describe(page.requireView()));
            View root = activity.getWindow().getDecorView();
            // Draws the decor view at its laid-out size. createBitmap throws
            // IllegalArgumentException if either size is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The directory comes from the screen.dir system property, or the working directory
            // when it is unset.
            String out = System.getProperty("screen.dir", ".") + "/screen-" + i + ".png";
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("  wrote " + out);
        }
    }

    /** The inner tabs and the item count of each list that the view holds. */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            text.append("tabs");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                text.append(" ").append(tabs.getTabAt(i).getText());
            }
            text.append("; ");
        } else if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            text.append("list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items; ");
        }
        // Recurses into every child, so nested tabs and lists anywhere in the page are reported in
        // tree order.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(describe(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
