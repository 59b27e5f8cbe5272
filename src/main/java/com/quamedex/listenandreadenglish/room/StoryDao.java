package com.quamedex.listenandreadenglish.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface StoryDao {

    @Query("SELECT * FROM story ORDER BY id")
    LiveData<List<Story>> getAllStories();

    /**
     * Writes every column of the row with the same id.
     */
    @Update
    void update(Story story);
}
