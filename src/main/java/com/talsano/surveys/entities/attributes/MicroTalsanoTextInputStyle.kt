package com.talsano.surveys.entities.attributes

/** The look of a micro text input: FORM is the form field's (TextInputStyleMapping). */
enum class MicroTalsanoTextInputStyle { FORM }
