/*
 * Checks the MICRO submit bar against a survey with two text points. The first point is optional
 * and the second is mandatory. Button labels come from the survey's messages. Submitting the first
 * point moves on to the second, and the back button appears there and returns to the first. The
 * first submission must still reach the stub server.
 */
package com.talsano.surveys

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.talsano.surveys.stub.TalsanoStubServer
import jaltetix.BaseColorSchemeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Each point's submit bar (MicroSubmitFragment) takes the survey's labels, submits the answer, and goes back a point. */
@RunWith(RobolectricTestRunner::class)
class SurveySubmitBarTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun submitBarSubmitsAndGoesBack() = TalsanoStubServer(0).use { server ->
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("talsano_api_url", server.baseUrl()).commit()
        val survey = TalsanoSerializer().deserializeSurveys(SURVEYS).single()
        val intent = Intent(app, SurveyActivity::class.java).putExtra(SurveyActivity.EXTRA_SURVEY, survey)
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        // The current point is read from whichever fragment fills the point container, through its
        // surveyPoint.
        fun pointId() = (activity.supportFragmentManager.findFragmentById(R.id.survey_point_container) as BaseColorSchemeAdapter<*>).surveyPoint().id
        fun submit() = activity.findViewById<Button>(R.id.survey_submit)
        fun back() = activity.findViewById<Button>(R.id.view_micro_submit_back)

        assertEquals("Send", submit().text)
        // On the first point there is nothing to go back to, so the back button is hidden.
        assertEquals(View.GONE, back().visibility)
        // Point 41 is optional, so submitting it empty still moves on to point 42.
        submit().performClick()
        ShadowLooper.idleMainLooper()
        // The second point must be answered: its submit waits, and the back button shows.
        assertEquals(42L, pointId())
        assertFalse(submit().isEnabled)
        assertEquals(View.VISIBLE, back().visibility)
        assertEquals("Previous", back().text)
        back().performClick()
        ShadowLooper.idleMainLooper()
        // Going back shows point 41 again.
        assertEquals(41L, pointId())

        // Point 41's answer was posted by the first submit; sending happens in the background, so
        // the stub is polled for up to 20 s.
        val deadline = System.currentTimeMillis() + 20_000
        while (server.received["/v1/survey-points/41/answers"] == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(server.received.containsKey("/v1/survey-points/41/answers"))
    }

    private companion object {
        const val SURVEYS = """[{"id":9,"name":"Widget feedback","event":"widget_added","theme":"MICRO",
          "colors":{"background":"#FFFFFF","question":"#212121","answer":"#1565C0","button":"#FFD600"},
          "messages":{"submit":"Send","back":"Previous"},
          "points":[{"id":41,"type":"text","mandatory":false},{"id":42,"type":"text","mandatory":true}]}]"""
    }
}
