/*
 * Forwards function-reference details to FunctionRef; the five-argument constructor makes an
 * unbound reference using CallableReference.NO_RECEIVER.
 */
package jaltetix;

import kotlin.jvm.internal.CallableReference;

public class FunctionReferenceBase extends FunctionRef {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String descriptor, int arity2) {
        super(arity, receiver, owner, name, descriptor, arity2);
    }
}
