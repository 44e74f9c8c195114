// The library cases of the main class src/main/java/jaltetix/DispatchRunnable5.java (androidx Carousel, paging, Room, window, WorkManager; Adjust; Lottie), and the launcher cases whose owners exist nowhere in the project or whose host names (obfuscated lambdas) the written host classes do not hold, and cases 16 and 17, built only by the pending ActivityIconCache and IconPickerTask.
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.Window;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.paging.LivePagedList;
import androidx.room.InvalidationTracker;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.gestures.handlers.StartAppSearchGestureHandler;
import ch.android.launcher.iconpack.IconPickerActivity;
import ch.android.launcher.predictions.LawnchairAppPredictor;
import ch.android.launcher.smartspace.NowPlayingProvider;
import com.adjust.sdk.ActivityHandler;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.R;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.appprediction.PredictionUiStateManager;
import com.android.launcher3.touch.SwipeDetector;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

/**
 * Runs one of many small tasks, chosen by action, on target, so that one Runnable class can be
 * posted for all of them. Each caller must pair an action with a target of the type its case casts
 * to, or run throws ClassCastException.
 */
public final class DispatchRunnable5 implements Runnable {

    /**
     * Picks the case in run. Values with no case label (10 to 12, 19, negatives and anything above
     * 28) go to default.
     */
    public final int action;

    /**
     * The receiver or argument of the chosen case. It is cast only when run executes, so a type
     * mismatch shows up then, not at construction.
     */
    public final Object target;

    public DispatchRunnable5(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // One try covers every case, so checked exceptions such as an IOException from case 13's
        // file stream leave run unwrapped through sneakyThrow.
        try {
            Object obj = this.target;
            switch (this.action) {
                case 0:
                    Carousel.a((Carousel) obj);
                    break;
                case 1:
                    LivePagedList.a((LivePagedList) obj);
                    break;
                case 2:
                    InvalidationTracker.a((InvalidationTracker) obj);
                    break;
                case 3:
                    WindowAreaControllerImpl.b((WindowAreaPresentationSessionCallback) obj);
                    break;
                case 4:
                    WindowAreaControllerImpl.a((WindowAreaSessionCallback) obj);
                    break;
                case 5:
                    WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) obj);
                    break;
                case 6:
                    ExtensionWindowBackendApi0.a((Consumer) obj);
                    break;
                case 7:
                    CoroutineWorker.a((CoroutineWorker) obj);
                    break;
                case 8:
                    ConstraintTrackingWorker.b((ConstraintTrackingWorker) obj);
                    break;
                case 9:
                    ConstraintTrackingWorker.a((Job2) obj);
                    break;
                // Although it is written before later cases, default takes every action without a
                // label and treats target as a PredictionUiStateManager; for example, action 19
                // calls onAppsUpdated.
                default:
                    ((PredictionUiStateManager) obj).onAppsUpdated();
                    break;
                case 13:
                    LawnchairLauncher.Screenshot screenshot = (LawnchairLauncher.Screenshot) obj;
                    int screenshotFlag = LawnchairLauncher.Screenshot.T;
                    // If no view has the id R.id.launcher, no file is written and no callback is
                    // sent, but the activity still finishes.
                    LauncherRootView launcherRootView = (LauncherRootView) screenshot.findViewById(R.id.launcher);
                    if (launcherRootView != null) {
                        // Uses the view's current size, so the view must already be laid out; a
                        // width or height of zero makes createBitmap throw, and run rethrows that.
                        Bitmap bitmap = Bitmap.createBitmap(launcherRootView.getWidth(), launcherRootView.getHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                        launcherRootView.draw(new Canvas(bitmap));
                        // Writes into tmp under the app's files directory, creating it if needed,
                        // and every run overwrites the same screenshot.png.
                        File file = new File(screenshot.getFilesDir(), "tmp");
                        file.mkdirs();
                        File screenshotFile = new File(file, "screenshot.png");
                        // The stream is opened outside the inner try, so a failure to open it
                        // reaches the outer catch and is rethrown without notifying the callback
                        // or finishing the activity.
                        FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                            Bundle bundle = new Bundle(1);
                            bundle.putString("uri", Uri.fromFile(screenshotFile).toString());
                            // The starter passes a ResultReceiver as the callback extra. On
                            // success it gets result code -1 with the file's uri; without a
                            // receiver, the file is still written but no one is told.
                            ResultReceiver resultReceiver = (ResultReceiver) screenshot.getIntent().getParcelableExtra("callback");
                            if (resultReceiver != null) {
                                resultReceiver.send(-1, bundle);
                            }
                        } catch (Exception e) {
                            fileOutputStream.close();
                            ResultReceiver failureReceiver = (ResultReceiver) screenshot.getIntent().getParcelableExtra("callback");
                            if (failureReceiver != null) {
                                // On failure the code is 0 and no bundle is sent, so the receiver
                                // cannot find a uri.
                                failureReceiver.send(0, null);
                            }
                            e.printStackTrace();
                        }
                    }
                    // Reached after success, after a caught failure and when the launcher view is
                    // missing.
                    screenshot.finish();
                    break;
                case 14:
                    ((SwipeDetector) obj).finishedScrolling();
                    break;
                case 15:
                    StartAppSearchGestureHandler.d((GestureTouchController) obj);
                    break;
                case 16:
                    IconSource2 iconSource = (IconSource2) obj;
                    // load finishes before the release below, so a thread waiting on lock resumes
                    // only once loading is done.
                    iconSource.load();
                    Semaphore semaphore = iconSource.lock;
                    if (semaphore != null) {
                        semaphore.release();
                    }
                    ArrayList callbacks = iconSource.callbacks;
                    for (ValueMapper callback : (ArrayList<ValueMapper>) callbacks) {
                        // Each queued callback receives the loaded source once; clearing the list
                        // afterwards keeps a later run from calling them again.
                        callback.invoke(iconSource);
                    }
                    callbacks.clear();
                    break;
                case 17:
                    Semaphore pickerSemaphore = (Semaphore) obj;
                    int pickerFlag = IconPickerActivity.c0;
                    // Releases one permit for whichever thread is blocked acquiring this
                    // semaphore.
                    pickerSemaphore.release();
                    break;
                case 18:
                    LawnchairAppPredictor.b((LawnchairAppPredictor) obj);
                    break;
                case 20:
                    IconPackListAdapter iconPackAdapter = (IconPackListAdapter) obj;
                    int iconPackMode = IconPackSwipeCallback.mode;
                    // Refreshes only the row at dividerIndex rather than the whole list.
                    iconPackAdapter.notifyItemChanged(iconPackAdapter.dividerIndex);
                    break;
                case 21:
                    ThemedPreference themedPreference = (ThemedPreference) obj;
                    int preferenceMode = ThemedPreference.mode;
                    Window window = themedPreference.getDialog().getWindow();
                    if (window != null) {
                        // The dialog's positive, negative and neutral buttons are each styled only
                        // if the window holds them.
                        TextView textView = (TextView) window.findViewById(android.R.id.button1);
                        if (textView != null) {
                            ViewUtils2.setTextStyle(textView, 4);
                        }
                        TextView textView2 = (TextView) window.findViewById(android.R.id.button2);
                        if (textView2 != null) {
                            ViewUtils2.setTextStyle(textView2, 4);
                        }
                        TextView textView3 = (TextView) window.findViewById(android.R.id.button3);
                        if (textView3 != null) {
                            ViewUtils2.setTextStyle(textView3, 4);
                        }
                    }
                    break;
                case 22:
                    ProviderListAdapter providerListAdapter = (ProviderListAdapter) obj;
                    int providerMode = ProviderSwipeCallback.mode;
                    // Refreshes only the row at changedPosition rather than the whole list.
                    providerListAdapter.notifyItemChanged(providerListAdapter.changedPosition);
                    break;
                case 23:
                    NowPlayingProvider.d((NowPlayingProvider) obj);
                    break;
                case 24:
                    ActivityHandler.b((ActivityHandler) obj);
                    break;
                case 25:
                    HashMap compositionCache = CompositionLoader.cache;
                    PathUtils.closeQuietly((InputStream) obj);
                    break;
                case 26:
                    BackgroundWorker backgroundWorker = (BackgroundWorker) obj;
                    ExecutorService workerExecutor = BackgroundWorker.executor;
                    // process runs on whatever thread runs this Runnable.
                    backgroundWorker.process();
                    break;
                case 27:
                    AllAppsContainerView.d((AllAppsContainerView) obj);
                    break;
                case 28:
                    AlphabeticalAppsList.b((AlphabeticalAppsList) obj);
                    break;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, whether checked or not; the throw is only
            // there for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the cases above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and cannot fail. At the call site T is
        // inferred as an unchecked type, so javac asks for no throws clause.
        throw (T) thrown;
    }
}
