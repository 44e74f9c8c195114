/*
 * One-argument Kotlin lambda that checks its argument and then returns Boolean.TRUE. The three
 * shared instances differ only in the kind passed to the constructor. Kind 0 expects a Boolean and
 * every other kind expects a String. A null argument or one of the wrong type throws before the
 * return is reached.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanLambda extends Lambda implements ValueMapper
{
    public static final BooleanLambda TRUE_FOR_BOOLEAN;
    public static final BooleanLambda TRUE_FOR_STRING;
    public static final BooleanLambda TRUE_FOR_OTHER;
    /**
     * 0 selects the Boolean path in invoke; 1, 2 and any other value take the String path.
     */
    public final int kind;
    
    static {
        TRUE_FOR_BOOLEAN = new BooleanLambda(0);
        TRUE_FOR_STRING = new BooleanLambda(1);
        TRUE_FOR_OTHER = new BooleanLambda(2);
    }
    
    public BooleanLambda(final int kind) {
        // Passes arity 1 to the Kotlin Lambda base.
        super(1);
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                ((Boolean)o).getClass();
                break;
            }
            case 1: {
                // A non-String argument throws ClassCastException here, while a null passes the
                // cast and is rejected by the null check below.
                final String s = (String)o;
                switch (kind) {
                    case 1: {
                        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
                        break;
                    }
                }
                break;
            }
            default: {
                final String s2 = (String)o;
                switch (kind) {
                    case 1: {
                        Intrinsics.checkNotNullParameter(s2, "<anonymous parameter 0>");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(s2, "<anonymous parameter 0>");
                        break;
                    }
                }
                break;
            }
        }
        return Boolean.TRUE;
    }
}
