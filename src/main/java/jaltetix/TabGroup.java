/*
 * Value holder for a single list. Equality rests on kb.b0 over the two lists, the hash is the
 * list's own hashCode, and toString prints it as Tab(list=...).
 */
package jaltetix;

import java.util.List;

public final class TabGroup {
    public final List items;

    public TabGroup(List items)
    {
        kb.C0(items, "list");
        this.items = items;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TabGroup)) return false;
        TabGroup other = (TabGroup) o;

        if (!kb.b0(items, other.items))
            return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        return items.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Tab(list=" + items + ")";
    }
}
