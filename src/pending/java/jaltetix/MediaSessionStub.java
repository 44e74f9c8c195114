/*
 * A Binder base for the media session interface, with the usual asInterface conversion.
 */
package jaltetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MediaSessionStub extends Binder implements MediaSessionInterface {
    public static MediaSessionInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in this process that holds a matching local object is returned as is; a null or
        // a different local type falls through.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
        if (queryLocalInterface != null && (queryLocalInterface instanceof MediaSessionInterface)) {
            return (MediaSessionInterface) queryLocalInterface;
        }
        // Otherwise the raw binder is wrapped in a BinderWrapper, which holds it as its target.
        BinderWrapper binderWrapper = new BinderWrapper();
        binderWrapper.binder = iBinder;
        return binderWrapper;
    }
}
