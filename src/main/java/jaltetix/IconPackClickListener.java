/*
 * Row holder in an icon pack list. A click opens a market search for icon packs, and bind ignores
 * its item.
 */
package jaltetix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

public final class IconPackClickListener extends IconPackViewHolder {
   public IconPackClickListener(IconPackListAdapter adapter, View view) {
      super(adapter, view);
   }

   @Override
   public final void bind(ValueProvider2 item) {
   }

   @Override
   public final void onClick(View v) {
      try {
         Intrinsics.checkNotNullParameter(v, "v");

         try {
            // The intent is parsed from a string resource. A malformed value raises the checked
            // URISyntaxException, which the outer catch passes on through sneakyThrow.
            Intent intent = Intent.parseUri(v.getContext().getString(R.string.market_search_intent), 0);
            Uri data = intent.getData();
            Intrinsics.checkNotNull(data);
            // Adds the localized icon pack text as the q query parameter. checkNotNull above
            // throws if the parsed intent has no data URI.
            intent.setData(data.buildUpon().appendQueryParameter("q", v.getContext().getString(R.string.icon_pack)).build());
            // NEW_TASK lets the view's context start the activity even when that context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles the intent, the ActivityNotFoundException is swallowed and the
            // click does nothing.
            v.getContext().startActivity(intent);
         } catch (ActivityNotFoundException ignored) {
         }

      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as URISyntaxException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
