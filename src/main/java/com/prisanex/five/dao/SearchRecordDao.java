/*
 * Writes and reads the search history table through the helper that MyDatabase passes to the
 * package-private constructor, so only that class builds one.
 */
package com.prisanex.five.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisanex.five.entitys.SearchRecordsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history.
 */
public class SearchRecordDao {
    private final SQLiteOpenHelper helper;

    SearchRecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(SearchRecordsEntity entity) {
        ContentValues values = new ContentValues();
        values.put("vtbName", entity.getVtbName());
        values.put("vtbTime", entity.getVtbTime());
        // A failed insert throws rather than returning -1, so callers learn of a lost record.
        helper.getWritableDatabase().insertOrThrow("search_record", null, values);
    }

    /** Every record, newest first. */
    public List<SearchRecordsEntity> queryAll() {
        List<SearchRecordsEntity> records = new ArrayList<>();
        // Records with the same vtbTime fall back to id DESC, so of two saved in the same instant
        // the later insert comes first.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, vtbName, vtbTime FROM search_record ORDER BY vtbTime DESC, id DESC", null)) {
            while (cursor.moveToNext()) {
                SearchRecordsEntity record = new SearchRecordsEntity(cursor.getString(1), cursor.getLong(2));
                // The constructor takes only name and time, so the row id is set afterwards.
                record.setId(cursor.getInt(0));
                records.add(record);
            }
        }
        return records;
    }
}
