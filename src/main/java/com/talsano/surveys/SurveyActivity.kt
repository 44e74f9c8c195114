package com.talsano.surveys

import android.os.Bundle
import android.view.View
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
import jaltetix.MicroSubmitFragment
import jaltetix.QuestionValidationListener
import jaltetix.SubmitConfiguration
import jaltetix.SurveyActionListener
import jaltetix.SurveyAnswerSaver
import jaltetix.SurveyAnswersRepository
import java.util.UUID

/**
 * Shows the survey of the extra [EXTRA_SURVEY] point by point: [c] (the display engine) builds each
 * point's question fragment and its submit bar (MicroSubmitFragment, when the point's config asks for
 * one); the submit button (or a question that submits on tap) hands its answers to the engine, which keeps and sends them and moves on; the survey ends after its last point or on
 * close.
 */
class SurveyActivity : AppCompatActivity(), SurveyActionListener {
    @JvmField var c: DisplayEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val survey = intent.getSerializableExtra(EXTRA_SURVEY) as? Survey ?: return finish()
        setContentView(R.layout.activity_survey)
        findViewById<TextView>(R.id.survey_title).text = survey.name
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val visitorUuid = prefs.getString("talsano_visitor_uuid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("talsano_visitor_uuid", it).apply() }
        val repository = SurveyAnswersRepository(AnswersStore(prefs, TalsanoSerializer()), AnsweredPointsCache(), AnswersToSendPublisher())
        val engine = DisplayEngine(survey, SurveyAnswerSaver(repository, this), TalsanoApi(this), VisitorData(visitorUuid, emptyMap()), ::showPoint)
        c = engine
        // Back closes the survey through the engine, as the close button does (BackPressHandler's survey branch, type 13).
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
        findViewById<View>(R.id.survey_close).setOnClickListener { engine.a(false) }
        engine.start()
    }

    private fun showPoint(screen: QuestionValidationListener?) {
        if (screen == null) return finish()
        val fragment = screen.createScreen()
        val colorScheme = screen.components.colorScheme
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putSerializable("COLOR_SCHEME", colorScheme) }
        val transaction = supportFragmentManager.beginTransaction()
        // The submit bar comes first: the question reports its validation state to it once its view is made.
        if (screen.createConfig().showSubmitButton) {
            transaction.replace(R.id.survey_submit_container, MicroSubmitFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("COLOR_SCHEME", colorScheme)
                    putParcelable(SubmitConfiguration::class.java.name, c!!.submitConfiguration(screen.surveyPoint))
                }
            })
        } else {
            submitFragment()?.let { transaction.remove(it) }
        }
        transaction.replace(R.id.survey_point_container, fragment).commit()
    }

    private fun submitFragment() = supportFragmentManager.findFragmentById(R.id.survey_submit_container) as? MicroSubmitFragment

    override fun onValidationStateChanged(state: QuestionValidationState) {
        submitFragment()?.updateValidationState(state)
    }

    /** The submit bar's submit button: the shown question's answers go to the engine. */
    fun handleSubmitButtonClick() {
        (supportFragmentManager.findFragmentById(R.id.survey_point_container) as? BaseColorSchemeAdapter<*>)?.let { c?.submit(it.getAnswers().ifEmpty { listOf(SurveyAnswer()) }) }
    }

    /** The submit bar's back button. */
    fun navigateBack() {
        c?.navigateBack()
    }

    /** A question that submits on tap (CSAT, single choice, smiley scale) goes on with its answer. */
    override fun onAnswer(answer: SurveyAnswer, submit: Boolean) {
        if (submit) window.decorView.post { c?.submit(listOf(answer)) }
    }

    companion object {
        const val EXTRA_SURVEY = "SURVEY"
    }
}
