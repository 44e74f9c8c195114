/*
 * Callback for the weather share sheet that picks its behavior from kind. With kind 0 it takes the
 * Uri of a PNG image and builds a send intent whose text names the app's package. It wraps that
 * intent in a chooser that reports the picked target to ShareIntentListener through a broadcast
 * PendingIntent. It then grants URI access to each activity that can handle the send intent and
 * launches the chooser through the sheet's launcher. Any other kind takes a Boolean and dismisses
 * the sheet once a non-null result arrives. Both paths return Unit.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.receivers.ShareIntentListener;

import java.util.List;

public final class ShareOrDismissHandler implements ValueMapper {
    public final int kind;
    public final WeatherShareBottomSheet sheet;

    public ShareOrDismissHandler(WeatherShareBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        List<ResolveInfo> resolvedActivities;
        Context appContext;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        WeatherShareBottomSheet sheet = this.sheet;
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                DialogTag tag = WeatherShareBottomSheet.DIALOG_TAG;
                // A null Uri skips the share entirely.
                if (uri != null) {
                    sheet.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    Object[] formatArgs = new Object[1];
                    Activity activity = sheet.getActivity();
                    // The share text's single format argument is the app package name. It is null
                    // when the sheet has no activity or the activity has no application context.
                    formatArgs[0] = (activity == null || (appContext = activity.getApplicationContext()) == null) ? null : appContext.getPackageName();
                    intent.putExtra("android.intent.extra.TEXT", sheet.getString(R.string.str_share_desc, formatArgs));
                    Intent receiverIntent = new Intent(sheet.getContext(), ShareIntentListener.class);
                    // Request code 0 with the same receiver intent means repeated shares get a
                    // matching PendingIntent rather than a new one.
                    PendingIntent broadcast = PendingIntent.getBroadcast(sheet.getContext(), 0, receiverIntent, PendingIntent.FLAG_IMMUTABLE);
                    Intent chooser = Intent.createChooser(intent, sheet.getString(R.string.str_share), broadcast.getIntentSender());
                    Context context = sheet.getContext();
                    // Without a context nothing is granted or launched, so the share does nothing.
                    if (context != null) {
                        // Activities are resolved for the raw send intent rather than the chooser,
                        // so the grants go to the apps that can receive the image.
                        Intrinsics.checkNotNull(chooser);
                        // The ResolveInfoFlags overload exists from API 33; older releases take
                        // the int.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resolvedActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
                            Intrinsics.checkNotNull(resolvedActivities);
                        } else {
                            resolvedActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            Intrinsics.checkNotNull(resolvedActivities);
                        }
                        // Grant read and write access to the shared image to every possible target.
                        for (ResolveInfo info : resolvedActivities) {
                            context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // The chooser is launched only after the loop finishes, so every matching
                        // target already has access when the user picks it.
                        sheet.activityLauncher.launch(chooser);
                    }
                }
                break;
            default:
                // Every kind other than 0 lands here, so the argument must be a Boolean or the
                // cast throws ClassCastException.
                Boolean result = (Boolean) obj;
                DialogTag dismissTag = WeatherShareBottomSheet.DIALOG_TAG;
                // True and false both dismiss the sheet. Only a null result leaves it open.
                if (result != null) {
                    sheet.dismiss();
                    break;
                }
                break;
        }
        return unit;
    }
}
