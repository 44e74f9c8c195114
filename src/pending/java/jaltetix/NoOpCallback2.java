/*
 * Implements TabCallbacks with methods that do nothing, shared through one instance field. isReady
 * always reports false. setTabIcon is the only method with an effect: it adds "noop" to the given
 * DebugAttributes. setTabIcon and setTabTitle are not final, so a subclass can override those two
 * while the rest stay fixed.
 */
package jaltetix;

import java.io.InputStream;

public class NoOpCallback2 implements TabCallbacks {
    /**
     * The class holds no state, so this one object can serve every caller.
     */
    public static final NoOpCallback2 instance = new NoOpCallback2();

    @Override // jaltetix.TabCallbacks
    public final boolean isReady() {
        return false;
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabOffset(int value) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabCount(int value) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setSelectedIndex(int value) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabMetadata(StreamMetadata streamMetadata) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabStyle(Encoding encoding) {
    }

    @Override // jaltetix.TabCallbacks
    public void setTabIcon(DebugAttributes debugAttributes) {
        // A null debugAttributes throws NullPointerException here; every other method ignores its
        // argument.
        debugAttributes.add("noop");
    }

    @Override // jaltetix.TabCallbacks
    public void setTabTitle(RequestHandler requestHandler) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabListener(MessageCompressor messageCompressor) {
    }

    @Override // jaltetix.TabCallbacks
    public final void onTabsChanged() {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabPages(ResponseHeaders responseHeaders) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabLabel(String label) {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabContent(InputStream inputStream) {
    }

    @Override // jaltetix.TabCallbacks
    public final void flush() {
    }

    @Override // jaltetix.TabCallbacks
    public final void setTabsEnabled(boolean enabled) {
    }

    @Override // jaltetix.TabCallbacks
    public final void clearTabs() {
    }
}
