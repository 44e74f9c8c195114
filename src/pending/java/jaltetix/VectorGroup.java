/*
 * Vector node named "group" that stores the Matrix set through TagNamedMatrix; setMatrix is final,
 * while subclasses may still override the node name.
 */
package jaltetix;

import android.graphics.Matrix;

public class VectorGroup extends AbstractAttributeHolder implements TagNamedMatrix {

   public Matrix matrix;

   @Override
   public final void setMatrix(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public String getNodeName() {
      return "group";
   }
}
