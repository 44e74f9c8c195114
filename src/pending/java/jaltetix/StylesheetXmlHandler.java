/*
 * Forwards SAX parsing events to a StylesheetBuilder. Document start, element start and end, and
 * character data go straight to the builder instance. Processing instructions whose target is
 * xml-stylesheet have their data string parsed and applied through a static builder call instead.
 */
package jaltetix;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class StylesheetXmlHandler extends DefaultHandler2 {
    public final StylesheetBuilder builder;

    public StylesheetXmlHandler(StylesheetBuilder stylesheetBuilder) {
        this.builder = stylesheetBuilder;
    }

    @Override
    public final void characters(char[] cArr, int i, int i2) throws StylesheetException {
        // Text is passed on as it arrives; a SAX parser may split one text node across several
        // calls, so the builder receives each piece separately.
        this.builder.appendText(new String(cArr, i, i2));
    }

    @Override
    public final void endDocument() {
        this.builder.getClass();
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.builder.endElement(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String str, String str2) {
        // Runs only for processing instructions with the stylesheet target.
        if (str.equals("xml-stylesheet")) {
            // The instruction's data string, not its target, is what gets parsed here.
            StylesheetBuilder.applyStylesheet(new SvgPathParser(str2));
        }
    }

    @Override
    public final void startDocument() {
        this.builder.startDocument();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws StylesheetException {
        this.builder.startElement(uri, localName, qName, attributes);
    }
}
