/*
 * Lazily builds and caches one value per application context through the provider.
 */
package com.android.launcher3.util;

import android.content.Context;

/** One object per application, made from the application context on first use. */
public class MainThreadInitializedObject<T> {
    private final ObjectProvider<T> mProvider;
    private T mValue;
    private Context mContext;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        mProvider = provider;
    }

    public synchronized T get(Context context) {
        Context app = context.getApplicationContext();
        // A call with a different application context replaces the cached value. The method is
        // synchronized, so concurrent first calls run the provider only once.
        if (mValue == null || mContext != app) {
            mContext = app;
            mValue = mProvider.get(app);
        }
        return mValue;
    }

    public interface ObjectProvider<T> {
        T get(Context context);
    }
}
