package jaltetix;

/**
 * Each holder owns its own new CompletionSource alongside the client.
 */
public final class ApiTaskHolder
{
    public final CacheKey5 apiClient;
    public final CompletionSource completionSource;
    
    public ApiTaskHolder(final CacheKey5 apiClient) {
        this.completionSource = new CompletionSource();
        this.apiClient = apiClient;
    }
}
