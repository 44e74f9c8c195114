/*
 * Maps each question answer id to the chosen column id, read from raw survey answers whose content
 * holds that column id as text; lookups give null where no column is stored.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.infrastructure.network.SurveyAnswer

@JvmInline
value class MatrixAnswer(private val answerToColumnIds: Map<Long, Long>) {

    constructor(vararg answerToColumnIds: Pair<Long, Long>) : this(answerToColumnIds.toMap())

    fun getColumnValue(answerId: Long) = answerToColumnIds[answerId]

    fun hasColumnValueFor(answerId: Long) =
        getColumnValue(answerId) != null

    companion object {
        fun fromRawAnswers(surveyAnswers: List<SurveyAnswer>): MatrixAnswer {
            // Only the first answer's content is checked: an empty list or null content there
            // gives an empty map. Otherwise every answer needs a non-null id and numeric content,
            // or the code throws, and a repeated id keeps its last value.
            if (surveyAnswers.firstOrNull()?.content == null) return MatrixAnswer(emptyMap())

            return MatrixAnswer(surveyAnswers.associate { answer ->
                answer.questionAnswerId!! to answer.content!!.toLong()
            })
        }
    }
}
