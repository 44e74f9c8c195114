/*
 * Single-method interface that maps a class reference to its resolved class.
 */
package jaltetix;

public interface Resolver {
    ResolvedClass resolve(ClassRef classRef);
}
