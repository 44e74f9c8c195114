package com.talsano.surveys.entities.views

import jaltetix.ValueMapper

/** A survey form input that checks its own value (written from its implementor, CheckboxValidationInput). */
interface ValidationView {
    /** The error text shown when [validator] rejects the value. */
    fun bindValidation(errorText: String?, validator: ValueMapper)

    fun isValid(): Boolean

    /** Checks the value and shows the error text when it is rejected. */
    fun validate(): Boolean
}
