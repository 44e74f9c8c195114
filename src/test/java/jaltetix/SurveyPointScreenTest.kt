/*
 * Checks the go-to rules of survey points. A one-survey JSON with a text point, a form point and a
 * numerical point is deserialized, and a DisplayEngine is built over it with a preference-backed
 * answer saver. Each point's screen then resolves the next point from the answers it is given.
 * goTo returns the target point id, or null when no rule matches.
 */
package jaltetix

import androidx.preference.PreferenceManager
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The go-to rules of the survey points (SurveyPointScreen.resolveNextPoint, SurveyLogicUtils). */
@RunWith(RobolectricTestRunner::class)
class SurveyPointScreenTest {
    /**
     * Point 1 lists its order-2 rule first, so the assertions show that the order number, not the
     * position in the list, decides which rule is tried first.
     */
    private val survey = TalsanoSerializer().deserializeSurveys("""[{"id":1,"name":"s","event":"e","colors":{"background":"#FFFFFF","question":"#000000","answer":"#000000"},
      "points":[
        {"id":1,"type":"text","logic":[{"order":2,"condition":"ANSWER_CONTAINS","operator":"OR","values":["price","slow"],"go_to":20},
                                       {"order":1,"condition":"ANSWER_CONTAINS","operator":"AND","values":["price","slow"],"go_to":10}]},
        {"id":2,"type":"form","fields":[{"id":7,"label":"Name"},{"id":8,"label":"Mail"}],
         "logic":[{"order":1,"operator":"AND","groups":[{"condition":"QUESTION_IS_NOT_ANSWERED","fields":[7,8],"operator":"OR"}],"go_to":30}]},
        {"id":3,"type":"numerical","answers":[{"id":1,"answer":"1"}],"logic":[{"order":1,"condition":"IS_BETWEEN","values":[3,5],"go_to":40}]}]}]""")[0]
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val engine = DisplayEngine(survey,
        SurveyAnswerSaver(SurveyAnswersRepository(AnswersStore(prefs, TalsanoSerializer()), AnsweredPointsCache(), AnswersToSendPublisher()), Any()),
        TalsanoApi("http://127.0.0.1:1"), VisitorData(null, emptyMap())) {}

    /**
     * index is the position in survey.points (0 to 2), not a point id.
     */
    private fun goTo(index: Int, vararg answers: SurveyAnswer) = engine.screenFor(survey.points[index]).resolveNextPoint(answers.toList()).goTo

    @Test
    fun goToFollowsTheFirstMatchingRule() {
        // Text: AND needs every value, OR any; rules are tried by order number.
        assertEquals(20L, goTo(0, SurveyAnswer().apply { content = "Too SLOW" }))
        // Both values are present, so the order-1 AND rule wins with 10, even though the OR rule
        // would also match.
        assertEquals(10L, goTo(0, SurveyAnswer().apply { content = "slow for the price" }))
        assertEquals(null, goTo(0, SurveyAnswer().apply { content = "fine" }))
        // Form: a blank field counts as not answered.
        assertEquals(30L, goTo(1, SurveyAnswer().apply { answerId = 7; content = " " }, SurveyAnswer().apply { answerId = 8; content = "a@b" }))
        assertEquals(null, goTo(1, SurveyAnswer().apply { answerId = 7; content = "Ann" }, SurveyAnswer().apply { answerId = 8; content = "a@b" }))
        // Range: between is inclusive.
        assertEquals(40L, goTo(2, SurveyAnswer().apply { questionAnswerId = 5 }))
        assertEquals(null, goTo(2, SurveyAnswer().apply { questionAnswerId = 6 }))
    }
}
