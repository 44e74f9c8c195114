/*
 * Pairs an API client with its own TaskCompletionSource, created fresh for each holder, for
 * completing or observing one task.
 */
package jaltetix;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiTaskHolder
{
    public final CacheKey5 apiClient;
    public final TaskCompletionSource completionSource;
    
    public ApiTaskHolder(final CacheKey5 apiClient) {
        this.completionSource = new TaskCompletionSource();
        this.apiClient = apiClient;
    }
}
