package jaltetix;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTimer {
    public static final Logger logger = Logger.getLogger(KeepAliveTimer.class.getName());
    public final String description;
    public final AtomicLong nanos = new AtomicLong();

    public KeepAliveTimer(long value) {
        // Zero and negative values are rejected before anything is stored, so nanos starts out
        // positive.
        Preconditions.checkArgument(value > 0, "value must be positive");
        this.description = "keepalive time nanos";
        this.nanos.set(value);
    }
}
