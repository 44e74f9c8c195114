/*
 * Lazy computation of one facet of a reflected Java annotation, chosen by switchIndex: 0 builds a
 * map from argument names to constant values, 1 gives the annotation class's fully qualified name,
 * and any other index gives the annotation's type. Each instance closes over a
 * LazyAnnotationDescriptor and reads its annotation and resolver context on every call. invoke
 * keeps nothing between calls, so each call recomputes its result.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AnnotationResolver extends Lambda implements Function0 {
    public final int switchIndex;
    public final LazyAnnotationDescriptor context;

    public AnnotationResolver(LazyAnnotationDescriptor context, int switchIndex) {
        // An arity of 0 marks this as a function that takes no arguments.
        super(0);
        this.switchIndex = switchIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int switchIndex = this.switchIndex;
        LazyAnnotationDescriptor context = this.context;
        switch (switchIndex) {
            case 0:
                {
                    // Each argument is read both as a CallbackBase and, for its name, as a
                    // ProviderBase.
                    ArrayList list = ((ReflectAnnotation) context.annotation).getArguments();
                    ArrayList pairs = new ArrayList<>();
                    for (CallbackBase callback : (ArrayList<CallbackBase>) list) {
                        CallbackBase first;
                        CallbackBase second = first = callback;
                        PropertyName name = ((ProviderBase) first).name;
                        // Unnamed arguments fall back to the default member name, so they still
                        // get a key.
                        if (name == null) {
                            name = AnnotationNames.DEFAULT_MEMBER_NAME;
                        }
                        ConstantValueBase value = context.resolveArgumentValue(second);
                        Pair3 pair;
                        // An argument whose value cannot be resolved is dropped instead of being
                        // mapped to null.
                        if (value != null) {
                            pair = new Pair3(name, value);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    return ParamMapper.toMap(pairs);
                }
            case 1:
                // Converts the annotation instance to its annotation class, then to a class id,
                // and returns that id's fully qualified name.
                return ReflectClassUtils.getClassId(InternalUtils.toJavaClass(
                        InternalUtils.annotationClassOf(((ReflectAnnotation) context.annotation).annotation))).asFqName();
            default:
                {
                    AnnotationKey annotationKey = context.getFqName();
                    HeartBeatService element = context.annotation;
                    KotlinTypeBase type;
                    // With no fully qualified name no class lookup can run, so the result is an
                    // error type tagged NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION that carries the
                    // annotation's text.
                    if (annotationKey == null) {
                        type = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, element.toString());
                    } else {
                        LauncherHelper helper = LauncherHelper.instanceX;
                        ResolverContext resolver = context.resolverContext;
                        // Lookup order: a built-in mapping for the name first, then the
                        // components' class resolver on the reflected class, then a search across
                        // the module's dependencies with the not-found classes table.
                        FunctionDescriptorBase builtIn = LauncherHelper.mapToBuiltIn(helper, annotationKey, resolver.getModule().getBuiltIns());
                        if (builtIn == null) {
                            ReflectAnnotation classElement = (ReflectAnnotation) element;
                            ReflectClass classId = new ReflectClass(InternalUtils.toJavaClass(InternalUtils.annotationClassOf(classElement.annotation)));
                            SchemaMigrator resolver2 = ((ResolverComponents) resolver.components).classResolver.resolver;
                            // The resolver is a late-initialized property, so reading it before it
                            // is set throws.
                            if (resolver2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resolver");
                                throw null;
                            }
                            builtIn = resolver2.resolveClass(classId);
                            if (builtIn == null) {
                                builtIn = CollectionUtils.findClassAcrossDependencies(resolver.getModule(), ClassRef.topLevel(annotationKey),
                                        ((ResolverComponents) resolver.components).deserializedResolver.getComponents().notFoundClasses);
                            }
                        }
                        // The class found by whichever lookup succeeded supplies the annotation's
                        // default type.
                        type = builtIn.getDefaultType();
                    }
                    return type;
                }
        }
    }
}
