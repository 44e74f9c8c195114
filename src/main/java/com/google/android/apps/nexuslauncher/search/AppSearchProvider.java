package com.google.android.apps.nexuslauncher.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.UserManager;

import ch.android.launcher.LawnchairAppFilter;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.ComponentKey;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jaltetix.AppSearchTask;

/**
 * Answers an app search: the query is the last path segment of the URI. The search runs as the
 * first commit's {@link AppSearchTask} on the model's worker thread; each row's
 * {@link SearchManager#SUGGEST_COLUMN_INTENT_DATA} names an app it found, in its order. Declared
 * nowhere: written from AppSearchTask (its {@code appFilter}) and AppSearchAlgorithm (the rows).
 */
public class AppSearchProvider extends ContentProvider {
    /** Made by AppSearchTask on its first search and kept for the next ones. */
    public LawnchairAppFilter appFilter;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        AppSearchTask search = new AppSearchTask(this, uri.getLastPathSegment());
        LauncherAppState.getInstance(getContext()).getModel().enqueueModelUpdateTask(search);
        MatrixCursor cursor = new MatrixCursor(new String[]{SearchManager.SUGGEST_COLUMN_INTENT_DATA});
        List<AppInfo> apps;
        try {
            apps = (List<AppInfo>) search.task.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            return cursor;
        }
        UserManager userManager = getContext().getSystemService(UserManager.class);
        for (AppInfo app : apps) {
            cursor.addRow(new Object[]{new Uri.Builder().scheme("launcher").authority("app")
                    .appendQueryParameter("component", app.componentName.flattenToString())
                    .appendQueryParameter("user", String.valueOf(userManager.getSerialNumberForUser(app.user)))
                    .build().toString()});
        }
        return cursor;
    }

    /** The app a result row's URI names. */
    public static ComponentKey toComponentKey(Context context, Uri uri) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return new ComponentKey(ComponentName.unflattenFromString(uri.getQueryParameter("component")),
                userManager.getUserForSerialNumber(Long.parseLong(uri.getQueryParameter("user"))));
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
