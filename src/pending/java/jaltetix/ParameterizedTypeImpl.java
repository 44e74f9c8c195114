/*
 * Immutable implementation of java.lang.reflect.ParameterizedType, built from an owner, a raw type
 * and type arguments. The constructor rejects an owner that does not match whether a raw Class is
 * nested, null arguments, and any argument refused by ReflectionTypes.validateTypeArgument.
 * Argument arrays are copied both in and out, so the caller's arrays and the stored array stay
 * independent. Equality against any ParameterizedType is delegated to ReflectionTypes.typesEqual,
 * and the text form comes from ReflectionTypes.typeToString.
 */
package jaltetix;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A nested raw class needs an owner type, a top-level one must not have one.
        if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            ReflectionTypes.validateTypeArgument(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is copied so that later writes to the caller's array cannot change this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && ReflectionTypes.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A copy is returned so that callers cannot alter the stored arguments.
        return this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // Combines the arguments, raw type and owner with XOR; a null owner contributes 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = this.typeArguments.length;
        Type type = this.rawType;
        // With no arguments, the raw type alone is printed, without angle brackets.
        if (length == 0) {
            return ReflectionTypes.typeToString(type);
        }
        // The capacity is only a size guess of about 30 characters per type.
        StringBuilder sb = new StringBuilder((this.typeArguments.length + 1) * 30);
        sb.append(ReflectionTypes.typeToString(type));
        sb.append("<");
        sb.append(ReflectionTypes.typeToString(this.typeArguments[0]));
        // The first argument is written before the loop so that separators appear only between
        // arguments: two arguments give Raw<A, B>.
        for (int i = 1; i < this.typeArguments.length; i++) {
            sb.append(", ");
            sb.append(ReflectionTypes.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
