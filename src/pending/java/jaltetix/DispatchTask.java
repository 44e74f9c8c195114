/*
 * Packs one deferred action and four arguments into a single Runnable, where the kind chosen at
 * construction decides which action run() performs and how the four untyped slots are cast. Some
 * kinds forward straight to one framework or library call. Others carry their own logic, such as
 * routing an event to a named transport backend, pushing GeoJSON data into a map style, or lazily
 * creating and initializing a consent web view. Kind 7 reports a failure by posting a new kind 8
 * task to the source wrapper's handler, so the error is delivered by a second run. Any Throwable
 * leaving run() is rethrown unchanged through sneakyThrow, so checked exceptions from the JSON
 * calls surface without being declared.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.anim.AnimatorPlaybackController;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.util.DeleteCallback;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.recents.model.ThumbnailData;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorType;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.function.Consumer;

import net.consentmanager.sdk.common.callbacks.CmpLayerAppEventListenerInterface;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 10 have their own cases, and any other value,
     * negative ones included, falls through to the consent view branch.
     */
    public final int kind;
    /**
     * The four slots are untyped, and each branch casts them to the types it expects. A slot
     * holding the wrong type for its kind therefore fails with ClassCastException only when run()
     * executes, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 6 task. The arguments are stored out of parameter order: the list goes into
     * first, and the input, key and map go into second, third and fourth, matching the casts in
     * case 6.
     */
    public DispatchTask(TransformInput transformInput, String str, Map map, List list) {
        this.kind = 6;
        this.second = transformInput;
        this.third = str;
        this.fourth = map;
        this.first = list;
    }

    /**
     * The caller must pass objects whose types and order match the casts of the chosen kind. For
     * example, kind 8 expects style, error JSON, source wrapper and Date.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    // Kinds 0 to 2 only forward their four slots, cast in order, to a single call
                    // and add no logic of their own.
                    Schedulers.b((List) first, (WorkGenerationalId) second, (Configuration) third, (WorkDatabase) fourth);
                    return;
                case 1:
                    ModelWriter.a((ModelWriter) first, (ItemInfo) second, (ModelWriter.ModelVerifier) third, (DeleteCallback) fourth);
                    return;
                case 2:
                    ((DeepShortcutView) first).applyShortcutInfo((WorkspaceItemInfo) second, (ShortcutInfo) third, (PopupContainerWithArrow) fourth);
                    return;
                case 3:
                    Launcher launcher = (Launcher) first;
                    AnimatorPlaybackController animatorPlaybackController = (AnimatorPlaybackController) second;
                    LauncherState targetState = (LauncherState) third;
                    LauncherState currentState = (LauncherState) fourth;
                    // Settles the launcher on whichever state the animation has passed the
                    // midpoint toward. A progress of 0.7 picks the target state, while 0.5
                    // exactly, or 0.3, keeps the current state.
                    launcher.getStateManager().goToState(animatorPlaybackController.getInterpolatedProgress() > 0.5d ? targetState : currentState, false);
                    return;
                case 4:
                    ThumbnailTask task = (ThumbnailTask) first;
                    Task.TaskKey taskKey = (Task.TaskKey) second;
                    ThumbnailData thumbnailData = (ThumbnailData) third;
                    Consumer consumer = (Consumer) fourth;
                    // The thumbnail is cached first, then handed to the consumer, and only then is
                    // the task ended, so the consumer runs before onEnd.
                    task.owner.cache.put(taskKey, thumbnailData);
                    consumer.accept(thumbnailData);
                    task.onEnd();
                    return;
                case 5:
                    EventPipeline eventPipeline = (EventPipeline) first;
                    TransportContext transportContext = (TransportContext) second;
                    SchedulingCallback callback = (SchedulingCallback) third;
                    EventPayload payload = (EventPayload) fourth;
                    try {
                        // The backend is looked up by the context's backend name, and a name with
                        // no registered backend yields null.
                        EventEncoder backend = eventPipeline.sink.getBackend(((TransportContextImpl) transportContext).backendName);
                        if (backend == null) {
                            String warning = "Transport backend '" + ((TransportContextImpl) transportContext).backendName + "' is not registered";
                            EventPipeline.logger.warning(warning);
                            // A missing backend is reported through the callback as an
                            // IllegalArgumentException carrying the same warning text, and no
                            // payload is encoded or scheduled.
                            callback.complete(new IllegalArgumentException(warning));
                            return;
                        }
                        // Encoding happens before the delivery task is built, so an encoding
                        // failure lands in the catch below and reaches the callback.
                        EventPayload encodedPayload = ((DefaultEventEncoder) backend).encode(payload);
                        PolicyHolder policyHolder = eventPipeline.policy;
                        // The kind 2 delivery task carries the pipeline, context and encoded
                        // payload and is run through the policy holder, which is cast to
                        // LogEventDatabase. The callback then gets null to signal that scheduling
                        // succeeded.
                        DeliveryTask startBackendTask = new DeliveryTask(eventPipeline, transportContext, 2, encodedPayload);
                        ((LogEventDatabase) policyHolder).execute(startBackendTask);
                        callback.complete(null);
                        return;
                    } catch (Exception e) {
                        EventPipeline.logger.warning("Error scheduling event " + e.getMessage());
                        callback.complete(e);
                        return;
                    }
                case 6:
                    TransformInput transformInput = (TransformInput) second;
                    String key = (String) third;
                    Map map = (Map) fourth;
                    List list = (List) first;
                    // Each part is written under the same key and only when present: the string
                    // only when the reference is non-null, and the map and list only when
                    // non-empty. A null reference with an empty map and empty list writes nothing.
                    if (((String) ((AtomicMarkableReference) transformInput.reference).getReference()) != null) {
                        ((Updater) transformInput.updater).writeString(key, (String) ((AtomicMarkableReference) transformInput.reference).getReference());
                    }
                    if (!map.isEmpty()) {
                        ((Updater) transformInput.updater).writeMap(key, map, false);
                    }
                    if (!list.isEmpty()) {
                        ((Updater) transformInput.updater).writeList(key, list);
                    }
                    return;
                case 7:
                    MapboxStyleManager style = (MapboxStyleManager) first;
                    MapSourceWrapper this$0 = (MapSourceWrapper) second;
                    String dataId = (String) third;
                    GeoJSONSourceData data = (GeoJSONSourceData) fourth;
                    HandlerThread thread = MapSourceWrapper.thread;
                    Intrinsics.checkNotNullParameter(style, "$style");
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(dataId, "$dataId");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    Expected<String, None> expected;
                    Throwable error;
                    // The call is wrapped so that both kinds of failure are caught: an Expected
                    // holding an error, and an exception thrown outright. On a throw, expected
                    // stays null and the Throwable is kept in error.
                    try {
                        // The target source is addressed by the wrapper's sourceId, while dataId
                        // tags this update so an error report can name it.
                        expected = style.setStyleGeoJSONSourceData(this$0.sourceId, dataId, data);
                        error = null;
                    } catch (Throwable thrown) {
                        error = thrown;
                        expected = null;
                    }
                    // Only a failure builds a report; on success the task returns without doing
                    // anything else.
                    if ((expected != null && expected.isError()) || error != null) {
                        JSONObject json = new JSONObject();
                        json.put("dataId", dataId);
                        StringBuilder sb = new StringBuilder("setStyleGeoJSONSourceData error: ");
                        String message = null;
                        String expectedError;
                        // The message prefers the Expected's error text and falls back to the
                        // exception's message. If neither yields text, StringBuilder appends the
                        // word null after the prefix.
                        if (expected != null && (expectedError = expected.getError()) != null) {
                            message = expectedError;
                        } else if (error != null) {
                            message = error.getMessage();
                        }
                        json.put("message", sb.append(message).toString());
                        String errorJson = json.toString();
                        Intrinsics.checkNotNullExpressionValue(errorJson, "JSONObject().apply {\n   …\")\n          }.toString()");
                        // The error time is taken here, when the failure is detected, not when the
                        // kind 8 task later runs.
                        Date errorTime = new Date();
                        MapboxLogger.logE("GeoJsonSource", errorJson);
                        Handler handler = (Handler) this$0.handler.getValue();
                        // The arguments are ordered style, JSON, wrapper and time to match the
                        // casts in case 8, and the report runs later on the wrapper's handler
                        // instead of being sent from this thread.
                        handler.post(new DispatchTask(style, errorJson, this$0, errorTime, 8));
                        return;
                    }
                    return;
                case 8:
                    MapboxStyleManager targetStyle = (MapboxStyleManager) first;
                    String errorJsonString = (String) second;
                    MapSourceBase owner = (MapSourceWrapper) third;
                    Date loadingErrorTime = (Date) fourth;
                    HandlerThread handlerThread = MapSourceWrapper.thread;
                    Intrinsics.checkNotNullParameter(targetStyle, "$style");
                    Intrinsics.checkNotNullParameter(errorJsonString, "$errorJsonString");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(loadingErrorTime, "$errorTime");
                    // The report is sent as a SOURCE loading error. It carries the JSON text as
                    // its message, the wrapper's source id, and the time captured in case 7.
                    targetStyle.getMapLoadingErrorDelegate().sendMapLoadingError(new MapLoadingError(MapLoadingErrorType.SOURCE, errorJsonString, owner.sourceId, null, loadingErrorTime));
                    return;
                case 9:
                    CastChecks.check(first);
                    StatusKind previousStatus = (StatusKind) second;
                    StatusKind currentStatus = (StatusKind) third;
                    StatusReason reason = (StatusReason) fourth;
                    Intrinsics.checkNotNullParameter(previousStatus, "$previousStatus");
                    Intrinsics.checkNotNullParameter(currentStatus, "$currentStatus");
                    Intrinsics.checkNotNullParameter(reason, "$reason");
                    throw null;
                case 10:
                    SurveyRenderer surveyRenderer = (SurveyRenderer) first;
                    String responseUuid = (String) second;
                    String visitorUuid = (String) third;
                    AnswerDetails answerDetails = (AnswerDetails) fourth;
                    Intrinsics.checkNotNullParameter(surveyRenderer, "this$0");
                    Intrinsics.checkNotNullParameter(responseUuid, "$responseUuid");
                    Intrinsics.checkNotNullParameter(visitorUuid, "$visitorUuid");
                    Intrinsics.checkNotNullParameter(answerDetails, "$answerDetails");
                    Iterator pages = surveyRenderer.getPages().iterator();
                    // Only the first page is taken, and when the renderer has no pages the task
                    // ends here without checking the answers.
                    if (!pages.hasNext()) {
                        return;
                    }
                    CastChecks.check(pages.next());
                    SurveyPoint surveyPoint = answerDetails.question;
                    Intrinsics.checkNotNullParameter(surveyPoint, "question");
                    List<SurveyAnswer> answers = answerDetails.answers;
                    Intrinsics.checkNotNullParameter(answers, "answers");
                    // At least one answer is required: an empty list fails with
                    // IllegalArgumentException before any answer type is examined.
                    if (!(!answers.isEmpty())) {
                        throw new IllegalArgumentException("The answers list must contain at least one item, even if it's an empty fallback answer.".toString());
                    }
                    if ((surveyPoint instanceof SurveyQuestionSurveyPoint) && kotlin.collections.CollectionsKt.listOf(new String[]{"single", "smiley_scale", "csat", "numerical_scale", "rating"}).contains(((SurveyQuestionSurveyPoint) surveyPoint).answerType)) {
                        if (Intrinsics.areEqual(surveyPoint.getAnswerType(), "single")) {
                            String content = answers.get(0).content;
                            if (content != null) {
                                ": ".concat(content);
                            }
                        } else {
                            String answer = answers.get(0).answer;
                        }
                        String answerType = surveyPoint.getAnswerType();
                        Long answerId = answers.get(0).questionAnswerId;
                        Intrinsics.checkNotNullParameter(answerType, "type");
                    } else if ((surveyPoint instanceof SurveyQuestionSurveyPoint) && Intrinsics.areEqual(((SurveyQuestionSurveyPoint) surveyPoint).answerType, "multiple")) {
                        Iterable iterable = (Iterable) answers;
                        ArrayList destination = new ArrayList();
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Long questionAnswerId = ((SurveyAnswer) iterator.next()).questionAnswerId;
                            if (questionAnswerId != null) {
                                destination.add(questionAnswerId);
                            }
                        }
                        CollectionUtils2.sort(destination);
                        CollectionUtils2.joinToString(iterable, " | ", null, null, new AnswerTextMapper(), 30);
                        String type = surveyPoint.getAnswerType();
                        Intrinsics.checkNotNullParameter(type, "type");
                    } else {
                        if ((((surveyPoint instanceof SurveyNpsSurveyPoint) || ((surveyPoint instanceof SurveyQuestionSurveyPoint) && (Intrinsics.areEqual(((SurveyQuestionSurveyPoint) surveyPoint).answerType, "text") || Intrinsics.areEqual(((SurveyQuestionSurveyPoint) surveyPoint).answerType, "date")))) ? 1 : 0) != 0) {
                            if (surveyPoint instanceof SurveyQuestionSurveyPoint) {
                                Intrinsics.areEqual(((SurveyQuestionSurveyPoint) surveyPoint).answerType, "text");
                            }
                            String answer = answers.get(0).answer;
                            String type2 = surveyPoint.getAnswerType();
                            Intrinsics.checkNotNullParameter(type2, "type");
                        } else {
                            if (surveyPoint instanceof SurveyFormSurveyPoint) {
                                Iterable iterable2 = (Iterable) answers;
                                ArrayList list2 = new ArrayList();
                                Iterator it = iterable2.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String formContent = ((SurveyAnswer) next).content;
                                    if (formContent != null && !StringUtils.isBlank(formContent)) {
                                        list2.add(next);
                                    }
                                }
                                CollectionUtils2.joinToString(list2, " | ", null, null, AnswerMappers.contentMapper, 30);
                                String type3 = surveyPoint.getAnswerType();
                                Intrinsics.checkNotNullParameter(type3, "type");
                            } else if ((surveyPoint instanceof SurveyQuestionSurveyPoint) && Intrinsics.areEqual(((SurveyQuestionSurveyPoint) surveyPoint).answerType, "matrix")) {
                                Iterable iterable3 = (Iterable) answers;
                                ArrayList list3 = new ArrayList();
                                Iterator it2 = iterable3.iterator();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    String columnName = ((SurveyAnswer) next2).matrixColumnName;
                                    if (columnName != null && !StringUtils.isBlank(columnName)) {
                                        list3.add(next2);
                                    }
                                }
                                CollectionUtils2.joinToString(list3, " | ", null, null, AnswerMappers.columnMapper, 30);
                                String type4 = surveyPoint.getAnswerType();
                                Intrinsics.checkNotNullParameter(type4, "type");
                            } else {
                                String type5 = surveyPoint.getAnswerType();
                                Intrinsics.checkNotNullParameter(type5, "type");
                            }
                        }
                    }
                    Workspace workspace = (Workspace) ((WorkspaceSource) surveyRenderer.source).holder.workspace;
                    // The workspace comes from the renderer's source and must already be set; a
                    // null workspace fails with IllegalStateException.
                    if (workspace == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    String panelAnswerUrlTemplate = workspace.getPanelAnswerUrlTemplate();
                    Survey survey = answerDetails.survey;
                    String surveyId = survey.getId();
                    Intrinsics.checkNotNullParameter(panelAnswerUrlTemplate, "templateUrl");
                    Intrinsics.checkNotNullParameter(surveyId, "surveyId");
                    // The panel answer URL is built from the workspace template by replacing
                    // {survey_id} with the survey id and then {response_uuid} with the response
                    // id.
                    String replace = StringUtils.replace(false, panelAnswerUrlTemplate, "{survey_id}", surveyId);
                    StringUtils.replace(false, replace, "{response_uuid}", responseUuid);
                    String id = survey.getId();
                    String name = survey.getName();
                    surveyPoint.getId();
                    surveyPoint.getTitle();
                    Intrinsics.checkNotNullParameter(id, "surveyId");
                    Intrinsics.checkNotNullParameter(name, "surveyName");
                    throw null;
                default:
                    Context context = (Context) first;
                    ConsentUseCase useCase = (ConsentUseCase) second;
                    CmpLayerAppEventListenerInterface eventListener = (CmpLayerAppEventListenerInterface) third;
                    String url = (String) fourth;
                    Handler mainHandler = MainThreadDispatcher.mainHandler;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(useCase, "$useCase");
                    Intrinsics.checkNotNullParameter(eventListener, "$callback");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    // One consent view is created lazily from the first context passed in and kept
                    // in the dispatcher's static field. Later tasks reuse that view, so their
                    // context arguments do not build a new one.
                    if (MainThreadDispatcher.listener == null) {
                        MainThreadDispatcher.listener = new ConsentLayerView(context);
                    }
                    ConsentLayerView webView = MainThreadDispatcher.listener;
                    if (webView != null) {
                        // Every use case other than DRY enables the view's service. The flag is
                        // set before initialize receives the listener, URL and use case.
                        webView.setServiceEnabled(useCase != ConsentUseCase.DRY);
                        webView.initialize(eventListener, url, useCase);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only lets the compiler treat
            // the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
