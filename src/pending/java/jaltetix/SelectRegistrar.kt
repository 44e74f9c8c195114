/*
 * Bridges select timeout registration into a Function3 that receives the DelayClause, the select
 * instance and an unused third argument.
 */
package jaltetix

import kotlin.jvm.internal.FunctionReferenceImpl

// Registers a timeout clause: completes at once for a non-positive timeout, otherwise schedules the selection.
internal object DelayRegistrar : FunctionReferenceImpl(
    3,
    DelayClause::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<DelayClause, SelectInstance<*>, Any?, Unit> {
    override fun invoke(clause: DelayClause, instance: SelectInstance<*>, ignoredParam: Any?) {
        val timeMillis = clause.timeMillis
        if (timeMillis <= 0L) {
            (instance as SelectImplementation<*>).result = Unit
        } else {
            // Completion goes through trySelect, so the timeout competes with any other clause of
            // the same select.
            val action = Runnable { instance.trySelect(clause, Unit) }
            instance as SelectImplementation<*>
            val context = instance.context
            // The handle returned by invokeOnTimeout is stored on the instance, so the pending
            // timeout can be disposed through it.
            instance.disposableHandle = context.delay.invokeOnTimeout(timeMillis, action, context)
        }
    }
}
