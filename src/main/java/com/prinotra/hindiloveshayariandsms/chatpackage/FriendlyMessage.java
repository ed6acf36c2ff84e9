package com.prinotra.hindiloveshayariandsms.chatpackage;

/**
 * One group chat message; the no-argument constructor is the one the database uses.
 */
public class FriendlyMessage {
    private String text;
    private String name;
    private String photoUrl;

    public FriendlyMessage() {
    }

    public FriendlyMessage(String text, String name, String photoUrl) {
        this.text = text;
        this.name = name;
        this.photoUrl = photoUrl;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
