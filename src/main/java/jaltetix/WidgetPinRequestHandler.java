/*
 * Click callback bound to a widgets fragment. It asks the system to pin the chosen app widget, or
 * shows a long toast when pinning is not supported. The fragment comes from the function
 * reference's receiver, so that receiver must be a WidgetsFragment. Whenever the fragment has an
 * activity, an add-click analytics event carrying the widget name is logged, whether or not
 * pinning was possible.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.WidgetItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetPinRequestHandler extends FunctionReferenceBase implements Function1<Object, Object>, ValueMapper {
   public WidgetPinRequestHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      WidgetItem item = (WidgetItem) value;
      Intrinsics.checkNotNullParameter(item, "p0");
      WidgetsFragment fragment = (WidgetsFragment) this.receiver;
      int offset = WidgetsFragment.DEFAULT_START_OFFSET;
      Activity activity = fragment.getActivity();
      // With no attached activity the click is dropped silently and no event is logged.
      if (activity != null) {
         AppWidgetManager manager = activity.getSystemService(AppWidgetManager.class);
         ComponentName provider = new ComponentName(activity, item.getProviderClass());
         if (manager.isRequestPinAppWidgetSupported()) {
            // The preview is built from the item's own layout and passed under the extra key the
            // pin request reads for a widget preview.
            RemoteViews preview = new RemoteViews(activity.getPackageName(), item.getPreviewLayoutId());
            Bundle extras = new Bundle();
            extras.putParcelable("appWidgetPreview", preview);
            // The success callback is a broadcast aimed at the widget's provider class, carrying
            // the widget_pinning action and the widget name.
            Intent intent = new Intent(activity, item.getProviderClass());
            intent.setAction("widget_pinning");
            intent.putExtra("widget_name", item.getWidgetName());
            // With request code 1001 and FLAG_UPDATE_CURRENT, a repeat request for an equal intent
            // reuses the pending intent and replaces its extras; FLAG_IMMUTABLE stops the receiver
            // from changing it.
            manager.requestPinAppWidget(provider, extras, PendingIntent.getBroadcast(activity, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
         } else {
            String message = fragment.getString(R.string.widget_pinning_not_supported);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
         }

         LocationSearchViewModel viewModel = fragment.getViewModel();
         String widgetName = item.getWidgetName();
         Analytics.logEvent(viewModel, "minusone_widgets_add_click", widgetName, null, null, null, null, 60);
      }

      return Unit.INSTANCE;
   }
}
