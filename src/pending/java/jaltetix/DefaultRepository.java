/*
 * Keeps the remote source, and builds a RepositoryStore from that source, the local store, the
 * dispatcher and the long j.
 */
package jaltetix;

public final class DefaultRepository implements Repository {
    public final WeatherDataSource source;
    public final RepositoryStore store;

    public DefaultRepository(long j, LocalStore localStore, RemoteWeatherSource remoteSource, IoDispatcher ioDispatcher) {
        this.source = remoteSource;
        this.store = new RepositoryStore(remoteSource, localStore, ioDispatcher, j);
    }
}
