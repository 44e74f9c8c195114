package jaltetix;

import java.util.List;

/**
 * Named member with a list of items; subclasses supply both.
 */
public abstract class MemberSpec {
    public abstract String getName();

    public abstract List getItems();
}
