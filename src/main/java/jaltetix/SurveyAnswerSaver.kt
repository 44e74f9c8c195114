package jaltetix

import android.content.SharedPreferences
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import kotlinx.coroutines.flow.MutableStateFlow

/** Answers waiting to be sent, kept in preferences under "answersToSend". */
class AnswersStore(@JvmField val preferences: SharedPreferences, @JvmField val serializer: TalsanoSerializer) {
    fun loadAnswersToSend(): List<AnsweredSurveyPoint> =
        serializer.deserializeAnsweredSurveyPoints(preferences.getString("answersToSend", ""))
}

/** The last answer given to each survey point, by point id. */
class AnsweredPointsCache {
    @JvmField val pointsById = HashMap<Long, AnsweredSurveyPoint>()
}

/** Publishes the list of answers waiting to be sent to whoever sends them. */
class AnswersToSendPublisher {
    val answersToSend = MutableStateFlow<List<AnsweredSurveyPoint>>(emptyList())
    fun publish(answers: List<AnsweredSurveyPoint>) { answersToSend.value = answers }
}

/** Where answered survey points are kept until they are sent. */
class SurveyAnswersRepository(
    @JvmField val answersStore: AnswersStore,
    @JvmField val answeredPointsCache: AnsweredPointsCache,
    @JvmField val answersToSendPublisher: AnswersToSendPublisher,
)

/** Saves answered survey points (body: [SaveAnsweredPointSuspendLambda]). */
class SurveyAnswerSaver(@JvmField val repository: SurveyAnswersRepository, @JvmField val logger: Any)
