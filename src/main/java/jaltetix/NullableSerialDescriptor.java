/*
 * Wraps a non-nullable serialization descriptor so that the same structure can describe a nullable
 * type. isNullable always reports true and the serial name gains a trailing question mark. Every
 * structural query, such as kind, element count, names, descriptors, annotations and the inline
 * flag, is forwarded unchanged to the wrapped descriptor. The name and the cached name set are
 * computed once in the constructor and then returned as stored.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

import java.util.List;
import java.util.Set;

/**
 * A NullableSerialDescriptor is a special serial descriptor for nullable types.
 * It delegates most of its functions to the wrapped non-nullable SerialDescriptor.
 *
 * @property original The original SerialDescriptor that is being wrapped.
 */
public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set serialNames;

    public NullableSerialDescriptor(SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        // The name gets a trailing question mark, e.g. "Foo" becomes "Foo?", so it differs from the
        // wrapped descriptor's name.
        this.serialName = Intrinsics.stringPlus(original.getSerialName(), "?");
        // The cached name set comes from the wrapped descriptor, not from the name with the added
        // question mark.
        this.serialNames = Platform_commonKt.cachedSerialNames(original);
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Element descriptors are returned unwrapped, so nullability applies only to the outer
        // value and not to its elements.
        return this.original.getElementDescriptor(index);
    }

    @Override
    public int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their wrapped descriptors are equal. A wrapper never equals
        // its own unwrapped descriptor, because the instanceof test fails.
        if (obj instanceof NullableSerialDescriptor) {
            return Intrinsics.areEqual(this.original, ((NullableSerialDescriptor) obj).original);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps the wrapper's hash apart from the wrapped descriptor's hash,
        // unless that hash is 0; for example, a wrapped hash of 2 gives 62. Large values wrap
        // around on int overflow.
        return this.original.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Uses the wrapped descriptor's toString rather than its serial name, then appends the
        // question mark.
        return String.valueOf(this.original) + "?";
    }
}
