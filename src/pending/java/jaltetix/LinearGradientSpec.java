/*
 * A linear-gradient element holding start, end and two stop paints; getSummary identifies it as
 * "linearGradient".
 */
package jaltetix;

public final class LinearGradientSpec extends GradientElement {

    public Paint start;
    public Paint end;
    public Paint startStop;
    public Paint endStop;

    @Override
    public final String getSummary() {
        return "linearGradient";
    }
}
