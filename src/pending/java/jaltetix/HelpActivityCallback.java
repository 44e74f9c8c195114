/*
 * One-argument callback that forwards to one of two static HelpActivity handlers, chosen by the
 * kind fixed at construction.
 */
package jaltetix;

import android.content.Intent;

import com.android.launcher3.help.page.HelpActivity;

import java.util.List;

public final class HelpActivityCallback implements Function1 {
   public final HelpActivity activity;
   public final int kind;

   public HelpActivityCallback(HelpActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      HelpActivity activity = this.activity;
      switch(kind) {
      // Kind 0 expects a List of questions. Any other kind treats the value as an Intent, so a
      // mismatched value fails with ClassCastException.
      case 0:
         return HelpActivity.handleQuestionsList(activity, (List) value);
      default:
         return HelpActivity.handleIntent(activity, (Intent) value);
      }
   }
}
