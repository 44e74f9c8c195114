/*
 * Shared predicate that reports whether a TypeHolder's constructor descriptor is the class named
 * by KnownNames.matchedName, returning a boxed Boolean.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassMatchPredicate extends Lambda implements ValueMapper {
    public static final ClassMatchPredicate INSTANCE = new ClassMatchPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        Classifier classifier = ((TypeHolder) obj).getConstructor().getDescriptor();
        Boolean result;
        // A constructor without a descriptor never matches.
        if (classifier == null) {
            result = Boolean.FALSE;
        } else {
            DeclarationName name = classifier.getName();
            QualifiedName matchedName = KnownNames.matchedName;
            // The short name is compared first, and && skips the costlier fully qualified name
            // lookup when it differs.
            result = Intrinsics.areEqual(name, matchedName.shortName()) && Intrinsics.areEqual(MutableConverter.getFqName(classifier), matchedName);
        }
        return result;
    }

    public ClassMatchPredicate(int arity) {
        super(arity);
    }
}
