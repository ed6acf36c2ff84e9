package com.prinotra.hindiloveshayariandsms.models;

/**
 * One entry: its id (returned by getName), its text, and for favorites the heading it was saved
 * under.
 */
public class User {
    private final String name;
    private final String content;
    private String option1;

    public User(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public User(String name, String content, String option1) {
        this(name, content);
        this.option1 = option1;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getOption1() {
        return option1;
    }
}
