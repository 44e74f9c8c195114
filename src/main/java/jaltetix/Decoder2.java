/*
 * Single-method contract that decodes input at a position into a message, returning an int.
 */
package jaltetix;

import java.io.IOException;

public interface Decoder2 {
    int decode(InputBuffer in, int position, Object message, int length) throws IOException;
}
