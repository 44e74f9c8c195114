/*
 * Registers under the in-app review service callback descriptor with value 3, keeping the review
 * callback, the task source and a new OnRequestInstallCallback Rk1.
 */
package jaltetix;

public final class lI1 extends oG1 {
    public final RI1 d;
    public final Rk1 b;
    public final Vj1 c;

    public lI1(RI1 reviewCallback, Vj1 taskSource) {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback", 3);
        Rk1 requestInstallCallback = new Rk1("OnRequestInstallCallback", 2);
        this.d = reviewCallback;
        this.b = requestInstallCallback;
        this.c = taskSource;
    }
}
