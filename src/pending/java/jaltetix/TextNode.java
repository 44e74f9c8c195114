/*
 * Holds a text string as an SVG node; getTextParent always returns null, and toString wraps the
 * text in single quotes.
 */
package jaltetix;

public final class TextNode extends SvgNode implements ReferenceSource {
    public String text;

    @Override
    public final TextElement getTextParent() {
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
