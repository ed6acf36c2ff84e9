/*
 * Wraps two SharedPreferences files. One, named PREF_UNIQUE_ID, holds a unique id and a user
 * token; MyPrefs holds profile and setting strings. Every getter opens its file and reads the key
 * again, returning null when the key is absent, so it sees values written through any other
 * instance. Every setter writes through an editor and calls apply. The fields keep the last value
 * read or written, but each getter returns the value it just read from the file rather than an
 * earlier field value.
 */
package com.prinotra.hindiloveshayariandsms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesClass {
    public static final String TAG = PreferencesClass.class.getSimpleName();
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * This constant is both the name of the file and the key of the id inside that file.
     */
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * The user token is stored in the PREF_UNIQUE_ID file, not in MyPrefs.
     */
    private static final String PREF_USER_TOKEN = "PREF_USER_TOKEN";
    /**
     * These fields only mirror the last value a getter read or a setter wrote; what a getter
     * returns always comes from the file.
     */
    private String user_name;
    private String default_name;
    private String default_value;
    private String default_name1;
    private String default_value1;
    private String imageurl;
    private String user_phone;
    private String UserNetworkToken;
    private String version;
    private String userToken;

    /**
     * Set by the constructor and used by every method to open the preference files.
     */
    Context context;

    /**
     * Registered means both the unique id and the user token are present in the PREF_UNIQUE_ID
     * file. An empty string still counts as present; only a missing key gives false.
     */
    public boolean isRegisteredUser() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        String uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
        String userToken = sharedPrefs.getString(PREF_USER_TOKEN, null);
        if (uniqueID != null && userToken != null)
            return true;
        else
            return false;
    }

    /**
     * Returns the stored unique id from the PREF_UNIQUE_ID file, or null if that key holds
     * nothing.
     */
    public String androidToken() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        String androidToken = sharedPrefs.getString(PREF_UNIQUE_ID, null);
        return androidToken;
    }

    public String getUserToken() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        String userToken = sharedPrefs.getString(PREF_USER_TOKEN, null);
        return userToken;
    }

    /**
     * apply updates the in-memory copy immediately and writes to disk later, so a getUserToken
     * call straight after sees the new value. Passing null removes the key, which makes
     * isRegisteredUser return false.
     */
    public void setUserToken(String userToken) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(PREF_USER_TOKEN, userToken);
        editor.apply();
    }

    public PreferencesClass(Context context) {
        this.context = context;

    }

    /**
     * Reads user_name from MyPrefs. Both branches return the same value, so the result is the
     * stored string or null.
     */
    public String getUser_name() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        user_name = sharedpreferences.getString("user_name", null);
        if (user_name != null) {
            return user_name;
        } else {
            return null;
        }
    }

    /**
     * Stored under key default_value. The _reports setters below use the separate keys
     * default_value1 and default_name1, so the two pairs never overwrite each other.
     */
    public void setDefault_value(String default_value) {
        this.default_value = default_value;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_value", default_value);
        editor.apply();
    }

    public String getDefault_value() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        default_value = sharedpreferences.getString("default_value", null);
        if (default_value != null) {
            return default_value;
        } else {
            return null;
        }
    }

    /**
     * Stored under key default_name and read back by getDefaultName.
     */
    public void setDefaultName(String default_name) {
        this.default_name = default_name;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_name", default_name);
        editor.apply();
    }

    public String getDefaultName() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        default_name = sharedpreferences.getString("default_name", null);
        if (default_name != null) {
            return default_name;
        } else {
            return null;
        }
    }

    /**
     * Stored under key user_name, the key getUser_name reads.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("user_name", user_name);
        editor.apply();
    }

    /**
     * Reads key imageurl; the result is null until setImageUrl has been called.
     */
    public String getImageUrl() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        imageurl = sharedpreferences.getString("imageurl", null);
        if (imageurl != null) {
            return imageurl;
        } else {
            return null;
        }
    }

    /**
     * The field is assigned first and its value is then written, so the field and the key imageurl
     * hold the same string.
     */
    public void setImageUrl(String url) {
        this.imageurl = url;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("imageurl", imageurl);
        editor.apply();
    }

    /**
     * The phone number lives under key phonenumber, the same key setPhoneNumber writes.
     */
    public String getPhoneNumber() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        user_phone = sharedpreferences.getString("phonenumber", null);
        if (user_phone != null) {
            return user_phone;
        } else {
            return null;
        }
    }

    public void setPhoneNumber(String userphone) {
        this.user_phone = userphone;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("phonenumber", user_phone);
        editor.apply();
    }

    /**
     * UserNetworkToken is kept in MyPrefs, apart from the user token in the PREF_UNIQUE_ID file,
     * so the two methods do not share a value.
     */
    public String getUserNetworkToken() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        UserNetworkToken = sharedpreferences.getString("UserNetworkToken", null);
        if (UserNetworkToken != null) {
            return UserNetworkToken;
        } else {
            return null;
        }
    }

    public void setUserNetworkToken(String UserNetworkToken) {
        this.UserNetworkToken = UserNetworkToken;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("UserNetworkToken", UserNetworkToken);
        editor.apply();
    }

    /**
     * Although the parameter is named default_value, it is written to key default_value1 and
     * leaves the default_value key untouched.
     */
    public void setDefault_value_reports(String default_value) {
        this.default_value1 = default_value;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_value1", default_value1);
        editor.apply();
    }

    /**
     * Reads key default_value1, which only setDefault_value_reports writes.
     */
    public String getDefault_value_reports() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        default_value1 = sharedpreferences.getString("default_value1", null);
        if (default_value1 != null) {
            return default_value1;
        } else {
            return null;
        }
    }

    /**
     * Written to key default_name1, separate from the default_name key used by setDefaultName.
     */
    public void setDefaultName_reports(String default_name) {
        this.default_name1 = default_name;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_name1", default_name1);
        editor.apply();
    }

    /**
     * Reads key default_name1, which only setDefaultName_reports writes.
     */
    public String getDefaultName_reports() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        default_name1 = sharedpreferences.getString("default_name1", null);
        if (default_name1 != null) {
            return default_name1;
        } else {
            return null;
        }
    }

    /**
     * Stored as text under key version.
     */
    public void setVersion(String version) {
        this.version = version;
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("version", version);
        editor.apply();
    }

    /**
     * Returns null until setVersion has stored a value.
     */
    public String getVersion() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        version = sharedpreferences.getString("version", null);
        if (version != null) {
            return version;
        } else {
            return null;
        }
    }
}
