/*
 * Describes an array type whose name is "Array" followed by the element type's name.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeInfo extends TypeInfo {
   public final String arrayName;

   public ArrayTypeInfo(ElementDescriptor primitive) {
      super(primitive);
      Intrinsics.checkNotNullParameter(primitive, "primitive");
      // For example, an element named "Int" gives "ArrayInt".
      this.arrayName = Intrinsics.stringPlus("Array", primitive.getName());
   }

   @Override
   public String getTypeName() {
      return this.arrayName;
   }
}
