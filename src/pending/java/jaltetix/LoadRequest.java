package jaltetix;

import java.util.List;

public final class LoadRequest {
    public List items;
    public long lastUpdateTime;
    public boolean loaded;
    public Cache result;
    public long startTime;
    public Transformer2 source;
    public long endTime;
}
