package com.talsano.surveys

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import jaltetix.AnsweredPointsCache
import jaltetix.AnswersStore
import jaltetix.AnswersToSendPublisher
import jaltetix.BackPressHandler
import jaltetix.BaseColorSchemeAdapter
import jaltetix.DisplayEngine
import jaltetix.QuestionValidationListener
import jaltetix.SurveyActionListener
import jaltetix.SurveyAnswerSaver
import jaltetix.SurveyAnswersRepository
import java.util.UUID

/**
 * Shows the survey of the extra [EXTRA_SURVEY] point by point: [c] (the display engine) builds each
 * point's question fragment; the submit button (or a question that submits on tap) hands its answers
 * to the engine, which keeps and sends them and moves on; the survey ends after its last point or on
 * close.
 */
class SurveyActivity : AppCompatActivity(), SurveyActionListener {
    @JvmField var c: DisplayEngine? = null
    private lateinit var submitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val survey = intent.getSerializableExtra(EXTRA_SURVEY) as? Survey ?: return finish()
        setContentView(R.layout.activity_survey)
        findViewById<TextView>(R.id.survey_title).text = survey.name
        submitButton = findViewById(R.id.survey_submit)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val visitorUuid = prefs.getString("talsano_visitor_uuid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("talsano_visitor_uuid", it).apply() }
        val repository = SurveyAnswersRepository(AnswersStore(prefs, TalsanoSerializer()), AnsweredPointsCache(), AnswersToSendPublisher())
        val engine = DisplayEngine(survey, SurveyAnswerSaver(repository, this), TalsanoApi(this), VisitorData(visitorUuid, emptyMap()), ::showPoint)
        c = engine
        // Back closes the survey through the engine, as the close button does (BackPressHandler's survey branch, type 13).
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
        findViewById<View>(R.id.survey_close).setOnClickListener { engine.a(false) }
        submitButton.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.survey_point_container) as? BaseColorSchemeAdapter<*>)?.let { engine.submit(it.getAnswers().ifEmpty { listOf(SurveyAnswer()) }) }
        }
        engine.start()
    }

    private fun showPoint(screen: QuestionValidationListener?) {
        if (screen == null) return finish()
        val fragment = screen.createScreen()
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putSerializable("COLOR_SCHEME", screen.components.colorScheme) }
        submitButton.visibility = if (screen.createConfig().showSubmitButton) View.VISIBLE else View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.survey_point_container, fragment).commit()
    }

    override fun onValidationStateChanged(state: QuestionValidationState) {
        submitButton.isEnabled = state.isSuccess
    }

    /** A question that submits on tap (CSAT, single choice, smiley scale) goes on with its answer. */
    override fun onAnswer(answer: SurveyAnswer, submit: Boolean) {
        if (submit) submitButton.post { c?.submit(listOf(answer)) }
    }

    companion object {
        const val EXTRA_SURVEY = "SURVEY"
    }
}
