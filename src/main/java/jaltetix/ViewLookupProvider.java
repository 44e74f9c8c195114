/*
 * Resolves one of thirteen values for a RestoreBackupActivity, chosen by the index fixed at
 * construction. Most indexes look up a view by id in the activity, index 8 builds a BackupReader
 * from the launching intent, and index 9 wraps the activity's current reader. Nothing is cached
 * here, so every invoke call repeats the lookup or builds a new object. The view lookups return
 * whatever findViewById gives for the activity's current content.
 */
package jaltetix;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import ch.android.launcher.backup.RestoreBackupActivity;

import com.android.launcher3.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewLookupProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 11 map to specific results, and any other value,
     * including a negative one, falls to the default progress view.
     */
    public final int which;
    public final RestoreBackupActivity activity;

    public ViewLookupProvider(RestoreBackupActivity restoreBackupActivity, int i) {
        this.which = i;
        this.activity = restoreBackupActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                int flags = RestoreBackupActivity.classFlags;
                return (AppCompatEditText) this.activity.findViewById(R.id.name);
            }
            case 1: {
                int flags = RestoreBackupActivity.classFlags;
                return (ProgressBar) this.activity.findViewById(R.id.progressBar);
            }
            case 2: {
                int flags = RestoreBackupActivity.classFlags;
                return (TextView) this.activity.findViewById(R.id.progress_text);
            }
            case 3: {
                int flags = RestoreBackupActivity.classFlags;
                return (ImageView) this.activity.findViewById(R.id.success_icon);
            }
            case 4: {
                int flags = RestoreBackupActivity.classFlags;
                return (AppCompatEditText) this.activity.findViewById(R.id.timestamp);
            }
            case 5: {
                int flags = RestoreBackupActivity.classFlags;
                return (CheckBox) this.activity.findViewById(R.id.content_homescreen);
            }
            case 6: {
                int flags = RestoreBackupActivity.classFlags;
                return (CheckBox) this.activity.findViewById(R.id.content_settings);
            }
            case 7: {
                int flags = RestoreBackupActivity.classFlags;
                return (CheckBox) this.activity.findViewById(R.id.content_wallpaper);
            }
            case 8: {
                int flags = RestoreBackupActivity.classFlags;
                // The backup comes either from an explicit "uri" extra or from the intent data.
                if (this.activity.getIntent().hasExtra("uri")) {
                    Object companion = BackupReader.Companion;
                    // The extra is read as a string and parsed, and checkNotNullExpressionValue
                    // throws if parse returned null.
                    Uri uri = Uri.parse(this.activity.getIntent().getStringExtra("uri"));
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    return new BackupReader(this.activity, uri);
                }
                Object companion = BackupReader.Companion;
                Uri data = this.activity.getIntent().getData();
                // This path is reached only when there is no uri extra; if the intent also carries
                // no data, checkNotNull throws instead of building a reader with a null Uri.
                Intrinsics.checkNotNull(data);
                return new BackupReader(this.activity, data);
            }
            case 9: {
                int flags = RestoreBackupActivity.classFlags;
                // Wraps whatever getBackupReader returns at call time, so each call yields a fresh
                // wrapper around that reader.
                return new BackupReaderWrapper(this.activity.getBackupReader());
            }
            case 10: {
                int flags = RestoreBackupActivity.classFlags;
                // Unlike the other view cases, this result is not cast, so callers receive a plain
                // View.
                return this.activity.findViewById(R.id.config);
            }
            case 11: {
                int flags = RestoreBackupActivity.classFlags;
                return (FloatingActionButton) this.activity.findViewById(R.id.fab);
            }
            default: {
                int flags = RestoreBackupActivity.classFlags;
                return this.activity.findViewById(R.id.progress);
            }
        }
    }
}
