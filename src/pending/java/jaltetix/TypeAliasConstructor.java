/*
 * Presents a type alias as a type constructor that is always denotable. Supertypes come from the
 * constructor of the alias's underlying type, built-ins are looked up from the alias descriptor,
 * and parameters are read from the alias implementation's stored list.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class TypeAliasConstructor implements MemberScope2 {

   public final TypeAliasBase declarationDescriptor;


   public TypeAliasConstructor(TypeAliasBase declarationDescriptor) {
      this.declarationDescriptor = declarationDescriptor;
   }

   @Override
   public final TypeHolder getDeclarationDescriptor() {
      return this.declarationDescriptor;
   }

   @Override
   public final Collection getSupertypes() {
      // The alias adds no supertypes of its own and reports those of the type it expands to.
      Collection supertypes = this.declarationDescriptor.getUnderlyingType().getConstructor().getSupertypes();
      Intrinsics.checkNotNullExpressionValue(supertypes, "declarationDescriptor.un…pe.constructor.supertypes");
      return supertypes;
   }

   @Override
   public final boolean isDenotable() {
      return true;
   }

   @Override
   public final BuiltIns getBuiltIns() {
      return MutableConverter.getBuiltIns(this.declarationDescriptor);
   }

   @Override
   public final List getParameters() {
      // The descriptor must be a TypeAliasImpl whose parameter list is already set before this
      // call; otherwise the cast fails or the uninitialized-property error is thrown.
      List parameters = ((TypeAliasImpl)this.declarationDescriptor).typeConstructorParameters;
      if (parameters == null) {
         Intrinsics.throwUninitializedProperty("typeConstructorParameters");
         throw null;
      }
      return parameters;
   }

   public final String toString() {
      // For an alias named Foo this yields "[typealias Foo]".
      String text = "[typealias " + this.declarationDescriptor.getName().asString() + "]";
      return text;
   }
}
