/*
 * Opens one shared SQLite database for the app and hands out the two DAOs, which both run their
 * queries through this helper. When the database file does not exist yet, onCreate builds both
 * tables and fills the wallpaper table from the bundled asset in the same creation pass.
 * SQLiteOpenHelper runs onCreate in a transaction, so a read or insert failure there rolls the
 * creation back and it runs again at the next open.
 */
package com.prisanex.five.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's database: the wallpaper rows, seeded on first open from assets/wallpaper.tsv (type,
 * category and url, one row a line, tab separated), and the search records.
 */
public class MyDatabase extends SQLiteOpenHelper {
    private static final String SEED = "wallpaper.tsv";
    /**
     * The single helper for the process; getInstance is synchronized, so two threads calling it at
     * once still end up sharing one object.
     */
    private static MyDatabase instance;

    private final Context context;
    /**
     * Both DAOs only store this reference, so creating them here opens nothing; the database file
     * is opened at their first query.
     */
    private final WallpaperDao wallpaperDao = new WallpaperDao(this);
    private final SearchRecordDao searchRecordDao = new SearchRecordDao(this);

    private MyDatabase(Context context) {
        super(context, "wallpaper.db", null, 1);
        this.context = context;
    }

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, because the helper
            // outlives any one screen and onCreate later reads the asset through it.
            instance = new MyDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public WallpaperDao getWallpaperDao() {
        return wallpaperDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE wallpaper (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL,"
                + " type TEXT NOT NULL, classes TEXT NOT NULL)");
        db.execSQL("CREATE TABLE search_record (id INTEGER PRIMARY KEY AUTOINCREMENT, vtbName TEXT,"
                + " vtbTime INTEGER)");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(SEED), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.split("\t");
                // Lines without exactly three fields are skipped, for example a blank line, which
                // splits to one empty field, or "a\tb\t", which gives two fields because split
                // drops trailing empty strings.
                if (columns.length == 3) {
                    ContentValues values = new ContentValues();
                    values.put("type", columns[0]);
                    values.put("classes", columns[1]);
                    values.put("url", columns[2]);
                    // insertOrThrow raises an SQLException instead of returning -1, so one bad row
                    // fails the whole creation.
                    db.insertOrThrow("wallpaper", null, values);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed " + SEED, e);
        }
    }

    /**
     * The version passed to the constructor is fixed at 1, so this is not called for any database
     * this helper created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
