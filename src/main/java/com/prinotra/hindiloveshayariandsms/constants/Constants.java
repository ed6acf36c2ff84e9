/*
 * Gathers shared string keys and a few fixed values in one place, including the names for
 * category, subcategory, language, post and user fields.
 */
package com.prinotra.hindiloveshayariandsms.constants;

public class Constants {

    /**
     * The constant's value, not its name, is the key text actually used; for example, TYPE stands
     * for class_type.
     */
    public static final String TYPE = "class_type";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_TAG = "category_tag";
    public static final String CATEGORY_ID = "category_id";
    public static final String SUBCATEGORY_NAME = "subcategory_name";
    public static final String SUBCATEGORY_TAG = "subcategory_tag";
    public static final String SUBCATEGORY_ID = "subcategory_id";
    public static final String LANGUAGE_NAME = "language_name";
    public static final String LANGUAGE_TAG = "language_tag";
    public static final String LANGUAGE_ID = "language_id";
    public static final String POST_ID = "post_id";
    public static final String ACTIVITY_VALUE = "activity_value";
    public static final String CONTENT = "content";
    /**
     * The only int here, so it is a numeric code rather than a key string.
     */
    public static final int EDITOR_CODE = 11;
    public static final String USER_NAME = "user_name";
    public static final String CREATED_AT = "created_at";
    public static final String IMAGE_URL = "image_url";
    public static final String USER_IMAGE = "user_image";

    /**
     * Store listing address, built on the same package id that the classes use.
     */
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.prinotra.hindiloveshayariandsms";

}
