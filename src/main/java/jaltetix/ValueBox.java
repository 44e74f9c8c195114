package jaltetix;

import java.io.Serializable;

public final class ValueBox implements Serializable
{
    /**
     * Mutable holder for a single long. For example, 42 prints as "42".
     */
    public long value;
    
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
