// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.expressions.generated.Expression (no registry
// here serves the Mapbox SDK): a style expression, a Value holding a literal or the list
// [operator, arguments...] its builder makes.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value

class Expression private constructor(value: Any?, raw: Boolean) : Value(value, raw) {
    /** The literal a boolean expression stands for. */
    var literalValue: Any? = null

    constructor(value: Double) : this(value, true)
    constructor(value: Long) : this(value, true)
    constructor(value: Boolean) : this(value, true)
    constructor(value: String) : this(value, true)
    constructor(values: List<*>) : this(values, true)
    constructor(values: HashMap<String, *>) : this(values, true)
    constructor(operator: String, arguments: List<Expression>) : this(listOf<Value>(Value(operator)) + arguments, true)
}
