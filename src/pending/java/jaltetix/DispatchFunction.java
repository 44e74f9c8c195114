/*
 * One mapping function that switches on kind to choose one of several conversions.
 */
package jaltetix;

public final class DispatchFunction implements ValueMapper {
   public final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // Kind 0 parses the string into a PropertyName.
         return PropertyName.fromString((String)value);
      case 1:
         // Kinds 1 and 2 pass the value through after a cast, which fails if the type is wrong.
         return (CompanionOfPartial)value;
      case 2:
         return (CompanionOfPartial)value;
      case 3:
         // Kind 3 returns whatever the value's supplier produces.
         return ((ComputedValue)value).supplier.invoke();
      default:
         // Any other kind rejects null and returns true unless the key equals KnownNames.EXCLUDED.
         AnnotationKey key = (AnnotationKey)value;
         if (key == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
         }

         return !key.equals(KnownNames.EXCLUDED);
      }
   }
}
