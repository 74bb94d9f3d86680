/*
 * Process-wide singleton that hands out one ObservableAdvertList by version number. setList stores
 * a list and returns the new version. getListForVersion returns the list only for the current
 * version. clear drops the list and still bumps the version, so older numbers stop matching.
 */
package com.pelbeza.welvelio.model;

public class AdvertListHolder {

    private static AdvertListHolder instance;

    private int version = 0;

    private ObservableAdvertList list;

    public static synchronized AdvertListHolder getInstance(){
        if (instance == null)
            instance = new AdvertListHolder();
        return instance;
    }

    public ObservableAdvertList getListForVersion(int version){
        return this.version == version ? list : null;
    }

    public int setList(ObservableAdvertList list) {
        this.list = list;
        return ++version;
    }

    public void clear() {
        this.list = null;
        version ++;
    }
}
