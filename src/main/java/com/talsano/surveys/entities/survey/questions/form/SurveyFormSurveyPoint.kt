package com.talsano.surveys.entities.survey.questions.form

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import java.io.Serializable

/** A form point: one text field per [SurveyFormField]; each filled field is answered by its id. */
class SurveyFormSurveyPoint(
    id: Long,
    val settings: SurveyPointFormSettings,
) : SurveyPoint(id)

/** The fields of a form point and its go-to logic. */
class SurveyPointFormSettings(
    val fields: List<SurveyFormField>,
    val logic: List<SurveyPointFormLogic>?,
) : Serializable

/** One field of a form: its id (the answer's answerId) and its label. */
class SurveyFormField(val id: Long, val label: String) : Serializable
