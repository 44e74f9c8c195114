/*
 * Does work only in call: for the generate_new_screen_id method it returns a bundle whose value
 * key is one past the last entry of the home screen's screen list. The query, insert, delete,
 * update and getType methods store nothing and return null or 0.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** Answers the launcher settings calls: a new screen id follows the highest screen of the home screen. */
public class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.launcher3.settings";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name gets null.
        if (!"generate_new_screen_id".equals(method)) return null;
        com.android.launcher3.util.IntArray screens =
                LauncherAppState.getInstance(getContext()).getModel().getBgDataModel().collectWorkspaceScreens();
        Bundle result = new Bundle();
        // For example, screens 0, 1 and 3 give 4.
        result.putInt("value", screens.get(screens.size() - 1) + 1);
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
