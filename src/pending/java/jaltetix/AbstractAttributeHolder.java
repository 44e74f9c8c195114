/*
 * Holds a mutable list of data sources, a name and three tag sets. Each set is stored as the very
 * object passed in, not a copy, so later changes by the caller show through. Each setter pairs
 * with a getter of a different name: addAllTags fills getExcludedTags, retainTags fills
 * getHiddenTags and setTags fills getPendingTags, while getTags returns null.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractAttributeHolder extends BaseAttributeNode implements ActionSource, TagSetProvider {
    /**
     * getItems returns this list as is, so callers see and can change the live list.
     */
    public List items = new ArrayList();
    /**
     * Each set starts null and stays null until its paired setter runs.
     */
    public Set groups = null;
    public String name = null;
    public Set keys = null;
    public Set values = null;

    @Override
    public void addItem(AbstractDataSource set0) throws AttributeException {
        this.items.add(set0);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Set getTags() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addAllTags(HashSet set0) {
        this.groups = set0;
    }

    @Override
    public final Set getExcludedTags() {
        return this.groups;
    }

    @Override
    public final void removeTags(HashSet set0) {
    }

    @Override
    public final void setTags(HashSet set0) {
        this.values = set0;
    }

    @Override
    public final void setName(String s) {
        this.name = s;
    }

    @Override
    public final void retainTags(HashSet set0) {
        this.keys = set0;
    }

    @Override
    public final Set getHiddenTags() {
        return this.keys;
    }

    @Override
    public final Set getPendingTags() {
        return this.values;
    }
}
