/*
 * Wraps GestureHandler.toString as a one-argument Kotlin function reference, shared through
 * INSTANCE with arity 1.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToStringReference extends FunctionReferenceBase implements Function1 {
   public static final ToStringReference INSTANCE = new ToStringReference(1, GestureHandler.class, "toString", "toString()Ljava/lang/String;", 0);

   public ToStringReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
       GestureHandler handler = (GestureHandler) p1;
      // A null argument fails here under the parameter name p0 before toString runs; an argument
      // of another type has already failed at the cast.
      Intrinsics.checkNotNullParameter(handler, "p0");
      return handler.toString();
   }
}
