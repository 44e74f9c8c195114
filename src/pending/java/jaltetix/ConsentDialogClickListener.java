/*
 * Turns a click on the consent dialog into a dismissal plus logging: action 0 first logs a
 * set-as-default event, then sets the dialog's consentGiven flag, dismisses it and sends a click
 * analytics event; any other action only dismisses and sends a close event.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welrovan.android.model.CustomAnalyticsEvent;

/**
 * Action 0 records consent. Any other action just closes.
 */
public final class ConsentDialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The dialog this listener dismisses on every click, and whose consentGiven flag it sets only
     * for action 0.
     */
    public final ConsentDialog dialog;

    public ConsentDialogClickListener(ConsentDialog consentDialog, int action) {
        this.action = action;
        this.dialog = consentDialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ConsentDialog dialog = this.dialog;
        switch (action) {
            case 0:
                EventLogger.instance().log(ConsentEvent.SET_AS_DEFAULT);
                // Both branches use dismissAllowingStateLoss, so a click after state has been
                // saved does not throw.
                dialog.consentGiven.set(true);
                dialog.dismissAllowingStateLoss();
                CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("user_consent_set_as_default_click");
                // Throws if newEvent returned null, so Analytics.log never receives null.
                Intrinsics.checkNotNullExpressionValue(event, "newEvent(...)");
                Analytics.log(event);
                // Returning here keeps this case from falling through into the close branch.
                return;
            default:
                dialog.dismissAllowingStateLoss();
                CustomAnalyticsEvent event2 = CustomAnalyticsEvent.Event.newEvent("user_consent_close_click");
                Intrinsics.checkNotNullExpressionValue(event2, "newEvent(...)");
                Analytics.log(event2);
                return;
        }
    }
}
