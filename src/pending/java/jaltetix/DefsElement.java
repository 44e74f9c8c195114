/*
 * Vector group element whose tag name is always "defs".
 */
package jaltetix;

public final class DefsElement extends VectorGroup implements MarkerInterface2 {
   @Override
   public final String getTagName() {
      return "defs";
   }
}
