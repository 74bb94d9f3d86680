package com.pelbeza.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Usage events and the About screen's actions (like, share, feedback, website). The remote
 * analytics service that track() would report to is not part of this code: track() only logs
 * the event. The liked flag is kept in SharedPreferences; the store, mail and web addresses are
 * placeholders built from the package name.
 */
public class Analytics {

    private static final String TAG = Analytics.class.getSimpleName();
    /**
     * Renaming the file or the key loses the liked flag already saved on a device.
     */
    private static final String PREFS_NAME = "ANALYTICS";
    private static final String KEY_LIKED = "app:liked";

    public enum AnalyticsEvent {
        RESUME_APPLICATION, PAUSE_APPLICATION, ATTEMPTED_SEARCH, SUCCESSFUL_SEARCH
    }

    public interface AnalyticsCallback {
        void onLiked();
    }

    private final Context context;

    private Analytics(Context context) {
        this.context = context;
    }

    /**
     * A light wrapper made per call around the caller's context, so the intents below start from
     * the calling activity and no activity is held after it goes.
     */
    public static Analytics getInstance(Context context) {
        // Holds nothing but the context, so a new instance per call costs little.
        return new Analytics(context);
    }

    /**
     * Stand-in for the remote analytics call: logs the event only.
     */
    public void track(AnalyticsEvent event) {
        Log.d(TAG, "event " + event);
    }

    /**
     * False until likeApp has got past the store launch once on this install.
     */
    public boolean isLiked() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_LIKED, false);
    }

    /**
     * Opens the app's store page, then marks the app as liked and tells the callback.
     */
    public void likeApp(AnalyticsCallback callback) {
        // Throws if no app handles the store link; then the flag is not set and the callback is
        // not called.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl())));
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_LIKED, true).apply();
        // Must not be null.
        callback.onLiked();
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Have a look at this app: " + storeUrl());
        // The chooser shows every time, even if the user has picked a default share app.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void sendFeedback() {
        // SENDTO with a mailto link offers only apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@example.com"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + context.getPackageName());
        context.startActivity(intent);
    }

    public void openWebsite() {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://example.com/" + context.getPackageName())));
    }

    private String storeUrl() {
        return "market://details?id=" + context.getPackageName();
    }
}
