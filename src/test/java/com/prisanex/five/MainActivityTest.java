/*
 * Tests the main screen's tabs against the seeded database plus rows added through addRow. Each
 * test builds MainActivity, settles, finds a tab's fragment by class among the attached fragments,
 * and reads its views: tab titles, list sizes, and the WallpaperEntity handed to the detail
 * screen. That entity is compared by url with the row the test inserted. The expected counts are
 * the seed rows plus the added one, which lands last, so the counts follow the seed data.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.mime.main.MainActivity;
import com.prisanex.five.ui.mime.main.fra.OneMainFragment;
import com.prisanex.five.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.five.ui.mime.main.fra.TwoMainFragment;
import com.prisanex.five.ui.mime.main.fra.WallpaperFragment;
import com.prisanex.five.ui.mime.search.SearchActivity;
import com.prisanex.five.ui.mime.theme.MoreActivity;
import com.prisanex.five.ui.mime.theme.ThemeActivity;
import com.prisanex.five.ui.mime.wallpaperDetail.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    private MainActivity start() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Searches only the activity's own fragment manager, not child managers, and fails the test
     * when no fragment matches.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with no text into the string "null" instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private static String openedUrl(MainActivity main) {
        // Pops the next started intent, requires it to target the detail screen, and reads the
        // entity from its image extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return ((WallpaperEntity) intent.getSerializableExtra("image")).getUrl();
    }

    @Test
    public void startShowsThreeTabsFilledFromTheDatabase() throws Exception {
        // An avatar row in a new category, which is expected after the three seeded categories in
        // the third tab.
        addRow("头像", "测试头像", "/a.png");
        MainActivity main = start();
        assertEquals(List.of("首页", "壁纸", "头像"), titles(main.findViewById(R.id.tabs)));
        TwoMainFragment two = tab(main, TwoMainFragment.class);
        assertEquals(List.of("风景", "城市", "动物"), titles(two.requireView().findViewById(R.id.tab_layout)));
        ThreeMainFragment three = tab(main, ThreeMainFragment.class);
        assertEquals(List.of("萌宠", "人物", "风景", "测试头像"),
                titles(three.requireView().findViewById(R.id.tab_layout)));
    }

    @Test
    public void homeGridAndBannerOpenTheDetailScreen() throws Exception {
        String url = addRow("壁纸", "测试", "/b.png");
        MainActivity main = start();
        OneMainFragment one = tab(main, OneMainFragment.class);
        RecyclerView grid = one.requireView().findViewById(R.id.ry);
        // 16 items with the added row last at position 15, so clicking it must hand on exactly
        // that row's url.
        assertEquals(16, grid.getAdapter().getItemCount());
        clickItem(grid, 15);
        assertEquals(url, openedUrl(main));
        one.requireView().findViewById(R.id.iv_banner).performClick();
        // The banner opens some seeded item, so only the url's scheme is checked.
        assertTrue(openedUrl(main).startsWith("http"));
    }

    @Test
    public void categoryPageListsItsRowsAndOpensTheDetailScreen() throws Exception {
        String url = addRow("壁纸", "风景", "/c.png");
        MainActivity main = start();
        // The first child page of the second tab is the first category's page, the category this
        // row was added to.
        Fragment page = tab(main, TwoMainFragment.class).getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = page.requireView().findViewById(R.id.recycler);
        // This page fills asynchronously, so the test polls until it holds 8 items, with the new
        // row last at 7, instead of settling for a fixed time.
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        clickItem(grid, 7);
        assertEquals(url, openedUrl(main));
        assertTrue(page instanceof WallpaperFragment);
    }

    @Test
    public void featuredThemesShowAStripPerCategoryAndMoreListsItAll() throws Exception {
        MainActivity main = start();
        tab(main, OneMainFragment.class).requireView().findViewById(R.id.iv_jxzt).performClick();
        ThemeActivity themes = startNext(main, ThemeActivity.class);
        LinearLayout strips = themes.findViewById(R.id.ll_info);
        // One strip per seeded category, the first being the category whose name is checked next.
        assertEquals(3, strips.getChildCount());
        assertEquals("风景", ((TextView) strips.getChildAt(0).findViewById(R.id.classes)).getText().toString());
        RecyclerView strip = strips.getChildAt(0).findViewById(R.id.ry);
        // The strip shows six items, matching queryTheme's first-six rule tested in
        // WallpaperDaoTest.
        assertEquals(6, strip.getAdapter().getItemCount());
        clickItem(strip, 0);
        startNext(themes, WallpaperDetailsActivity.class);

        strips.getChildAt(0).findViewById(R.id.more).performClick();
        MoreActivity more = startNext(themes, MoreActivity.class);
        RecyclerView all = more.findViewById(R.id.recycler);
        // The more screen lists all seven items of that category, not just the six in the strip.
        assertEquals(7, all.getAdapter().getItemCount());
        clickItem(all, 6);
        startNext(more, WallpaperDetailsActivity.class);
    }

    @Test
    public void searchBoxOpensTheSearchScreen() throws Exception {
        MainActivity main = start();
        tab(main, TwoMainFragment.class).requireView().findViewById(R.id.search).performClick();
        startNext(main, SearchActivity.class);
    }
}
