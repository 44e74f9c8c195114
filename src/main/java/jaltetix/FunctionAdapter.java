package jaltetix;

/**
 * Renamed copy of Kotlin's function-adapter marker: an adapter (such as a LiveData observer made from a
 * function) that tells which function it wraps, so two adapters of one function compare equal.
 */
public interface FunctionAdapter {
    AnimationListenerMarker getFunctionDelegate();
}
