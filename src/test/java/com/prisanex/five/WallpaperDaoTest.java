/*
 * Tests WallpaperDao and SearchRecordDao queries directly against the database, over the seed rows
 * plus rows added through addRow. Rows are compared by the last segment of their url, so the
 * test's server address does not matter.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;

import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.SearchRecordDao;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.entitys.SearchRecordsEntity;
import com.prisanex.five.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The filters the lists rest on, over the seed and rows added here. */
public class WallpaperDaoTest extends AppTestCase {

    private static List<String> urls(List<WallpaperEntity> rows) {
        List<String> urls = new ArrayList<>();
        for (WallpaperEntity row : rows) {
            urls.add(row.getUrl().replaceAll(".*/", ""));
        }
        return urls;
    }

    @Test
    public void queriesFilterByTypeCategoryAndKey() {
        WallpaperDao dao = MyDatabase.getInstance(app).getWallpaperDao();
        addRow("壁纸", "夜景", "/1.png");
        addRow("头像", "夜景", "/2.png");
        addRow("壁纸", "夜景城市", "/3.png");
        addRow("壁纸", "夜景", "/4.png");

        // Seeded categories come first, then new ones in insertion order. A category added by
        // three rows appears once.
        assertEquals(List.of("风景", "城市", "动物", "夜景", "夜景城市"), dao.queryClasses("壁纸"));
        assertEquals(List.of("萌宠", "人物", "风景", "夜景"), dao.queryClasses("头像"));
        assertEquals(List.of("1.png", "4.png"), urls(dao.queryClassesAll("壁纸", "夜景")));
        assertEquals(List.of("2.png"), urls(dao.queryClassesAll("头像", "夜景")));
        // A search across both types matches by substring of the category, so the row whose
        // category only contains the key is included too.
        assertEquals(List.of("1.png", "2.png", "3.png", "4.png"), urls(dao.querySearchAll("夜")));
        assertEquals(List.of("1.png", "3.png", "4.png"), urls(dao.querySearch("夜", "壁纸")));
        // Five: the seed rows matching this key plus the one added row whose category contains it.
        assertEquals(5, dao.querySearchAll("城市").size());
    }

    @Test
    public void themeStripTakesTheFirstSixWallpapersOfTheCategory() {
        WallpaperDao dao = MyDatabase.getInstance(app).getWallpaperDao();
        // The theme strip is the first six rows of the category, in the same order as the full
        // list.
        assertEquals(urls(dao.queryClassesAll("壁纸", "风景")).subList(0, 6), urls(dao.queryTheme("风景")));
        // A category that exists only for the other type yields an empty strip.
        assertEquals(List.of(), dao.queryTheme("萌宠"));
    }

    @Test
    public void searchHistoryIsNewestFirst() {
        SearchRecordDao dao = MyDatabase.getInstance(app).getSearchRecordDao();
        dao.insert(new SearchRecordsEntity("城市", 2000));
        dao.insert(new SearchRecordsEntity("风景", 3000));
        dao.insert(new SearchRecordsEntity("萌宠", 1000));
        List<String> keys = new ArrayList<>();
        for (SearchRecordsEntity record : dao.queryAll()) {
            keys.add(record.getVtbName());
        }
        // Ordered by time, largest first: 3000, 2000, 1000, not in insertion order.
        assertEquals(List.of("风景", "城市", "萌宠"), keys);
    }
}
