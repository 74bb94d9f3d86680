/*
 * Shows a paged full-screen image viewer inside an AppCompatActivity. createView inflates a
 * container that can be dragged from its top edge and has a close button. showImages must follow,
 * because it looks up the pager and indicator inside that container. Each page binds its image
 * from an ImageSource into a recycled SubSamplingTargetView; when loading fails, the overlay given
 * to showImages is shown instead.
 */
package com.welvelio.android.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.welvelio.R;
import com.squareup.picasso.Target;
import com.welvelio.android.view.IndicatorView;
import com.welvelio.android.view.RecyclingPagerAdapter;
import com.welvelio.android.view.SubSamplingTargetView;
import com.welvelio.android.view.SwipeBackLayout;

public class ImageSlider {
    private static final boolean ENABLED = true;
    private final Activity activity;
    private SwipeBackLayout container;
    private BitmapDrawable currentImage = null;

    public ImageSlider(final AppCompatActivity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            throw new IllegalStateException("Can only attach ImageSlider to AppCompatActivity");
        }
        this.activity = activity;
    }

    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        container = (SwipeBackLayout) inflater.inflate(R.layout.imageslider_container, null);

        container.setDragEdge(SwipeBackLayout.DragEdge.TOP);
        container.setOnSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onSwipeProgress(float progress, float computeScrollToPercentage, int orientation) {
                // Fades while dragged: at full progress alpha is 1 - 0.16 = 0.84.
                container.setAlpha(1 - 0.16f * progress);
            }

            @Override
            public void onSwipeFinished() {

            }
        });

        View button = container.findViewById(R.id.close_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing ends the whole hosting activity, not just the slider.
                activity.finish();
            }
        });

        return container;
    }

    public void showImages(final ImageSource imageSource, final BitmapDrawable imageOverlay) {
        // Used as the fallback by every page that reports a load error; if it is null, failed
        // pages show no fallback.
        currentImage = imageOverlay;

        final IndicatorView indicator = (IndicatorView) container.findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);
        // Starts at position 0 to match the pager's first page.
        indicator.setCountAndPosition(imageSource.getCount(), 0);

        final ViewPager pager = (ViewPager) container.findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(activity, imageSource));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                indicator.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * getCount sets the number of pages; bindImage is called each time a page view is created or
     * reused, with that view as the target.
     */
    public interface ImageSource {
        int getCount();

        void bindImage(final int position, final Target target);
    }

    private class ImagePagerAdapter extends RecyclingPagerAdapter {
        private final LayoutInflater inflater;
        private final ImageSource source;
        final View.OnTouchListener touchListener;

        private ImagePagerAdapter(final Context context, final ImageSource source) {
            this.source = source;
            this.inflater = LayoutInflater.from(context);
            this.touchListener = null;
        }

        @Override
        public int getCount() {
            return source.getCount();
        }

        @Override
        public View createView(final int position, final View convertView, final ViewGroup parent) {
            View view;
            ImageHolder holder;

            // A new view stores its holder as its tag and a recycled view reuses it, so each view
            // keeps one holder and one listener.
            if (convertView == null) {
                view = inflater.inflate(R.layout.imageslider_imageview, null);
                holder = new ImageHolder(view);
            } else {
                view = convertView;
                holder = (ImageHolder) view.getTag();
            }

            // Runs for new and recycled views alike, so a recycled view is rebound to its new
            // position.
            source.bindImage(position, holder.imageView);
            return view;
        }

        private class ImageHolder extends SubSamplingTargetView.EmptyImageListener {
            SubSamplingTargetView imageView;

            ImageHolder(final View view) {
                imageView = (SubSamplingTargetView) view.findViewById(R.id.image_view);
                imageView.setOnImageEventListener(this);
                view.setTag(this);
            }

            @Override
            public void onImageLoadError(final Exception e) {
                // currentImage is read when the error arrives, so the overlay from the latest
                // showImages call is used.
                if (currentImage != null) {
                    imageView.showFallback(currentImage);
                }
            }

            @Override
            public void onPreviewLoadError(final Exception e) {
                if (currentImage != null) {
                    imageView.showFallback(currentImage);
                }
            }

            @Override
            public void onTileLoadError(final Exception e) {
                if (currentImage != null) {
                    imageView.showFallback(currentImage);
                }
            }
        }
    }
}
