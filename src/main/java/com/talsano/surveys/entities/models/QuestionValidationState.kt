package com.talsano.surveys.entities.models

/**
 * Holds the validation result and whether the default submit button is hidden.
 */
data class QuestionValidationState(
    val isSuccess: Boolean,
    val hideDefaultSubmitButton: Boolean,
)
