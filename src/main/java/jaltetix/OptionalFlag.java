package jaltetix;

/**
 * Holder class for optional boolean flag
 */
public final class OptionalFlag {
	/**
	 * This may be null, a third state beside true and false.
	 */
	public final Boolean enabled;

	public OptionalFlag(Boolean enabled) {
        this.enabled = enabled;
    }
}
