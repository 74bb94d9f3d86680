package com.pelbeza.welvelio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.welvelio.backpage.Advert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Listeners are not parcelled; a list restored from a parcel starts with none.
 */
public final class ObservableAdvertList implements Parcelable {
    public ObservableAdvertList() {}

    private final List<Advert> adverts = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constructor that is called by the static {@code CREATOR} object to "rebuild" previously
     * parcelled object.
     */
    private ObservableAdvertList(Parcel in) {
        in.readTypedList(adverts, Advert.CREATOR);
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(adverts);
    }

    /**
     * Generator for {@code ObservableAdvertList} instances needed by the
     * Android framework.
     */
    public static final Creator<ObservableAdvertList> CREATOR = new Creator<ObservableAdvertList>() {

        @Override
        public ObservableAdvertList createFromParcel(Parcel source) {
            return new ObservableAdvertList(source);
        }

        @Override
        public ObservableAdvertList[] newArray(int size) {
            return new ObservableAdvertList[size];
        }
    };

    /**
     * Listener to changes in the data.
     */
    public interface ChangeListener {
        void onChanged();
    }

    private final List<ChangeListener> listeners = new ArrayList<>();

    public boolean addListener(ChangeListener listener) {
        // Adding the same listener twice is ignored but still returns true, so it is never
        // notified twice.
        return listeners.contains(listener) ? true : listeners.add(listener);
    }

    public boolean removeListener(ChangeListener listener) {
        return listeners.remove(listener);
    }


    private void notifyListeners() {
        // A listener that adds or removes listeners inside onChanged will cause a
        // ConcurrentModificationException.
        for (ChangeListener lstnr : listeners) {
            lstnr.onChanged();
        }
    }
    /**
     *
     * @param adList {@code Collection<advert>} List of adverts
     * @param replace whether the current adverts are cleared first
     * @return {@code boolean} true if list got updated; otherwise, false
     */
    public boolean addAdverts(Collection<? extends Advert> adList, boolean replace) {
        // Listeners are notified even when nothing was added, for example when the list was
        // cleared and adList is empty.
        if (replace) {
            adverts.clear();
        }
        // Returns true only if adList was non-empty, even when replace cleared existing adverts.
        boolean ret = adverts.addAll(adList);
        notifyListeners();
        return ret;
    }

    public Advert getAdvert(int position) {
        return adverts.get(position);
    }

    public int size() {
        return adverts.size();
    }

    public void clear() {
        adverts.clear();
        notifyListeners();
    }
}
