/*
 * Shared provider whose get returns its LazyHolder's value, built from a SecondaryFactory, cast to
 * Tagged2.
 */
package jaltetix;

/**
 * Lazy provider for a Tagged2 instance
 */
public final class SecondaryProvider implements ValueProvider {
	public static final SecondaryProvider instance = new SecondaryProvider();
	public final LazyHolder lazyHolder = new LazyHolder(new SecondaryFactory());

	public SecondaryProvider() {
	}

	@Override
	public final Object get() {
		return (Tagged2) lazyHolder.value;
	}
}
