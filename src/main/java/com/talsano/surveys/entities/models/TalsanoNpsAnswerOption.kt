package com.talsano.surveys.entities.models

/** The eleven NPS answers, 0 to 10. */
enum class TalsanoNpsAnswerOption(val value: Int) {
    ZERO(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5), SIX(6), SEVEN(7), EIGHT(8), NINE(9), TEN(10);

    companion object {
        /** Column by column for the two-row portrait grid: 0 above 6, 1 above 7, ..., 5 alone. */
        val portraitHorizontalAnswers: List<TalsanoNpsAnswerOption> = (0..5).flatMap { listOfNotNull(entries[it], entries.getOrNull(it + 6)) }
    }
}
