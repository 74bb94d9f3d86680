/*
 * Supplies a single shared ImageLoader, configured by inherited static fields that are assigned
 * when the class is initialized.
 */
package com.pelbeza.common;

import android.content.Context;

import com.pelbeza.welvelio.R;
import com.welvelio.android.image.ImageLoader;

public class ImageCache extends ImageLoader {

    private static volatile ImageCache instance = null;

    static {
        cacheSubdir = "/Android/data/com.welvelio.demo";
        placeholderResId = R.mipmap.picasso_loading;
        errorResId = R.mipmap.picasso_noimage;
    }

    public static ImageCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCache.class) {
                // Re-checked under the lock so two threads that both pass the first check create
                // only one instance; later calls ignore their context.
                if (instance == null) {
                    instance = new ImageCache(context);
                }
            }
        }
        return instance;
    }

    private ImageCache(Context context) {
        super(context);
    }

}
