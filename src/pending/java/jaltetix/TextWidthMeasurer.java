package jaltetix;

// Accumulates the measured width of each text run it receives.
public final class TextWidthMeasurer extends AttributeHolder {
    public final TextRenderer owner;
    public float width = 0.0f;

    public TextWidthMeasurer(TextRenderer renderer) {
        super(renderer);
        this.owner = renderer;
    }

    /**
     * width is never reset, so a fresh instance is needed for each measurement.
     */
    @Override
    public final void onError(String str) {
        this.width += this.owner.state.paint.measureText(str);
    }
}
