/*
 * Provides a configured Picasso instance for subclasses: the constructor checks permissions, loads
 * placeholder and error drawables, and builds Picasso with an LRU memory cache sized from the app
 * heap and an OkHttp disk cache on external storage. The load methods fetch a URL into a Target or
 * ImageView with those drawables applied. MemoryCache reports and clears both the memory cache and
 * the disk cache directory.
 */
package com.welvelio.android.image;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.File;

public abstract class ImageLoader {
    /**
     * Subclasses must set all three before the constructor runs: it reads both resource ids, and
     * cacheSubdir is appended to the external storage path on every cache lookup.
     */
    protected static String cacheSubdir;
    protected static int placeholderResId;
    protected static int errorResId;
    private final MemoryCache memoryCache;
    private final BitmapDrawable placeholder;
    private final BitmapDrawable error;
    private final Picasso picasso;

    private static final File getCacheDir() {
        final String SD_CARD_CACHE_DIR = Environment.getExternalStorageDirectory().toString() + cacheSubdir;
        File cacheDir = new File(SD_CARD_CACHE_DIR);
        return cacheDir;
    }

    public BitmapDrawable getError() {
        return error;
    }

    private static void checkPermissions(Context context) {
        String[] permissionsRequired = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE
        };

        for (String permission : permissionsRequired) {
            // Throws on the first permission not granted, so construction fails before Picasso is
            // built.
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Error: PicassoHandle permissions required: " + permission);
            }
        }
    }

    protected ImageLoader(Context context) {
        checkPermissions(context);
        // Both casts require bitmap drawables; any other drawable type throws ClassCastException.
        placeholder = (BitmapDrawable) ContextCompat.getDrawable(context, placeholderResId);
        error = (BitmapDrawable) ContextCompat.getDrawable(context, errorResId);
        Picasso.Builder builder = new Picasso.Builder(context);
        memoryCache = new MemoryCache(context);
        // Picasso receives the same LruCache that MemoryCache wraps, so its size, maximum size and
        // clear apply to Picasso's in-memory images.
        builder.memoryCache(memoryCache.cache);
        builder.downloader(DiskCacheFactory.createCache());
        picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    /**
     * Each load variant shows the placeholder while fetching and the error drawable on failure;
     * loadResized also scales to size.x by size.y and center-crops.
     */
    public void loadTransformed(String url, Target target, Transformation transformer) {
        picasso.load(url).placeholder(placeholder).error(error).transform(transformer).into(target);
    }

    public void loadResized(String url, Target target, Point size) {
        picasso.load(url).placeholder(placeholder).error(error).resize(size.x, size.y).centerCrop().into(target);
    }

    public void load(String url, Target target) {
        picasso.load(url).placeholder(placeholder).error(error).into(target);
    }

    public void loadInto(String url, ImageView imageView) {
        picasso.load(url).placeholder(placeholder).error(error).into(imageView);
    }

    private static final class DiskCacheFactory {
        private static final int DISK_CACHE_MIN_BYTES = 5 * 1024 * 1024;
        private static final int DISK_CACHE_MAX_BYTES = 10 * DISK_CACHE_MIN_BYTES;

        private static OkHttpDownloader createCache() {
            File directory = getCacheDir();
            return new OkHttpDownloader(directory, calculateSize(directory));
        }

        /**
         * Sizes the disk cache at one fiftieth of the volume's total bytes, clamped to 5 MiB
         * through 50 MiB. A 16 GiB volume gives about 327 MiB, cut to 50 MiB; a 100 MiB volume
         * gives 2 MiB, raised to 5 MiB.
         */
        private static long calculateSize(final File file) {
            long size = DISK_CACHE_MIN_BYTES;

            try {
                StatFs statFs = new StatFs(file.getAbsolutePath());
                long blocks = statFs.getBlockCount();
                int blockSize = statFs.getBlockSize();
                // blocks is a long, so the product stays in long arithmetic for large volumes.
                long capacity = (blocks * blockSize) / 50;
                size = capacity;
            } catch (IllegalArgumentException e) {
                // directory not available, fall back to the minimum size
            }

            return Math.max(Math.min(size, DISK_CACHE_MAX_BYTES), DISK_CACHE_MIN_BYTES);
        }
    }

    public static final class MemoryCache {
        private final LruCache cache;

        private MemoryCache(Context context) {
            cache = new LruCache(computeCacheSize(context));
        }

        public int getMaxSize() {
            return cache.maxSize();
        }

        public int getSize() {
            return cache.size();
        }

        public void clear() {
            cache.clear();
        }

        public long getDiskUsage() {
            return directorySize(getCacheDir());
        }

        public boolean clearDisk() {
            return deleteRecursively(getCacheDir());
        }

        /**
         * Uses one seventh of the heap class, so a 64 MB class gives 67108864 / 7 = 9586980 bytes.
         * The large class is used only when the manifest asks for a large heap and the API level
         * is at least Honeycomb.
         */
        private static int computeCacheSize(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            int memoryClassBytes;

            if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                memoryClassBytes = activityManager.getLargeMemoryClass() * 1024 * 1024;
            } else {
                memoryClassBytes = memoryClass * 1024 * 1024;
            }

            return memoryClassBytes / 7;
        }

        /**
         * Sums file lengths recursively; a missing directory, or one whose listing returns null,
         * counts as 0.
         */
        private static long directorySize(File dir) {
            long length = 0;

            if (dir.exists()) {
                File[] files = dir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            length += directorySize(file);
                        } else {
                            length += file.length();
                        }
                    }
                }
            }

            return length;
        }

        /**
         * Deletes every file beneath dir but leaves the directories in place, and stops at the
         * first file that cannot be deleted. Returns true only if dir exists, can be listed and
         * every file was removed.
         */
        private static boolean deleteRecursively(File dir) {
            if (dir.exists()) {
                File[] files = dir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            if (!deleteRecursively(file)) {
                                return false;
                            }
                        } else {
                            if (!file.delete()) {
                                return false;
                            }
                        }
                    }

                    return true;
                }
            }

            return false;
        }
    }
}
