/*
 * Gives screens the story table as one LiveData list, queried once in the constructor from the
 * shared database instance. Score edits go back through update on a background executor. When Room
 * sees the table change, it sends observers of that same LiveData a fresh list.
 */
package com.quamedex.listenandreadenglish.room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class StoryViewModel extends AndroidViewModel {

    private final StoryDatabase database;
    private final LiveData<List<Story>> allStories;

    public StoryViewModel(@NonNull Application application) {
        super(application);
        database = StoryDatabase.getInstance(application);
        // Room runs this query off the main thread, so getValue() can be null until the first list
        // arrives.
        allStories = database.storyDao().getAllStories();
    }

    public LiveData<List<Story>> getAllStories() {
        return allStories;
    }

    /**
     * Room refuses writes on the main thread, so the update runs on the database's query executor.
     */
    public void update(final Story story) {
        database.getQueryExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.storyDao().update(story);
            }
        });
    }
}
