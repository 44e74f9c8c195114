/*
 * Resolver contract that resolves a value within a context using two extra integer arguments.
 */
package jaltetix;

public interface ParameterizedResolver extends BaseResolver {
    ResolvedValue resolve(ResolveContext context, ResolvedValue value, int i, int i2);
}
