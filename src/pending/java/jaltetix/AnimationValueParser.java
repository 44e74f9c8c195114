/*
 * Parses Lottie JSON for an animated position into either a keyframe list or a static transform.
 * parseTransform walks one object, sending "k" to parseKeyframes and "x" and "y" to the expression
 * parser. It then picks which of the two result types to return.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

import java.util.ArrayList;

public abstract class AnimationValueParser {
    /**
     * The order matters because selectName returns an index into these names: 0 is "k", 1 is "x"
     * and 2 is "y".
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("k", "x", "y");

    public static KeyframeList parseKeyframes(JsonReader3 jsonReader3, LottieComposition lottieComposition) throws JsonParseException {
        Keyframe2 keyframe2;
        ArrayList arrayList = new ArrayList();
        JsonToken peek = jsonReader3.peek();
        JsonToken jsonToken = JsonToken.BEGIN_ARRAY;
        // An array holds keyframes; any other token is read as a single static point and wrapped
        // as a one-element list.
        if (peek == jsonToken) {
            jsonReader3.beginArray();
            while (jsonReader3.hasNext()) {
                // The keyframe parser gets true as its fifth argument only when the element starts
                // with an object; all other arguments are the same in both calls.
                if (jsonReader3.peek() == JsonToken.BEGIN_OBJECT) {
                    keyframe2 = KeyframeParser.parse(jsonReader3, lottieComposition, PathUtils.getDisplayDensity(), FloatConverter2.CONVERTER, true, false);
                } else {
                    keyframe2 = KeyframeParser.parse(jsonReader3, lottieComposition, PathUtils.getDisplayDensity(), FloatConverter2.CONVERTER, false, false);
                }
                arrayList.add(new PathKeyframe(lottieComposition, keyframe2));
            }
            jsonReader3.endArray();
            // Validation runs only on the array path, after every keyframe has been wrapped as a
            // PathKeyframe.
            KeyframeUtils.validate(arrayList);
        } else {
            arrayList.add(new Keyframe2(KeyframeValueParsers.parsePoint(jsonReader3, PathUtils.getDisplayDensity())));
        }
        return new KeyframeList(arrayList, 1);
    }

    public static OffsetSpec parseTransform(JsonReader3 jsonReader3, LottieComposition lottieComposition) throws JsonParseException {
        jsonReader3.beginObject();
        ListDataWrapper listDataWrapper = null;
        KeyframeList keyframeList = null;
        ListDataWrapper listDataWrapper2 = null;
        boolean z = false;
        while (jsonReader3.peek() != JsonToken.END_OBJECT) {
            int selectName = jsonReader3.selectName(JSON_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        jsonReader3.skipName();
                        jsonReader3.skipValue();
                    } else if (jsonReader3.peek() == JsonToken.STRING) {
                        jsonReader3.skipValue();
                        z = true;
                    } else {
                        listDataWrapper2 = ExpressionParser.parseExpression(jsonReader3, lottieComposition, true);
                    }
                } else if (jsonReader3.peek() == JsonToken.STRING) {
                    jsonReader3.skipValue();
                    z = true;
                } else {
                    listDataWrapper = ExpressionParser.parseExpression(jsonReader3, lottieComposition, true);
                }
            } else {
                keyframeList = parseKeyframes(jsonReader3, lottieComposition);
            }
        }
        jsonReader3.endObject();
        // The warning is added once per object, however many string values were seen.
        if (z) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" was present, the keyframes win and any "x" or "y" results are dropped;
        // otherwise StaticTransform gets both, and either may be null if its key was absent.
        if (keyframeList != null) {
            return keyframeList;
        }
        return new StaticTransform(listDataWrapper, listDataWrapper2);
    }
}
