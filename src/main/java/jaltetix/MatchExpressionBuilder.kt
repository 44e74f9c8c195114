/*
 * Collects arguments under one operator and builds them into a Mapbox style expression. For match,
 * the labels are the odd positions before the last one, and any label wrapped in a literal is
 * replaced by its bare array. Every other operator passes its arguments through unchanged.
 */
package jaltetix

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.expressions.generated.Expression

open class MatchExpressionBuilder(private val operator: String) {
    private val arguments: ArrayList<Expression> = arrayListOf()

    fun addArgument(expression: Expression) {
        arguments.add(expression)
    }

    fun build(): Expression = when (operator) {
        "match" -> {
            val matchExpressionBuilder = MatchExpressionBuilder("match")
            // The last argument is the fallback and is never unwrapped. For example, with 6
            // arguments, indices 1 and 3 are labels, and index 5 is odd but is the fallback.
            val lastIndex = arguments.count() - 1
            arguments.forEachIndexed { index, argument ->
                var currentArgument = argument

                // Match labels wrapped in a "literal" expression are unwrapped to their array
                if (index % 2 == 1 && index != lastIndex) {
                    (currentArgument.contents as? List<*>)?.let { triples ->
                        triples as List<Value>
                        // A literal wrapper is a list whose first value is the string literal and
                        // whose last value holds the array.
                        if ((triples.first().contents as? String) == "literal") {
                            (triples.last().contents as? List<*>)?.let { arrays ->
                                arrays as List<Value>
                                currentArgument = Expression(arrays)
                            }
                        }
                    }
                }

                matchExpressionBuilder.addArgument(currentArgument)
            }
            // The rewritten copy lives in a separate builder, so this builder's own arguments stay
            // untouched and build can run again.
            Expression(matchExpressionBuilder.operator, matchExpressionBuilder.arguments)
        }
        else -> Expression(operator, arguments)
    }
}
