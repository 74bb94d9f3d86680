/*
 * Gives the app SQL access to a prebuilt SQLite database, which is copied from the packaged assets
 * when no database file exists yet. The database is queried for locations and categories and
 * written for followed adverts and saved searches. The constructor builds the DatabaseHelper and
 * does the copy. Callers must then call openForRead or openForWrite, which set the shared database
 * handle, before any query method, and call close afterwards. Cursor-returning queries move to the
 * first row before returning. Follow rows keep serialized Advert bytes, and saved searches keep a
 * data blob that getSearch turns back into a SearchBuilder.
 */
package com.pelbeza.welvelio.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.pelbeza.welvelio.backpage.Advert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class BackpageDatabase {

    final Context context;

    /**
     * Database name.
     */
    private static final String DB_NAME = "backpage_v1.db";

    /**
     * Database version.
     */
    private static final int DB_VERSION = 1;

    /**
     * Row id column
     */
    private static final String ID_COLUMN = "_id";

    /**
     * Parent row id; queryTopLocations treats a value of 0 as a top-level location.
     */
    private static final String PARENT_ID_COLUMN = "p_id";

    private static final String GRANDPARENT_ID_COLUMN = "pp_id";

    /**
     * Location data table
     */
    private static final String LOCATION_TABLE = "tbl_bp_location";

    private static final String LOCATION_NAME_COLUMN = "location_name";

    private static final String LOCATION_DOMAIN_COLUMN = "location_domain";

    private static final String LOCATION_TIMEZONE_COLUMN = "location_timezone";

    private static final String LOCATION_DATEFORMAT_COLUMN = "location_dateformat";

    /**
     * Category data table
     */
    private static final String CATEGORY_TABLE = "tbl_bp_category";

    private static final String CATEGORY_NAME_COLUMN = "category_name";

    private static final String CATEGORY_CODE_COLUMN = "category_code";

    /**
     * Followed adverts table
     */
    private static final String FOLLOW_TABLE = "tbl_bp_follow";

    private static final String ADVERT_PID_COLUMN = "advert_pid";

    private static final String DATETIME_POSTED_COLUMN = "datetime_posted";

    private static final String DATETIME_ADDED_COLUMN = "datetime_added";

    private static final String DATA_COLUMN = "data";

    /**
     * Recent searches table
     */
    private static final String SEARCH_TABLE = "tbl_bp_searched";

    private static final String SEARCH_PID_COLUMN = "search_pid";

    private static final String LOCATION_NAMES_COLUMN = "location_names";

    private static final String QUERY_TEXT_COLUMN = "query_text";

    /**
     * Key that updateSearch matches on, so it can refresh an existing saved search's time instead
     * of adding a row.
     */
    private static final String HASH_CODE_COLUMN = "hash_code";

    /**
     * Set by openForRead or openForWrite, and closed but not cleared by close; every query method
     * uses whatever handle is current.
     */
    private SQLiteDatabase database;
    /**
     * Created once in the constructor and kept for the instance's life, even across close and
     * reopen.
     */
    private final DatabaseHelper helper;

    /**
     * Copies the asset database during construction when no file exists yet, so building this does
     * disk IO and throws RuntimeException if the copy fails.
     */
    @SuppressWarnings("WeakerAccess")
    public BackpageDatabase(Context context) {
        this.context = context;
        helper = new DatabaseHelper(context);
        helper.ensureDatabaseCopied();
    }

    /**
     * Throws while the helper's initializing flag is still set; ensureDatabaseCopied clears that
     * flag only when it finishes without error. Otherwise it takes a readable handle and spins
     * with an empty loop body until the handle reports no lock held by this thread or any other.
     * It returns this so calls can be chained.
     */
    public BackpageDatabase openForRead() throws SQLException 
    {
        if (helper.initializing) {
            throw new SQLException("Still initializing database");
        }
        database = helper.getReadableDatabase();
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads());
        return this;
    }

    /**
     * Same rules as openForRead but asks for a writable handle; insert, update and delete calls
     * need to come after this.
     */
    BackpageDatabase openForWrite() throws SQLException 
    {
        if (helper.initializing) {
            throw new SQLException("Still initializing database");
        }
        database = helper.getWritableDatabase();
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads());
        return this;
    }

    /**
     * Closes both the handle and the helper. Callers such as BackpageStore reuse the same
     * instance, so they reopen it before the next query.
     */
    @SuppressWarnings("WeakerAccess")
    public void close() {
        if (database != null)
            database.close();
        if (helper != null)
            helper.close();
    }

    /**
     * Returns rows whose p_id is 0, ordered by id, with columns _id then location_name.
     */
    Cursor queryTopLocations() {
        Cursor c = database.query(
                LOCATION_TABLE, new String[] {ID_COLUMN, LOCATION_NAME_COLUMN},
                "p_id=0", null,
                null, null, "_id ASC");

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns the direct children of parentId, with the parent id included as the third column.
     */
    Cursor queryLocationsByParent(int parentId) {
        Cursor c = database.query(
                LOCATION_TABLE, new String[] {ID_COLUMN, LOCATION_NAME_COLUMN, PARENT_ID_COLUMN},
                "p_id=" + parentId, null,
                null, null, "_id ASC");

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns the same rows as queryLocationsByParent but with every location column: _id, name,
     * domain, timezone, date format, p_id.
     */
    Cursor queryLocationDetails(int parentId) {
        Cursor c = database.query(
                LOCATION_TABLE, new String[] {
                        ID_COLUMN, LOCATION_NAME_COLUMN, LOCATION_DOMAIN_COLUMN,
                        LOCATION_TIMEZONE_COLUMN, LOCATION_DATEFORMAT_COLUMN, PARENT_ID_COLUMN
                },
                "p_id=" + parentId, null,
                null, null, ID_COLUMN + " ASC");

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Joins the ids with commas into an IN list; for example, {3, 7} gives the clause "_id IN (3,
     * 7)". Results are ordered by id, not by input order.
     */
    Cursor queryLocationsByIds(Integer[] ids) {
        Cursor c = database.query(
                LOCATION_TABLE, new String[] {
                        ID_COLUMN, LOCATION_NAME_COLUMN, LOCATION_DOMAIN_COLUMN,
                        LOCATION_TIMEZONE_COLUMN, LOCATION_DATEFORMAT_COLUMN, PARENT_ID_COLUMN
                },
                ID_COLUMN + " IN (" + TextUtils.join(", ", ids) + ")", null,
                null, null, ID_COLUMN + " ASC"
        );

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * A parentId of -1 or lower returns every category; otherwise only that parent's children are
     * returned. Both cases are ordered by parent, then by id.
     */
    Cursor queryCategories(int parentId) {

        Cursor c;

        if (parentId > -1) {
            c = database.query(
                    CATEGORY_TABLE, new String[] {
                            ID_COLUMN, CATEGORY_NAME_COLUMN, CATEGORY_CODE_COLUMN, PARENT_ID_COLUMN
                    },
                    PARENT_ID_COLUMN + "=" + parentId, null,
                    null, null, "p_id ASC, _id ASC"
            );
        } else {
            c = database.query(
                    CATEGORY_TABLE, new String[] {
                            ID_COLUMN, CATEGORY_NAME_COLUMN, CATEGORY_CODE_COLUMN, PARENT_ID_COLUMN
                    },
                    null, null,
                    null, null, "p_id ASC, _id ASC"
            );
        }

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Returns null for a negative id without running any query.
     */
    Cursor queryCategoryById(int id) {
        Cursor c = null;
        if (id > -1) {
            c = database.query(
                    CATEGORY_TABLE, new String[] {
                            ID_COLUMN, CATEGORY_NAME_COLUMN, CATEGORY_CODE_COLUMN, PARENT_ID_COLUMN
                    },
                    ID_COLUMN + "=" + id, null,
                    null, null, null
            );
        }

        if (c != null) {
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Selects every column of the row with this id, binding the id as a query argument.
     */
    public Cursor queryCategoryRaw(int id){
        Cursor cursor = database.rawQuery("SELECT * FROM " + CATEGORY_TABLE + " WHERE " + ID_COLUMN + " = ?",
                new String[] { String.valueOf(id) });
        if (cursor != null)
            cursor.moveToFirst();
        return cursor;
    }

    /**
     * Inserts only when no row has this advert id yet, and reports whether it inserted.
     * datetime_added is set to the current time, which is the column getFollows orders by.
     */
    boolean addFollow(String id, long datePosted, byte[] data) {
        if (!isFollowed(id)) {
            ContentValues values = new ContentValues();
            values.put(ADVERT_PID_COLUMN, id);
            values.put(DATETIME_ADDED_COLUMN, System.currentTimeMillis());
            values.put(DATETIME_POSTED_COLUMN, datePosted);
            values.put(DATA_COLUMN, data);

            database.insert(FOLLOW_TABLE, null, values);
            return true;
        }
        return false;
    }

    /**
     * True when at least one row with this advert id was deleted.
     */
    boolean removeFollow(String id) {
        int count = database.delete(FOLLOW_TABLE, ADVERT_PID_COLUMN + "=?", new String[] {id});
        return count > 0;
    }

    /**
     * Passing "1" as the where clause matches every row and makes delete report how many rows it
     * removed.
     */
    int removeAllFollows() {
        return database.delete(FOLLOW_TABLE, "1", null);
    }

    boolean isFollowed(String id) {
        // a null id can never match a stored advert id
        Cursor cursor = id == null ? null : database.query(FOLLOW_TABLE, new String[]{ADVERT_PID_COLUMN},
                ADVERT_PID_COLUMN + "=?", new String[]{id}, null, null, null);
        // Only the row count is used; the cursor is closed here before returning.
        boolean result = false;
        if (cursor != null) {
            result = cursor.getCount() > 0;
            cursor.close();
        }
        return result;
    }

    /**
     * Returns null only when the query yields no cursor. Otherwise it returns a list, possibly
     * empty, of adverts deserialized from the data column, most recently followed first.
     */
    List<Advert> getFollows() {
        Cursor cursor;

        List<Advert> adverts = null;

        cursor = database.query(
                FOLLOW_TABLE, new String[]{ DATETIME_ADDED_COLUMN, DATA_COLUMN },
                null, null, null, null,
                "datetime_added DESC"
        );

        if (cursor != null){
            cursor.moveToFirst();

            adverts = new ArrayList<Advert>();

            for(int i = 0; i < cursor.getCount(); i++){
                // Index 1 is the data column because the projection lists datetime_added first.
                Advert advert = Advert.deserialize(cursor.getBlob(1));
                adverts.add(advert);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return adverts;
    }

    /**
     * Sets datetime_added on rows whose hash matches and returns true if any row changed. With no
     * match it writes nothing and returns false, which tells saveSearch to go on to the pid check.
     */
    private boolean updateSearch(String hash, long timeAdded) {
        Cursor cursor = null;
        boolean result = false;
        cursor = database.query(
                SEARCH_TABLE, new String[]{HASH_CODE_COLUMN},
                HASH_CODE_COLUMN + "=?", new String[]{ hash },
                null, null, null
        );
        if (cursor != null){
            if (cursor.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put(HASH_CODE_COLUMN, hash);
                values.put(DATETIME_ADDED_COLUMN, timeAdded);

                int count = database.update(SEARCH_TABLE, values,
                        HASH_CODE_COLUMN + "=?", new String[]{hash});
                result = count > 0;
            }
            cursor.close();
        }
        return result;
    }

    /**
     * First tries a hash match, then a match on the search pid, and inserts only when neither
     * exists. getSearches reads the columns back into the same fields.
     */
    boolean saveSearch(SearchHistory.SearchRecord item, byte[] data, String hash) {
        
        // Stays true when updateSearch has already refreshed a hash match, since nothing else runs
        // in that case.
        boolean result = true;
        if (!updateSearch(hash, item.timestamp)) {

            ContentValues values = new ContentValues();
            values.put(SEARCH_PID_COLUMN, item.id);
            values.put(LOCATION_NAMES_COLUMN, item.locationNames);
            values.put(CATEGORY_NAME_COLUMN, item.categoryName);
            values.put(QUERY_TEXT_COLUMN, item.queryText);
            values.put(DATETIME_ADDED_COLUMN, item.timestamp);
            values.put(DATA_COLUMN, data);
            values.put(HASH_CODE_COLUMN, hash);

            // A row with the same pid is overwritten with every column, including the new hash and
            // data.
            Cursor cursor = database.query(
                    SEARCH_TABLE, new String[]{
                            SEARCH_PID_COLUMN
                    },
                    SEARCH_PID_COLUMN + "=" + item.id, null,
                    null, null, null
            );

            if (cursor != null && cursor.getCount() > 0) {
                int count = database.update(SEARCH_TABLE, values,
                        SEARCH_PID_COLUMN + "=" + item.id, null);

                result = count > 0;
            } else {
                // insert returns -1 on failure, so a positive row id marks success.
                long rowId = database.insert(SEARCH_TABLE, null, values);

                result = rowId > 0;
            }

            if (cursor != null) {
                cursor.close();
            }
        }


        return result;
    }

    /**
     * True when a row with this search pid was deleted.
     */
    boolean removeSearch(long id) {
        int count = database.delete(SEARCH_TABLE, SEARCH_PID_COLUMN + "=" + id, null);
        return count > 0;
    }

    /**
     * Uses the same "1" where clause as removeAllFollows, so the count of removed rows is
     * returned.
     */
    int removeAllSearches() {

        return database.delete(SEARCH_TABLE, "1", null);

    }

    /**
     * The projection order fixes the indices read below: 0 pid, 1 location names, 2 category name,
     * 3 query text, 4 time added. The data blob is not read here. Returns null only when there is
     * no cursor.
     */
    List<SearchHistory.SearchRecord> getSearches() {
        Cursor cursor;

        List<SearchHistory.SearchRecord> results = null;

        cursor = database.query(
                SEARCH_TABLE, new String[]{
                        SEARCH_PID_COLUMN, LOCATION_NAMES_COLUMN, CATEGORY_NAME_COLUMN,
                        QUERY_TEXT_COLUMN, DATETIME_ADDED_COLUMN
                },
                null, null,
                null, null,
                "datetime_added DESC"
        );

        if (cursor != null){
            cursor.moveToFirst();

            results = new ArrayList<SearchHistory.SearchRecord>();

            for(int i = 0; i < cursor.getCount(); i++){
                SearchHistory.SearchRecord item = new SearchHistory.SearchRecord();
                item.id = cursor.getLong(0);
                item.locationNames = cursor.getString(1);
                item.categoryName = cursor.getString(2);
                item.queryText = cursor.getString(3);
                item.timestamp = cursor.getLong(4);

                results.add(item);

                cursor.moveToNext();
            }
            cursor.close();
        }
        return results;
    }

    /**
     * Reads the data blob of the row with this pid from the first row and rebuilds the
     * SearchBuilder from it.
     */
    SearchBuilder getSearch(long id) {

        SearchBuilder result = null;
        Cursor cursor = null;

        cursor = database.query(
                SEARCH_TABLE, new String[]{
                        SEARCH_PID_COLUMN,
                        DATA_COLUMN
                },
                SEARCH_PID_COLUMN + "=" + id,
                null, null, null, null
        );

        if (cursor != null){
            cursor.moveToFirst();
            result = SearchBuilder.fromBytes(cursor.getBlob(1));
            cursor.close();
        }


        return result;
    }

    /**
     * Opens the database file named DB_NAME at DB_VERSION and handles the first-run copy from
     * assets. Its initializing flag is what the open methods check.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        Context context;
        /**
         * Starts true and is cleared only at the end of a completed ensureDatabaseCopied.
         */
        boolean initializing = true;

        public DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            this.context = context;
        }

        /**
         * Copies only when no file exists at the app's database path, so a file already there is
         * kept. The parent directory is created first so the copy has somewhere to write.
         */
        private void ensureDatabaseCopied() {
            File dbFile = context.getDatabasePath(DB_NAME);

            if (!dbFile.exists()) {
                try {
                    String path = dbFile.getPath();
                    // Cuts the path at the last separator to get the directory; for example,
                    // ".../databases/backpage_v1.db" becomes ".../databases".
                    path = path.substring(0, path.lastIndexOf(File.separator));
                    File dir = new File(path);
                    dir.mkdir();
                    copyAssetTo(dbFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Rethrows unchecked, so initializing stays true and the constructor fails.
                    throw new RuntimeException("Error creating source database", e);
                }
            }

            initializing = false;
        }

        /**
         * Left empty: the tables come from the file copied from assets.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        /**
         * Does nothing on a version change, so raising DB_VERSION alone does not change the copied
         * schema.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * Streams the asset in 1 KB chunks. A read of 0 or -1 ends the loop. Both streams are
         * closed either way, and a failed copy leaves no partial file behind.
         */
        private void copyAssetTo(File dbFile) throws IOException {
            // The asset has the same name as the database file.
            InputStream input = context.getAssets().open(DB_NAME);

            OutputStream output = null;
            // Set only after flush succeeds; the finally block deletes the target while it is
            // still false.
            boolean copied = false;
            try {
                output = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
                output.flush();
                copied = true;
            } finally {
                if (output != null)
                    output.close();
                input.close();
                if (!copied)
                    dbFile.delete();
            }
        }
    }

}
