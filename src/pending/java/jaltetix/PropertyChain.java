/*
 * Chained, resettable property contract exposing getter, setter, items and results; normalize and
 * bind each return a PropertyChain.
 */
package jaltetix;

import java.util.ArrayList;

public interface PropertyChain extends ChainedArgument, Resettable {
    ResultHolder4 resolveTarget();

    PropertyChain normalize();

    PropertyChain bind(ArgumentSpec argumentSpec);

    ResultHolder4 getResult();

    PropertyGetter getGetter();

    PropertySetter2 getSetter();

    ArrayList getItems();

    boolean isEnabled();
}
