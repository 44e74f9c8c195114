/*
 * Serves as a two-argument fold step chosen by kind. Kind 0 (PLUS_FOLDER) merges each KeyedItem
 * into the accumulated CoroutineContext with plus, while every other kind, including
 * PICK_BOOLEAN_FOLDER, hands back the Boolean accumulator as it came in.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda implements Function2 {

   public static final ContextCombiner PLUS_FOLDER = new ContextCombiner(0);
   public static final ContextCombiner PICK_BOOLEAN_FOLDER = new ContextCombiner(1);
   public final int kind;


   public ContextCombiner(int kind) {
      super(2);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object accumulator, Object element) {
      switch(this.kind) {
      case 0:
         return ((CoroutineContext) accumulator).plus((KeyedItem) element);
      default:
         Boolean result = (Boolean) accumulator;
         KeyedItem item = (KeyedItem) element;
         return result;
      }
   }
}
