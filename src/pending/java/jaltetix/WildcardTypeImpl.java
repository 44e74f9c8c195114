/*
 * A WildcardType value that stores at most one lower bound and exactly one upper bound. The
 * constructor accepts two shapes: ? extends T, with one upper bound and no lower bound, or ? super
 * T, with upper bound Object plus one lower bound. It rejects every other shape with
 * IllegalArgumentException. Equality, hashing and the string form all follow those two stored
 * fields.
 */
package jaltetix;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        // With no lower bound, the single upper bound is kept after null and primitive checks. For
        // example, upper {Number} with lower {} gives ? extends Number.
        if (lowerBounds.length != 1) {
            upperBounds[0].getClass();
            WeatherSdk.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
            return;
        }
        lowerBounds[0].getClass();
        WeatherSdk.checkNotPrimitive(lowerBounds[0]);
        // With a lower bound, the upper bound must be exactly Object.class. For example, upper
        // {Object} with lower {Integer} gives ? super Integer.
        if (upperBounds[0] != Object.class) {
            throw new IllegalArgumentException();
        }
        this.lowerBound = lowerBounds[0];
        this.upperBound = Object.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equals matches any WildcardType through typesEqual, not only instances of this class.
        return (obj instanceof WildcardType) && WeatherSdk.typesEqual(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // An absent lower bound yields the shared empty type array.
        return type != null ? new Type[]{type} : WeatherSdk.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + WeatherSdk.typeToString(type);
        }
        Type upper = this.upperBound;
        // Upper bound Object with no lower bound is the unbounded wildcard, printed as ?.
        if (upper == Object.class) {
            return "?";
        }
        return "? extends " + WeatherSdk.typeToString(upper);
    }
}
