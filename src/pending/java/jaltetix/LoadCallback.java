/*
 * Callbacks for a load's error, result, loading state and progress.
 */
package jaltetix;

public interface LoadCallback {
    void onError(Throwable e);
    void onResult(LoadResult s);
    void setLoading(boolean t);
    void onProgress(int progress);
}
