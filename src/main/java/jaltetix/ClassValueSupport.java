/*
 * Runs a class-load-time probe for java.lang.ClassValue, wrapping any throwable from the lookup in
 * a Kotlin Result failure instead of letting it escape the initializer.
 */
package jaltetix;

import kotlin.Result;

import kotlin.ResultKt;

public abstract class ClassValueSupport {
    public static final int STATE = 0;

    // Probes whether java.lang.ClassValue is available; the result is not used.
    static {
        Object obj;
        Object obj2;
        Boolean valueOf;
        try {
            obj = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (!(obj instanceof Result.Failure)) {
            Class cls = (Class) obj;
            obj2 = Boolean.TRUE;
        } else {
            obj2 = obj;
        }
        Object obj3 = Boolean.FALSE;
        // A failed lookup resolves to FALSE, and a found class resolves to TRUE through obj2.
        if (obj instanceof Result.Failure) {
            valueOf = (Boolean) obj3;
        } else {
            valueOf = (Boolean) obj2;
        }
    }
}
