/*
 * A type that forwards parameters, supertypes, member scope, declaration descriptor and
 * nullability to the type from getDelegate. Subclasses supply getDelegate and withDelegate.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DelegatedType extends KotlinTypeBase {
  public abstract KotlinTypeBase getDelegate();

  @Override
  public MessageBuilder6 refine(TypeRefiner kotlinTypeRefiner) {
    return refineOrSelf(kotlinTypeRefiner);
  }

  /**
   * The refiner is only null-checked; the result is withDelegate applied to the current delegate,
   * and refine and getDeclarationForRefiner both return it.
   */
  public KotlinTypeBase refineOrSelf(TypeRefiner kotlinTypeRefiner) {
    Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
    KotlinTypeBase type = this.getDelegate();
    Intrinsics.checkNotNullParameter(type, "type");
    return this.withDelegate(type);
  }

  public abstract DelegatedType withDelegate(KotlinTypeBase delegate);

  /**
   * Parameters, member scope and descriptor are final here, while supertypes and nullability may
   * be overridden by subclasses.
   */
  @Override
  public final List getParameters() {
    return this.getDelegate().getParameters();
  }

  @Override
  public AttributeSet2 getSupertypes() {
    return this.getDelegate().getSupertypes();
  }

  @Override
  public final MemberScope2 getMemberScope() {
    return this.getDelegate().getMemberScope();
  }

  @Override
  public final TypeDescriptor getDeclarationDescriptor() {
    return this.getDelegate().getDeclarationDescriptor();
  }

  @Override
  public boolean isMarkedNullable() {
    return this.getDelegate().isMarkedNullable();
  }

  @Override
  public RefinedType getDeclarationForRefiner(TypeRefiner kotlinTypeRefiner) {
    return refineOrSelf(kotlinTypeRefiner);
  }
}
