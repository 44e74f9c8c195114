/*
 * Receives a selection screen's result through ResultReceiver. It gives the callback a list of
 * component keys built from the returned names, or null for any result other than OK.
 */
package jaltetix;

import android.content.Context;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.launcher3.Utilities;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionReceiver extends ResultReceiver {
   public final ValueMapper callback;
   public final Context context;

   public SelectionReceiver(Context context, Handler handler, SwitchCallback switchCallback) {
      super(handler);
      this.callback = switchCallback;
      this.context = context;
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle bundle) {
      ValueMapper callback = this.callback;
      if (resultCode == Activity.RESULT_OK) {
         // On RESULT_OK, both the bundle and its "selection" list must be present; if either is
         // missing, the checks throw NullPointerException.
         kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
         ArrayList selection = bundle.getStringArrayList("selection");
         kotlin.jvm.internal.Intrinsics.checkNotNull(selection);
         // Sized to the selection count. Each name becomes a key in this receiver's context, in
         // input order.
         ArrayList keys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selection, 10));
         Iterator iterator = selection.iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            keys.add(Utilities.makeComponentKey(this.context, name));
         }

         callback.invoke(keys);
      } else {
         // Any other result code, cancel included, sends null rather than an empty list, so the
         // callback can tell "no answer" from "nothing selected".
         callback.invoke((Object)null);
      }

   }
}
