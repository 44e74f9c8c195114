/*
 * Gives typed access to a data-binding layout made of a top frame, a middle linear layout and a
 * bottom frame, and inflates the web view screen's layout to fill them.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadarBinding extends ViewDataBinding {
   public static final int flags = 0;
   public final FrameLayout topFrame;
   public final LinearLayout middleLayout;
   public final FrameLayout bottomFrame;

   public RadarBinding(Object obj, View view, FrameLayout top, LinearLayout middle, FrameLayout bottom) {
      // Passes zero as the count of observable local fields, so this binding tracks no observable
      // fields.
      super(obj, view, 0);
      this.topFrame = top;
      this.middleLayout = middle;
      this.bottomFrame = bottom;
   }

   /** The web view screen's binding (WebViewActivity inflates it as ActivityWebViewBinding). */
   public static RadarBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent and attach false, the inflated root is attached nowhere, so the caller
      // must place the binding's root view itself.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.android.launcher3.R.layout.activity_webview, null, false);
   }
}
