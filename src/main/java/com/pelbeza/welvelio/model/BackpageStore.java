/*
 * Process-wide singleton that wraps one BackpageDatabase for followed adverts. Each method opens,
 * calls and closes the database itself, so callers never manage the connection. Reads open a
 * readable handle and writes open a writable one, and every method closes the database before
 * returning its result.
 */
package com.pelbeza.welvelio.model;

import android.content.Context;

import com.pelbeza.welvelio.backpage.Advert;

import java.util.List;

public class BackpageStore {

    private static BackpageStore instance;

    private final BackpageDatabase database;

    private final Context context;

    private BackpageStore(Context context) {
        this.context = context;
        database = new BackpageDatabase(context);
    }

    /**
     * The first caller's Context is kept for the life of the process; contexts passed in later are
     * ignored.
     */
    public static synchronized BackpageStore getInstance(Context context) {
        if (instance == null)
            instance = new BackpageStore(context);
        return instance;
    }

    public boolean isFollowed(String id) {
        boolean result = false;
        database.openForRead();
        result = database.isFollowed(id);
        database.close();
        return result;
    }

    public boolean addFollow(Advert advert) {

        boolean result = false;
        byte[] data = Advert.serialize(advert);

        database.openForWrite();
        // An advert without a date is stored with a posted time of 0.
        long time = advert.getDate() != null ? advert.getDate().getTime() : 0;
        result = database.addFollow(advert.getId(), time, data);
        database.close();

        return result;
    }

    public boolean removeFollow(String id) {
        boolean result = false;

        database.openForWrite();
        result = database.removeFollow(id);
        database.close();
        return result;
    }

    public int clearFollows(){
        int result = 0;
        database.openForWrite();
        result = database.removeAllFollows();
        database.close();
        return result;
    }

    public List<Advert> getFollows() {
        List<Advert> result;
        database.openForRead();

        result = database.getFollows();


        database.close();
        return result;
    }
}
