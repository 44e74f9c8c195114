/*
 * Abstract Caller base that stores an unbox Method and a parameter list. getReturnType reports the
 * method's declared return class, read once in the constructor, and getMember returns null rather
 * than the method.
 */
package jaltetix;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnboxingMethodHolder implements Caller {

    public final List parameters;

    public final Class returnClass;

    public final Method unboxMethod;

    /**
     * A null method throws at construction, on the getReturnType call.
     */
    public UnboxingMethodHolder(Method method, List list) {
        this.unboxMethod = method;
        this.parameters = list;
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "unboxMethod.returnType");
        this.returnClass = returnType;
    }

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final Type getReturnType() {
        return this.returnClass;
    }

    @Override
    public final Member getMember() {
        return null;
    }
}
