/*
 * Holds a rectangle as a left/top origin plus width and height, and derives the right and bottom
 * edges by addition.
 */
package jaltetix;

public final class FloatRect {
    public float left, top, height, width;

    /**
     * Arguments come as width then height, which differs from the field declaration order.
     */
    public FloatRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public FloatRect(FloatRect r) {
        left = r.left;
        top = r.top;
        width = r.width;
        height = r.height;
    }

    public final float getRight() {
        return left + width;
    }

    public final float getBottom() {
        return top + height;
    }

    @Override
    public final String toString() {
        return "[" + left + " " + top + " " + width + " " + height + "]";
    }
}
