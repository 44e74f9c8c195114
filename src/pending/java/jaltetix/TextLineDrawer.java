/*
 * Draws a text run at a pen position on the owner's canvas and then moves the pen right by the
 * run's width.
 */
package jaltetix;

public class TextLineDrawer extends AttributeHolder {
    public final SvgRenderer owner;
    public float x;
    public float y;

    public TextLineDrawer(SvgRenderer svgRenderer, float x, float y) {
        super(svgRenderer);
        this.owner = svgRenderer;
        this.x = x;
        this.y = y;
    }

    @Override
    public void handleText(String str) {
        // Fill is drawn before stroke, so the outline lands on top. When the owner is not ready
        // nothing is drawn, but the pen still advances below.
        if (this.owner.isReady()) {
            SvgRenderState fillState = this.owner.state;
            if (fillState.fillEnabled) {
                this.owner.canvas.drawText(str, this.x, this.y, fillState.fillPaint);
            }
            SvgRenderState strokeState = this.owner.state;
            if (strokeState.strokeEnabled) {
                this.owner.canvas.drawText(str, this.x, this.y, strokeState.strokePaint);
            }
        }
        // Advance the pen position by the drawn text width.
        this.x += this.owner.state.fillPaint.measureText(str);
    }
}
