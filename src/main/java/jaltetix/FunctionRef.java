package jaltetix;

/**
 * Renamed copy of Kotlin's function-reference base (missing from the first commit), with what its
 * subclasses use: the bound receiver and the referenced member's owner, name and signature. The real
 * kotlin.jvm.internal.FunctionReference can't be its base: Kotlin subclasses that also implement a
 * typed function interface would clash with its untyped one.
 */
public class FunctionRef {
    protected final Object receiver;
    protected final int arity;
    protected final Class owner;
    protected final String name;
    protected final String signature;
    protected final int flags;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
