package com.talsano.surveys.entities.survey.questions.question.matrix

import java.io.Serializable

/**
 * A column of a matrix question (its scale), declared nowhere: written from its callers
 * (MatrixAnswerAdapter shows its name, MatrixQuestionFragment sends its id as the row's answer and
 * its name as matrixColumnName; ClickActionListener's default case hands it to the column click).
 */
data class MatrixColumn(val id: Long, val name: String) : Serializable
