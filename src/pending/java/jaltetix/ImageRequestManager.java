/*
 * Glide request manager whose builder methods each produce an ImageRequestBuilder2. as(Class)
 * creates builders directly, and the other overrides delegate to the base class or to as and then
 * cast the result. If a base method yields another builder type, the cast fails with
 * ClassCastException.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageRequestManager extends ImageRequestManagerBase {
    public ImageRequestManager(com.bumptech.glide.Glide glide, RequestTracker requestTracker, LifecycleHelper lifecycleHelper, Context context) {
        super(glide, requestTracker, lifecycleHelper, context);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase as(Class cls) {
        // The builder shares this manager's Glide instance and context, and it gets the requested
        // resource class.
        return new ImageRequestBuilder2(this.glide, this, cls, this.context);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase asBitmap() {
        return (ImageRequestBuilder2) super.asBitmap();
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase asDrawable() {
        return (ImageRequestBuilder2) as(Drawable.class);
    }

    public final ImageRequestBuilder2 asNullRequest() {
        // Starts a request for a null string model through the base loadString.
        return (ImageRequestBuilder2) super.loadString(null);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase loadUri(Uri uri) {
        return (ImageRequestBuilder2) super.loadUri(uri);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase loadInteger(Integer num) {
        return (ImageRequestBuilder2) super.loadInteger(num);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final RequestBuilderBase loadString(String str) {
        return (ImageRequestBuilder2) super.loadString(str);
    }

    @Override // jaltetix.ImageRequestManagerBase
    public final void setRequestOptions(DefaultRequestOptions defaultRequestOptions) {
        // Options that are already an OptionsBuilder pass through unchanged; any other options are
        // first applied onto a new OptionsBuilder.
        if (defaultRequestOptions instanceof OptionsBuilder) {
            super.setRequestOptions(defaultRequestOptions);
        } else {
            super.setRequestOptions(new OptionsBuilder().applyBase(defaultRequestOptions));
        }
    }
}
