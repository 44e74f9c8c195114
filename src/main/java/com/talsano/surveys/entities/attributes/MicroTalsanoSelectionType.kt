package com.talsano.surveys.entities.attributes

import com.android.launcher3.R

/** How a micro-theme option shows its choice, declared nowhere: written from its one caller (MatrixAnswerAdapter's column radio buttons). */
enum class MicroTalsanoSelectionType(val drawableRes: Int) {
    Radio(R.drawable.abc_btn_radio_material),
}
