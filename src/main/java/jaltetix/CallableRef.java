package jaltetix;

/** Renamed copy of Kotlin's callable-reference base: its "no receiver" marker is the real one. */
public final class CallableRef {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableRef() {
    }
}
