/*
 * Message interface exposing a list of values.
 */
package jaltetix;

import java.util.List;

public interface ValuesHolder extends MessageOrBuilder {
    List getValuesList();
}
