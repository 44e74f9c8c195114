/*
 * Value type for four corner radii with a precomputed mean; equality and hashing use only the four
 * corners.
 */
package jaltetix;

public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;
    public final float average;

    public CornerRadii(float f, float f2, float f3, float f4) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
        // Mean of the four radii, e.g. 2, 4, 6 and 8 give 5.
        this.average = (f + f2 + f3 + f4) / 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0. average is left out
        // because it follows from the corners.
        return Float.compare(this.topLeft, cornerRadii.topLeft) == 0 && Float.compare(this.topRight, cornerRadii.topRight) == 0 && Float.compare(this.bottomLeft, cornerRadii.bottomLeft) == 0 && Float.compare(this.bottomRight, cornerRadii.bottomRight) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds topLeft, topRight, bottomLeft and bottomRight in that order through
        // Hashing.combine with 31. This stays consistent with equals because both use only the
        // corners.
        return Float.hashCode(this.bottomRight) + Hashing.combine(this.bottomLeft, Hashing.combine(this.topRight, Float.hashCode(this.topLeft) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output is labelled Radii, not with the class name.
        return "Radii(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }
}
