// Stand-in for class com.b.a.d of a library that cannot be identified; only its nested
// snackbar-like builder a (written a_2 by the caller, SearchFragment) is used. Written from that
// call: a(String) message, b(String) action text, d(int) text colour res, f(int) background
// colour res, a(long) duration in ms, a(OnClickListener) action click, a() show.
package com.b.a;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d {

    /**
     * Shows a bar at the bottom of the activity's content with the message and a clickable action,
     * and removes it when the duration has passed or the action is clicked.
     */
    public static class a_2 {

        private final Activity activity;
        private String message, action;
        private int textColorResId, backgroundColorResId;
        private long duration;
        private View.OnClickListener listener;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public a_2 a(String message) {
            this.message = message;
            return this;
        }

        public a_2 b(String action) {
            this.action = action;
            return this;
        }

        public a_2 d(int textColorResId) {
            this.textColorResId = textColorResId;
            return this;
        }

        public a_2 f(int backgroundColorResId) {
            this.backgroundColorResId = backgroundColorResId;
            return this;
        }

        public a_2 a(long duration) {
            this.duration = duration;
            return this;
        }

        public a_2 a(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void a() {
            final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            final LinearLayout bar = new LinearLayout(activity);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            int textColor = ContextCompat.getColor(activity, textColorResId);
            bar.setPadding(padding, padding, padding, padding);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorResId));

            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setTextColor(textColor);
            bar.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView actionView = new TextView(activity);
            actionView.setText(action);
            actionView.setTextColor(textColor);
            actionView.setPadding(padding, 0, 0, 0);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(bar);
                    listener.onClick(v);
                }
            });
            bar.addView(actionView);

            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    content.removeView(bar);
                }
            }, duration);
        }
    }
}
