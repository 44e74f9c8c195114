/*
 * Keeps a Gr0 callback and passes the ILocationCallback interface descriptor string to gO1.
 */
package jaltetix;

public final class LocationCallbackBinder extends gO1 {
    public final Gr0 callback;

    public LocationCallbackBinder(Gr0 callback) {
        super("com.google.android.gms.location.ILocationCallback");
        this.callback = callback;
    }
}
