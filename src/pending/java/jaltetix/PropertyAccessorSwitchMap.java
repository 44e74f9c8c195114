/*
 * Maps the PROPERTY_GETTER, PROPERTY_SETTER and PROPERTY ordinals of TranslationY to case numbers
 * 1, 2 and 3; a constant that is absent at run time is skipped by its own NoSuchFieldError catch
 * and its entry stays 0.
 */
package jaltetix;

public abstract class PropertyAccessorSwitchMap {
   public static final int[] $SwitchMap$jaltetix$TranslationY = new int[TranslationY.values().length];

   static {
      try {
         $SwitchMap$jaltetix$TranslationY[TranslationY.PROPERTY_GETTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$TranslationY[TranslationY.PROPERTY_SETTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$TranslationY[TranslationY.PROPERTY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
