package com.talsano.surveys.entities.colors

/** Opacity (0..1) the micro theme gives each control drawn in the answer colour. */
enum class MicroColorControlOpacity(val opacityValue: Float) {
    AnswerBackground(0.08f),
    Pressed(0.16f),
    ShapeSelected(1f),
    ShapeNotSelected(0.3f),
    DatePickerOverlay(0.1f),
    Divider(0.2f),
    ButtonDisabled(0.3f),
    ButtonTextDisabled(0.5f),
    OutlinedButtonBorderDisabled(0.3f),
}
