package com.prinotra.hindiloveshayariandsms.dbcontrollers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wraps a single-table SQLite store; call open() before any other method, since ourDatabase stays
 * null until then.
 */
public class FavoritesDatabase {

    //database constants
    private static final String DATABASE_NAME = "Favorites";
    private static final String DATABASE_TABLE = "favoriteTable";
    /**
     * Raising this version runs onUpgrade, which drops the table and every saved favorite.
     */
    private static final int DATABASE_VERSION = 1;

    //fields constants
    private static final String KEY_ROWID = "_iD";
    private static final String KEY_QUESTION = "_question";
    private static final String KEY_OPTION1 = "_option1";

    //database instance variables
    private DbHelper ourHelper;
    private final Context ourContext;
    private SQLiteDatabase ourDatabase;
    //----------end----------

    private static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _iD has no PRIMARY KEY or UNIQUE constraint, so inserting the same id twice stores
            // two rows.
            db.execSQL("CREATE TABLE " + DATABASE_TABLE + " ("
                    + KEY_ROWID + " TEXT NOT NULL, "
                    + KEY_QUESTION + " TEXT NOT NULL, "
                    + KEY_OPTION1 + " TEXT );"

            );
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Rows are discarded, not migrated, then the table is recreated empty.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);

        }
    }
    //---------end--------------


    public FavoritesDatabase(Context c) {
        // constructor to give context of wherever our database is needed
        ourContext = c;
    }

    // This method opens the database to be used and be written on
    public FavoritesDatabase open() {
        // A new helper on each call; getWritableDatabase runs onCreate the first time the file is
        // created.
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    // This method closes the database when not needed at any moment
    public void close() {
        // Closing the helper also closes ourDatabase; call open() again before further use.
        ourHelper.close();
    }
    //----------end----------


    public long createEntry(String i, String question, String option1) {
        //we use content values to store data in key value pair in database
        ContentValues cv = new ContentValues();

        cv.put(KEY_ROWID, i);
        cv.put(KEY_QUESTION, question);
        cv.put(KEY_OPTION1, option1);
        // Returns the new rowid, or -1 if the insert fails, e.g. a null question violating NOT
        // NULL.
        return ourDatabase.insert(DATABASE_TABLE, null, cv);
    }


    //selects all the rows in columns 0,1,2 from the database table and stores in data[][] array
    public String[][] getdata() {
        String[] columns = new String[]{
                KEY_ROWID, KEY_QUESTION, KEY_OPTION1};
        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
        //initializing array to store data, sized by the row count and the three columns
        String[][] returned_data = new String[getCount()][3];

        int i = 0;
        int i_Row = c.getColumnIndex(KEY_ROWID);
        int i_question = c.getColumnIndex(KEY_QUESTION);
        int i_option1 = c.getColumnIndex(KEY_OPTION1);
        //moving the cursor to the first position and moving till we reach the last position
        c.moveToFirst();

        // On an empty table the loop never runs and a zero-length array is returned.
        while (!c.isAfterLast()) {
            //setting the value to String[][]
            returned_data[i][0] = c.getString(i_Row);
            returned_data[i][1] = c.getString(i_question);
            returned_data[i][2] = c.getString(i_option1);

            //updating 'i' in the loop
            i++;
            //moving cursor to the next position
            c.moveToNext();
        }
        c.close();
        return returned_data;
    }
    //----------end----------


    public void updateEntry(int i, String question, String option1,
                            String option2, String option3, String option4, String answer) {
        ContentValues cvUpdate = new ContentValues();
        // The column has TEXT affinity, so the integer is stored as text and the where clause
        // comparing _iD to i still matches.
        cvUpdate.put(KEY_ROWID, i);
        cvUpdate.put(KEY_QUESTION, question);
        cvUpdate.put(KEY_OPTION1, option1);
        ourDatabase.update(DATABASE_TABLE, cvUpdate, KEY_ROWID + "=" + i, null);
    }

    public void deleteTable() {
        ourDatabase.delete(DATABASE_TABLE, null, null);
    }

    public void deleteTableRow(String row_id) {
        // SQLite column names are case-insensitive, so _id matches the _iD column.
        String whereClause = "_id=?";
        String[] whereArgs = new String[]{String.valueOf(row_id)};
        ourDatabase.delete(DATABASE_TABLE, whereClause, whereArgs);
    }
    //---------------end------------------


    public int getCount() {
        String[] columns = new String[]{
                KEY_ROWID, KEY_QUESTION, KEY_OPTION1};
        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
        int count = 0;
        // Counts by walking the cursor; returns 0 for an empty table.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            count++;
            c.moveToNext();
        }
        c.close();
        return count;
    }


    /**
     * Joins every question with a trailing space, e.g. rows "a" and "b" give "a b "; an empty
     * table gives "".
     */
    public String ReturnQuestion() {
        String[] columns = new String[]{
                KEY_ROWID, KEY_QUESTION, KEY_OPTION1};
        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";
        int iYourAns = c.getColumnIndex(KEY_QUESTION);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            result = result + c.getString(iYourAns) + " ";
            c.moveToNext();
        }
        c.close();
        return result;
    }
}
