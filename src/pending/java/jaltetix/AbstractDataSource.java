package jaltetix;

/**
 * Subclasses supply getSummary; both public source fields start null.
 */
public abstract class AbstractDataSource {
    public PrimaryDataSource primarySource;
    public ActionSource secondarySource;

    public abstract String getSummary();
}
