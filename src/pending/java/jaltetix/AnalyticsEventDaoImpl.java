/*
 * Holds three untyped slots (first, second, third) whose meaning depends on the constructor used
 * and the methods called afterwards. Each method casts the slots to the types it expects, so a
 * caller must pair a constructor with methods that agree on what the slots hold. In the SQL role,
 * openCursor runs a raw query that consumeAllRows, consumeFirstRow and mapFirstRow read and close.
 * Other roles check for missing builder properties, collect ListPreference entries, probe image
 * headers from a file descriptor, parse settings responses and set request headers, and react to
 * finished uploads by updating a store and scheduling more work.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.preference.ListPreference;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AnalyticsEventDaoImpl implements ImageDataReader, EventHandler, InstanceProvider, BitmapSource, TypedAdapter, Converter3 {
    /**
     * The slots have no fixed type; a method used with the wrong kind of instance fails with
     * ClassCastException at the cast rather than at construction.
     */
    public Object first;
    public Object second;
    public Object third;

    // Each variant pre-initialises only the fields its role needs.
    public AnalyticsEventDaoImpl(int variant) {
        // Variants 6, 12 and 18 leave all three slots null, and 10 sets only first. Variant 21
        // sets second to the empty map wrapper and third to a zero-row [key, value] table, which
        // putEntry later grows. Variant 22 sets only second. Any other variant gets lazy second
        // and third values, built from factories bound to this with selectors 0 and 1.
        if (variant != 6) {
            if (variant != 10) {
                if (variant != 12) {
                    if (variant != 18) {
                        if (variant != 21) {
                            if (variant != 22) {
                                this.second = LazyUtils.create(new LazyValueFactory(this, 0));
                                this.third = LazyUtils.create(new LazyValueFactory(this, 1));
                                return;
                            }
                            this.second = IdentityMapWrapper.EMPTY;
                            return;
                        }
                        this.second = IdentityMapWrapper.EMPTY;
                        this.third = (Object[][]) Array.newInstance(Object.class, 0, 2);
                        return;
                    }
                    return;
                }
                return;
            }
            this.first = InitialStateFactory.create();
        }
    }

    /**
     * Third stays null here, so openCursor uses plain rawQuery unless a cursor factory is later
     * placed in third.
     */
    public AnalyticsEventDaoImpl(SQLiteDatabase database, String sql) {
        this.first = database;
        this.second = sql;
    }

    public AnalyticsEventDaoImpl(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameter order differs from the field order: the first argument goes to third. The
     * variant argument is accepted but not read.
     */
    public AnalyticsEventDaoImpl(Object third, Object first, Object second, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only the descriptor and the argument list are null-checked. The outer instance is stored
     * unchecked, so it may be null.
     */
    public AnalyticsEventDaoImpl(TypeClassifier classifierDescriptor, List arguments, AnalyticsEventDaoImpl outer) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.first = classifierDescriptor;
        this.second = arguments;
        this.third = outer;
    }

    public AnalyticsEventDaoImpl(Context context) {
        this.first = context;
        this.second = new ArrayList();
        this.third = new ArrayList();
    }

    public AnalyticsEventDaoImpl(FontEntry font) {
        // checkedFont does the null check inside the argument list, because a delegating
        // constructor call must come before any other statement.
        this(checkedFont(font).getDisplayName(), aI1.o(new Pair3("regular", font)));
    }

    private static FontEntry checkedFont(FontEntry font) {
        Intrinsics.checkNotNullParameter(font, "font");
        return font;
    }

    public AnalyticsEventDaoImpl(String displayName, Map map) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.first = displayName;
        this.second = map;
        Object regular = map.get("regular");
        // The "regular" entry is preferred; otherwise third takes the first value of the map, so a
        // map holding only a "bold" entry makes that entry the default. The map itself is not
        // null-checked, so a null map fails at map.get.
        this.third = (FontEntry) (regular == null ? (FontEntry) CollectionUtils2.first((Iterable) map.values()) : regular);
    }

    /**
     * Every header goes through putHeader, which drops null values, so absent model or OS version
     * fields simply leave those headers off the request.
     */
    public static void addCrashlyticsHeaders(SavedLocationsDao fs, KindedVersion e) {
        putHeader(fs, "X-CRASHLYTICS-GOOGLE-APP-ID", e.name);
        putHeader(fs, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(fs, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.0");
        putHeader(fs, "Accept", "application/json");
        putHeader(fs, "X-CRASHLYTICS-DEVICE-MODEL", e.label);
        putHeader(fs, "X-CRASHLYTICS-OS-BUILD-VERSION", (String) e.kindValue);
        putHeader(fs, "X-CRASHLYTICS-OS-DISPLAY-VERSION", (String) e.versionValue);
        putHeader(fs, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) e.payload).getIds().installationId);
    }

    /**
     * "source" carries the count as decimal text, for example 3 becomes "3". "instance" is added
     * only when it is neither null nor empty, since TextUtils.isEmpty treats both the same.
     */
    public static HashMap buildVersionParams(KindedVersion e) {
        HashMap map = new HashMap();
        map.put("build_version", (String) e.keywords);
        map.put("display_version", (String) e.aliases);
        map.put("source", Integer.toString(e.count));
        String instance = (String) e.tags;
        if (!TextUtils.isEmpty(instance)) {
            map.put("instance", instance);
        }
        return map;
    }

    /**
     * Expects the slot layout of a list in first, the map wrapper in second and a [key, value]
     * table in third, as putEntry maintains.
     */
    public final SavedLocationsDao createRequest() {
        return new SavedLocationsDao((List) this.first, (IdentityMapWrapper) this.second, (Object[][]) this.third, 0);
    }

    public static void putHeader(SavedLocationsDao fs, String name, String value) {
        if (value != null) {
            ((Map) fs.headers).put(name, value);
        }
    }

    public final void addEntry(int resId, String value) {
        // The label is resolved from the Context in first. Label and value are appended to the two
        // lists together, so index i of second always pairs with index i of third.
        String string = ((Context) this.first).getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((ArrayList) this.second).add(string);
        ((ArrayList) this.third).add(value);
    }

    public final void addEntryValue(int resId, int number) {
        String string = ((Context) this.first).getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The number is stored as decimal text, so 15 becomes the entry value "15".
        String value = String.valueOf(number);
        Intrinsics.checkNotNullParameter(value, "value");
        ((ArrayList) this.second).add(string);
        ((ArrayList) this.third).add(value);
    }

    @Override
    public final void addListener(StreamMetadata tr) {
        ((StreamState) this.third).addListener(tr);
    }

    public final void applyEntries(ListPreference listPreference) {
        Intrinsics.checkNotNullParameter(listPreference, "listPreference");
        // The entries and values come from the parallel lists built by addEntry and addEntryValue,
        // so the label and value at each index stay matched. Passing a zero-length array lets
        // toArray allocate one of the exact size.
        listPreference.setEntries((CharSequence[]) ((ArrayList) this.second).toArray(new String[0]));
        listPreference.setEntryValues((CharSequence[]) ((ArrayList) this.third).toArray(new String[0]));
    }

    public final SchedulingConfig buildDeltaConfig() {
        // Each null slot appends its property name. For example, with first and second null the
        // message reads "Missing required properties: delta maxAllowedDelay".
        String missing = this.first == null ? " delta" : "";
        if (this.second == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if (this.third == null) {
            missing = LazyFactory.concatenate(missing, " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new SchedulingConfig((Long) this.first, (Long) this.second, (Set) this.third);
    }

    public final ChannelArgs buildSettings() {
        // Unlike the other builders, this one checks nothing; null slots pass straight into the
        // ChannelArgs.
        return new ChannelArgs((List) this.first, (IdentityMapWrapper) this.second, this.third);
    }

    public final BuildIdInfo buildPlatformInfo() {
        String arch = (String) this.first;
        if (arch != null) {
            String libraryName = (String) this.second;
            if (libraryName != null) {
                String buildId = (String) this.third;
                if (buildId != null) {
                    return new BuildIdInfo(arch, libraryName, buildId);
                }
            }
        }
        // The null checks run again so the message names every missing property, not just the
        // first one found.
        StringBuilder builder = new StringBuilder();
        if (this.first == null) {
            builder.append(" arch");
        }
        if (this.second == null) {
            builder.append(" libraryName");
        }
        if (this.third == null) {
            builder.append(" buildId");
        }
        throw new IllegalStateException(LazyFactory.concatBuilder("Missing required properties:", builder));
    }

    /**
     * Hands every row to the consumer and returns how many were seen; an empty result returns 0.
     * On failure the cursor is closed and any close error is attached as suppressed, so the
     * original exception stays the one thrown.
     */
    public final int consumeAllRows(ValueConsumer contract) {
        Cursor cursor = openCursor();
        int count = 0;
        try {
            while (cursor.moveToNext()) {
                count++;
                contract.accept(cursor);
            }
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        cursor.close();
        return count;
    }

    /**
     * Reads at most the first row and returns 1 if it existed, else 0. The cursor is closed on all
     * three exits.
     */
    public final int consumeFirstRow(ValueConsumer contract) {
        Cursor cursor = openCursor();
        try {
            if (cursor.moveToFirst()) {
                contract.accept(cursor);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                return 0;
            }
            cursor.close();
            return 1;
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
    }

    @Override
    public final void setCallback(SchemaMigrator migrator) {
        // Overwrites whatever first held, including a database or context set by a constructor.
        this.first = migrator;
    }

    @Override
    public final Type getType() {
        return (Type) this.first;
    }

    @Override
    public final void handleEvent(StateEvent event) {
        ((AbstractDelegate) this.second).getClass();
        int state = event.state;
        throw null;
    }

    public final boolean isTracked(TrackedItem item) {
        ((AbstractDelegate) this.second).getClass();
        throw null;
    }

    public final JSONObject parseSettingsResponse(HttpResult response) {
        // Only statuses 200 to 203 are parsed. Any other code, such as 204 or 500, is logged at
        // error level with first as the source in the message and yields null.
        int code = response.code;
        ((CrashlyticsLogger) this.third).isLoggable(2);
        JSONObject object = null;
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            CrashlyticsLogger logger = (CrashlyticsLogger) this.third;
            String message = SharedUtils.newBuilder("Settings request failed; (status: ", code, ") from ").append((String) this.first).toString();
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
        } else {
            String body = (String) response.body;
            try {
                // A body that is not valid JSON is swallowed and the method returns null, the same
                // as a failed status.
                object = new JSONObject(body);
            } catch (Exception e) {
                ((CrashlyticsLogger) this.third).isLoggable(5);
                ((CrashlyticsLogger) this.third).isLoggable(5);
            }
        }
        return object;
    }

    /**
     * A missing key returns a fresh empty list without touching the serializer. A deserialization
     * failure is logged through third and also becomes an empty list, so it never propagates to
     * the caller.
     */
    public final List loadPendingAnswers() {
        if (!((SharedPreferences) this.first).contains("answersToSend")) {
            return new ArrayList();
        }
        try {
            return ((TalsanoSerializer) this.second).deserializeAnsweredSurveyPoints(((SharedPreferences) this.first).getString("answersToSend", ""));
        } catch (IOException | cg0 e) {
            ((Logger5) this.third).logException(e);
            return new ArrayList();
        }
    }

    /**
     * Same pattern as loadPendingAnswers, applied to the stored survey-seen events.
     */
    public final List loadPendingSeenEvents() {
        if (!((SharedPreferences) this.first).contains("surveySeenEventsToSend")) {
            return new ArrayList();
        }
        try {
            return ((TalsanoSerializer) this.second).deserializeSurveySeenEvents(((SharedPreferences) this.first).getString("surveySeenEventsToSend", ""));
        } catch (IOException | cg0 e) {
            ((Logger5) this.third).logException(e);
            return new ArrayList();
        }
    }

    @Override
    public final Object get() {
        // Both providers are asked for fresh values on every call; only the context is checked for
        // null.
        Object service = ((InstanceProvider) this.first).get();
        ClockSource clock = (ClockSource) ((InstanceProvider) this.second).get();
        Context context = ((ContextProvider) this.third).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new MeasurementService((MeasurementState) service, clock, context);
    }

    public final void drawBelowView(Canvas canvas, Paint paint) {
        // Fills the strip of the outer view (first) below the bottom edge of the inner view
        // (second). With an outer view 100 by 200 and an inner bottom of 150, it draws the rect
        // from (0, 150) to (100, 200).
        canvas.drawRect(0.0f, ((View) this.second).getBottom(), ((View) this.first).getMeasuredWidth(), ((View) this.first).getMeasuredHeight(), paint);
    }

    public final void drawRightOfView(Canvas canvas, Paint paint) {
        // Fills the strip of the outer view to the right of the inner view, over the outer view's
        // full measured height.
        canvas.drawRect(((View) this.second).getRight(), 0.0f, ((View) this.first).getMeasuredWidth(), ((View) this.first).getMeasuredHeight(), paint);
    }

    @Override
    public final void add2(TrackedItem item) {
        ((Set) this.third).add(item);
    }

    @Override
    public final void toggle(TrackedItem item) {
        if (isTracked(item)) {
            ((Set) this.third).remove(item);
        } else {
            ((Set) this.third).add(item);
        }
    }

    public final void setAddresses(List list) {
        // Rejects an empty list. An unmodifiable copy is stored, so later changes to the caller's
        // list do not show here.
        AdHelper.checkArgumentMessage(!list.isEmpty(), "addrs is empty");
        this.first = Collections.unmodifiableList(new ArrayList(list));
    }

    public final Cursor openCursor() {
        // The query runs with no bind arguments. The caller owns the returned cursor and must
        // close it, as the three row helpers do.
        SQLiteDatabase.CursorFactory cursorFactory = (SQLiteDatabase.CursorFactory) this.third;
        if (cursorFactory != null) {
            return ((SQLiteDatabase) this.first).rawQueryWithFactory(cursorFactory, (String) this.second, null, null);
        }
        return ((SQLiteDatabase) this.first).rawQuery((String) this.second, null);
    }

    /**
     * Leaves all three slots null.
     */
    public AnalyticsEventDaoImpl() {
    }

    @Override
    public final Object wrapWithExecutor(RemoteCall call) {
        Executor executor = (Executor) this.second;
        // Without an executor in second, the call is returned unwrapped and runs wherever the
        // caller runs it.
        return executor != null ? new ExecutorCall(executor, call) : call;
    }

    public final void initOnce() {
        // Holding the instance lock makes concurrent callers apply the mapper at most once. After
        // second is set, later calls do nothing, even if third has changed since.
        synchronized (this) {
            if (((SharedState) this.second) == null) {
                this.second = (SharedState) ((Mapper) this.first).apply((FirestoreConfig) this.third);
            }
        }
    }

    /**
     * Returns the mapper's result for the first row, or null when there are no rows. A mapper that
     * returns null looks the same to the caller.
     */
    public final Object mapFirstRow(Mapper contract) {
        Object result;
        Cursor cursor = openCursor();
        try {
            if (cursor.moveToFirst()) {
                result = contract.apply(cursor);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            cursor.close();
            return result;
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
    }

    @Override
    public final int findOrientation() throws IOException {
        List parsers = (List) this.second;
        com.bumptech.glide.load.data.a descriptorSource = (com.bumptech.glide.load.data.a) this.third;
        BufferPool pool = (BufferPool) this.first;
        int size = parsers.size();
        // Tries each parser in list order on a freshly opened stream. The first answer other than
        // -1 wins; an empty list, or no parser knowing, yields -1.
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            BufferedImageStream stream = null;
            int orientation;
            try {
                stream = new BufferedImageStream(new FileInputStream(descriptorSource.b().getFileDescriptor()), pool);
                orientation = parser.getOrientation(stream, pool);
            } catch (Throwable e) {
                // On a parser exception the stream is closed, close errors are ignored, and the
                // original exception is rethrown.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                descriptorSource.b();
                throw e;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            descriptorSource.b();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        List parsers = (List) this.second;
        com.bumptech.glide.load.data.a descriptorSource = (com.bumptech.glide.load.data.a) this.third;
        BufferPool pool = (BufferPool) this.first;
        int size = parsers.size();
        // Mirrors findOrientation, with UNKNOWN as the "no answer" value. The first parser to
        // report a known type decides the result.
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            BufferedImageStream stream = null;
            ImageHeaderParser$ImageType imageType;
            try {
                stream = new BufferedImageStream(new FileInputStream(descriptorSource.b().getFileDescriptor()), pool);
                imageType = parser.getType(stream);
            } catch (Throwable e) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
                descriptorSource.b();
                throw e;
            }
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            descriptorSource.b();
            if (imageType != ImageHeaderParser$ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final long getDataSize() {
        return -1L;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void loadImage(AU0 au) {
        ((LoadCallback) this.first).onResult(new MessageTask(this, new MessageRunnable(1, this, au), new MessageCleanup(au)));
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Decodes straight from the file descriptor with the caller's options and no padding rect.
        return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.a) this.third).b().getFileDescriptor(), null, options);
    }

    @Override
    public final void onUploadCompleted(String url, int status, Throwable error, byte[] body, Map headers) {
        UploadManager manager = (UploadManager) this.third;
        String appId = (String) this.first;
        UploadBatch batch = (UploadBatch) this.second;
        SharedUtils.checkNotNull(manager);
        try {
            if (body == null) {
                // A null body is replaced by an empty array so the String construction below
                // cannot fail.
                body = new byte[0];
            }
            // Success means status 200 or 204 with no error. Anything else, for example status 500
            // or a non-null error with status 200, goes down the failure path.
            if (status != 200 && status != 204 || error != null) {
                String response = new String(body, StandardCharsets.UTF_8);
                // Math.min keeps short bodies in range: a 10-character body is logged whole, and
                // longer ones are cut to 32 characters.
                String preview = response.substring(0, Math.min(32, response.length()));
                manager.getLogger().failureLog.logWithArgs("Network upload failed. Will retry later. appId, status, error", appId, status, error == null ? preview : error);
                if (batch != null) {
                    UploadStore store = manager.store;
                    UploadManager.ensureInitialized(store);
                    // A failed batch keeps its row, marked failed, while a successful one is
                    // deleted below; a null batch skips the store in either case.
                    store.markFailed(batch.rowId);
                }
                manager.scheduleNextUpload();
            } else {
                if (batch != null) {
                    UploadStore store = manager.store;
                    UploadManager.ensureInitialized(store);
                    store.deleteBatch(batch.rowId);
                }
                manager.getLogger().successLog.logWithValue(appId, "Successfully uploaded batch from upload queue. appId, status", status);
                // Keep draining this app's queue while the network is up.
                if (manager.getConfig().isEnabled(null, FeatureFlags.UPLOAD_REMAINING_BATCHES)) {
                    NetworkMonitor network = manager.network;
                    UploadManager.ensureInitialized(network);
                    // An immediate follow-up upload happens only when the flag is on, the network
                    // is connected and this app still has pending rows. In every other case the
                    // next upload is scheduled instead.
                    if (network.isConnected()) {
                        UploadStore store = manager.store;
                        UploadManager.ensureInitialized(store);
                        if (store.hasPendingUploads(appId)) {
                            manager.uploadPending(appId);
                            return;
                        }
                    }
                }
                manager.scheduleNextUpload();
            }
        } finally {
            // Runs on every exit, including the early return after uploadPending and any
            // exception, so the uploading flag is always cleared.
            manager.uploading = false;
            manager.onUploadFinished();
        }
    }

    /**
     * Sets the closed flag before posting its task; flush posts the same kind of task without
     * touching the flag.
     */
    @Override
    public final void close() {
        ((StreamState) this.third).closed = true;
        ((LoadCallback) this.first).onResult(new StreamTask(this, new StreamRunnable(this, 1), 0));
    }

    @Override
    public final void flush() {
        ((LoadCallback) this.first).onResult(new StreamTask(this, new StreamRunnable(this, 0), 0));
    }

    /**
     * The retry count travels inside the posted runnable rather than being stored on this
     * instance.
     */
    @Override
    public final void scheduleRetry(int count) {
        ((LoadCallback) this.first).onResult(new StreamTask(this, new RequestRunnable(this, count, 1), 0));
    }

    @Override
    public final void setProgress(int progress) {
        ((StreamState) this.third).progress = progress;
    }

    // Replaces the entry for the shared key, growing the [key, value] table when it is absent.
    public final void putEntry(Mr0 value) {
        OptionKey key = OptionKeys.KEY;
        int index = 0;
        // Linear search of the [key, value] rows, with -1 meaning the key is absent. Third must
        // already hold a table, as variant 21 sets up with zero rows.
        while (true) {
            Object[][] entries = (Object[][]) this.third;
            if (index >= entries.length) {
                index = -1;
                break;
            }
            if (key.equals(entries[index][0])) {
                break;
            }
            index++;
        }
        // When the key is absent, the table grows by one row and the key takes the last row. A
        // two-row table becomes three rows with the key at index 2; an existing key is overwritten
        // in place and the length stays the same.
        if (index == -1) {
            Object[][] grown = (Object[][]) Array.newInstance(Object.class, ((Object[][]) this.third).length + 1, 2);
            Object[][] entries = (Object[][]) this.third;
            System.arraycopy(entries, 0, grown, 0, entries.length);
            this.third = grown;
            index = grown.length - 1;
        }
        ((Object[][]) this.third)[index] = new Object[]{key, value};
    }

    public final void setArgs(Object... args) {
        this.third = new ArgsHolder(args, 2);
    }
}
