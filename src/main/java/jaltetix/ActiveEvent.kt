package jaltetix

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsano.surveys.SurveyActivity
import com.talsano.surveys.entities.models.ActiveEventHistory
import com.talsano.surveys.entities.models.EventSuggestion
import com.talsano.surveys.entities.models.updatedWithNewOccurrence
import com.talsano.surveys.entities.models.withMergedPropertiesFrom
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An app event as the survey engine sees it: how often and when it occurred, and its properties. */
class ActiveEvent(
    val eventName: String,
    val occurrenceCount: Long,
    val firstOccurrenceMs: Long,
    val lastOccurrenceMs: Long,
    val properties: List<EventProperty>,
)

/** A property of an event, by name, with the type of its value. */
class EventProperty(val name: String, val type: EventPropertyType)

enum class EventPropertyType {
    TEXT, NUMBER, BOOLEAN, OTHER;

    /** Text, numbers and booleans can be offered for targeting; other values cannot. */
    fun isSuggestable() = this != OTHER

    companion object {
        fun of(value: Any?) = when (value) {
            is CharSequence -> TEXT
            is Number -> NUMBER
            is Boolean -> BOOLEAN
            else -> OTHER
        }
    }
}

/**
 * Keeps the history of the app's events (preferences "talsano_event_history") and their suggestions
 * ("talsano_event_suggestions"), and shows a survey of the survey API whose event has occurred often
 * enough and that was not shown before ("talsano_seen_surveys"): SurveyActivity with the survey.
 */
object ActiveEventProvider {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val historyAdapter = moshi.adapter<List<ActiveEventHistory>>(Types.newParameterizedType(List::class.java, ActiveEventHistory::class.java))
    private val suggestionAdapter = moshi.adapter<List<EventSuggestion>>(Types.newParameterizedType(List::class.java, EventSuggestion::class.java))
    private var worker: Pair<Context, ExecutorService>? = null
    private var surveys: Pair<Context, List<Survey>>? = null

    @JvmStatic
    fun invokeEvent(context: Context, eventName: String, properties: Map<String, Any?>) {
        val app = context.applicationContext
        val now = System.currentTimeMillis()
        workerOf(app).execute { runCatching { onEvent(app, ActiveEvent(eventName, 1, now, now, properties.map { EventProperty(it.key, EventPropertyType.of(it.value)) })) } }
    }

    private fun onEvent(context: Context, event: ActiveEvent) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val history = prefs.getString("talsano_event_history", null)?.let { historyAdapter.fromJson(it) }.orEmpty()
        val entry = history.find { it.eventName == event.eventName }?.updatedWithNewOccurrence(event.lastOccurrenceMs)
            ?: ActiveEventHistory.fromActiveEvent(event)
        val suggestions = prefs.getString("talsano_event_suggestions", null)?.let { suggestionAdapter.fromJson(it) }.orEmpty()
        val suggestion = EventSuggestion.fromActiveEvent(event).let { new -> suggestions.find { it.name == new.name }?.withMergedPropertiesFrom(new)?.let { m -> m.copy(properties = m.properties.distinct()) } ?: new }
        prefs.edit()
            .putString("talsano_event_history", historyAdapter.toJson(history.filter { it.eventName != entry.eventName } + entry))
            .putString("talsano_event_suggestions", suggestionAdapter.toJson(suggestions.filter { it.name != suggestion.name } + suggestion))
            .apply()
        val seen = prefs.getStringSet("talsano_seen_surveys", emptySet())!!
        val survey = surveysOf(context).firstOrNull {
            it.event == suggestion.name && entry.occurrenceCount >= it.minOccurrences && it.id.toString() !in seen
        } ?: return
        prefs.edit().putStringSet("talsano_seen_surveys", seen + survey.id.toString()).apply()
        context.startActivity(Intent(context, SurveyActivity::class.java)
            .putExtra(SurveyActivity.EXTRA_SURVEY, survey).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** One worker per application, so a task of an earlier application never holds up this one's. */
    @Synchronized
    private fun workerOf(app: Context): ExecutorService =
        worker?.takeIf { it.first === app }?.second
            ?: Executors.newSingleThreadExecutor().also { worker?.second?.shutdownNow(); worker = app to it }

    /** The surveys of the survey API, asked once per application (again after a failure). */
    private fun surveysOf(context: Context): List<Survey> {
        surveys?.takeIf { it.first === context }?.let { return it.second }
        return TalsanoApi(context).getSurveys().also { surveys = context to it }
    }
}
