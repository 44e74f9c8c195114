/*
 * Parses one JSON object into a TextDocument. Each field name is matched by position against
 * FIELD_NAMES, and the value is read with the type expected at that position. Absent fields keep
 * their defaults: CENTER alignment, enabled true, zero for numbers and null for strings and
 * points. Unknown names are skipped along with their values. The two offset points are multiplied
 * by scale, while other sizes are stored as read.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

import android.graphics.PointF;

public final class TextDocumentParser implements StackTraceFilter {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The position of each name in this table is the case number in parse, so reordering it would
     * send values to the wrong fields.
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "", "");

    @Override // jaltetix.StackTraceFilter
    public final Object parse(JsonValueReader reader, float scale) throws JsonParseException {
        Alignment alignment = Alignment.CENTER;
        reader.beginObject();
        boolean enabled = true;
        int spacing = 0;
        int color = 0;
        int strokeColor = 0;
        float size = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        float radius = 0.0f;
        String text = null;
        String label = null;
        PointF offsetStart = null;
        PointF offsetEnd = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    label = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int index = reader.nextInt();
                    // Only indices from zero up to CENTER's ordinal are accepted. Anything outside
                    // that range, such as -1, falls back to CENTER.
                    if (index <= Alignment.CENTER.ordinal() && index >= 0) {
                        alignment = Alignment.values()[index];
                        break;
                    } else {
                        alignment = Alignment.CENTER;
                        break;
                    }
                case 4:
                    spacing = reader.nextInt();
                    break;
                case 5:
                    width = (float) reader.nextDouble();
                    break;
                case 6:
                    height = (float) reader.nextDouble();
                    break;
                case 7:
                    // Color values go through KeyframeValueParsers instead of a plain number read.
                    color = KeyframeValueParsers.readValue(reader);
                    break;
                case 8:
                    strokeColor = KeyframeValueParsers.readValue(reader);
                    break;
                case 9:
                    radius = (float) reader.nextDouble();
                    break;
                case 10:
                    enabled = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // The first two numbers of the array become x and y, each scaled. For example,
                    // [10, 20] with scale 2 gives the point (20, 40).
                    offsetStart = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    offsetEnd = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                default:
                    // Skipping both the name and its value leaves the reader at the next field, so
                    // one unknown entry does not break the loop.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace lets the caller continue reading right after this object.
        reader.endObject();

        // The document is assembled only after the whole object is read, so field order in the
        // JSON does not matter.
        TextDocument result = new TextDocument();
        result.text = text;
        result.label = label;
        result.size = size;
        result.alignment = alignment;
        result.spacing = spacing;
        result.width = width;
        result.height = height;
        result.color = color;
        result.strokeColor = strokeColor;
        result.radius = radius;
        result.enabled = enabled;
        result.offsetStart = offsetStart;
        result.offsetEnd = offsetEnd;
        return result;

    }
}
