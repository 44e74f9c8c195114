/*
 * Restores a launcher backup archive on a background thread and drives the restore screen around
 * it. onPreExecute runs on the UI thread, swaps the options for a progress display and records the
 * three checkbox choices. doInBackground turns those choices into a bitmask and streams the
 * matching zip entries over the database and settings files, or onto the wallpaper. onPostExecute
 * reads the bitmask back to flush or clear caches, mark a pending database restore and schedule
 * the restart, and it treats -1 as failure.
 */
package jaltetix;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ch.android.launcher.backup.RestoreBackupActivity;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.R;
import com.android.launcher3.Utilities;
import com.android.launcher3.provider.RestoreDbTask;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class RestoreBackupTask extends AsyncTask<Void, Void, Integer> {

    public static final int NO_FLAGS = 0;

    public final RestoreBackupActivity activity;
    public final Context context;

    public boolean restoreDatabase;
    public boolean restorePreferences;
    public boolean restoreWallpaper;

    public RestoreBackupTask(RestoreBackupActivity activity, RestoreBackupActivity context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Returns the requested-items bitmask (1 database, 2 settings, 4 wallpaper), not what the
     * archive actually held: database plus wallpaper gives 5, and nothing ticked gives 0, which
     * the caller still treats as success.
     */
    @Override
    public final Integer doInBackground(Void[] voids) {
        Intrinsics.checkNotNullParameter(voids, "params");

        int flags = NO_FLAGS;
        if (restoreDatabase) {
            flags |= 1;
        }
        if (restorePreferences) {
            flags |= 2;
        }
        if (restoreWallpaper) {
            flags |= 4;
        }
        // Target paths are resolved from the backup reader's context, so restored files land in
        // that context's data directory.
        BackupReader backup = activity.getBackupReader();
        Uri uri = backup.uri;
        Context backupContext = backup.context;
        try {
            ContextWrapper contextWrapper = new ContextWrapper(backupContext);
            File dbFile = contextWrapper.getDatabasePath("launcher.db");
            // The data directory is taken as the parent of the cache directory, and both settings
            // paths are built under its shared_prefs folder.
            String dataDir = contextWrapper.getCacheDir().getParent();
            File settingsFile = new File(dataDir,
                    "shared_prefs/" + contextWrapper.getPackageName() + "_preferences.xml");
            File launcherSettingsFile = new File(dataDir, "shared_prefs/" + Utilities.SHARED_PREFERENCES_KEY + ".xml");
            // A null descriptor fails the not-null check and reaches the outer catch, which
            // returns -1.
            ParcelFileDescriptor pfd = backupContext.getContentResolver().openFileDescriptor(uri, "r");
            Intrinsics.checkNotNull(pfd);
            FileInputStream inStream = new FileInputStream(pfd.getFileDescriptor());
            ZipInputStream zipIn = new ZipInputStream(inStream);
            byte[] data = new byte[2018];
            try {
                ZipEntry entry;
                // Each entry is matched by name to one destination. Unmatched or unselected
                // entries hit continue, and getNextEntry then skips the unread rest of that entry.
                while ((entry = zipIn.getNextEntry()) != null) {
                    File file;
                    if (Intrinsics.areEqual(entry.getName(), dbFile.getName())) {
                        if ((flags & 1) == 0) {
                            continue;
                        }
                        backupContext.deleteDatabase(dbFile.getPath());
                        file = dbFile;
                    } else if (StringsKt.endsWith(entry.getName(), "_preferences.xml", false)) {
                        if ((flags & 2) == 0) {
                            continue;
                        }
                        file = settingsFile;
                    } else if (Intrinsics.areEqual(entry.getName(), launcherSettingsFile.getName())) {
                        if ((flags & 2) == 0) {
                            continue;
                        }
                        file = launcherSettingsFile;
                    } else {
                        // The wallpaper is decoded straight from the entry's data instead of being
                        // written to a file, so this branch ends in continue and never reaches the
                        // copy loop.
                        if (Intrinsics.areEqual(entry.getName(), "wallpaper.png") && (flags & 4) != 0) {
                            WallpaperManager.getInstance(backupContext)
                                    .setBitmap(BitmapFactory.decodeStream(zipIn));
                        }
                        continue;
                    }
                    // Copies the current entry chunk by chunk until the zip stream returns -1 at
                    // the entry's end, and closes each output file after its copy.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        int count;
                        while ((count = zipIn.read(data, 0, 2018)) != -1) {
                            out.write(data, 0, count);
                        }
                    }
                }
            } catch (Throwable t) {
                // A failure part way through returns -1 after closing the streams, but files that
                // were already written stay overwritten.
                Log.e("LawnchairBackup", "Failed to restore " + uri, t);
                zipIn.close();
                inStream.close();
                pfd.close();
                return -1;
            }
            zipIn.close();
            inStream.close();
            pfd.close();
            if ((flags & 2) != 0) {
                // The settings in memory are read again from the restored files, so that the writes
                // before the restart (RestoreDbTask's mark) keep the restored values.
                backupContext.getSharedPreferences(Utilities.SHARED_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
                backupContext.getSharedPreferences(contextWrapper.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
            }
            return flags;
        } catch (Throwable t) {
            Log.e("LawnchairBackup", "Failed to restore " + uri, t);
            return -1;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        View warningView = activity.optionsView.getValue();
        if (warningView != null) {
            warningView.setVisibility(View.GONE);
        }
        FloatingActionButton proceedButton = activity.getFab();
        if (proceedButton != null) {
            proceedButton.setVisibility(View.GONE);
        }
        View progressView = activity.progressView.getValue();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        TextView summaryView = activity.getProgressText();
        if (summaryView != null) {
            summaryView.setVisibility(View.VISIBLE);
        }
        activity.setInProgress(true);
        // A missing checkbox counts as unchecked, so that item is not restored.
        CheckBox restoreDatabaseCheckbox = activity.databaseCheckbox.getValue();
        restoreDatabase = restoreDatabaseCheckbox != null && restoreDatabaseCheckbox.isChecked();
        CheckBox restorePreferencesCheckbox = activity.settingsCheckbox.getValue();
        restorePreferences = restorePreferencesCheckbox != null && restorePreferencesCheckbox.isChecked();
        CheckBox restoreWallpaperCheckbox = activity.wallpaperCheckbox.getValue();
        restoreWallpaper = restoreWallpaperCheckbox != null && restoreWallpaperCheckbox.isChecked();
    }

    @Override
    public final void onPostExecute(Integer result) {
        int restoredItems = result;
        super.onPostExecute(restoredItems);
        // Any value from 0 upward is a success, because doInBackground uses -1 only for failure.
        if (restoredItems > -1) {
            TextView summaryView = activity.getProgressText();
            if (summaryView != null) {
                summaryView.setText(activity.getString(R.string.backup_restarting));
            }
            // When settings were not restored, the current in-memory settings are flushed while
            // suppressChanges is held true and then reset. When they were restored, the icon cache
            // is cleared instead.
            if ((restoredItems & 2) == 0) {
                LawnchairPrefs lawnchairPrefs = Utilities.getLawnchairPrefs(activity);
                lawnchairPrefs.suppressChanges = true;
                lawnchairPrefs.flush(true);
                lawnchairPrefs.suppressChanges = false;
            } else {
                LauncherAppState.getInstance(context).getIconCache().clear();
            }
            if ((restoredItems & 1) != 0) {
                // Trigger database restore
                RestoreDbTask.setPending(context, true);
            }
            // The restart runnable runs half a second later on a Handler bound to the calling
            // thread's looper, which here is the UI thread.
            new Handler().postDelayed(new RestoreRunnable(activity, 1), 500);
        } else {
            // On failure the screen leaves the in-progress state and shows the failure message
            // with a close icon.
            activity.setInProgress(false);
            activity.showMessage(R.drawable.ic_close, R.string.failed);
        }
    }

}
