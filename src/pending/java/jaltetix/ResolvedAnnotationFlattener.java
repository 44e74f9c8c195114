/*
 * Gathers resolved annotation argument values for a shared flattening base class. flatten walks
 * nested array constants depth-first and keeps only the unwrapped contents of wrapped values.
 * collectValues runs flatten over an annotation's arguments. The other overrides expose an
 * annotation's key and the annotations of its converted owner.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResolvedAnnotationFlattener extends AbstractAnnotationFlattener {
   /**
    * For example, an array holding wrapped A, an array with wrapped B, and any other constant
    * yields [A, B]. Order is kept, and other constants add nothing.
    */
   public static List flatten(ConstantValueBase value) {
      List result;
      if (value instanceof ArrayValue) {
         Iterable elements = (Iterable) ((ArrayValue) value).elements;
         result = new ArrayList<>();
         for (ConstantValueBase element : (Iterable<ConstantValueBase>) elements) {
            CollectionHelpers.addAll((Iterable) flatten(element), result);
         }
      } else if (value instanceof WrappedValue) {
         result = CollectionUtils.singletonList(((WrappedValue) value).inner.unwrap());
      } else {
         result = EmptyItemList.INSTANCE;
      }

      return result;
   }

   @Override
   public final ArrayList collectValues(Object o, boolean isRecursive) {
      AnnotatedDescriptor descriptor = (AnnotatedDescriptor) o;
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      Map arguments = descriptor.getArguments();
      ArrayList result = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
         PropertyName key = (PropertyName) entry.getKey();
         ConstantValueBase value = (ConstantValueBase) entry.getValue();
         // With isRecursive set, only the argument named NameConstants.SPECIAL is flattened and
         // all others add nothing; without it, every argument is flattened.
         CollectionHelpers.addAll((Iterable) (isRecursive && !Intrinsics.areEqual(key, NameConstants.SPECIAL) ? EmptyItemList.INSTANCE : flatten(value)), result);
      }

      return result;
   }

   @Override
   public final AnnotationKey getSubtypes(Object o) {
      AnnotatedDescriptor descriptor = (AnnotatedDescriptor) o;
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      return descriptor.getKey();
   }

   @Override
   public final Iterable getAnnotations(Object o) {
      AnnotatedDescriptor descriptor = (AnnotatedDescriptor) o;
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      AnnotationOwner owner = MutableConverter.convert(descriptor);
      Iterable annotations;
      if (owner != null) {
         annotations = owner.getAnnotations();
         if (annotations != null) {
            return annotations;
         }
      }

      // A descriptor that doesn't convert, or whose owner has no annotations, gives an empty list.
      annotations = EmptyItemList.INSTANCE;
      return annotations;
   }

   public ResolvedAnnotationFlattener(FlattenerConfig config) {
      super(config);
   }
}
