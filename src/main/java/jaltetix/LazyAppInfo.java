/*
 * App details for one package whose info, icon and label are each computed on first access and
 * then reused. Kotlin's default lazy is synchronized, so concurrent first calls compute each value
 * once.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyAppInfo extends BaseInfo {
    public final Lazy lazyIcon;
    public final Lazy lazyInfo;
    public final Lazy lazyLabel;

    public LazyAppInfo(Context context, String str) {
        super(context, str);
        // These checks run after the superclass constructor has already received both arguments.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.lazyInfo = LazyKt.lazy(new DeferredAction(8, context, str));
        this.lazyIcon = LazyKt.lazy(new AppInfoProvider(context, this, 0));
        this.lazyLabel = LazyKt.lazy(new AppInfoProvider(context, this, 1));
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
