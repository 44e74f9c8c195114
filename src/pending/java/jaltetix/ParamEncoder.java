/*
 * Turns a list of header fields into a flat array of byte arrays that alternates name and value,
 * then decodes binary values. A value whose name ends with HeaderUtils.BINARY_SUFFIX is
 * base64-decoded in place. If such a value holds a comma, the array is rebuilt as a list in which
 * each comma-separated piece becomes its own name/value pair.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public abstract class ParamEncoder {
    static {
        Logger.getLogger(ParamEncoder.class.getName());
    }

    public static byte[][] encodeParams(List<HeaderField> params) {
        // Two slots per field: even indexes hold names and odd indexes hold values.
        int count = params.size() * 2;
        byte[][] result = new byte[count][];
        int resultIdx = 0;
        for (HeaderField param : params) {
            result[resultIdx++] = param.name.toBytes();
            result[resultIdx++] = param.value.toBytes();
        }

        Logger logger = HeaderUtils.logger;
        // Values of binary headers are base64-decoded; comma-separated values become separate entries.
        for (int i = 0; i < count; i += 2) {
            byte[] key = result[i];
            int valueIdx = i + 1;
            byte[] value = result[valueIdx];
            byte[] binarySuffix = HeaderUtils.BINARY_SUFFIX;
            if (HeaderUtils.endsWith(key, binarySuffix)) {
                for (int j = 0; j < value.length; j++) {
                    if (value[j] == ',') {
                        // Pairs before i were already handled in place, so they are copied
                        // unchanged. Every pair from i on is rewritten, and the method returns
                        // without finishing the outer loop.
                        ArrayList<byte[]> split = new ArrayList<>(count + 10);
                        for (int k = 0; k < i; k++) {
                            split.add(result[k]);
                        }
                        for (; i < count; i += 2) {
                            byte[] splitKey = result[i];
                            byte[] splitValue = result[i + 1];
                            if (!HeaderUtils.endsWith(splitKey, binarySuffix)) {
                                split.add(splitKey);
                                split.add(splitValue);
                            } else {
                                int start = 0;
                                // end runs one past the last byte, so the final piece is decoded
                                // too. A value A,B adds (key, decoded A) and (key, decoded B), and
                                // a trailing comma adds a pair built from an empty piece.
                                for (int end = 0; end <= splitValue.length; end++) {
                                    if (end == splitValue.length || splitValue[end] == ',') {
                                        byte[] decoded = BaseCodec.BASE64.decode(new String(splitValue, start, end - start, TextCharsets.ASCII));
                                        split.add(splitKey);
                                        split.add(decoded);
                                        start = end + 1;
                                    }
                                }
                            }
                        }
                        return split.toArray(new byte[0][]);
                    }
                }
                // No comma was found, so the whole value is decoded as one piece.
                result[valueIdx] = BaseCodec.BASE64.decode(new String(value, TextCharsets.ASCII));
            }
        }
        return result;
    }
}
