/*
 * Radial gradient element holding centre, radius, colour and position values, which getSummary
 * reports as radialGradient.
 */
package jaltetix;

public final class RadialGradientDef extends GradientElement {
    public SvgValue centerX;
    public SvgValue centerY;
    public SvgValue radius;
    public SvgValue colors;
    public SvgValue positions;

    @Override
    public final String getSummary() {
        return "radialGradient";
    }
}
