/*
 * Builds a lookup table from each InflaterState ordinal to a fixed case number from 1 to 10, so a
 * switch over the state can branch on small, stable numbers instead of on ordinals.
 */
package jaltetix;

public abstract class InflaterStateSwitchMap {
   /**
    * Sized to the enum's constant count when the class loads; any ordinal that gets no entry below
    * keeps 0, which matches no case number.
    */
   public static final int[] $SwitchMap$jaltetix$InflaterState = new int[InflaterState.values().length];

   static {
      try {
         // Each assignment has its own try block, so if a named constant is absent from
         // InflaterState at run time, its NoSuchFieldError skips only that entry and the rest of
         // the table is still filled.
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER_EXTRA_LEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER_EXTRA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER_NAME.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER_COMMENT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.HEADER_CRC.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.INITIALIZE_INFLATER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.INFLATING.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.INFLATER_NEEDS_INPUT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$InflaterState[InflaterState.TRAILER.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
