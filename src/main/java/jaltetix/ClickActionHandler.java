/*
 * A click listener whose behaviour is picked by kind, and whose three object slots and callback
 * mean different things for each kind. With kind 0 it opens a colour-picker dialog for a tab
 * colour preference, seeded from that preference's current scheme and from tab labels in
 * resources. With any other kind it launches a task from the recents task menu and then closes the
 * menu.
 */
package jaltetix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.R;
import com.android.launcher3.popup.SystemShortcut;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.ISystemUiProxy;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final KeyEvent.Callback callback;

    public ClickActionHandler(Object obj, Object obj2, Object obj3, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        KeyEvent.Callback callback2 = this.callback;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // Kind 0 expects first to be a Context, second a ColorTabPreference, third
                // Resources and callback a View; any other layout throws ClassCastException here.
                AlertDialog create = new AlertDialog.Builder((Context) obj3).create();
                Object colorScheme = ((ColorTabPreference) ((PreferenceItem2) obj2)).getValue();
                String[] stringArray = ((Resources) obj).getStringArray(R.array.resolver_tabs);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                Context context = create.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // SwitchCallback receives the preference and the callback view to handle the
                // picked colour, and DialogDismissCallback lets the picker view close this dialog.
                create.setView(new ColorPickerView2(context, "tabs", ((ColorScheme2) colorScheme).resolveColor(), ColorMode.RGB, stringArray, ((ColorScheme2) colorScheme).isCustom(), new SwitchCallback(5, (PreferenceItem2) obj2, (View) callback2), new DialogDismissCallback(create, 0)));
                create.setOnShowListener(new DialogShowListener(create, (Resources) this.third, (Context) this.first));
                create.show();
                return;
            default:
                ((TaskMenuHolder) obj3).getClass();
                TaskView taskView = (TaskView) obj;
                taskView.launchTask(true, false, new DispatchingConsumer(4, (ISystemUiProxy) obj2, taskView), ((TaskMenuHolder) obj3).duration);
                // The menu is dismissed right after launchTask returns, with callback taken as the
                // activity that owns the menu.
                SystemShortcut.dismissTaskMenuView((BaseDraggingActivity) callback2);
                return;
        }
    }
}
