/*
 * Base for SharedHelpers decorators in which each overridden call goes to whatever getDelegate
 * returns at that moment. Subclasses supply the delegate; the final methods always forward, while
 * clear, setItems and toString may be overridden.
 */
package jaltetix;

import java.util.List;

public abstract class ForwardingCollector extends SharedHelpers {
    @Override
    public void clear() {
        getDelegate().clear();
    }

    public abstract SharedHelpers getDelegate();

    @Override
    public final List getGroups() {
        return getDelegate().getGroups();
    }

    @Override
    public final DebugLog getOwner() {
        return getDelegate().getOwner();
    }

    @Override
    public final Object getValue() {
        return getDelegate().getValue();
    }

    @Override
    public final void release() {
        getDelegate().release();
    }

    @Override
    public void setItems(List list) {
        getDelegate().setItems(list);
    }

    @Override
    public String toString() {
        // The output is the class name tag with the delegate's own toString under the key
        // delegate.
        ToStringHelper createClassNameTag = CommonUtilsKt.createClassNameTag(this);
        createClassNameTag.add(getDelegate(), "delegate");
        return createClassNameTag.toString();
    }
}
