package jaltetix;

import java.io.IOException;

/**
 * The context a value encoder writes into: a string or a boolean value; declared nowhere, written
 * from its one implementor, JsonValueWriter.
 */
public interface Zr1 {
    Zr1 a(String value) throws IOException;

    Zr1 g(boolean value) throws IOException;
}
