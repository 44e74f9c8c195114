/*
 * Interface joining ChainedArgument and CompositePart, adding no members of its own.
 */
package jaltetix;

public interface CompositeListener extends ChainedArgument, CompositePart
{
}
