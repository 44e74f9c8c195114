/*
 * Holds the name and type of the one property an inline class wraps, rejects null for either in
 * the constructor, returns them as a one-element list of pairs, and prints both in toString.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;

import java.util.List;

/**
 * Describes an inline class by the single property it wraps and that property's type.
 */
public final class InlineClassRepresentation extends InlineClassBase {
   public final PropertyName underlyingPropertyName;
   public final TypeReference underlyingType;

   public InlineClassRepresentation(PropertyName underlyingPropertyName, TypeReference underlyingType) {
      super();
      // Both checks run before any field is assigned, so a null argument throws and the object is
      // never built half-filled.
      Intrinsics.checkNotNullParameter(underlyingPropertyName, "underlyingPropertyName");
      Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
      this.underlyingPropertyName = underlyingPropertyName;
      this.underlyingType = underlyingType;
   }

   @Override
   public final List getUnderlyingPairs() {
      // The list always holds exactly one pair, the wrapped property's name with its type.
      return kotlin.collections.CollectionsKt.listOf(new Pair3(underlyingPropertyName, underlyingType) );
   }

   @Override
   public final String toString() {
      // For example, "InlineClassRepresentation(underlyingPropertyName=value,
      // underlyingType=Int)".
      StringBuilder builder = new StringBuilder();
      builder.append("InlineClassRepresentation(underlyingPropertyName=");
      builder.append(this.underlyingPropertyName);
      builder.append(", underlyingType=");
      builder.append(this.underlyingType);
      builder.append(')');
      return builder.toString();
   }
}
