package com.quamedex.listenandreadenglish.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quamedex.listenandreadenglish.data.Data;

@Database(entities = {Story.class}, version = 1, exportSchema = false)
public abstract class StoryDatabase extends RoomDatabase {

    private static StoryDatabase instance;

    public abstract StoryDao storyDao();

    public static synchronized StoryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), StoryDatabase.class, "story_database")
                    .addCallback(new Callback() {
                        /**
                         * Fills the new database from Data, one row per index in Data's order, so
                         * that the row order matches the position extra. This runs inside the
                         * transaction that creates the tables, so no query sees it half filled.
                         */
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            for (int i = 0; i < Data.title.length; i++) {
                                db.execSQL("INSERT INTO story (title, level, img, geschichten, song, testScore) VALUES (?, ?, ?, ?, ?, 0)",
                                        new Object[]{Data.title[i], Data.level[i], Data.img[i], Data.geschichte[i], Data.sound[i]});
                            }
                        }
                    })
                    .build();
        }
        return instance;
    }
}
