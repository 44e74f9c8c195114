/*
 * One class implements many callback and factory interfaces, and the integer given to the
 * constructor selects the behavior. Each switch reads kind on its own, so the same number selects
 * unrelated work in different methods. For example, kind 3 returns a value from create() but
 * throws a DatabaseTimeoutException from apply(Object). parse reads report JSON objects into value
 * types and rejects missing required fields. apply(Object) turns SQLite cursors into lists, counts
 * and byte arrays, apply(TransformInput) builds registrar components, and the rest forward to
 * single calls, log, or store a received deep link.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Editable;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import androidx.test.internal.platform.ServiceLoaderWrapper;
import androidx.test.internal.platform.util.TestOutputEmitter;
import androidx.test.platform.io.FileTestStorage;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.PagedView;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapboxMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchAdapter implements Transform, ServiceLoaderWrapper.Factory, OnDeferredDeeplinkResponseListener, ComponentProvider, Mapper, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Marker0, ResultHandler, ValueTransformer, StateListener, MainThreadInitializedObject.ObjectProvider, PagedView.ComputePageScrollsLogic, FeatureStateOperationCallback {
    /**
     * Fixed at construction and read by every switching method; a value outside a method's listed
     * cases falls to that method's default branch.
     */
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    /**
     * Returns whatever list the registrar reports, without filtering it.
     */
    @Override
    public final List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onSuccess(LazySupplier lazySupplier) {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        // Length counting is handed to TextInputLayout's static b with the same text, and its
        // result is returned.
        return TextInputLayout.b(editable);
    }

    @Override // androidx.test.internal.platform.ServiceLoaderWrapper.Factory
    public final Object create() {
        // Kinds 0 and 2 make the same call, as do 1 and 3; 4 uses TestOutputEmitter, and every
        // other value, including negatives, builds a new FileTestStorage.
        switch (this.kind) {
            case 0:
                return ActivityScenario.b();
            case 1:
                return ActivityScenario.a();
            case 2:
                return ActivityScenario.b();
            case 3:
                return ActivityScenario.a();
            case 4:
                return TestOutputEmitter.a();
            default:
                return new FileTestStorage();
        }
    }

    /**
     * Reads one JSON object and returns the value type for kind. Kinds 22 to 25 delegate fully to
     * ReportSerializer. The hand-written branches call beginObject first, so the reader must sit
     * on an object start, and they end past its matching end. They skip unknown keys with
     * skipValue, so extra fields never fail a parse. Any kind not listed, including 0 to 20, takes
     * the last branch.
     */
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 21: {
                ScheduledWork scheduledWork = ReportSerializer.work;
                // DataHolder collects arch, libraryName and buildId into first, second and third,
                // and buildPlatformInfo turns them into the result.
                DataHolder dataHolder = new DataHolder(12);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // getClass() on the key throws NullPointerException if nextName produced null,
                    // before the switch uses it; the other branches repeat this step.
                    key.getClass();
                    switch (key) {
                        // Each string field is checked for null and rejected with a
                        // NullPointerException that names the field; a repeated key overwrites the
                        // earlier value.
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            dataHolder.first = arch;
                            break;
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            dataHolder.second = libraryName;
                            break;
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            dataHolder.third = buildId;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return dataHolder.buildPlatformInfo();
            }
            case 22:
                return ReportSerializer.parseItem(jsonReader);
            case 23:
                return ReportSerializer.parseItem(jsonReader);
            case 24:
                return ReportSerializer.parseList(jsonReader);
            case 25:
                return ReportSerializer.parseMetadata(jsonReader);
            case 26: {
                ScheduledWork scheduledWork = ReportSerializer.work;
                FileDataBuilder fileDataBuilder = new FileDataBuilder(29);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    if (key.equals("filename")) {
                        String filename = jsonReader.nextString();
                        if (filename != null) {
                            fileDataBuilder.filename = filename;
                        } else {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (key.equals("contents")) {
                        // contents arrives Base64-encoded and is decoded with flag 2,
                        // Base64.NO_WRAP; malformed text makes decode throw
                        // IllegalArgumentException.
                        byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents != null) {
                            fileDataBuilder.contents = contents;
                        } else {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Both fields must have been seen. For example, an object with only filename
                // reaches the error below with the missing list " contents".
                if (((String) fileDataBuilder.filename) != null && ((byte[]) fileDataBuilder.contents) != null) {
                    return new FileData((String) fileDataBuilder.filename, (byte[]) fileDataBuilder.contents);
                }
                // Absent field names are appended in a fixed order, each with a leading space, and
                // the whole list goes into one IllegalStateException message.
                StringBuilder missing = new StringBuilder();
                if (((String) fileDataBuilder.filename) == null) {
                    missing.append(" filename");
                }
                if (((byte[]) fileDataBuilder.contents) == null) {
                    missing.append(" contents");
                }
                throw new IllegalStateException(LazyFactory.format("Missing required properties:", missing));
            }
            case 27: {
                ScheduledWork scheduledWork = ReportSerializer.work;
                ParameterBuilder builder = new ParameterBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue != null) {
                                builder.parameterValue = parameterValue;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterValue");
                            }
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey != null) {
                                builder.parameterKey = parameterKey;
                                break;
                            } else {
                                throw new NullPointerException("Null parameterKey");
                            }
                        case "templateVersion":
                            // templateVersion is a primitive long that cannot be tested for null,
                            // so bit 0 of the builder's initBits records that it was read.
                            builder.templateVersion = jsonReader.nextLong();
                            builder.initBits |= 1;
                            break;
                        case "rolloutVariant":
                            // rolloutVariant is a nested object parsed in place. Its unknown keys
                            // are skipped, and it must carry both rolloutId and variantId, or
                            // parsing fails before the outer object is finished.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantKey = jsonReader.nextName();
                                variantKey.getClass();
                                if (variantKey.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantKey.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId == null || variantId == null) {
                                StringBuilder missing = new StringBuilder();
                                if (rolloutId == null) {
                                    missing.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    missing.append(" variantId");
                                }
                                throw new IllegalStateException(LazyFactory.format("Missing required properties:", missing));
                            }
                            builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            case 28: {
                ScheduledWork scheduledWork = ReportSerializer.work;
                jsonReader.beginObject();
                // importance is an int with no null state, so bit 0 of setFlags records whether it
                // was present; name and list use null for absent.
                int importance = 0;
                String name = null;
                List list = null;
                byte setFlags = 0;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "frames":
                            // Each array element is read by parseFrame in order, and the list is
                            // wrapped read-only before it goes into ThreadInfo.
                            list = new ArrayList();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                list.add(ReportSerializer.parseFrame(jsonReader));
                            }
                            jsonReader.endArray();
                            List unmodifiableList = Collections.unmodifiableList(list);
                            if (unmodifiableList != null) {
                                list = unmodifiableList;
                                break;
                            } else {
                                throw new NullPointerException("Null frames");
                            }
                        case "name":
                            name = jsonReader.nextString();
                            if (name != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null name");
                            }
                        case "importance":
                            importance = jsonReader.nextInt();
                            setFlags = (byte) (setFlags | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required. For example, with name and frames but no
                // importance, setFlags stays 0 and the message lists " importance".
                if (setFlags == 1 && name != null && list != null) {
                    return new ThreadInfo(name, importance, list);
                }
                StringBuilder missing = new StringBuilder();
                if (name == null) {
                    missing.append(" name");
                }
                if ((setFlags & 1) == 0) {
                    missing.append(" importance");
                }
                if (list == null) {
                    missing.append(" frames");
                }
                throw new IllegalStateException(LazyFactory.format("Missing required properties:", missing));
            }
            // Binary-image branch, taken for every kind not listed above.
            default: {
                ScheduledWork scheduledWork = ReportSerializer.work;
                jsonReader.beginObject();
                // Bit 0 marks baseAddress and bit 1 marks size, because both are primitive longs
                // whose zero default cannot show absence.
                byte setFlags = 0;
                long baseAddress = 0;
                long size = 0;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            setFlags = (byte) (setFlags | 1);
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            setFlags = (byte) (setFlags | 2);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            if (name != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null name");
                            }
                        case "uuid":
                            // uuid is optional. It is Base64-decoded without line wrapping, turned
                            // into a string with ReportData.CHARSET, and stays null if the key is
                            // absent.
                            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                            uuid = new String(decoded, ReportData.CHARSET);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // setFlags must equal 3, both bits set. For example, size and name without
                // baseAddress leave setFlags at 2, and the error lists " baseAddress".
                if (setFlags == 3 && name != null) {
                    return new BinaryImage(baseAddress, size, name, uuid);
                }
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" baseAddress");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" size");
                }
                if (name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException(LazyFactory.format("Missing required properties:", missing));
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 3 and 4 throw, 5 runs a query, 6 to 10 read a cursor, and any other value
        // concatenates blobs. The argument is cast without a check, so it must be the type that
        // kind expects, or a ClassCastException follows.
        switch (this.kind) {
            case 3: {
                // The incoming Throwable becomes the cause of the thrown DatabaseTimeoutException,
                // so this kind never returns a value.
                Throwable error = (Throwable) obj;
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", error);
            }
            case 4: {
                Throwable error = (Throwable) obj;
                throw new DatabaseTimeoutException("Timed out while trying to open db.", error);
            }
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Selects each transport context that has at least one event, once per context
                // because of DISTINCT. It maps the cursor with a kind 7 instance, which builds the
                // context objects below.
                return (List) LogEventDatabase.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchAdapter(7));
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                // Returns the first column of the first row, or 0 when there is no row; kind 9
                // returns null in that case instead.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 7: {
                // Reads column 1 as the backend name, column 2 as an int passed through
                // PriorityMapper.fromInt, and column 3 as optional extras; column 0, the id, is
                // not read.
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    EventBuilder builder = PersistedEvent.newBuilder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.fromInt(cursor.getInt(2)));
                    String encodedExtras = cursor.getString(3);
                    // Extras are stored as Base64 text decoded with default flags; a null column
                    // stays null rather than becoming an empty array.
                    builder.extras = encodedExtras == null ? null : Base64.decode(encodedExtras, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 8:
                // Advances the cursor and reports whether a row existed.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 9: {
                Cursor cursor = (Cursor) obj;
                Long value;
                if (cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                } else {
                    value = null;
                }
                return value;
            }
            case 10:
                // Uses the row count without moving the cursor.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default: {
                // Concatenates the blob column of every row into one array
                Cursor cursor = (Cursor) obj;
                ArrayList chunks = new ArrayList();
                // Summing totalLength first lets the result be allocated once. For blobs of 3 and
                // 5 bytes it is 8: the first is copied at offset 0 and the second at offset 3.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override
    public final Object apply(TransformInput transformInput) {
        // Each kind builds one component from the input; kinds 17 and above, and negatives, fall
        // to the last FirebaseSessionsRegistrar call.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(transformInput);
            case 1:
                // Kinds 1 to 3 call get() on one of three ExecutorsRegistrar fields and return the
                // result cast to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                // Kind 4 returns the shared InlineExecutor instance rather than a value from the
                // registrar fields.
                return InlineExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.c(transformInput);
            case 6:
                return TransportRegistrar.b(transformInput);
            case 7:
                return TransportRegistrar.a(transformInput);
            case 8:
                return FirestoreRegistrar.a(transformInput);
            case 9:
                return FirebaseInstallationsRegistrar.a(transformInput);
            case 10:
                return FirebasePerfRegistrar.a(transformInput);
            case 11:
                // Collects every LibraryVersion the input provides under the key for that class.
                Set set = transformInput.getAll(ClassPairKey.of(LibraryVersion.class));
                SetWrapper setWrapper = SetWrapper.instance;
                // SetWrapper.instance is created lazily, and the field is read again under the
                // class lock, so two threads that both found null do not each assign their own
                // instance.
                if (setWrapper == null) {
                    synchronized (SetWrapper.class) {
                        setWrapper = SetWrapper.instance;
                        if (setWrapper == null) {
                            setWrapper = new SetWrapper(0);
                            SetWrapper.instance = setWrapper;
                        }
                    }
                }
                // Each call returns a new LabeledEntrySet over the collected set and the one
                // shared wrapper.
                return new LabeledEntrySet(set, setWrapper);
            case 12:
                return FirebaseSessionsRegistrar.f(transformInput);
            case 13:
                return FirebaseSessionsRegistrar.e(transformInput);
            case 14:
                return FirebaseSessionsRegistrar.d(transformInput);
            case 15:
                return FirebaseSessionsRegistrar.c(transformInput);
            case 16:
                return FirebaseSessionsRegistrar.a(transformInput);
            default:
                return FirebaseSessionsRegistrar.b(transformInput);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Passes the corner size straight to MaskableFrameLayout's static a and returns its
        // result.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.android.launcher3.util.MainThreadInitializedObject.ObjectProvider
    public final Object get(Context context) {
        // Kind 0 delegates to InvariantDeviceProfile and every other kind to LauncherAppState,
        // each given the same context.
        switch (this.kind) {
            case 0:
                return InvariantDeviceProfile.a(context);
            default:
                return LauncherAppState.a(context);
        }
    }

    @Override // com.adjust.sdk.OnDeferredDeeplinkResponseListener
    public final boolean launchReceivedDeeplink(Uri uri) {
        // Records the received link as the strvalue property of a success event before storing it.
        CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("Adjust_Deeplink_Callback_Success").addProperty("strvalue", uri);
        Intrinsics.checkNotNullExpressionValue(addProperty, "addProperty(...)");
        AnalyticsLogger.logEvent(addProperty);
        Objects.toString(uri);
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        PreferenceStore preferenceStore = PreferenceStore.instance;
        // The link text is saved under pref_deferred_deeplink, and a boolean onboarding flag is
        // set to true, so the link stays available in preferences after this callback.
        PreferenceStore.putString("pref_deferred_deeplink", uri2);
        PreferenceStore.putBoolean("pref_onboarding_deffered_deplink_flow", true);
        uri.toString();
        // Returning false tells the SDK not to open the link itself; here it is only logged and
        // stored.
        return false;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only logs the failure under the FirebaseCrashlytics tag; nothing is retried or rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override // com.mapbox.maps.FeatureStateOperationCallback
    public final void run(final Expected expectedFeatureState) {
        // Each kind forwards the feature-state result to a different MapboxMap static call; kinds
        // 4 and above, and negatives, share the last one.
        switch (this.kind) {
            case 0:
                MapboxMap.f(expectedFeatureState);
                return;
            case 1:
                MapboxMap.p(expectedFeatureState);
                return;
            case 2:
                MapboxMap.o(expectedFeatureState);
                return;
            case 3:
                MapboxMap.m(expectedFeatureState);
                return;
            default:
                MapboxMap.n(expectedFeatureState);
                return;
        }
    }

    @Override // com.android.launcher3.PagedView.ComputePageScrollsLogic
    public final boolean shouldIncludeView(View view) {
        // Whether a view counts in page scroll computation is decided entirely by PagedView's
        // static a.
        return PagedView.a(view);
    }
}
