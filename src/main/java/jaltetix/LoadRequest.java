/*
 * A plain mutable holder for a load's items, its timing values, a loaded flag, a cache and an
 * interceptor, with no logic of its own.
 */
package jaltetix;

import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;

public final class LoadRequest {
    public List items;
    public long lastUpdateTime;
    public boolean loaded;
    public Cache result;
    public long startTime;
    public Interceptor source;
    public long endTime;
}
