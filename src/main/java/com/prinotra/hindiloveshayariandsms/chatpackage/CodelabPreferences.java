/*
 * Defines one preference key name as a public string constant.
 */
package com.prinotra.hindiloveshayariandsms.chatpackage;

public class CodelabPreferences {
    public static final String FRIENDLY_MSG_LENGTH = "friendly_msg_length";
}
