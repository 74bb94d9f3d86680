package com.pelbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView as tall as the page it shows, for use inside a scrolling parent such as a list header,
 * where it should not scroll itself. Unless its height is fixed, it measures to the page's content
 * height; the WebView lays itself out again when that height changes after a load.
 */
public class ResizableWebView extends WebView {

    public ResizableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fixed height from the parent is kept as measured.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // getContentHeight() is in CSS pixels, which map to density-independent pixels.
            int height = (int) (getContentHeight() * getResources().getDisplayMetrics().density);
            // Under AT_MOST the page height is used even past the limit, so the parent must scroll
            // it.
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
