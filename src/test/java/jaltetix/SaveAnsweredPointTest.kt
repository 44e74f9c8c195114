/*
 * Saves the same answered survey point twice through the save-answer suspend lambda, then checks
 * that both copies are kept in the preference-backed AnswersStore and published for sending. The
 * repository under test joins that store, an AnsweredPointsCache and an AnswersToSendPublisher.
 */
package jaltetix

import androidx.preference.PreferenceManager
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SaveAnsweredPointTest {
    @Test
    fun answeredPointIsKeptForSending() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val repository = SurveyAnswersRepository(AnswersStore(prefs, TalsanoSerializer()), AnsweredPointsCache(), AnswersToSendPublisher())
        val point = AnsweredSurveyPoint(3, 7, "r-1", null, listOf(SurveyAnswer().apply { questionAnswerId = 2; answer = "Good" }))
        // Saving the same point twice keeps two entries, so duplicates are not merged.
        repeat(2) {
            // The lambda is invoked directly with an Unconfined scope and a continuation that
            // ignores its result, so no test dispatcher is needed to run it.
            SaveAnsweredPointSuspendLambda(SurveyAnswerSaver(repository, Unit), point, 3, null)
                .invoke(CoroutineScope(Dispatchers.Unconfined), Continuation<Unit>(EmptyCoroutineContext) {})
        }
        // Reads back from the store itself rather than the cache, so the answers must have been
        // written to preferences.
        val kept = repository.answersStore.loadAnswersToSend()
        assertEquals(listOf(7L, 7L), kept.map { it.surveyPointId })
        assertEquals("Good", kept[1].answers.single().answer)
        assertEquals(2, repository.answersToSendPublisher.answersToSend.value.size)
    }
}
