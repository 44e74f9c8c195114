package com.talsano.surveys.entities.survey.questions.question

import java.io.Serializable

/** One offered answer of a question point. */
data class QuestionPointAnswer(
    @JvmField val id: Long,
    @JvmField val possibleAnswer: String,
    @JvmField var comment: String? = null,
) : Serializable
