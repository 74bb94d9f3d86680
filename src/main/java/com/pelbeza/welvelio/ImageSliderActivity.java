/*
 * Shows the images listed in an ImageMemo passed with the intent, in a slider whose pages load
 * each URL through the shared image cache; the cache's error image is also passed to the slider.
 * Analytics are told of resume and pause as the activity resumes and pauses.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelbeza.common.Analytics;
import com.pelbeza.common.ImageCache;
import com.pelbeza.welvelio.model.ImageMemo;
import com.squareup.picasso.Target;
import com.welvelio.android.image.ImageSlider;

public class ImageSliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageMemo memo = this.getIntent().getParcelableExtra("advert:imagememo");
        ImageSlider slider = new ImageSlider(this);

        this.setContentView(slider.createView());
        slider.showImages(new ImagePagerAdapter(memo.images), ImageCache.getInstance(this).getError());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.RESUME_APPLICATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.PAUSE_APPLICATION);
    }

    private class ImagePagerAdapter implements ImageSlider.ImageSource {
        private final String[] urls;

        private ImagePagerAdapter(String[] imageUrls) {
            this.urls = imageUrls;
        }

        @Override
        public int getCount() {
            return this.urls.length;
        }

        @Override
        public void bindImage(int position, Target target) {
            // Each page loads its URL into the slider's target, so one adapter serves every
            // position, and the page count is the length of the URL array.
            String imageUrl = this.urls[position];
            ImageCache.getInstance(ImageSliderActivity.this).load(imageUrl, target);
        }
    }
}
