/*
 * Room entity for the story table, with one row per story: its title, level, image and audio
 * resource names, text and quiz score. Only id and testScore have setters, so a row read from Room
 * can change its score and then be written back whole through StoryDao.update.
 */
package com.quamedex.listenandreadenglish.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One story row. img and song are resource names, looked up with getIdentifier.
 */
@Entity(tableName = "story")
public class Story {

    /**
     * Room numbers rows from 1 in insert order, so the seeded row for Data index i gets id i + 1.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String level;
    private String img;
    private String geschichten;
    private String song;
    /**
     * Quiz result out of 5; the seed inserts 0 for every row.
     */
    private int testScore;

    public Story(String title, String level, String img, String geschichten, String song) {
        this.title = title;
        this.level = level;
        this.img = img;
        this.geschichten = geschichten;
        this.song = song;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public String getImg() {
        return img;
    }

    public String getGeschichten() {
        return geschichten;
    }

    public String getSong() {
        return song;
    }

    public int getTestScore() {
        return testScore;
    }

    public void setTestScore(int testScore) {
        this.testScore = testScore;
    }
}
