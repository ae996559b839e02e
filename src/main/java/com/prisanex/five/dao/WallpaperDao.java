package com.prisanex.five.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisanex.five.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the wallpaper rows. A type is "壁纸" (wallpaper) or "头像" (avatar); classes is a category.
 */
public class WallpaperDao {
    private static final String COLUMNS = "SELECT url, type, classes FROM wallpaper ";

    private final SQLiteOpenHelper helper;

    WallpaperDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** The distinct categories of a type, in the order they were first stored. */
    public List<String> queryClasses(String type) {
        List<String> classes = new ArrayList<>();
        // Each category sorts by its earliest row. For rows 1 A, 2 B, 3 A the result is A, B.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT classes FROM wallpaper WHERE type = ? GROUP BY classes ORDER BY MIN(id)",
                new String[] {type})) {
            while (cursor.moveToNext()) {
                classes.add(cursor.getString(0));
            }
        }
        return classes;
    }

    public List<WallpaperEntity> queryClassesAll(String type, String classes) {
        return query("WHERE type = ? AND classes = ? ORDER BY id", type, classes);
    }

    /** The first six wallpapers of a category, for its theme strip; "more" lists them all. */
    public List<WallpaperEntity> queryTheme(String classes) {
        // The type is fixed to "壁纸", so avatar rows never appear here, even under the same
        // category name.
        return query("WHERE type = ? AND classes = ? ORDER BY id LIMIT 6", "壁纸", classes);
    }

    /** Every wallpaper whose category contains the key. */
    public List<WallpaperEntity> querySearchAll(String key) {
        // The key goes into the pattern as given: % and _ in it act as wildcards, and a null key
        // becomes "%null%".
        return query("WHERE classes LIKE ? ORDER BY id", "%" + key + "%");
    }

    /** Every wallpaper of the type whose category contains the key; an empty key matches all. */
    public List<WallpaperEntity> querySearch(String key, String type) {
        // An empty key gives "%%", which matches every row because classes is NOT NULL.
        return query("WHERE type = ? AND classes LIKE ? ORDER BY id", type, "%" + key + "%");
    }

    private List<WallpaperEntity> query(String where, String... args) {
        List<WallpaperEntity> list = new ArrayList<>();
        // The args are bound to the ? marks in order, so their count must equal the marks in
        // where.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(COLUMNS + where, args)) {
            while (cursor.moveToNext()) {
                list.add(new WallpaperEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
