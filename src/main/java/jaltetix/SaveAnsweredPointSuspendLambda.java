/*
 * Coroutine body that records one answered survey point in a single step, without suspending. It
 * loads the pending answers, appends the new point and caches that point by its survey point id.
 * It then writes the full list to SharedPreferences under answersToSend and publishes the same
 * list to subscribers. create copies the captured values into a fresh instance, and invoke runs
 * that instance's body.
 */
package jaltetix;


import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAnsweredPointSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyAnswerSaver saver;
    public final AnsweredSurveyPoint answeredPoint;
    public final long surveyId;

    public SaveAnsweredPointSuspendLambda(SurveyAnswerSaver surveyAnswerSaver, AnsweredSurveyPoint answeredSurveyPoint, long surveyId, Continuation continuation) {
        super(2, continuation);
        this.saver = surveyAnswerSaver;
        this.answeredPoint = answeredSurveyPoint;
        this.surveyId = surveyId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnsweredSurveyPoint answeredPoint = this.answeredPoint;
        long surveyId = this.surveyId;
        return new SaveAnsweredPointSuspendLambda(this.saver, answeredPoint, surveyId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, which is also what the body returns.
        SaveAnsweredPointSuspendLambda saveAnsweredPointSuspendLambda = (SaveAnsweredPointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveAnsweredPointSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before doing any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        SurveyAnswerSaver saver = this.saver;
        SurveyAnswersRepository repository = saver.repository;
        repository.getClass();
        AnsweredSurveyPoint answeredPoint = this.answeredPoint;
        Intrinsics.checkNotNullParameter(answeredPoint, "answeredPoint");
        AnswersStore store = repository.answersStore;
        List answers = store.loadAnswersToSend();
        Intrinsics.checkNotNullExpressionValue(answers, "loadAnswersToSend(...)");
        // plus returns a new list and leaves the loaded one unchanged. For example, two stored
        // answers give a three-element list with the new point last.
        List answersToSend = CollectionsKt.plus((Collection) answers, answeredPoint);
        AnsweredPointsCache cache = repository.answeredPointsCache;
        cache.getClass();
        Number surveyPointId = answeredPoint.getSurveyPointId();
        // A point without an id stops the method with IllegalStateException before the cache, the
        // preferences or the publisher are touched.
        if (surveyPointId == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Long pointId = surveyPointId.longValue();
        ((Map) cache.pointsById).put(pointId, answeredPoint);
        // The whole list is serialized each time and replaces the previous value. apply writes it
        // asynchronously.
        store.preferences.edit()
                .putString("answersToSend", store.serializer.serializeAnsweredSurveyPoints(answersToSend)).apply();
        repository.answersToSendPublisher.publish(answersToSend);
        saver.logger.getClass();
        return Unit.INSTANCE;
    }
}
