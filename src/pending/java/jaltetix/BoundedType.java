/*
 * Base for a type described by a lower and an upper bound. Most queries are forwarded to a
 * delegate type that the subclass picks through getDelegate. These queries are arguments,
 * constructor, member scope, classifier and nullability. Subclasses also supply renderType, while
 * toString always goes through the default TypeRenderer.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BoundedType extends MessageBuilder6 implements ConfigListener2 {
   public final KotlinTypeBase lowerBound;
   public final KotlinTypeBase upperBound;

   public BoundedType(KotlinTypeBase lowerBound, KotlinTypeBase upperBound) {
      super();
      // Both bounds are required, and a null bound throws before any field is set.
      Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
      Intrinsics.checkNotNullParameter(upperBound, "upperBound");
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   @Override
   public final List getArguments() {
      // Each forwarding method calls getDelegate again, so a subclass whose delegate changes
      // changes all these answers together.
      return this.getDelegate().getArguments();
   }

   public abstract KotlinTypeBase getDelegate();

   public abstract String renderType(TypeRenderer renderer, RenderOptions options);

   @Override
   public String toString() {
      return TypeRenderer.DEFAULT.renderType(this);
   }

   @Override
   public final AttributeSet2 getConstructor() {
      return this.getDelegate().getConstructor();
   }

   @Override
   public final MemberScope2 getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   @Override
   public TypeClassifier getClassifier() {
      return this.getDelegate().getClassifier();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.getDelegate().isMarkedNullable();
   }
}
