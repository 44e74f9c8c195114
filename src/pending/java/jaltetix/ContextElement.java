/*
 * Coroutine context element bound to one fixed key. fold applies the operation once, to the
 * initial value and this element. get, minusKey and plus pass this element and their argument to
 * static helpers in Wa0.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElement implements KeyedItem {
    private final CoroutineKey key;

    public ContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return (R) function2.invoke(r, this);
    }

    @Override
    public KeyedItem get(CoroutineKey coroutineKey) {
        return Wa0.u(this, coroutineKey);
    }

    @Override
    public CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return Wa0.R(this, coroutineKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return Wa0.S(this, coroutineContext);
    }
}
