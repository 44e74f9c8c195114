/*
 * Turns a TypeMarker into a ResolvedType in three steps. It converts the marker through context,
 * substitutes the result with invariant variance, then converts it back.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;

public final class TypeSubstitutor extends WindowUtils {
   public final PairCombiner context;
   public final ArgumentSpec substitutor;

   public TypeSubstitutor(PairCombiner context, ArgumentSpec substitutor) {
      this.context = context;
      this.substitutor = substitutor;
   }

   @Override
   public final TypeReference createResult(CheckerState state, TypeMarker type) {
      // state is only checked for null and is not otherwise read.
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(type, "type");
      KotlinTypeBase substituted = this.substitutor.safeSubstitute(this.context.toResolvedType(type), VarianceKind.INVARIANT);
      Intrinsics.checkNotNullExpressionValue(substituted, "substitutor.safeSubstitu…VARIANT\n                )");
      ResolvedType result = this.context.asResolvedType(substituted);
      // A null from asResolvedType makes checkNotNull throw, so createResult never returns null.
      Intrinsics.checkNotNull(result);
      return result;
   }
}
