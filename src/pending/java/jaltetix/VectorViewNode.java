/*
 * Node that holds a data source and whose node name is always "view".
 */
package jaltetix;

public final class VectorViewNode extends AbstractDataSourceHolder implements MarkerInterface2 {
   @Override
   public final String getNodeName() {
      return "view";
   }
}
