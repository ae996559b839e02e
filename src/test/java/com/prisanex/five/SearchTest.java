/*
 * Tests the search screen and the results screen. search types a key into the box and fires the
 * search IME action, as the keyboard's search key would. startedKey pops the next started intent,
 * checks that it opens the results screen and returns its key, or returns null when nothing
 * started. records counts the stored search history rows. The tests check that a search stores its
 * key and lists it in history, that results split into two tabs by type, that searching again
 * refreshes them, and that blank or unmatched keys only toast.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.ui.mime.search.SearchActivity;
import com.prisanex.five.ui.mime.search.SearchShowActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestCase {

    private static void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(key);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor action listener directly,
        // with no keyboard involved.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String startedKey(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(SearchShowActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("searchKey");
    }

    private int records() {
        return MyDatabase.getInstance(app).getSearchRecordDao().queryAll().size();
    }

    /** The item count of each result tab. */
    private static List<Integer> results(SearchShowActivity screen) {
        // Relies on the manager's first two fragments being the two result tabs, in tab order.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        return List.of(((RecyclerView) tabs.get(0).requireView().findViewById(R.id.rv_all)).getAdapter().getItemCount(),
                ((RecyclerView) tabs.get(1).requireView().findViewById(R.id.rv_all)).getAdapter().getItemCount());
    }

    @Test
    public void searchStoresTheKeyShowsTheHistoryAndOpensTheResults() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = controller.get();
        search(screen, "城");
        assertEquals("城", startedKey(screen));
        // The history list is read only after a pause and resume cycle of the screen.
        controller.pause().resume();
        settle();
        RecyclerView history = screen.findViewById(R.id.recycler_search_two);
        assertEquals(1, history.getAdapter().getItemCount());

        // The clear button empties the box, and the history item still starts a search with its
        // stored key.
        screen.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_search)).getText().toString());
        clickItem(history, 0);
        assertEquals("城", startedKey(screen));
        // Searching the same key a second time from history leaves one record, not two.
        assertEquals(1, records());
        screen.findViewById(R.id.tv_search_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultTabsSplitByTypeAndSearchingAgainRefreshesThem() throws Exception {
        Intent intent = new Intent(app, SearchShowActivity.class).putExtra("searchKey", "风景");
        SearchShowActivity screen = Robolectric.buildActivity(SearchShowActivity.class, intent).setup().get();
        settle();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("壁纸", tabs.getTabAt(0).getText());
        assertEquals("头像", tabs.getTabAt(1).getText());
        // For this key, the seed data gives 7 rows in the first tab and 3 in the second.
        assertEquals(List.of(7, 3), results(screen));

        search(screen, "城市");
        // Searching on the results screen refreshes both tabs in place to 4 and 0, and stores that
        // key as the only record.
        assertEquals(List.of(4, 0), results(screen));
        assertEquals(1, records());
    }

    @Test
    public void emptyKeyIsRefusedAndAKeyWithNoMatchOpensNothing() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A key of spaces counts as empty: it is refused with a toast and nothing is stored.
        search(screen, "  ");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, records());
        search(screen, "没有这个");
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        // An unmatched key toasts and opens no screen.
        assertNull(startedKey(screen));

        Intent intent = new Intent(app, SearchShowActivity.class).putExtra("searchKey", "风景");
        SearchShowActivity results = Robolectric.buildActivity(SearchShowActivity.class, intent).setup().get();
        settle();
        search(results, "");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        search(results, "没有这个");
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        // An unmatched search leaves the previous results, 7 and 3, unchanged.
        assertEquals(List.of(7, 3), results(results));
        // Two records remain by the end, although no search in this test opened results.
        assertEquals(2, records());
    }
}
