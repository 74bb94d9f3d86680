/*
 * Shows adverts from a shared list in a swipeable pager, opening at the index passed in and
 * handing back the index last shown when the user goes back. onCreate looks up the list by the
 * sync code in the intent and wraps it in a recycling adapter. Between onStart and onStop a change
 * listener on that list makes the pager rebuild its pages, and analytics are told of resume and
 * pause.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.common.Analytics;
import com.pelbeza.welvelio.model.AdvertListHolder;
import com.pelbeza.welvelio.model.ObservableAdvertList;
import com.welvelio.android.view.RecyclingPagerAdapter;

/** Shows advert details in a ViewPager **/
public class AdvertActivity extends AppCompatActivity {
    ObservableAdvertList adverts;
    ViewPager pager;

    private final ObservableAdvertList.ChangeListener advertsListener = new ObservableAdvertList.ChangeListener() {
        @Override
        public void onChanged() {
            if (AdvertActivity.this.pager != null)
                AdvertActivity.this.pager.getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so list changes that arrive while the activity is stopped
        // do not redraw pages.
        this.adverts.addListener(this.advertsListener);
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.RESUME_APPLICATION);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.adverts.removeListener(this.advertsListener);
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.PAUSE_APPLICATION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.advertactivity_container);

        // Defaults to the first advert when no position extra is given.
        int selectedIndex = this.getIntent().getIntExtra("obvert:position", 0);

        // Defaults to -1 when no sync code is given; the code picks which version of the list the
        // holder returns.
        int syncCode = this.getIntent().getIntExtra("obvert:synccode", -1);
        this.adverts = AdvertListHolder.getInstance().getListForVersion(syncCode);
        AdvertPagerAdapter adapter = new AdvertPagerAdapter(this, adverts);

        this.pager = (ViewPager) this.findViewById(R.id.pager);
        this.pager.setAdapter(adapter);
        this.pager.setCurrentItem(selectedIndex);
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        // Hands back the page the user ended on, under the same key used to open it, so the caller
        // can move to the same advert.
        result.putExtra("obvert:position", this.pager.getCurrentItem());
        this.setResult(Activity.RESULT_OK, result);

        super.onBackPressed();
    }

    public static class AdvertPagerAdapter extends RecyclingPagerAdapter {
        private final Context context;
        private final ObservableAdvertList adverts;
        private final LayoutInflater inflater;

        private AdvertPagerAdapter(Context context, ObservableAdvertList advertList) {
            this.adverts = advertList;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return adverts.size();
        }

        @Override
        public View createView(int position, View convertView, ViewGroup container) {
            AdvertView2 holder;

            // A new page builds an AdvertView2 and uses its root view; a recycled page reuses the
            // holder kept as the view's tag, so only bind runs again.
            if (convertView == null) {
                holder = new AdvertView2(context, inflater, container);
                convertView = holder.getRoot();
            } else
                holder = (AdvertView2) convertView.getTag();

            holder.bind(adverts.getAdvert(position));

            return convertView;
        }
    }
}
