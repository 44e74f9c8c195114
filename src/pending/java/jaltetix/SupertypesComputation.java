/*
 * A one-argument function whose mode picks one supertype step for an AbstractTypeConstructor. Mode
 * 2 lists a scope's supertypes, mode 3 reports a supertype cycle on the owner, and any other mode
 * fills in the processed supertypes of a SupertypeSet. Mode 3 and the default work by side effects
 * and return Unit.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class SupertypesComputation extends Lambda implements ValueMapper {
    public final int mode;
    public final AbstractTypeConstructor typeConstructor;

    public SupertypesComputation(AbstractTypeConstructor abstractTypeConstructor, int i) {
        super(1);
        this.mode = i;
        this.typeConstructor = abstractTypeConstructor;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AbstractTypeConstructor other = null;
        List list = null;
        AbstractTypeConstructor owner = this.typeConstructor;
        switch (this.mode) {
            case 2:
                MemberScope2 scope = (MemberScope2) obj;
                Intrinsics.checkNotNullParameter(scope, "it");
                // Throws NullPointerException here if the owner is null, before the scope is
                // examined.
                owner.getClass();
                // When the scope is itself an AbstractTypeConstructor, the result is its cyclic
                // supertypes, queried with false, followed by the supertypes of its computed
                // SupertypeSet. Otherwise the scope's own getSupertypes is returned.
                if (scope instanceof AbstractTypeConstructor) {
                    other = (AbstractTypeConstructor) scope;
                }
                if (other != null) {
                    SupertypeSet computed = (SupertypeSet) other.supertypes.invoke();
                    return CollectionUtils2.plus((Iterable) other.getCyclicSupertypes(false), computed.allSupertypes);
                }
                Collection supertypeList = scope.getSupertypes();
                Intrinsics.checkNotNullExpressionValue(supertypeList, "supertypes");
                return supertypeList;
            case 3:
                TypeRef type = (TypeRef) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                owner.reportSupertypeCycle(type);
                return unit;
            default:
                SupertypeSet supertypes = (SupertypeSet) obj;
                Intrinsics.checkNotNullParameter(supertypes, "supertypes");
                ((WeatherTypeContext) owner.getBuiltIns()).getClass();
                Collection superTypes = supertypes.allSupertypes;
                Intrinsics.checkNotNullParameter(superTypes, "superTypes");
                // An empty list falls back to a one-element list holding the owner's declaration.
                // If there is no declaration, it falls back to an empty list.
                if (superTypes.isEmpty()) {
                    TypeRef declaration = owner.getDeclaration();
                    List listOf = declaration != null ? kotlin.collections.CollectionsKt.listOf(declaration) : null;
                    superTypes = (Collection) (listOf == null ? EmptyList.INSTANCE : listOf);
                }
                // Reuses the collection when it is already a List; otherwise it is copied into
                // one.
                if (superTypes instanceof List) {
                    list = (List) superTypes;
                }
                if (list == null) {
                    list = CollectionUtils2.toList((Iterable) superTypes);
                }
                List processSupertypes = owner.processSupertypes(list);
                Intrinsics.checkNotNullParameter(processSupertypes, "<set-?>");
                // The result is stored in the same SupertypeSet that was passed in, so the caller
                // reads it from that object.
                supertypes.processedSupertypes = processSupertypes;
                return unit;
        }
    }
}
