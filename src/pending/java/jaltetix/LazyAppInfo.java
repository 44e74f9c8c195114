package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Info, icon and label are each computed on first access through their own lazy holder. The icon
 * and label providers receive this object.
 */
public final class LazyAppInfo extends BaseInfo {
    public final SynchronizedLazy lazyIcon;
    public final SynchronizedLazy lazyInfo;
    public final SynchronizedLazy lazyLabel;

    public LazyAppInfo(Context context, String str) {
        super(context, str);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.lazyInfo = InternalUtils.newSafeLazy(new AttributeViewInitializer(8, context, str));
        this.lazyIcon = InternalUtils.newSafeLazy(new AppInfoProvider(context, this, 0));
        this.lazyLabel = InternalUtils.newSafeLazy(new AppInfoProvider(context, this, 1));
    }

    @Override // jaltetix.BaseInfo
    public final Drawable getIcon() {
        return (Drawable) this.lazyIcon.getValue();
    }

    @Override // jaltetix.BaseInfo
    public final String getLabel() {
        return (String) this.lazyLabel.getValue();
    }
}
