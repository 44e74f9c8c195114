/*
 * Wraps another TypeBase with its own nullable flag. isNullable answers from that flag, while
 * isStarProjection, annotate, isInline and withVariance forward straight to the delegate. project
 * is the only method that adds work. It passes the delegate's projection through
 * CoreUtils.captureProjection together with the type parameter declared by the given node, if
 * there is one.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class TypeWrapper extends TypeBase {
    public final TypeBase delegate;
    public final boolean nullable;

    public TypeWrapper(TypeBase delegate, boolean nullable) {
        this.nullable = nullable;
        this.delegate = delegate;
    }

    @Override
    public final boolean isStarProjection() {
        return this.delegate.isStarProjection();
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final ItemCollection annotate(ItemCollection itemCollection) {
        Intrinsics.checkNotNullParameter(itemCollection, "annotations");
        return this.delegate.annotate(itemCollection);
    }

    @Override
    public final CapturedProjection project(TypeNode typeNode) {
        CapturedProjection captured;
        // A null projection from the delegate stays null. Otherwise the node's declaration is
        // passed on only when it is a TypeParameterRef, and null is passed in its place otherwise.
        CapturedProjection capturedProjection = this.delegate.project(typeNode);
        if (capturedProjection != null) {
            Classifier classifier = typeNode.typeConstructor().declaration();
            if (!(classifier instanceof TypeParameterRef)) {
                classifier = null;
            }
            captured = CoreUtils.captureProjection(capturedProjection, (TypeParameterRef) classifier);
        } else {
            captured = null;
        }
        return captured;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final TypeNode withVariance(TypeNode typeNode, VarianceKind varianceKind) {
        Intrinsics.checkNotNullParameter(typeNode, "topLevelType");
        Intrinsics.checkNotNullParameter(varianceKind, "position");
        return this.delegate.withVariance(typeNode, varianceKind);
    }
}
