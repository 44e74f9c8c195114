/*
 * A RecyclerView adapter that lists the gesture handlers a user can pick for one gesture slot. The
 * constructor builds a fixed list of candidate handlers, can put a FallbackHandler first, and
 * keeps only those available for the given swipe-up flag, leaving out SleepGestureHandler.
 * onCreateViewHolder inflates one gesture_item row per holder. onBindViewHolder shows a handler's
 * display name and sets the checked state from that handler's class name and currentClass.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.gestures.handlers.NotificationsOpenGestureHandler;
import ch.android.launcher.gestures.handlers.OpenCustomNotificationGestureHandler;
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler;
import ch.android.launcher.gestures.handlers.OpenOverlayGestureHandler;
import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler;
import ch.android.launcher.gestures.handlers.OpenSettingsGestureHandler;
import ch.android.launcher.gestures.handlers.OpenWidgetsGestureHandler;
import ch.android.launcher.gestures.handlers.PressBackGestureHandler;
import ch.android.launcher.gestures.handlers.SleepGestureHandler;
import ch.android.launcher.gestures.handlers.SleepGestureHandlerTimeout;
import ch.android.launcher.gestures.handlers.StartAppGestureHandler;
import ch.android.launcher.gestures.handlers.StartAppSearchGestureHandler;
import ch.android.launcher.gestures.handlers.StartAssistantGestureHandler;
import ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GestureAdapter extends RecyclerView.Adapter {
    /**
     * Row i shows availableHandlers.get(i), so getItemCount and onBindViewHolder both depend on
     * this list's order and size.
     */
    public final ArrayList availableHandlers;
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;
    /**
     * Fully qualified class name of the selected handler. It is matched against
     * getClass().getName(), so nested classes must be written with '$'.
     */
    public final String currentClass;

    public GestureAdapter(Context context, boolean z, String str, kotlin.jvm.functions.Function1 callback, boolean z2) {
        kb.C0(context, "context");
        kb.C0(str, "currentClass");
        this.context = context;
        this.currentClass = str;
        this.callback = callback;
        List list = GestureController.sleepHandlerAliases;
        // Row order follows this array order. Every handler is built with the context and a null
        // second argument.
        ArrayList mutableListOf = new ArrayList(Arrays.asList(new GestureHandler[]{
                new OpenCustomNotificationGestureHandler(context, null),
                new PressBackGestureHandler(context, null),
                new SleepGestureHandler(context, null),
                new SleepGestureHandlerTimeout(context, null),
                new OpenDrawerGestureHandler(context, null),
                new OpenWidgetsGestureHandler(context, null),
                new OpenSettingsGestureHandler(context, null),
                new OpenOverviewGestureHandler(context, null),
                new StartGlobalSearchGestureHandler(context, null),
                new StartAppSearchGestureHandler(context, null),
                new NotificationsOpenGestureHandler(context, null),
                new OpenOverlayGestureHandler(context, null),
                new StartAssistantGestureHandler(context, null),
                new StartAppGestureHandler(context, null)}));
        // When z2 is true, FallbackHandler goes in at index 0. If it passes the filter below, it
        // becomes the first row.
        if (z2) {
            mutableListOf.add(0, new FallbackHandler(context));
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : mutableListOf) {
            GestureHandler gestureHandler = (GestureHandler) next;
            // The instanceof test also leaves out any subclass of SleepGestureHandler. Example:
            // fifteen candidates with three unavailable for swipe-up give twelve rows, minus the
            // sleep handler if it was available.
            if (gestureHandler.isAvailableForSwipeUp(z) && !(gestureHandler instanceof SleepGestureHandler)) {
                arrayList.add(next);
            }
        }
        this.availableHandlers = arrayList;
    }

    public final int getItemCount() {
        return this.availableHandlers.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GestureViewHolder gestureViewHolder = (GestureViewHolder) viewHolder;
        kb.C0(gestureViewHolder, "holder");
        ArrayList arrayList = this.availableHandlers;
        gestureViewHolder.itemText.setText(((GestureHandler) arrayList.get(i)).getDisplayName());
        // Exactly the rows whose handler class name matches currentClass are drawn checked.
        // Holders are reused, so the state is set on every bind rather than only when true.
        gestureViewHolder.itemText.setChecked(kb.b0(arrayList.get(i).getClass().getName(), this.currentClass));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kb.C0(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself; inflating
        // against the parent still applies its layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.gesture_item, viewGroup, false);
        kb.B0(inflate, "inflate(...)");
        return new GestureViewHolder(this, inflate);
    }
}
