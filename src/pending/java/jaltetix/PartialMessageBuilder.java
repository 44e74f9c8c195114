/*
 * Cloneable builder contract: merge serialized bytes in, then build a partial Message2.
 */
package jaltetix;

public interface PartialMessageBuilder extends jA0, Cloneable {
    PartialMessageBuilder mergeFrom(byte[] bytes);

    Message2 buildPartial();
}
