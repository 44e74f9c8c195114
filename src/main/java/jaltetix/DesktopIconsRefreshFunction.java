/*
 * Wraps a bound reference to DesktopIconsPreview.refresh as a no-argument function: invoke casts
 * the stored receiver, refreshes the preview and returns Unit.
 */
package jaltetix;

import kotlin.Unit;

import ch.android.launcher.settings.ui.preview.DesktopIconsPreview;

public final class DesktopIconsRefreshFunction extends FunctionReferenceBase implements Function0 {
    @Override
    public final Object invoke() {
        DesktopIconsPreview desktopIconsPreview = (DesktopIconsPreview) this.receiver;
        int previewStable = DesktopIconsPreview.$stable;
        desktopIconsPreview.refresh();
        return Unit.INSTANCE;
    }

    /**
     * invoke later reads the inherited receiver field, so the receiver passed here must be a
     * DesktopIconsPreview.
     */
    public DesktopIconsRefreshFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
