/*
 * Stands for an annotation owner identified only by a fully qualified name, and it never carries
 * annotations. A lookup by name always returns null, and the annotation collection is always the
 * shared empty list. Equality, hash code and string form all come from the stored name alone. Two
 * stubs with equal names are therefore interchangeable as map or set keys.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class FqNameAnnotationStub extends AbstractRenderer implements AnnotationSource {
   public final FqName fqName;

   public FqNameAnnotationStub(FqName fqName) {
      super();
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public final JavaAnnotation resolveAnnotation(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // No annotation is ever found. The argument is still null-checked, so a null name throws
      // instead of returning null.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only another stub with an equal name matches. The class is final, so no subclass can take
      // part in this comparison.
      if (other instanceof FqNameAnnotationStub && Intrinsics.areEqual(this.fqName, ((FqNameAnnotationStub)other).fqName)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Collection getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final int hashCode() {
      // Agrees with equals, which compares only the name.
      return this.fqName.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(FqNameAnnotationStub.class.getName());
      builder.append(": ");
      builder.append(this.fqName);
      return builder.toString();
   }
}
