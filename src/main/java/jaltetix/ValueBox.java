package jaltetix;

import java.io.Serializable;

public final class ValueBox implements Serializable
{
    /**
     * Mutable holder for a single long. For example, 42 prints as "42".
     */
    public long value;

    /**
     * The value AdHelper.wrapValue boxes (the first commit names a second class ValueBox there: a
     * box for one object, with the NULL sentinel for null).
     */
    public Object boxed;

    public ValueBox() {
    }

    public ValueBox(Object boxed) {
        this.boxed = boxed;
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
