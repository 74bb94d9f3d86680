package com.welvelio.android.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.welvelio.android.text.ColorBlender;

/**
 * Shows a nice view with indicator dots.
 */
public class IndicatorView extends View {

    /* Attributes */
    private int count;
    private int position;

    private float activeRadius;
    private float inactiveRadius;
    private int spacing = 8;
    private int inactiveAlpha;

    private Paint activePaint;
    private Paint inactivePaint;

    /**
     * Field initializers run after super() returns, so density is already set when a constructor
     * calls initDefaults().
     */
    final float density = getContext().getResources().getDisplayMetrics().density;

    /**
     * Initialize using defaults.
     *
     * @param context Context.
     */
    public IndicatorView(Context context) {
        super(context);
        initDefaults();
    }

    /**
     * Initialize using defaults.
     *
     * @param context Context.
     * @param attrs   XML attributes.
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    /**
     * Initialize using defaults.
     *
     * @param context  Context.
     * @param attrs    XML attributes.
     * @param defStyle Style.
     */
    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    private void initDefaults() {
        activeRadius = 4 * density;
        inactiveRadius = 2.5f * density;
        // Integer arithmetic: 255 * 2 / 5 = 102, so inactive dots get about 40% alpha.
        inactiveAlpha = 255 * 2 / 5;

        setColor(0xccffffff);
    }

    /**
     * Set color for active dot and blended color for inactive dots.
     *
     * @param color New color.
     */
    public void setColor(int color) {
        activePaint = new Paint();
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(color);
        activePaint.setAntiAlias(true);

        inactivePaint = new Paint();
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(ColorBlender.makeArgb(inactiveAlpha, color));
        inactivePaint.setAntiAlias(true);

        invalidate();
    }

    /**
     * Update number of dots.
     *
     * @param count Number of dots.
     */
    public void setSize(int count) {
        setCountAndPosition(count, position);
    }

    /**
     * Update number of dots and their active position at once.
     *
     * @param count    Number of dots.
     * @param position Active position.
     */
    public void setCountAndPosition(int count, int position) {
        this.count = count;
        // The position is reset so that setPosition() clamps against the new count, not the old
        // one.
        this.position = 0;
        setPosition(position);
    }

    /**
     * Update the position of active dot.
     *
     * @param position Active position.
     */
    public void setPosition(int position) {
        // A negative position becomes -1, meaning no dot is active. A position past the end clamps
        // to count - 1, and with count 0 it also becomes -1.
        if (position < 0)
            this.position = -1;
        else if (position >= count)
            this.position = count - 1;
        else
            this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count > 0) {
            final float cx = getWidth() * 0.5f;
            final float cy = getHeight() * 0.5f;
            // With density 1, step = 2 * 4 + 8 = 16. spacing is in raw pixels and is not scaled by
            // density.
            final float step = 2 * activeRadius + spacing;
            // x is the center of the first dot. For example, with count 3 and step 16 the span is
            // 3 * 16 - 8 = 40, so x starts at cx - 20.
            float x = (cx - (count * step - spacing) * 0.5f);

            for (int i = 0; i < count; ++i) {
                if (i != position) {
                    canvas.drawCircle(x, cy, inactiveRadius, inactivePaint);
                } else {
                    canvas.drawCircle(x, cy, activeRadius, activePaint);
                }
                x += step;
            }
        }
    }
}
