/*
 * SVG-style rect element with six length values for position and size.
 */
package jaltetix;

public final class RectShape extends ShapeFilterBase {
    public LengthValue left, top, right, bottom, width, height;

    @Override
    public final String getTagName()
    {
        return "rect";
    }
}
