/*
 * One-argument function that resolves members of a LazyMemberScope by name; kind picks the lookup.
 * Kind 0 builds a property for a Java field, kind 1 collects declared functions, kind 2 collects
 * all functions after merging same-signature ones, and any other kind collects properties. Kinds 0
 * and 1 use mainScope's lookups when that scope is set, and otherwise read the member index. Kind
 * 2 and the property kind start from the scope's declaredFunctions and declaredField lookups, add
 * non-declared members through the scope, and run the enhancer before returning a list.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class JavaMemberScope extends Lambda implements ValueMapper {
    /**
     * Chooses the branch in invoke and collectByName; values other than 0, 1 and 2 take the
     * property path.
     */
    public final int kind;
    /**
     * Scope whose member index, resolver context and lookups every branch reads.
     */
    public final LazyMemberScope context;

    public JavaMemberScope(LazyMemberScope scope, int i) {
        super(1);
        this.kind = i;
        this.context = scope;
    }

    /**
     * Function lookup shared by kinds 1 and 2. Kind 1 resolves declared methods; every other kind
     * post-processes the full declared set.
     */
    public final Collection collectByName(PropertyName propertyName) {
        LazyMemberScope scope = this.context;
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(propertyName, "name");
                LazyMemberScope mainScope = scope.mainScope;
                // When mainScope is set, its declaredFunctions result is returned and this scope's
                // index is skipped.
                if (mainScope != null) {
                    return (Collection) mainScope.declaredFunctions.invoke(propertyName);
                }
                ArrayList arrayList = new ArrayList();
                // Each indexed method with this name is resolved to a descriptor, and only those
                // visible as functions are kept.
                for (JavaMethodMember method : (Collection<JavaMethodMember>) ((KeyValueIndex) scope.memberIndex.invoke()).valuesFor(propertyName)) {
                    MethodDescriptor descriptor = scope.resolveMethod(method);
                    if (scope.isVisibleAsFunction(descriptor)) {
                        ((BoundedPool) ((ResolverComponents) scope.resolverContext.components).cache).getClass();
                        arrayList.add(descriptor);
                    }
                }
                // Implicit functions for the name are appended after the declared ones.
                scope.addImplicitFunctions(arrayList, propertyName);
                return arrayList;
            default:
                Intrinsics.checkNotNullParameter(propertyName, "name");
                // The LinkedHashSet keeps first-seen order and drops duplicate descriptors.
                LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) scope.declaredFunctions.invoke(propertyName));
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Groups descriptors by the string Logger2.describe renders in mode 2, so
                    // functions that render the same text share a bucket.
                    String signature = Logger2.describe((BaseFunctionDescriptor) next, 2);
                    Object obj = linkedHashMap.get(signature);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap.put(signature, obj);
                    }
                    ((List) obj).add(next);
                }
                Iterator it2 = linkedHashMap.values().iterator();
                while (it2.hasNext()) {
                    List list = (List) it2.next();
                    // A bucket holding more than one function is narrowed to its most specific
                    // members; e.g. if one of three is chosen, two are removed.
                    if (list.size() != 1) {
                        Collection collection = (Collection) list;
                        Collection mostSpecific = ResolutionUtils.selectMostSpecific(collection, MostSpecificSelector.INSTANCE);
                        // removeAll followed by addAll moves the kept descriptors to the end of
                        // the set's iteration order.
                        linkedHashSet.removeAll(collection);
                        linkedHashSet.addAll(mostSpecific);
                    }
                }
                // Non-declared functions are added only after same-signature functions are merged.
                scope.addNonDeclaredFunctions(linkedHashSet, propertyName);
                ResolverContext resolverContext = scope.resolverContext;
                return (Collection) CollectionUtils2.toList(((ResolverComponents) resolverContext.components).enhancer.enhance(resolverContext, linkedHashSet));
        }
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 both go to collectByName, which checks kind again.
        switch (this.kind) {
            case 0:
                PropertyName propertyName = (PropertyName) obj;
                Intrinsics.checkNotNullParameter(propertyName, "name");
                LazyMemberScope scope = this.context;
                LazyMemberScope mainScope = scope.mainScope;
                // When mainScope is set, its declaredField lookup answers instead of this scope's
                // index.
                if (mainScope != null) {
                    return (PropertyChain) mainScope.declaredField.invoke(propertyName);
                }
                // Only the first field indexed under the name is used.
                FieldMember firstValueFor = ((KeyValueIndex) scope.memberIndex.invoke()).firstValueFor(propertyName);
                // An enum constant gives null, and so does a name with no field.
                if (firstValueFor == null || !firstValueFor.field.isEnumConstant()) {
                    if (firstValueFor != null) {
                        // A field that is not final becomes a mutable property.
                        boolean z = !Modifier.isFinal(((Field) firstValueFor.getMember()).getModifiers());
                        ResolverContext resolverContext = scope.resolverContext;
                        LazyAnnotations annotations = DebugLog.resolveAnnotations(resolverContext, firstValueFor);
                        // Modality is always FINAL. The last argument is true only for a field
                        // that is both static and final.
                        FieldPropertyDescriptor property = FieldPropertyDescriptor.create(scope.getOwner(), annotations, ModalityKind.FINAL, ResolutionUtils.toVisibility(firstValueFor.getVisibility()), z, firstValueFor.getName(), ((LauncherHelper) ((ResolverComponents) resolverContext.components).sourceFactory).wrapJavaElement(firstValueFor), Modifier.isFinal(((Field) firstValueFor.getMember()).getModifiers()) && Modifier.isStatic(((Field) firstValueFor.getMember()).getModifiers()));
                        property.initialize(null, null, null, null);
                        Response2 response2 = (Response2) resolverContext.typeResolver;
                        Type genericType = firstValueFor.field.getGenericType();
                        Intrinsics.checkNotNullExpressionValue(genericType, "member.genericType");
                        // The field's generic Java type is turned into a FlexibleType by the
                        // resolver's type transformer, using a common-usage flow scope.
                        FlexibleType fieldType = response2.transformType(ReflectTypes.create(genericType), InternalUtils.createFlowScope(UsageKind.COMMON, false, false, null, 7));
                        if ((BuiltIns.isPrimitive(fieldType) || BuiltIns.isTypeWithName(fieldType, BuiltInNames.STRING)) && Modifier.isFinal(((Field) firstValueFor.getMember()).getModifiers())) {
                            Modifier.isStatic(((Field) firstValueFor.getMember()).getModifiers());
                        }
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Sets the type with empty lists for both list arguments and the scope's
                        // dispatch receiver.
                        property.setType(fieldType, emptyList, scope.getDispatchReceiver(), null, emptyList);
                        FlexibleType type = property.getType();
                        // A null type goes to reportNull followed by throw null, so that path
                        // always throws and never returns a property.
                        if (type != null) {
                            int flags2 = ClassIdUtils.FLAGS;
                            // Only immutable properties whose type is not a value class can get an
                            // initializer.
                            if (!property.mutable && !CoreUtils.isValueClassType(type)) {
                                if (!TypeTraits.isExcluded(type)) {
                                    BuiltIns builtIns = MutableConverter.getBuiltIns(property);
                                    // A primitive type, an excluded type, or a type equal to
                                    // nullable Any, nullable Number or nullable Nothing, or a
                                    // marked type, reaches setInitializer. Any other non-primitive
                                    // type returns with no initializer. Example: an immutable int
                                    // field gets one.
                                    if (!BuiltIns.isPrimitive(type)) {
                                        TypeChecker typeChecker = TypeCheckers.DEFAULT;
                                        if (!typeChecker.equalTypes(builtIns.getNullableAnyType(), type)
                                                && !typeChecker.equalTypes(builtIns.getBuiltInClass("Number").getNullableType(), type)
                                                && !typeChecker.equalTypes(builtIns.getNullableNothingType(), type)
                                                && !TypeMarkers.isMarked(type)) {
                                            ((BoundedPool) ((ResolverComponents) resolverContext.components).cache).getClass();
                                            return property;
                                        }
                                    }
                                }
                                // Attaches an InitializerComputation built from the scope, the
                                // field and the property.
                                property.setInitializer(null, new InitializerComputation(scope, firstValueFor, property, 1));
                            }
                            ((BoundedPool) ((ResolverComponents) resolverContext.components).cache).getClass();
                            return property;
                        }
                        ClassIdUtils.reportNull(67);
                        throw null;
                    }
                } else {
                    return null;
                }
                return null;
            case 1:
                return collectByName((PropertyName) obj);
            case 2:
                return collectByName((PropertyName) obj);
        }
        // Any kind other than 0, 1 or 2 gathers properties: the declared field result first, then
        // non-declared properties.
        PropertyName propertyName2 = (PropertyName) obj;
        Intrinsics.checkNotNullParameter(propertyName2, "name");
        LazyMemberScope scope2 = this.context;
        ArrayList arrayList = new ArrayList();
        InternalUtils.addIfNotNull(arrayList, scope2.declaredField.invoke(propertyName2));
        scope2.addNonDeclaredProperties(arrayList, propertyName2);
        DeclarationOwner owner = scope2.getOwner();
        int flags = ClassIdUtils.FLAGS;
        // Owners that are annotation classes skip the enhancer and return the raw list.
        if (ClassIdUtils.isKind(owner, DescriptorKind.ANNOTATION_CLASS)) {
            return CollectionUtils2.toList(arrayList);
        }
        ResolverContext resolverContext2 = scope2.resolverContext;
        return CollectionUtils2.toList(((ResolverComponents) resolverContext2.components).enhancer.enhance(resolverContext2, arrayList));
    }
}
