/*
 * Writes a launcher backup as a ZIP archive, off the UI thread, to the URI held by
 * NewBackupActivity. onPreExecute switches the screen to its progress view and copies the checkbox
 * states and the backup name into fields. doInBackground then collects the chosen files, may wait
 * for a screenshot, temporarily changes two launcher preferences, writes a metadata entry, the
 * wallpaper and the files, and restores the preferences. onPostExecute receives the caught
 * exception, or null on success, and either opens the backup list or clears the in-progress state.
 */
package jaltetix;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.ScreenshotTaker;
import ch.android.launcher.backup.BackupListActivity;
import ch.android.launcher.backup.NewBackupActivity;

import com.android.launcher3.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackupTask extends AsyncTask {
    public final Context context;
    /**
     * These fields are filled by onPreExecute on the UI thread and read by doInBackground, so the
     * background work never touches views.
     */
    public boolean includeWallpaper;
    public boolean includeDatabase;
    public boolean includePrefs;
    public String backupName;

    public final NewBackupActivity activity;

    public BackupTask(NewBackupActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // bit flags stored in the backup metadata: 1 database, 2 preferences, 4 wallpaper, 8 screenshot
            int flags = (this.includeDatabase ? 1 : 0)
                    | (this.includePrefs ? 2 : 0)
                    | (this.includeWallpaper ? 4 : 0);
            String[] entryNames = BackupReader.entryNames;
            String backupNameStr = this.backupName;
            Uri uri = activity.backupUri;
            Context context = this.context;
            ContextWrapper wrapper = new ContextWrapper(context);
            ArrayList<File> files = new ArrayList<>();
            if ((flags & 1) != 0) {
                File databasePath = wrapper.getDatabasePath("launcher.db");
                files.add(databasePath);
            }
            if ((flags & 2) != 0) {
                // shared_prefs sits beside the cache directory, so the parent of getCacheDir is
                // the app's data directory.
                String parent = wrapper.getCacheDir().getParent();
                // The app's own default settings file, and the launcher's settings file (Utilities.getPrefs).
                files.add(new File(parent,
                        "shared_prefs/" + wrapper.getPackageName() + "_preferences.xml"));
                files.add(new File(parent, "shared_prefs/" + Utilities.SHARED_PREFERENCES_KEY + ".xml"));
            }
            LawnchairPrefs lawnchairPrefs = Utilities.getLawnchairPrefs(context);
            PropertyRef[] properties = LawnchairPrefs.delegatedProperties;
            // The element at index 84 is the property reference passed to the backupScreenshot
            // delegate; index 77 below is the one for backupExcludedPref.
            PropertyRef screenshotProperty = properties[84];
            boolean screenshotTaken;
            if ((Boolean) lawnchairPrefs.backupScreenshot.getValue(screenshotProperty)) {
                File screenshot = new File(context.getFilesDir(), "tmp/screenshot.png");
                // An old screenshot is deleted first, so a file that exists after the capture can
                // only come from this run, and that decides bit 8 and whether the file is
                // archived.
                if (screenshot.exists()) {
                    screenshot.delete();
                }
                boolean launcherFlag = LawnchairLauncher.takingScreenshot;
                kotlin.jvm.internal.Ref.ObjectRef<Uri> holder = new kotlin.jvm.internal.Ref.ObjectRef<>();
                // The semaphore starts with zero permits, so the acquire below blocks this
                // background thread until a release and is not cut short by interrupts; the
                // release right after it puts the permit back.
                Semaphore semaphore = new Semaphore(0);
                ScreenshotTaker.takeScreenshot(context, HandlerHolder.handler.getValue(),
                        new ScreenshotCallback(0, holder, semaphore));
                // wait until the screenshot callback has released the semaphore
                semaphore.acquireUninterruptibly();
                semaphore.release();
                Uri screenshotUri = holder.element;
                screenshotTaken = screenshot.exists();
                if (screenshotTaken) {
                    files.add(screenshot);
                }
            } else {
                screenshotTaken = false;
            }
            // The current exclusion value is saved so the finally block can restore it. Both edits
            // happen before any file is copied into the archive, and blockingEdit is set only
            // around them.
            boolean backupExcluded = lawnchairPrefs.isBackupExcluded();
            LawnchairPrefs editPrefs = Utilities.getLawnchairPrefs(context);
            editPrefs.blockingEdit = true;
            editPrefs.setBackupInProgress(true);
            PropertyRef excludedProperty = properties[77];
            editPrefs.backupExcludedPref.setValue(excludedProperty, Boolean.FALSE);
            editPrefs.blockingEdit = false;
            // These are declared outside the try so the finally block can close them. If opening
            // the URI fails they stay null, no archive is written, the preferences are still
            // restored, and the failure leaves through sneakyThrow.
            ParcelFileDescriptor descriptor = null;
            FileOutputStream fileStream = null;
            Exception error = null;
            try {
            descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
            fileStream = new FileOutputStream(descriptor.getFileDescriptor());
            ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(fileStream));
            byte[] buffer = new byte[2018];
            try {
                zipStream.putNextEntry(new ZipEntry("lcbkp"));
                // The metadata entry always comes first. Bit 8 is added only if the screenshot
                // file exists, so database and wallpaper with a screenshot give 1|4|8 = 13, and
                // preferences alone without one give 2.
                byte[] bytes = BackupMetadata.create(screenshotTaken ? flags | 8 : flags, backupNameStr)
                        .toString().getBytes(TextCharsets.DEFAULT);
                zipStream.write(bytes);
                if ((flags & 4) != 0) {
                    Bitmap bitmap = Utilities.drawableToBitmap(WallpaperManager.getInstance(context).getDrawable(),
                            true, 0);
                    if (bitmap != null) {
                        zipStream.putNextEntry(new ZipEntry("wallpaper.png"));
                        // PNG is lossless, so 100 only fills the quality argument. The bitmap is
                        // compressed straight into the open wallpaper.png entry. If the conversion
                        // yields null, no entry is written, and the metadata keeps bit 4 either
                        // way.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, zipStream);
                    }
                }
                // Entries use the bare file name, so two files with the same name make
                // ZipOutputStream throw on the duplicate. A file not written yet (launcher.db of
                // the in-memory model) is left out.
                for (File file : files) {
                    if (!file.exists()) {
                        continue;
                    }
                    // Each file is read through its own buffered stream and copied in chunks no
                    // larger than the shared buffer, writing only the bytes actually read; a
                    // 5000-byte file may arrive as 2018, 2018 and 964 bytes.
                    BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 2018);
                    // The finally closes the input even when a ZIP write fails; that failure then
                    // reaches the catch below and ends the whole copy.
                    try {
                    zipStream.putNextEntry(new ZipEntry(file.getName()));
                    while (true) {
                        int read = input.read(buffer, 0, 2018);
                        if (read == -1) {
                            break;
                        }
                        zipStream.write(buffer, 0, read);
                    }
                    } finally {
                        input.close();
                    }
                }
            } catch (Exception e) {
                // A failure stops the remaining entries but is returned rather than thrown, so
                // onPostExecute sees it; the streams below are still closed.
                error = e;
                Log.e("LawnchairBackup", "Failed to create backup", e);
            } catch (Throwable t) {
                // throwables that are not exceptions, such as running out of memory, fail the backup too
                error = new Exception(t);
            }
            // Closing the ZIP stream finishes the archive, including its central directory, before
            // the file stream and descriptor beneath it are closed.
            zipStream.close();
            fileStream.close();
            descriptor.close();
            } finally {
            // This runs whether or not the archive succeeded: it clears the in-progress flag and
            // puts back the saved exclusion value.
            LawnchairPrefs restorePrefs = Utilities.getLawnchairPrefs(context);
            restorePrefs.blockingEdit = true;
            restorePrefs.setBackupInProgress(false);
            PropertyRef restoreProperty = LawnchairPrefs.delegatedProperties[77];
            restorePrefs.backupExcludedPref.setValue(restoreProperty, backupExcluded);
            restorePrefs.blockingEdit = false;
            if (fileStream != null) {
                fileStream.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
            }
            // Null means success; onPostExecute casts this value back to Exception.
            return error;
        } catch (Throwable t) {
            // Failures outside the inner catch, such as opening the URI, are rethrown unchanged
            // instead of returned.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // This is doInBackground's return value. On success the registry is marked changed and the
        // backup list opens; on failure only the activity's in-progress state is cleared.
        Exception error = (Exception) result;
        super.onPostExecute(error);
        NewBackupActivity activity = this.activity;
        if (error == null) {
            ActivityRegistry.get(activity).setChanged(true);
            activity.startActivity(new Intent(activity, BackupListActivity.class));
        } else {
            NewBackupActivity.setInProgress(activity, false);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Any view lookup can yield null, so every view and checkbox is null-checked, and a
        // missing checkbox counts as unchecked.
        View contentView = this.activity.contentView.getValue();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }

        FloatingActionButton startButton = this.activity.startButton.getValue();
        if (startButton != null) {
            startButton.setVisibility(View.GONE);
        }

        View progressView = this.activity.progressView.getValue();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }

        NewBackupActivity.setInProgress(this.activity, true);
        CheckBox databaseBox = this.activity.databaseCheckbox.getValue();
        this.includeDatabase = databaseBox != null && databaseBox.isChecked();

        CheckBox prefsBox = this.activity.settingsCheckbox.getValue();
        this.includePrefs = prefsBox != null && prefsBox.isChecked();

        CheckBox wallpaperBox = this.activity.wallpaperCheckbox.getValue();
        this.includeWallpaper = wallpaperBox != null && wallpaperBox.isChecked();

        AppCompatEditText nameField = this.activity.getBackupNameField();
        Editable text;
        String name;
        // A missing field, text or string all fall back to an empty name.
        if (nameField == null || (text = nameField.getText()) == null || (name = text.toString()) == null) {
            name = "";
        }
        this.backupName = name;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
