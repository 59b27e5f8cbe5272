package com.quamedex.listenandreadenglish.model;

/**
 * One answer option of a quiz question.
 */
public class Model {

    private String questiin;

    public Model(String questiin) {
        this.questiin = questiin;
    }

    public String getQuestiin() {
        return questiin;
    }
}
