/*
 * Empty abstract subtype of AbstractCodec that adds no members or behavior.
 */
package jaltetix;

public abstract class BaseCodec extends AbstractCodec {}
