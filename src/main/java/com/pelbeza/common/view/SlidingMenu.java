package com.pelbeza.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A side menu laid over the activity's content: a panel on the start edge above a dimmed scrim.
 * It attaches itself to the content root when created, so build it after setContentView. Opening
 * and closing only change visibility, so isOpen() is right as soon as toggle() returns.
 */
public class SlidingMenu extends FrameLayout {

    private final FrameLayout panel;

    public SlidingMenu(Activity activity) {
        super(activity);
        // Black with alpha 0x99 of 0xFF, about 60% opaque.
        setBackgroundColor(0x99000000);
        // Starts closed.
        setVisibility(GONE);
        // A tap on the scrim beside the panel closes the menu; being clickable also keeps touches
        // from reaching the content underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        panel = new FrameLayout(activity);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so taps on the panel's empty space do not reach the scrim and close it.
        panel.setClickable(true);
        // 280dp, 840 pixels at density 3.
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        // START puts the panel on the right in right-to-left layouts.
        addView(panel, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.START));

        ViewGroup contentRoot = (ViewGroup) activity.findViewById(android.R.id.content);
        // Added last, so it lies above the content present now. Views added to the root later go
        // above it, hence bringToFront in toggle.
        contentRoot.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Inflates the given layout as the menu's content, replacing any earlier one, and returns it.
     */
    public View inflateContent(int layoutRes) {
        // Inflated against the panel without attaching, so the layout's own layout_ attributes are
        // applied.
        View content = LayoutInflater.from(getContext()).inflate(layoutRes, panel, false);
        panel.removeAllViews();
        panel.addView(content);
        return content;
    }

    public void toggle() {
        if (isOpen()) {
            close();
        } else {
            // Drawn last among the content root's children, so the menu covers the content.
            bringToFront();
            setVisibility(VISIBLE);
        }
    }

    public void close() {
        // Nothing happens if it is already closed.
        setVisibility(GONE);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }
}
