/*
 * Holds one story's title, level, geschichten text, bilder and song ints, and a test score as
 * plain mutable fields, each read and written through its own getter and setter with no
 * validation.
 */
package com.quamedex.listenandreadenglish.room;

public class Story_alt {

    private String title;
    private String level;
    private int bilder;
    private String geschichten;
    private int song;
    /**
     * Neither constructor sets testScore, so it stays 0 until setTestScore is called.
     */
    private int testScore;

    /**
     * Leaves every field at its Java default: null strings and zero ints.
     */
    public Story_alt() {

    }

    public Story_alt(String title, String level, int bilder, String geschichten, int song) {
        this.title = title;
        this.level = level;
        this.bilder = bilder;
        this.geschichten = geschichten;
        this.song = song;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBilder() {
        return bilder;
    }

    public void setBilder(int bilder) {
        this.bilder = bilder;
    }

    public String getGeschichten() {
        return geschichten;
    }

    public void setGeschichten(String geschichten) {
        this.geschichten = geschichten;
    }

    public int getSong() {
        return song;
    }

    public void setSong(int song) {
        this.song = song;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getTestScore() {
        return testScore;
    }

    /**
     * Any int, including a negative one, is stored as given.
     */
    public void setTestScore(int testScore) {
        this.testScore = testScore;
    }
}
