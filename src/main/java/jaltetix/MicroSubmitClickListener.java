/*
 * Routes a click to one of two optional callbacks held by a MicroSubmitView, chosen by the kind
 * value fixed at construction; nothing happens when the chosen callback is null.
 */
package jaltetix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.talsano.surveys.presentation.base.views.MicroSubmitView;

public final class MicroSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final MicroSubmitView view;

    public MicroSubmitClickListener(MicroSubmitView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Kind 0 fires the view's b callback; every other kind value fires its a callback, so only
        // 0 is special.
        switch(this.kind) {
            case 0: {
                int ignored = MicroSubmitView.v;
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                Supplier2 callback = this.view.b;
                if(callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                int ignored = MicroSubmitView.v;
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                Supplier2 callback = this.view.a;
                if(callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
