/*
 * Exposes one shared OlService through a LazyHolder built from an OlServiceFactory; get returns
 * the holder's value cast to OlService.
 */
package jaltetix;

public final class LazyOlProvider implements ValueProvider {

	/**
	 * Created when the class initializes, so every caller shares one holder.
	 */
	public static final LazyOlProvider instance = new LazyOlProvider();
    public final LazyHolder lazyHolder;


	public LazyOlProvider() {
		super();
        OlServiceFactory factory = new OlServiceFactory();
        this.lazyHolder = new LazyHolder(factory);
	}

	// Forces the lazy service to be created.
	public static void preload() {
        ((OlService) instance.get()).getClass();
    }

	@Override
    public final Object get() {
        return (OlService)this.lazyHolder.value;
    }

}
