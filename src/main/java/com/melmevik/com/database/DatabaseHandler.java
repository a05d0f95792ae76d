/*
 * Manages the app's local SQLite database through SQLiteOpenHelper. onCreate builds every table on
 * a fresh install, and onUpgrade adds three tables when the version moves to 2. General helpers
 * run SQL strings built by the caller, returning counts, single-column lists or raw cursors, or
 * returning nothing. A second group reads and writes the msg table through the Msg model. Each
 * helper fetches the database with getReadableDatabase or getWritableDatabase, and methods that
 * return a Cursor leave it open for the caller to close.
 */
package com.melmevik.com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melmevik.com.common.model.Msg;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static final String LOG_TAG = "DatabaseHandler";
    private static final String DATABASE_NAME = "way2webworld_spicer";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file and calls
     * onCreate for a new file or onUpgrade when the stored version is lower.
     */
    private static final int DATABASE_VERSION = 2;

    private Context mContext;

    /**
     * Only records the name and version; the file is opened or created on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the integer id is TEXT, so numbers, dates and flags are stored as
        // strings.
        String CREATE_MEMBERS_TABLE = "CREATE TABLE musers(id INTEGER PRIMARY KEY, name TEXT, cname TEXT, mobile TEXT, email TEXT, country TEXT,state TEXT, city TEXT, pin TEXT, bday TEXT, username TEXT, password TEXT,usertype TEXT,usergroup TEXT)";
        db.execSQL(CREATE_MEMBERS_TABLE);

        String CREATE_TABLE_PRODUCTS = "CREATE TABLE Products(id INTEGER PRIMARY KEY, SmartPartno TEXT, PartDescription TEXT, ProductType TEXT, ProductCategory TEXT, EnginePartNo TEXT,ReferencePartNo TEXT, ReplacementPartNo TEXT, Brand TEXT, GroupID TEXT, Specification1 TEXT,Specification2 TEXT,Specification3 TEXT,Specification4 TEXT,Specification5 TEXT,Specification6 TEXT,MatingPart1 TEXT,MatingPart2 TEXT,MRP TEXT,ImageLink TEXT)";
        db.execSQL(CREATE_TABLE_PRODUCTS);

        String CREATE_TABLE_OEALLOCATION = "CREATE TABLE OeAllocation(id INTEGER PRIMARY KEY, Smartpartno TEXT, OE TEXT, Model TEXT, Tonnage TEXT)";
        db.execSQL(CREATE_TABLE_OEALLOCATION);

        String CREATE_TABLE_SERIESALLOCATION = "CREATE TABLE SeriesAllocation(id INTEGER PRIMARY KEY, smartPartNo TEXT, Series TEXT)";
        db.execSQL(CREATE_TABLE_SERIESALLOCATION);

        String CREATE_TABLE_SPECIFICATIONALLOCATION = "CREATE TABLE SpecificationAllocation(id INTEGER PRIMARY KEY, ProductGroup TEXT, Specification1 TEXT, Specification2 TEXT, Specification3 TEXT, Specification4 TEXT,Specification5 TEXT, Specification6 TEXT, Iem1 TEXT,Iem2 TEXT,Iem3 TEXT,Iem4 TEXT,Iem5 TEXT,Iem6 TEXT)";
        db.execSQL(CREATE_TABLE_SPECIFICATIONALLOCATION);

        String CREATE_TABLE_COMPETITORS = "CREATE TABLE Competitors(id INTEGER PRIMARY KEY, CompetitorName TEXT, CompetitorPartNo TEXT, CompetitorMRP TEXT, SmartPartNo TEXT)";
        db.execSQL(CREATE_TABLE_COMPETITORS);

        String CREATE_TABLE_MODELCATEGORY = "CREATE TABLE ModelCategory(id INTEGER PRIMARY KEY, oe TEXT, model TEXT, tonnage TEXT, productType TEXT, PartCategory TEXT)";
        db.execSQL(CREATE_TABLE_MODELCATEGORY);

        String createassemblytable = "CREATE TABLE assembly(id INTEGER PRIMARY KEY, sid TEXT, asid TEXT, qty TEXT)";
        db.execSQL(createassemblytable);

        String CREATE_TABLE_CATEGORYGROUPAlLOCATION = "CREATE TABLE CategoryGroupAllocation(id INTEGER PRIMARY KEY, GroupID TEXT, PType TEXT, Category TEXT)";
        db.execSQL(CREATE_TABLE_CATEGORYGROUPAlLOCATION);

        /*for cart*/
        db.execSQL("CREATE TABLE cart(id INTEGER PRIMARY KEY,orders TEXT)");
        // Seeds cart with a single row, which gets id 1 because SQLite assigns rowid 1 in an empty
        // table, so the table is never empty after creation.
        db.execSQL("INSERT INTO cart(orders) values('')");

        /*city*/
        db.execSQL("CREATE TABLE cities(id INTEGER PRIMARY KEY,country TEXT, state TEXT, city TEXT)");

        /*for notification*/
        String create_notification = "CREATE TABLE msg(id INTEGER PRIMARY KEY,message TEXT,filepath TEXT,status INTEGER DEFAULT 1)";
        // status defaults to 1; getnewNotificationcount counts only rows with status 0, and
        // updateNotificationstatus sets it back to 1.
        db.execSQL(create_notification);

        /*for customer care*/
        String createcustomercareTable = "CREATE TABLE customercare(id INTEGER PRIMARY KEY,Aname TEXT, Aemail TEXT, Anumber TEXT, Tname TEXT, Temail TEXT, Tnumber TEXT, Fname TEXT, Femail TEXT, Fnumber TEXT)";
        db.execSQL(createcustomercareTable);

        /*for city*/
        db.execSQL("CREATE TABLE mycity(id INTEGER PRIMARY KEY,state TEXT, city TEXT)");

        /*category subcategory images*/
        String CREATE_TABLE_SUBCATEGORYIMAGE = "CREATE TABLE subcategoryimage(id INTEGER PRIMARY KEY,productcategory TEXT, image TEXT)";
        // This table, dictionary and spicer_cart are also created by onUpgrade, so fresh and
        // upgraded databases end with the same tables.
        db.execSQL(CREATE_TABLE_SUBCATEGORYIMAGE);

        /*for local search*/
        String CREATE_TABLE_DICTIONARY = "CREATE TABLE dictionary(id INTEGER PRIMARY KEY, sampletext TEXT, actualtext TEXT)";
        db.execSQL(CREATE_TABLE_DICTIONARY);

        /*for spicer cart*/
        String SPICER_CART_TABLE = "CREATE TABLE spicer_cart(id INTEGER PRIMARY KEY, s_part_no TEXT, category TEXT, description TEXT, type TEXT, qty TEXT, mrp TEXT, image TEXT )";
        db.execSQL(SPICER_CART_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when the target version is exactly 2; any other newVersion leaves the schema
        // unchanged. CREATE TABLE has no IF NOT EXISTS, so execSQL throws SQLException if one of
        // these tables already exists.
        if (newVersion == 2) {
            /*category subcategory images*/
            String CREATE_TABLE_SUBCATEGORYIMAGE = "CREATE TABLE subcategoryimage(id INTEGER PRIMARY KEY,productcategory TEXT, image TEXT)";
            db.execSQL(CREATE_TABLE_SUBCATEGORYIMAGE);

            /*for local search*/
            String CREATE_TABLE_DICTIONARY = "CREATE TABLE dictionary(id INTEGER PRIMARY KEY, sampletext TEXT, actualtext TEXT)";
            db.execSQL(CREATE_TABLE_DICTIONARY);

            /*for spicer cart*/
            String SPICER_CART_TABLE = "CREATE TABLE spicer_cart(id INTEGER PRIMARY KEY, s_part_no TEXT, category TEXT, description TEXT, type TEXT, qty TEXT, mrp TEXT, image TEXT )";
            db.execSQL(SPICER_CART_TABLE);

        }
    }

    /**
     * Returns a list of exactly two cursors: index 0 holds the query result positioned on its
     * first row, or null when there are no rows or an error occurs; index 1 is a one-column
     * "message" cursor. On an empty table the result is [null, "Success"], and on bad SQL it is
     * [null, error text]. The result cursor stays open for the caller.
     */
    public ArrayList<Cursor> getData(String Query) {
        SQLiteDatabase db = this.getWritableDatabase();
        String[] columns = new String[]{"message"};
        ArrayList<Cursor> alc = new ArrayList<Cursor>(2);
        MatrixCursor Cursor2 = new MatrixCursor(columns);
        // Both slots are filled with null first because set() on an empty list throws
        // IndexOutOfBoundsException.
        alc.add(null);
        alc.add(null);
        try {
            Cursor c = db.rawQuery(Query, null);
            // add value to cursor2
            Cursor2.addRow(new Object[]{"Success"});
            alc.set(1, Cursor2);
            if (null != c && c.getCount() > 0) {
                alc.set(0, c);
                c.moveToFirst();
                return alc;
            }
            // A query with no rows closes its cursor here, since index 0 stays null and nothing
            // else holds a reference to it.
            if (c != null) {
                c.close();
            }
            return alc;
        } catch (SQLException sqlEx) {
            Log.d("printing exception", sqlEx.getMessage());
            // if any exceptions are triggered add error message to cursor 2
            Cursor2.addRow(new Object[]{"" + sqlEx.getMessage()});
            alc.set(1, Cursor2);
            return alc;
        } catch (Exception ex) {
            Log.d("printing exception", ex.getMessage());
            // if any exceptions are triggered add error message to cursor 2
            Cursor2.addRow(new Object[]{"" + ex.getMessage()});
            alc.set(1, Cursor2);
            return alc;
        }
    }

    /**
     * Reads column 0 of the first row as an int, and returns -1 only when the query yields no
     * rows. A COUNT(*) query always yields one row, so an empty table gives 0. Closes the database
     * before returning.
     */
    public int GetTableRowsCount(String countQuery) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int outcome = -1;
        if (cursor.moveToFirst()) {
            outcome = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return outcome;
    }

    /**
     * Collects column 0 of every row as a string in query order; no rows give an empty list, and
     * NULL cells are added as null entries.
     */
    public List<String> GetSingleColumList(String selectQuery) {
        List<String> itemList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                String item = cursor.getString(0);
                // first column of each row
                itemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return itemList;
    }

    /**
     * Runs any single statement that returns no rows, such as INSERT, UPDATE, DELETE or DDL.
     */
    public void ExecuteWithoutReturn(String sql) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(sql);
        db.close();// Closing database connection
    }

    /**
     * Behaves like ExecuteWithoutReturn and also returns nothing; getReadableDatabase normally
     * hands back the same writable database unless it can only be opened read-only.
     */
    public void ExecuteWithReturn(String sql) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(sql);
        db.close();// Closing database connection
    }

    /**
     * The returned cursor and the database both stay open; the caller must close the cursor.
     */
    public Cursor findManyRecords(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    /*for notification*/
    void AddANotification(Msg msg) {
        // The status is written explicitly, so the column default of 1 applies only to rows
        // inserted without it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("message", msg.getmessage());
        values.put("filepath", msg.get_filepath());
        values.put("status", msg.getStatus());
        // Inserting Row
        db.insert("msg", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Selects only id, message and filepath, so the Msg is built without its status. When no row
     * has the id, moveToFirst fails and reading the cursor throws.
     */
    Msg GetANotification(int id) {
        String table_name = "msg";
        String[] columns_names = {"id", "message", "filepath", };
        String selection = "id=?";
        String[] selection_args = {String.valueOf(id)};
        String group_by = null;
        String order_by = null;
        String having = null;
        String limit = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(table_name, columns_names, selection, selection_args, group_by, having, order_by, limit);

        if (cursor != null)
            cursor.moveToFirst();
        Msg msg = new Msg(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2));
        cursor.close();

        return msg;
    }

    /**
     * COUNT always returns one row, so the result is the number of rows with status 0. Any
     * exception is printed and the method then returns 0.
     */
    public int getnewNotificationcount() {
        int id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT count(*) AS id FROM msg where status=0";
        Cursor cursor = db.rawQuery(query, null);

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(0);
            }
        } catch (Exception e) {

            System.out.println(e.getMessage());
        } finally {
            cursor.close();
            db.close();
        }
        return (id);
    }

    public void updateNotificationlocalpath(int rowno, String filepath) {
        // rowno is concatenated into the SQL while filepath is bound as an argument;
        // String.valueOf turns a null filepath into the text "null".
        String query = "UPDATE msg SET filepath=? where id=" + rowno;
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(query, new Object[]{String.valueOf(filepath)});
    }

    public void updateNotificationstatus(int rowno) {
        // Setting status to 1 removes the row from the count that getnewNotificationcount returns.
        String query = "UPDATE msg SET status=1 where id=" + rowno;
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(query);
    }

    /**
     * Builds the list newest id first; status is not copied into each Msg.
     */
    public List<Msg> GetAllNotification() {
        List<Msg> msgList = new ArrayList<Msg>();
        String selectQuery = "SELECT  * FROM msg Order by id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Msg msg = new Msg();
                msg.setID(Integer.parseInt(cursor.getString(0)));
                msg.setmessage(cursor.getString(1));
                msg.set_filepath(cursor.getString(2));
                msgList.add(msg);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return msgList;
    }

    /**
     * Changes only message and filepath, leaving status as it was; returns the number of rows
     * updated, 0 when no row has msg's id.
     */
    public int UpdateNotification(Msg msg) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("message", msg.getmessage());
        values.put("filepath", msg.get_filepath());

        // updating row
        return db.update("msg", values, "id" + " = ?", new String[]{String.valueOf(msg.getID())});
    }

    /**
     * Deletes by msg's id only; no matching row is not an error.
     */
    public void DeleteANotification(Msg msg) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("msg", "id" + " = ?",
                new String[]{String.valueOf(msg.getID())});
        db.close();
    }

    /**
     * MAX on an empty table still yields one row holding NULL, so getCount is above 0 either way.
     */
    public int getLastNotificationId() {
        int id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT MAX(id) AS id FROM msg";
        Cursor cursor = db.rawQuery(query, null);

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(0);
            }
        } catch (Exception e) {

            System.out.println(e.getMessage());
        } finally {
            cursor.close();
            db.close();
        }
        return (id);
    }

    /**
     * Returns -1 only if the cursor has no row, which COUNT(*) does not produce, so an empty table
     * gives 0.
     */
    public int GetNotificationCount() {
        String countQuery = "SELECT COUNT(*) FROM msg";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int outcome = -1;
        if (cursor.moveToFirst()) {
            outcome = cursor.getInt(0);
        }
        cursor.close();
        return outcome;
    }

}
