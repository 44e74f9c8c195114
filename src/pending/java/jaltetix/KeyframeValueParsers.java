package jaltetix;

import com.squareup.moshi.JsonReader;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class KeyframeValueParsers {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("x", "y");

    /**
     * Reads three components scaled from 0..1 to 0..255, truncating, so 0.5 gives 127. Any further
     * value, such as a fourth component, is skipped, and alpha is always 255.
     */
    public static int parseColor(JsonValueReader jsonValueReader) throws JsonFormatException {
        jsonValueReader.beginArray();
        int red = (int) (jsonValueReader.nextDouble() * 255.0);
        int green = (int) (jsonValueReader.nextDouble() * 255.0);
        int blue = (int) (jsonValueReader.nextDouble() * 255.0);
        while (jsonValueReader.hasNext()) {
            jsonValueReader.skipValue();
        }
        jsonValueReader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonValueReader jsonValueReader, float scale) throws JsonFormatException {
        switch (jsonValueReader.peek()) {
            // The reader is already inside an array that the caller opened and will close. Only
            // values after x and y are skipped here.
            case NUMBER: {
                float x = (float) jsonValueReader.nextDouble();
                float y = (float) jsonValueReader.nextDouble();
                while (jsonValueReader.hasNext()) {
                    jsonValueReader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_ARRAY: {
                jsonValueReader.beginArray();
                float x = (float) jsonValueReader.nextDouble();
                float y = (float) jsonValueReader.nextDouble();
                // Extra elements are skipped up to the close of this point's own array.
                while (jsonValueReader.peek() != JsonTokenType.END_ARRAY) {
                    jsonValueReader.skipValue();
                }
                jsonValueReader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                jsonValueReader.beginObject();
                // A missing "x" or "y" key leaves that coordinate at 0. Both coordinates are
                // multiplied by scale.
                float x = 0.0f;
                float y = 0.0f;
                while (jsonValueReader.hasNext()) {
                    // Follows the order of NAMES: 0 is "x", 1 is "y", and any other result is an
                    // unknown key, skipped with its value.
                    int n = jsonValueReader.selectName(NAMES);
                    if (n != 0) {
                        if (n != 1) {
                            jsonValueReader.skipName();
                            jsonValueReader.skipValue();
                            continue;
                        }
                        y = KeyframeValueParsers.parseFloatValue(jsonValueReader);
                        continue;
                    }
                    x = KeyframeValueParsers.parseFloatValue(jsonValueReader);
                }
                jsonValueReader.endObject();
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + jsonValueReader.peek());
        }
    }

    public static ArrayList parsePointList(JsonValueReader jsonValueReader, float scale) throws JsonFormatException {
        ArrayList arrayList = new ArrayList<>();
        jsonValueReader.beginArray();
        // Each point is an array opened here, so parsePoint sees NUMBER. The loop stops at the
        // first element that is not an array.
        while (jsonValueReader.peek() == JsonTokenType.BEGIN_ARRAY) {
            jsonValueReader.beginArray();
            arrayList.add(KeyframeValueParsers.parsePoint(jsonValueReader, scale));
            jsonValueReader.endArray();
        }
        jsonValueReader.endArray();
        return arrayList;
    }

    public static float parseFloatValue(JsonValueReader jsonValueReader) throws JsonFormatException {
        JsonTokenType token = jsonValueReader.peek();
        switch (token) {
            case NUMBER:
                return (float) jsonValueReader.nextDouble();
            // From an array, only the first number is used and the rest are skipped.
            case BEGIN_ARRAY: {
                jsonValueReader.beginArray();
                float f = (float) jsonValueReader.nextDouble();
                while (jsonValueReader.hasNext()) {
                    jsonValueReader.skipValue();
                }
                jsonValueReader.endArray();
                return f;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
