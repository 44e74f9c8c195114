package com.google.android.apps.nexuslauncher.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers an app search: the query is the last path segment of the URI; each row's
 * {@link SearchManager#SUGGEST_COLUMN_INTENT_DATA} names an installed app one of whose label words
 * begins with the query, in label order.
 */
public class AppSearchProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = uri.getLastPathSegment().toLowerCase(Locale.getDefault());
        UserManager userManager = getContext().getSystemService(UserManager.class);
        List<LauncherActivityInfo> matches = new ArrayList<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(getContext()).getActivityList(null, user)) {
                for (String word : info.getLabel().toString().toLowerCase(Locale.getDefault()).split("\\s+")) {
                    if (word.startsWith(query)) {
                        matches.add(info);
                        break;
                    }
                }
            }
        }
        matches.sort((a, b) -> a.getLabel().toString().compareToIgnoreCase(b.getLabel().toString()));
        MatrixCursor cursor = new MatrixCursor(new String[]{SearchManager.SUGGEST_COLUMN_INTENT_DATA});
        for (LauncherActivityInfo info : matches) {
            cursor.addRow(new Object[]{new Uri.Builder().scheme("launcher").authority("app")
                    .appendQueryParameter("component", info.getComponentName().flattenToString())
                    .appendQueryParameter("user", String.valueOf(userManager.getSerialNumberForUser(info.getUser())))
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
