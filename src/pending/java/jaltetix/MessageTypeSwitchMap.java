/*
 * Maps each MessageType ordinal to a case number from 1 to 7, covering new mutable instance, new
 * builder, building message info, the default instance, the parser, and reading or setting the
 * memoized initialized flag.
 */
package jaltetix;

public abstract class MessageTypeSwitchMap {
   /**
    * Entries left unset stay 0 and match no case; each try block lets one constant that is absent
    * at run time raise NoSuchFieldError without stopping the entries after it.
    */
   public static final int[] $SwitchMap$jaltetix$MessageType = new int[MessageType.values().length];

   static {
      try {
         $SwitchMap$jaltetix$MessageType[MessageType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$jaltetix$MessageType[MessageType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
