/*
 * Keeps saved posts in one SQLite table: savePost writes a row, getSavedPosts reads all of them
 * back in save order, and isPostSaved and deleteData find a row by its key. The post_key column is
 * UNIQUE and inserts use CONFLICT_REPLACE, so saving the same post twice still leaves one row. The
 * database itself is opened only on the first getReadableDatabase or getWritableDatabase call.
 */
package com.obleza.blend.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obleza.blend.model.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites: saved posts in a local SQLite database. A post's key is its image URL, or its
 * description when it has no image.
 */
public class SavedPostsDb extends SQLiteOpenHelper {
    private static final String TABLE = "saved_posts";

    public SavedPostsDb(Context context) {
        // Schema version 1; onUpgrade does nothing, so the table is only ever created by onCreate,
        // on a database that does not exist yet.
        super(context, "saved_posts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The ads flag is stored as INTEGER 0 or 1 because SQLite has no boolean type;
        // getSavedPosts turns any non-zero value back into true.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, post_key TEXT UNIQUE,"
                + " cat TEXT, descr TEXT, img TEXT, ads INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The saved posts in the order they were saved, in a list the caller may change.
     */
    public List<Post> getSavedPosts() {
        List<Post> posts = new ArrayList<>();
        // Sorting by the autoincrement id gives save order. A post saved again is replaced, which
        // deletes its old row and inserts a new one with a higher id, so that post moves to the
        // end of the list.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"cat", "descr", "img", "ads"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                posts.add(new Post(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0));
            }
        }
        return posts;
    }

    public boolean isPostSaved(String key) {
        // String.valueOf turns a null key into the text "null", which is then searched for like
        // any other key.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, "post_key = ?",
                new String[]{String.valueOf(key)}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public void deleteData(String key) {
        getWritableDatabase().delete(TABLE, "post_key = ?", new String[]{String.valueOf(key)});
    }

    public void savePost(Post post, Context context) {
        ContentValues values = new ContentValues();
        // For example, img "a.jpg" gives the key "a.jpg"; an img that is null or "" with desc "Hi"
        // gives the key "Hi".
        values.put("post_key", String.valueOf(post.getImg() != null && !post.getImg().isEmpty() ? post.getImg() : post.getDesc()));
        values.put("cat", post.getCat());
        values.put("descr", post.getDesc());
        values.put("img", post.getImg());
        values.put("ads", post.isAds() ? 1 : 0);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
