package com.talsano.surveys.entities.survey.questions.question.matrix

/**
 * A column of a matrix question, declared nowhere: written from its one caller in src/main
 * (ClickActionListener's default case hands it to the column click callback); no member of it is read.
 */
class MatrixColumn
