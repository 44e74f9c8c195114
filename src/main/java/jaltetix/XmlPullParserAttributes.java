/*
 * Presents the attributes of the XmlPullParser's current element through the SAX Attributes
 * interface. Only index-based lookups are forwarded to the parser; every name-based lookup and
 * every type query answers -1 or null, so callers must walk indices from 0 to getLength minus 1.
 */
package jaltetix;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
    /**
     * Must be set before any index-based method runs; when the parser is not on a start tag,
     * getLength passes through the parser's -1.
     */
    public XmlPullParser parser;

    @Override // org.xml.sax.Attributes
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String qName) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int index) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String qName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int index) {
        return this.parser.getAttributeValue(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String qName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int index) {
        return this.parser.getAttributeName(index);
    }

    /**
     * Prefixes the local name when the parser reports a prefix, so prefix android and name id give
     * android:id; with no prefix the bare local name is returned.
     */
    @Override // org.xml.sax.Attributes
    public final String getQName(int index) {
        String localName = getLocalName(index);
        if (this.parser.getAttributePrefix(index) != null) {
            return this.parser.getAttributePrefix(index) + ":" + localName;
        }
        return localName;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int index) {
        return this.parser.getAttributeNamespace(index);
    }
}
