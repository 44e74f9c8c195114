// The library kinds of the merged helper; its project kind (4, the hot-words request) is src/main/java/jaltetix/MixedHelper.java.
package jaltetix;

import com.google.android.gms.tasks.Task;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.android.launcher3.anim.AnimatorPlaybackController;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One class plays a different role for each kind: each constructor fixes kind and fills primary
 * and secondary, and each interface method then casts those two fields to the types its role
 * needs. The methods do not check kind first, so a method works only on a helper built by the
 * matching constructor.
 */
public final class MixedHelper implements StringLookup, RevealAnimationSource, BitmapStrategy, ContextProviderFactory, InstanceProvider, TaskContinuation {
    /**
     * Shared instance that clearInstance tears down; the shown code only reads it and sets it to
     * null.
     */
    public static MixedHelper instance;
    /**
     * Not final because clear() fills it lazily with a DataHolder the first time it runs.
     */
    public Object secondary;
    public final Object primary;
    public final int kind;

    /**
     * Stores the pair as given, without checks; the methods cast the two values later, according
     * to kind.
     */
    public MixedHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 23 holds only the context, while any other kind also creates an observer and registers
     * it for GservicesUris.CONTENT_URI and its descendant URIs (the true flag); clearInstance
     * later unregisters that observer.
     */
    public MixedHelper(Context context, int kind) {
        this.kind = kind;
        if (kind == 23) {
            primary = context;
            secondary = null;
        } else {
            primary = context;
            secondary = new GservicesObserver(null);
            context.getContentResolver().registerContentObserver(GservicesUris.CONTENT_URI, true, (ContentObserver) secondary);
        }
    }

    // The kind selects which pair of collaborators this helper holds.
    public MixedHelper(int kind) {
        this.kind = kind;
        // Kind 2 pairs an HTTP builder with a LinkedHashMap that init checks, 5 a key pool with
        // the bitmap store used by put and getDirty, 6 a lock map with a lock pool for
        // releaseLock, 9 a name list with a per-name map for separate and findTargetClasses, 17
        // two TreeMaps of rules for evaluate, and 25 two counters; any other kind leaves both
        // fields null.
        switch (kind) {
            case 2:
                primary = new HttpClientBuilder();
                secondary = new LinkedHashMap();
                break;
            case 5:
                primary = new ChartDataSource(0);
                secondary = new CompositeHelper(7);
                break;
            case 6:
                primary = new HashMap();
                secondary = new TaskQueue(0);
                break;
            case 9:
                primary = new ArrayList();
                secondary = new HashMap();
                break;
            case 17:
                primary = new TreeMap();
                secondary = new TreeMap();
                break;
            case 25:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                break;
            default:
                primary = null;
                secondary = null;
                break;
        }
    }

    /**
     * Chooses the transport from the binder's interface descriptor: the platform IMessenger goes
     * into primary, the compat descriptor goes into secondary as a LegacyMessenger, and any other
     * descriptor, null included, throws RemoteException, so exactly one field is non-null
     * afterwards.
     */
    public MixedHelper(IBinder binder) throws RemoteException {
        kind = 13;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = new Messenger(binder);
            secondary = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor));
                throw new RemoteException();
            }
            secondary = new LegacyMessenger(binder);
            primary = null;
        }
    }

    /**
     * Kind 15 collects name=value strings in primary for toString; the owner supplies only the
     * class name printed first.
     */
    public MixedHelper(Object owner) {
        kind = 15;
        Checks.notNull(owner);
        secondary = owner;
        primary = new ArrayList<>();
    }

    /**
     * Kind 16 caches availability results per minimum APK version in the SparseIntArray, and
     * checkAvailability asks the checker in secondary only on a cache miss.
     */
    public MixedHelper(com.google.android.gms.common.a availability) {
        kind = 16;
        primary = new SparseIntArray();
        Checks.notNull(availability);
        secondary = availability;
    }

    /**
     * Kind 1 wraps the binder in a Messenger for sendMessage; the extras are only stored.
     */
    public MixedHelper(IBinder binder, Bundle extras) {
        kind = 1;
        primary = new Messenger(binder);
        secondary = extras;
    }

    /**
     * Synchronized on the class. The observer is unregistered only when both fields are set, which
     * excludes kind 23 helpers, whose secondary is null; the reference is always dropped, and with
     * no instance the method just writes null again.
     */
    public static synchronized void clearInstance() {
        if (MixedHelper.instance != null) {
            if (MixedHelper.instance.primary != null) {
                if (MixedHelper.instance.secondary != null) {
                    ((Context) MixedHelper.instance.primary).getContentResolver().unregisterContentObserver((ContentObserver) MixedHelper.instance.secondary);
                }
            }
        }
        MixedHelper.instance = null;
    }

    /**
     * Takes the Bitmap out of the resource's BitmapDrawable, wraps it again with the BitmapPool
     * held in primary, and returns whatever the encoder in secondary reports for that wrapped
     * resource.
     */
    @Override
    public final boolean encode(Object obj, File file, ProviderKey options) {
        ResourceHolder resource = (ResourceHolder) obj;
        BitmapOrDrawableResource drawable = new BitmapOrDrawableResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary);
        return ((ContextProviderFactory) this.secondary).encode(drawable, file, options);
    }

    /**
     * Delegates eviction to the CompositeHelper store in secondary (kind 5) and casts what that
     * store removes to Bitmap.
     */
    @Override
    public final Bitmap removeLast() {
        CompositeHelper entries = (CompositeHelper) this.secondary;
        Object bitmap = entries.removeLast();
        return (Bitmap) bitmap;
    }

    /**
     * Builds a lookup key from the bitmap's width, height and config and files the bitmap under it
     * in the store. For example, a 100x100 bitmap with config ARGB_8888 is stored under a key
     * holding 100, 100 and ARGB_8888.
     */
    @Override
    public final void put(Bitmap bitmap) {
        ChartDataSource keys = (ChartDataSource) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // poll returns null on an empty queue, and that is the case where a new key comes from
        // keys.create() instead of the pool.
        PooledKey pooled = (PooledKey) ((Queue) keys.queue).poll();
        EncodeJpg jg = (EncodeJpg) (pooled == null ? keys.create() : pooled);
        jg.width = width;
        jg.height = height;
        jg.config = config;
        ((CompositeHelper) this.secondary).put(jg, bitmap);
    }

    @Override
    public final String describe(Bitmap bitmap) {
        // Formats through describeBitmap, exactly as the width/height/config overload does.
        String string = describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        return string;
    }

    /**
     * Delegates entirely to the factory in secondary; primary plays no part.
     */
    @Override
    public final DataOrigin create(ProviderKey options) {
        DataOrigin frame = ((ContextProviderFactory) this.secondary).create(options);
        return frame;
    }

    /**
     * Builds the key exactly as put does, so a request with the same width, height and config
     * looks up the same kind of key under which put filed its bitmap.
     */
    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        ChartDataSource keys = (ChartDataSource) this.primary;
        PooledKey pooled = (PooledKey) ((Queue) keys.queue).poll();
        EncodeJpg jg = (EncodeJpg) (pooled == null ? keys.create() : pooled);
        jg.width = width;
        jg.height = height;
        jg.config = config;
        Object item = ((CompositeHelper) this.secondary).get(jg);
        return (Bitmap) item;
    }

    @Override
    public final String describe(int width, int height, Bitmap.Config config) {
        String str = describeBitmap(width, height, config);
        return str;
    }

    /**
     * Returns the byte count reported by BitmapSizes.byteCount; this method performs no range
     * check itself.
     */
    @Override
    public final int verifyRange(Bitmap bitmap) {
        int result = BitmapSizes.byteCount(bitmap);
        return result;
    }

    @Override
    public final String toString() {
        // Kind 5 prints the store, kind 15 prints the owner's simple class name followed by the
        // collected entries in braces, and other kinds fall back to Object.toString.
        switch (kind) {
            case 5:
                return "AttributeStrategy:\n  " + (CompositeHelper) this.secondary;
            case 15: {
                StringBuilder sb = new StringBuilder(100);
                // For kind 15, secondary is the owner passed to the constructor, so its class name
                // starts the output.
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.primary).size();
                for (int i2 = 0; i2 < size; i2++) {
                    sb.append((String) ((List) this.primary).get(i2));
                    // The separator goes only between entries: with entries a=1 and b=2 and an
                    // owner of class Foo the result is Foo{a=1, b=2}, and with one entry it is
                    // Foo{a=1}.
                    if (i2 < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        // Reads the context from the module in primary. Only when that context is non-null does it
        // ask the provider in secondary for the settings and pair both in a ContextBinding.
        Context context = ((ContextModule) ((InstanceProvider) this.primary)).holder.context;
        if (context != null) {
            Object settings = ((InstanceProvider) this.secondary).get();
            return new ContextBinding(context, (BindingConfig) settings);
        } else {
            // A null context throws NullPointerException with this message rather than returning
            // null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Returns null when there is no context, when GservicesAccess refuses the context, or when the
     * read throws one of the three caught exceptions, which are logged under the GservicesLoader
     * tag. The read itself runs through a kind 21 CompositeHelper that holds this helper and the
     * key.
     */
    @Override
    public final Object lookup(String key) {
        Context context = (Context) this.primary;
        String value = null;
        if (context != null && GservicesAccess.isAllowed(context)) {
            try {
                CompositeHelper reader = new CompositeHelper(21, this, key);
                Object result;
                try {
                    result = reader.call();
                } catch (SecurityException e) {
                    // Retry with the caller's identity cleared.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        result = reader.call();
                    } finally {
                        // Restoring in finally puts the binder calling identity back even when the
                        // retry throws, so the cleared identity does not outlive this call.
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
                value = (String) result;
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
            }
        }
        return value;
    }

    @Override
    public final Task then(Object obj) {
        // On false, deletes the session files matching SESSION_FILE_FILTER and the files listed in
        // the reports, priority and native directories, resolves reportsHandled, and returns an
        // already completed task. On true, resolves the collection token and chains further work
        // onto the task in primary.
        Boolean bool = (Boolean) obj;
        Task result;
        if (!bool) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            CrashReportController controller = (CrashReportController) this.secondary;
            SessionFileFilter filter = CrashReportController.SESSION_FILE_FILTER;
            for (File file : (List<File>) TransformInput.toList(((File) controller.storage.sessionsDir).listFiles(filter))) {
                file.delete();
            }
            TransformInput paths = ((EventWriter) ((CrashReportController) this.secondary).reportManager.writer).fileStore;
            EventWriter.deleteFiles(TransformInput.toList(((File) paths.reportsDir).listFiles()));
            EventWriter.deleteFiles(TransformInput.toList(((File) paths.priorityDir).listFiles()));
            EventWriter.deleteFiles(TransformInput.toList(((File) paths.nativeDir).listFiles()));
            ((CrashReportController) this.secondary).reportsHandled.setResult(null);
            result = CoroutineScopes.forResult(null);
        } else {
            Log.isLoggable("FirebaseCrashlytics", 3);
            boolean booleanValue = bool;
            CollectionGate gate = ((CrashReportController) this.secondary).collectionGate;
            if (!booleanValue) {
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            ((CompletionSource) gate.tokenSource).setResult(null);
            // The ScheduledWork continuation runs on the controller's executor only after the task
            // in primary succeeds, and the task it returns becomes the result.
            result = ((Task) this.primary).onSuccessTask(((CrashReportController) this.secondary).worker.executor, new ScheduledWork(this, 17));
        }
        return result;
    }

    @Override
    public final AnimatorPlaybackController createController() {
        Object view = this.primary;
        // With a single value, ObjectAnimator animates PROGRESS from its current value to 0.
        Animator animator = ObjectAnimator.ofFloat((RevealView) view, RevealView.PROGRESS, new float[]{0.0F});
        animator.addListener(new AnimatorEndListener(this, 1));
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        // The duration passed is twice the view's larger side; for example, a 300x800 view gives
        // 1600.
        return AnimatorPlaybackController.wrap(set, Math.max(((RevealView) view).getWidth(), ((RevealView) view).getHeight()) * 2, null);
    }

    @Override
    public final RectF getBounds() {
        float pivotX = ((RevealView) this.primary).getPivotX();
        float pivotY = ((RevealView) this.primary).getPivotY();
        // Returns a zero-size rectangle at the pivot; for example, pivot (50, 80) gives RectF(50,
        // 80, 50, 80).
        return new RectF(pivotX, pivotY, pivotX, pivotY);
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        // Builds the text from "[", width, "x", height and "], ", then appends the config.
        String string = StringHelper.concat("[", width, "x", height, "], ").append(config).toString();
        return string;
    }

    public final void addValue(Object obj, String str) {
        // For example, addValue(3, "count") adds count=3 to the list that toString prints for kind
        // 15; String.valueOf turns a null value into the text null.
        String string = StringHelper.join(str, "=", String.valueOf(obj));
        ((List) this.primary).add(string);
    }

    public final HttpClient init(Context context) {
        // Call init only after all entries are put into the map in secondary, because the
        // HeadersInterceptor is added only when that map is non-empty at this moment. Each call
        // adds interceptors to the same builder again.
        if (!((Map) this.secondary).isEmpty()) {
            ((HttpClientBuilder) this.primary).addInterceptor(new HeadersInterceptor(this));
        }
        HttpClientBuilder builder = (HttpClientBuilder) this.primary;
        NetworkLogger networkInspector = new NetworkLogger();
        LogLevel level;
        // The logging level is BODY only when a context is given and preference entry 94 reads
        // true; otherwise it is BASIC.
        if (context != null) {
            PrefsStore2 store = PrefsStores.get(context);
            PrefProperty property = PrefsStore2.PROPERTIES[94];
            if ((Boolean) store.prefs.read(property)) {
                level = LogLevel.BODY;
            } else {
                level = LogLevel.BASIC;
            }
        } else {
            level = LogLevel.BASIC;
        }
        networkInspector.setLevel(level);
        // The logging interceptor is added after the headers interceptor, and the client is then
        // built from the same builder.
        builder.addInterceptor(networkInspector);
        HttpClient httpLoadingContainer = new HttpClient((HttpClientBuilder) this.primary);
        return httpLoadingContainer;
    }

    public final DataHolder clear() {
        // Creates and caches a DataHolder lazily: once secondary is set, later calls return the
        // same holder without detecting again.
        if ((DataHolder) this.secondary == null) {
            DataHolder holder = new DataHolder();
            holder.owner = this;
            int info = StateTracker.getResourceId((Context) this.primary, "com.google.firebase.crashlytics.unity_version", "string");
            // A zero resource id is treated as no such resource, which sends detection on to the
            // asset check.
            if (info != 0) {
                holder.platformName = "Unity";
                holder.platformVersion = ((Context) this.primary).getResources().getString(info);
                Log.isLoggable("FirebaseCrashlytics", 2);
            } else if (((Context) this.primary).getAssets() != null) {
                try {
                    // Only the ability to open the asset matters: the stream is closed at once,
                    // and an IOException leaves both platform fields null.
                    InputStream open = ((Context) this.primary).getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    holder.platformName = "Flutter";
                    holder.platformVersion = null;
                    Log.isLoggable("FirebaseCrashlytics", 2);
                } catch (IOException e) {
                    holder.platformName = null;
                    holder.platformVersion = null;
                }
            } else {
                holder.platformName = null;
                holder.platformVersion = null;
            }
            this.secondary = holder;
        }
        return (DataHolder) this.secondary;
    }

    /**
     * Records a bucket name in first-seen order in primary without adding it twice, and returns
     * the live list for that name, creating an empty one on first use. Entries added to the
     * returned list are what findTargetClasses later scans.
     */
    public final synchronized List separate(String str) {
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        List list = (List) ((Map) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks the buckets in registration order and collects, without duplicates, each target class
     * whose entry accepts cls as a source and is a subtype of cls2. For example, an entry from
     * Object to String with cls Integer and cls2 CharSequence yields [String]; names with no list
     * are skipped.
     */
    public final synchronized ArrayList findTargetClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) this.primary) {
            List list = (List) ((Map) this.secondary).get(str);
            if (list == null) {
                continue;
            }
            for (RegistryEntry entry : (List<RegistryEntry>) list) {
                if (entry.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.targetClass) && !arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }

    public final byte[] obtainBytes(int size) {
        Object pool = this.secondary;
        // Without a pool, allocates a fresh array of the exact size; with a pool, that pool
        // decides which array it returns for the requested size.
        if ((ByteArrayPool) pool == null) {
            return new byte[size];
        }
        return (byte[]) ((ByteArrayPool) pool).get(size, byte[].class);
    }

    public final void onTriggerRegistrationFailed(Throwable e) {
        ((TriggerRegistrar) this.secondary).checkOnWorkerThread();
        TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        // registering is cleared first, so registration can start again whatever the outcome.
        registrar.registering = false;
        // 1 = retriable, 2 = retry with backoff, 3 = drop the URI
        int outcome;
        // Without the classification flag, every failure counts as outcome 2. A null message also
        // gives 2, and a SecurityException whose message ends with READ_DEVICE_CONFIG falls
        // through to 2.
        if (registrar.config().isEnabled(null, MeasurementFlags.CLASSIFY_TRIGGER_ERRORS)) {
            TriggerRegistrar current = (TriggerRegistrar) this.secondary;
            String message = e.getMessage();
            current.backgroundRestricted = false;
            if (message != null) {
                if (e instanceof IllegalStateException || message.contains("garbage collected")
                        || e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // A Background message on a retriable error also sets backgroundRestricted,
                    // which was reset to false just above.
                    if (message.contains("Background")) {
                        current.backgroundRestricted = true;
                    }
                    outcome = 1;
                } else if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        // Subtracting one maps outcomes 1, 2 and 3 to 0, 1 and 2. Index 2 logs, saves the URI
        // source, resets the delay and registers the pending triggers again; index 1 queues the
        // trigger for a backed-off retry; index 0 is handled at the end of the method.
        int index = outcome - 1;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    MeasurementLogger logger = ((TriggerRegistrar) this.secondary).logger();
                    LogArg appId = MeasurementLogger.safe(((TriggerRegistrar) this.secondary).identity().appId());
                    logger.error.log(appId, "registerTriggerAsync failed. Dropping URI. App ID, Throwable", e);
                    saveUriSources();
                    TriggerRegistrar current = (TriggerRegistrar) this.secondary;
                    current.retryDelaySeconds = 1;
                    current.registerPendingTriggers();
                }
                return;
            }
            ((TriggerRegistrar) this.secondary).pendingTriggers().add((TriggerUri) this.primary);
            // Once the delay passes the configured maximum, it goes back to 1 and the failure is
            // only logged; the trigger stays queued, but no retry is scheduled.
            if (((TriggerRegistrar) this.secondary).retryDelaySeconds > ((Integer) MeasurementFlags.MAX_TRIGGER_RETRY_DELAY.get(null)).intValue()) {
                TriggerRegistrar current = (TriggerRegistrar) this.secondary;
                current.retryDelaySeconds = 1;
                MeasurementLogger logger = current.logger();
                LogArg appId = MeasurementLogger.safe(((TriggerRegistrar) this.secondary).identity().appId());
                LogArg error = MeasurementLogger.safe(e.toString());
                logger.warning.log(appId, "registerTriggerAsync failed. May try later. App ID, throwable", error);
                return;
            }
            MeasurementLogger logger = ((TriggerRegistrar) this.secondary).logger();
            LogArg appId = MeasurementLogger.safe(((TriggerRegistrar) this.secondary).identity().appId());
            LogArg delay = MeasurementLogger.safe(String.valueOf(((TriggerRegistrar) this.secondary).retryDelaySeconds));
            LogArg error = MeasurementLogger.safe(e.toString());
            logger.warning.logAll("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
            TriggerRegistrar current = (TriggerRegistrar) this.secondary;
            int delaySeconds = current.retryDelaySeconds;
            // The delayed task is created once and reused for later retries.
            if (current.retryTask == null) {
                current.retryTask = new DelayedTask(current, (ServiceRuntime) current.runtime, 1);
            }
            // Worked case: a delay of 4 schedules the retry after 4000 and leaves 8 for the next
            // failure, so the delays run 1, 2, 4, 8 until they exceed the maximum; 1000L keeps the
            // product a long.
            current.retryTask.schedule(delaySeconds * 1000L);
            ((TriggerRegistrar) this.secondary).retryDelaySeconds <<= 1;
            return;
        }
        MeasurementLogger logger = ((TriggerRegistrar) this.secondary).logger();
        LogArg appId = MeasurementLogger.safe(((TriggerRegistrar) this.secondary).identity().appId());
        LogArg error = MeasurementLogger.safe(e.toString());
        // Outcome 1 (index 0): a retriable error queues the trigger again with the delay reset to
        // 1, but schedules nothing.
        logger.warning.log(appId, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", error);
        TriggerRegistrar current = (TriggerRegistrar) this.secondary;
        current.retryDelaySeconds = 1;
        current.pendingTriggers().add((TriggerUri) this.primary);
    }

    public final void releaseLock(String str) {
        KeyLock sf;
        // Reference-counts locks per key: the count is decremented under this helper's monitor,
        // and at zero the entry is removed from the map. A count below 1 throws
        // IllegalStateException.
        synchronized (this) {
            Object obj = ((Map) this.primary).get(str);
            AppUtils.checkNotNull(obj, "Argument must not be null");
            sf = (KeyLock) obj;
            int held = sf.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str
                        + ", interestedThreads: " + sf.interestedThreads);
            }
            if ((sf.interestedThreads = held - 1) == 0) {
                KeyLock removed = (KeyLock) ((Map) this.primary).remove(str);
                // The removed entry must be the same one whose count reached zero; any other
                // result throws.
                if (!removed.equals(sf)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + sf
                            + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                TaskQueue taskQueue = (TaskQueue) this.secondary;
                // Locking the pool itself guards the offer, and the cap of 10 limits how many
                // released locks are kept for reuse.
                synchronized (taskQueue.pool) {
                    if (taskQueue.pool.size() < 10) {
                        taskQueue.pool.offer(removed);
                    }
                }
            }
        }
        // The lock is unlocked only after leaving this helper's monitor.
        sf.lock.unlock();
    }

    public final void sendMessage(Messenger replyTo, int what, Bundle bundle) throws RemoteException {
        // Sends a Message with the given what, arg1 fixed at 1, the bundle as data and replyTo for
        // the answer, through the Messenger that must be in primary.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        ((Messenger) this.primary).send(message);
    }

    public final int checkAvailability(Context context, ApiClient client) {
        Checks.notNull(context);
        Checks.notNull(client);
        boolean requiresGooglePlayServices = client.requiresGooglePlayServices();
        int result = 0;
        // A client that does not require the service gets 0 at once, and nothing is cached.
        if (!requiresGooglePlayServices) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int status = ((SparseIntArray) this.primary).get(minApkVersion, -1);
        // A stored value of -1 looks the same as a miss. On a miss, a cached 0 for any higher
        // minimum version answers 0; only when there is none is the checker in secondary queried,
        // and either answer is cached. For example, with {200: 0} cached, a request for 150
        // returns 0 without a query and stores {150: 0}.
        if (status == -1) {
            // A cached success for a higher minimum version also covers this one.
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                if (keyAt > minApkVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                status = ((com.google.android.gms.common.a) this.secondary).isGooglePlayServicesAvailable(context, minApkVersion);
            } else {
                status = result;
            }
            ((SparseIntArray) this.primary).put(minApkVersion, status);
            return status;
        }
        return status;
    }

    public final void evaluate(ScriptContext context, EventHolder holder) {
        EventWrapper wrapper = new EventWrapper(holder);
        // Runs each rule in primary in ascending key order against the shared wrapper, after
        // cloning the holder's current event. When a rule yields code 2, or -1 (which any
        // non-numeric value also gives), the holder is rolled back to that clone, so only rules
        // with other codes keep their changes.
        for (Integer integer : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            EventData snapshot = (EventData) ((EventData) holder.current).clone();
            ScriptValue value = ((RuleFunction) ((TreeMap) this.primary).get(integer)).apply(context, Collections.singletonList(wrapper));
            int code;
            if (value instanceof NumberValue) {
                code = ResultCodes.toCode(value.numericValue());
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            holder.current = snapshot;
        }
        // Rules in secondary then run in key order against the same wrapper, and nothing here
        // rolls back their effects.
        for (Integer integer : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            ScriptValue value = ((RuleFunction) ((TreeMap) this.secondary).get(integer)).apply(context, Collections.singletonList(wrapper));
            if (value instanceof NumberValue) {
                ResultCodes.toCode(value.numericValue());
            }
        }
    }

    public final void saveUriSources() {
        // Records the trigger's timestamp under its source, replacing any earlier entry for that
        // source, then stores the whole array as two parallel arrays in one bundle.
        SparseArray array = ((TriggerRegistrar) this.secondary).storage().uriSources();
        Object trigger = this.primary;
        array.put(((TriggerUri) trigger).source, ((TriggerUri) trigger).timestamp);
        MeasurementStorage storage = ((TriggerRegistrar) this.secondary).storage();
        int[] sources = new int[array.size()];
        long[] timestamps = new long[array.size()];
        // SparseArray keeps keys ascending: for example, {3: 100} plus a trigger (5, 200) saves
        // uriSources [3, 5] and uriTimestamps [100, 200].
        for (int i = 0; i < array.size(); i++) {
            sources[i] = array.keyAt(i);
            timestamps[i] = (Long) array.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        storage.uriSourceStore.put(bundle);
    }
}
