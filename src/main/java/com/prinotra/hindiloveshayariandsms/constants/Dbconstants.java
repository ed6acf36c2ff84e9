/*
 * Gathers database file names, table names and column names as string constants, so one spelling
 * is shared.
 */
package com.prinotra.hindiloveshayariandsms.constants;

public class Dbconstants {
    public static final String DATABASE_NAME = "metadata_db";
    public static final String DATABASE_NAME_FAV = "favorites_db";

    public static final String METADATA_TABLE_NAME = "metadata";
    public static final String FAVORITES_TABLE_NAME = "favorites_table";

    /**
     * TYPE_ID's column text is subcategory_type; queries see the value, not the constant's name.
     */
    public static final String TYPE_ID = "subcategory_type";
    public static final String CATEGORY_ID = "category_id";
    /**
     * This maps to sub_id, while Constants.SUBCATEGORY_ID is subcategory_id, so the two keys are
     * not interchangeable.
     */
    public static final String SUBCATEGORY_ID = "sub_id";
    public static final String LANGUAGE_ID = "language_id";

    public static final String TYPE_NAME = "type_name";
    public static final String CATEGORY_NAME = "category_name";
    public static final String SUBCATEGORY_NAME = "subcategory_name";
    public static final String LANGUAGE_NAME = "language_name";

    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";

    public static final String SUBCATEGORY_ICON = "subcategory_icon";

    public static final String ID_TAG = "id";
    /**
     * POST_ID_TAG and POST_ID are distinct columns, post_id_local and post_id.
     */
    public static final String POST_ID_TAG = "post_id_local";
    public static final String POST_ID = "post_id";

    public static final String CONTENT = "content";
}
