/*
 * Wraps android.util.Log behind a global switch and a fixed level threshold. Each method writes
 * only when enabled is true and LOG_LEVEL is below that method's cutoff. The format variants call
 * String.format only after that check passes, and the throwable variants hand the Throwable on to
 * Log.
 */
package com.welvelio.android.text;

import android.util.Log;

/**
 * Logging wrapper that writes nothing while 'enabled' is false.
 */
public class Logger {

    /**
     * Set to 2, so every cutoff shown (3, 4, 5, 7) passes and only enabled decides whether output
     * is written.
     */
    private static final int LOG_LEVEL = 2;

    /**
     * Public and mutable, and read on every call, so changing it takes effect at once for all
     * callers.
     */
    public static boolean enabled = true;

    public static void verbose(String tag, String message) {
        if (enabled && Logger.LOG_LEVEL < 3) Log.v(tag, message);
    }

    public static void verboseFormat(String tag, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 3) Log.v(tag, String.format(message, args));
    }

    public static void verboseThrowable(String tag, Throwable log, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 3) Log.v(tag, String.format(message, args), log);
    }

    public static void debug(String tag, String message) {
        if (enabled && Logger.LOG_LEVEL < 4) Log.d(tag, message);
    }

    public static void debugFormat(String tag, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 4) Log.d(tag, String.format(message, args));
    }

    public static void debugThrowable(String tag, Throwable log, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 4) Log.d(tag, String.format(message, args), log);
    }

    /**
     * Trace writes at the verbose priority like verbose, but has the higher cutoff of 5.
     */
    public static void trace(String tag, String message) {
        if (enabled && Logger.LOG_LEVEL < 5) Log.v(tag, message);
    }

    public static void traceFormat(String tag, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 5) Log.v(tag, String.format(message, args));
    }

    public static void traceThrowable(String tag, Throwable log, String message, Object... args) {
        if (enabled && Logger.LOG_LEVEL < 5) Log.v(tag, String.format(message, args), log);
    }

    /**
     * error writes at Log.e, with the detail appended to the message, and stays on up to level 6.
     */
    public static void error(String tag, String message, String detail) {
        if (enabled && Logger.LOG_LEVEL < 7) Log.e(tag, message + ": " + detail);
    }

}
