package com.talsano.surveys.infrastructure.network

/** One answer as sent to the survey API. */
class SurveyAnswer {
    @JvmField var answerId: Long? = null
    @JvmField var questionAnswerId: Long? = null
    @JvmField var answer: String? = null
    @JvmField var content: String? = null
    @JvmField var matrixGroupName: String? = null
    @JvmField var matrixColumnName: String? = null
}
