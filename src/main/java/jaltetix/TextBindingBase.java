/*
 * Base data binding that exposes two text views taken from the inflated layout.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;

   public TextBindingBase(Object component, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
      // Passes 0 as the local field count, so this binding observes no fields of its own.
      super(component, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
