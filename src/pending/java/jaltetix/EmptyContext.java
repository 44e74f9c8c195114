/*
 * Singleton context element that is also its own key. fold applies the operation exactly once,
 * with this element. Lookup, removal and combination with another context are all delegated to
 * ContextElements helpers.
 */
package jaltetix;

public final class EmptyContext implements KeyedItem, CoroutineKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final KeyedItem get(CoroutineKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        // Returning itself lets the single instance serve as the key for looking itself up.
        return this;
    }

    @Override
    public final ElementContext minusKey(CoroutineKey key) {
        return ContextElements.minusElementKey(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextElements.plusContext(this, context);
    }
}
