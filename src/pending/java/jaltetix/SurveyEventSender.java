/*
 * Survey event synchronization and Kotlin descriptor deserialization context in one class, which
 * the constructor chosen decides. The survey constructor stores a data source, API, network
 * monitor and logger, two AtomicBoolean sync flags, two empty lists and a coroutine scope on the
 * IO dispatcher. The deserialization constructor stores components, name resolver, declaration,
 * type table, requirement table, metadata version and container, plus a MemberDeserializer and
 * MemberScopeHolder built from this. Each method casts the fields to the role it expects, so
 * calling it on an instance built for another role throws ClassCastException. getCachedSettings
 * and getSettings read the fields as a settings file, parser, config context and atomic reference.
 */
package jaltetix;

import android.util.Log;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.SurveySeenEvent;
import com.talsano.surveys.infrastructure.network.HttpException;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.infrastructure.network.VisitorData;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The fields are shared by several roles: the descriptor deserialization context,
 * the survey event synchronization and the cached settings lookup.
 */
public final class SurveyEventSender {
    /**
     * SyncDataSource in the survey role, DeserializationComponents in the deserialization role and
     * for getSettingsSource.
     */
    public Object componentsOrDataSource;
    public Object nameResolverOrApi;
    public Object declarationOrNetwork;
    public Object typeTableOrLogger;
    /**
     * AtomicBoolean guarding seen-event sync, a LocationList when deserializing, or a SettingsFile
     * for getCachedSettings.
     */
    public Object requirementTableOrSeenFlag;
    public Object metadataVersionOrSeenList;
    /**
     * AtomicBoolean guarding answer sync, or the ContainerSource, which may be null.
     */
    public Object containerOrAnswerFlag;
    /**
     * An empty list, the MemberDeserializer, or for getSettings an AtomicReference.
     */
    public Object deserializerOrAnswerList;
    public Object scopeHolderOrScope;

    public SurveyEventSender(SyncDataSource synchronizationDataSource, TalsanoApi talsanoApi, NetworkConnectivityMonitor networkStateProvider, SurveyLogger logger) {
        NullChecks.checkNotNullParameter(synchronizationDataSource, "synchronizationDataSource");
        NullChecks.checkNotNullParameter(talsanoApi, "talsanoApi");
        NullChecks.checkNotNullParameter(networkStateProvider, "networkStateProvider");
        NullChecks.checkNotNullParameter(logger, "logger");
        // The IO dispatcher comes from a shared default, not a parameter, and is checked like the
        // parameters.
        CoroutineDispatcher ioDispatcher = CoroutineDispatchers.io;
        NullChecks.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.componentsOrDataSource = synchronizationDataSource;
        this.nameResolverOrApi = talsanoApi;
        this.declarationOrNetwork = networkStateProvider;
        this.typeTableOrLogger = logger;
        // Both sync flags start false, so the first launch call of each kind starts its routine.
        this.requirementTableOrSeenFlag = new AtomicBoolean(false);
        EmptyList l = EmptyList.EMPTY;
        // Seen and answer lists start as separate unmodifiable views of the same empty list.
        List unmodifiableList = Collections.unmodifiableList(l);
        NullChecks.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(...)");
        this.metadataVersionOrSeenList = unmodifiableList;
        this.containerOrAnswerFlag = new AtomicBoolean(false);
        List unmodifiableList2 = Collections.unmodifiableList(l);
        NullChecks.checkNotNullExpressionValue(unmodifiableList2, "unmodifiableList(...)");
        this.deserializerOrAnswerList = unmodifiableList2;
        // The scope runs on the IO dispatcher combined with the context element from
        // CollectionsUtil.getDispatcher().
        this.scopeHolderOrScope = CoroutineScopes.create(ioDispatcher.plus(CollectionsUtil.getDispatcher()));
    }

    /**
     * Leaves every field null until it is assigned from outside.
     */
    public SurveyEventSender() {}

    public SurveyEventSender(DeserializationComponents components, ResourceLookup nameResolver, ValueTransform containingDeclaration, TypeTable typeTable, LocationList versionRequirementTable, MetadataVersion metadataVersion, ContainerSource containerSource, MemberDeserializer parent, List typeParameterProtos) {
        NullChecks.checkNotNullParameter(components, "components");
        NullChecks.checkNotNullParameter(nameResolver, "nameResolver");
        NullChecks.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        NullChecks.checkNotNullParameter(typeTable, "typeTable");
        NullChecks.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        NullChecks.checkNotNullParameter(metadataVersion, "metadataVersion");
        this.componentsOrDataSource = components;
        this.nameResolverOrApi = nameResolver;
        this.declarationOrNetwork = containingDeclaration;
        this.typeTableOrLogger = typeTable;
        this.requirementTableOrSeenFlag = versionRequirementTable;
        this.metadataVersionOrSeenList = metadataVersion;
        // containerSource is not null-checked; the debug text below handles a null container.
        this.containerOrAnswerFlag = containerSource;
        // Quotes the declaration's name, e.g. Deserializer for "Foo".
        String debugName = "Deserializer for \"" + ((ValueTransform) this.declarationOrNetwork).getName() + "\"";
        ContainerSource container = (ContainerSource) this.containerOrAnswerFlag;
        String containerDescription;
        // Uses "[container not found]" when there is no container or it has no description.
        if (container == null || (containerDescription = container.getDescription()) == null) {
            containerDescription = "[container not found]";
        }
        // The deserializer receives this while scopeHolderOrScope is still null, so it must not
        // read that field during construction.
        this.deserializerOrAnswerList = new MemberDeserializer(this, parent, typeParameterProtos, debugName, containerDescription);
        this.scopeHolderOrScope = new MemberScopeHolder(this);
    }

    public static final void sendAnswer(SurveyEventSender surveyEventSender, AnsweredSurveyPoint answeredSurveyPoint) throws IOException, URISyntaxException {
        // getClass() here only forces a null check on the sender.
        surveyEventSender.getClass();
        VisitorData visitorData = answeredSurveyPoint.getVisitorData();
        // An answer without visitor data is rejected before any network call.
        if (visitorData == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        try {
            // Answers lacking a response id or survey id skip the upload and attribute update, but
            // are still marked answered below.
            if (answeredSurveyPoint.getResponseUuid() != null && answeredSurveyPoint.getSurveyId() != null) {
                ((TalsanoApi) surveyEventSender.nameResolverOrApi).sendAnswer(answeredSurveyPoint);
                SyncTarget syncTarget = (SyncTarget) surveyEventSender.componentsOrDataSource;
                Map<String, String> userAttributes = visitorData.getUserAttributes();
                ((SyncDataSource) syncTarget).updateUserAttributes(userAttributes);
            }
            ((SyncDataSource) surveyEventSender.componentsOrDataSource).markAnswered(answeredSurveyPoint);
        } catch (HttpException e) {
            // Any HTTP error other than an internal server error still marks the answer answered,
            // so only server errors leave it unmarked. The exception is rethrown in both cases.
            if (!e.isInternalServerError()) {
                ((SyncDataSource) surveyEventSender.componentsOrDataSource).markAnswered(answeredSurveyPoint);
            }
            throw e;
        }
    }

    public static final void launchAnswerSync(SurveyEventSender surveyEventSender) {
        AtomicBoolean atomicBoolean;
        atomicBoolean = (AtomicBoolean) surveyEventSender.containerOrAnswerFlag;
        // compareAndSet lets only the first caller start the routine; later calls do nothing while
        // the flag stays true.
        if (atomicBoolean.compareAndSet(false, true)) {
            CoroutineLauncher.launch((CoroutineScope) surveyEventSender.scopeHolderOrScope, null, null, new AnswerSyncRoutine(surveyEventSender, null), 3);
        }
    }

    public static final void sendSeenEvent(SurveyEventSender surveyEventSender, SurveySeenEvent surveySeenEvent) throws IOException, URISyntaxException {
        surveyEventSender.getClass();
        // The event is marked seen only after the API call returns normally.
        try {
            ((TalsanoApi) surveyEventSender.nameResolverOrApi).sendSurveySeenEvent(surveySeenEvent);
            ((SyncDataSource) surveyEventSender.componentsOrDataSource).markSeen(surveySeenEvent);
            SurveyLogger surveyLogger = (SurveyLogger) surveyEventSender.typeTableOrLogger;
            surveySeenEvent.getSurveyId();
            surveyLogger.getClass();
        } catch (HttpException e) {
            // Same rule as for answers: only an internal server error leaves the event unmarked,
            // and the exception is always rethrown.
            if (!e.isInternalServerError()) {
                ((SyncDataSource) surveyEventSender.componentsOrDataSource).markSeen(surveySeenEvent);
            }
            throw e;
        }
    }

    public static final void launchSeenSync(SurveyEventSender surveyEventSender) {
        AtomicBoolean atomicBoolean;
        atomicBoolean = (AtomicBoolean) surveyEventSender.requirementTableOrSeenFlag;
        // Same one-shot guard as answer sync, using the seen flag.
        if (atomicBoolean.compareAndSet(false, true)) {
            CoroutineLauncher.launch((CoroutineScope) surveyEventSender.scopeHolderOrScope, null, null, new SeenSyncRoutine(surveyEventSender, null), 3);
        }
    }

    /**
     * The child reuses this instance's name resolver, type table, requirement table and metadata
     * version; only the descriptor and type parameters change.
     */
    public static SurveyEventSender createChildWithSameTables(SurveyEventSender surveyEventSender, ProtoDescriptor protoDescriptor, List list) {
        return surveyEventSender.createChild(protoDescriptor, list, (ResourceLookup) surveyEventSender.nameResolverOrApi, (TypeTable) surveyEventSender.typeTableOrLogger, (LocationList) surveyEventSender.requirementTableOrSeenFlag, (MetadataVersion) surveyEventSender.metadataVersionOrSeenList);
    }

    /**
     * Builds a child context that shares components, container and this member deserializer as its
     * parent. The requirement table passed in is used only from metadata 1.4 on, e.g. 1.3 keeps
     * this instance's table while 1.4 and 2.0 take the argument.
     */
    public final SurveyEventSender createChild(ValueTransform valueTransform, List list, ResourceLookup resourceLookup, TypeTable typeTable, LocationList locationList, MetadataVersion metadataVersion) {
        NullChecks.checkNotNullParameter(valueTransform, "descriptor");
        NullChecks.checkNotNullParameter(resourceLookup, "nameResolver");
        NullChecks.checkNotNullParameter(typeTable, "typeTable");
        NullChecks.checkNotNullParameter(locationList, "versionRequirementTable");
        NullChecks.checkNotNullParameter(metadataVersion, "metadataVersion");
        // Versions before 1.4 keep the current requirement table.
        return new SurveyEventSender((DeserializationComponents) this.componentsOrDataSource, resourceLookup, valueTransform, typeTable, (metadataVersion.major != 1 || metadataVersion.minor < 4) && metadataVersion.major <= 1 ? (LocationList) this.requirementTableOrSeenFlag : locationList, metadataVersion, (ContainerSource) this.containerOrAnswerFlag, (MemberDeserializer) this.deserializerOrAnswerList, list);
    }

    /**
     * Returns null when lookup is skipped, the file has no content, or the settings have expired
     * while expiration is not ignored. An exception while reading or parsing is logged and also
     * yields null.
     */
    public final SessionConfig getCachedSettings(CachePolicy cachePolicy) {
        SessionConfig cachedSettings;
        SessionConfig parsed;
        Exception exception;
        try {
            // Checked first, so SKIP_CACHE_LOOKUP never touches the file or the other fields.
            if (CachePolicy.SKIP_CACHE_LOOKUP.equals(cachePolicy)) {
                return null;
            }
            JSONObject read = ((SettingsFile) this.requirementTableOrSeenFlag).read();
            if (read == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return null;
            }
            parsed = ((SettingsParser) this.declarationOrNetwork).parse(read);
            read.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ((ConfigContext) this.typeTableOrLogger).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (!CachePolicy.IGNORE_CACHE_EXPIRATION.equals(cachePolicy)) {
                // Expired means strictly before now: expiry 1000 with now 1000 is still returned,
                // expiry 999 is not.
                if (parsed.expiresAtMillis < currentTimeMillis) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    return null;
                }
            }
            try {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return parsed;
            } catch (Exception e) {
                cachedSettings = parsed;
                exception = e;
            }
        } catch (Exception e2) {
            // Read or parse failures land here with no settings, so the method logs and returns
            // null.
            exception = e2;
            cachedSettings = null;
        }
        Log.e("FirebaseCrashlytics", "Failed to get cached settings", exception);
        return cachedSettings;
    }

    public final SessionConfig getSettings() {
        // Returns whatever the AtomicReference holds at the moment, which may be null.
        return (SessionConfig) ((AtomicReference) this.deserializerOrAnswerList).get();
    }

    public final SettingsSource getSettingsSource() {
        // Reads the source of the DeserializationComponents held in componentsOrDataSource.
        return ((DeserializationComponents) this.componentsOrDataSource).source;
    }
}
