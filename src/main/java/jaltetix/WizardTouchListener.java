/*
 * A touch listener whose kind, fixed in the constructor, picks one of three branches. Every branch
 * returns true, so each touch is reported as consumed and never reaches the view's own handling.
 */
package jaltetix;

import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.popup.AppSelectionWizardDialog;

public final class WizardTouchListener implements View.OnTouchListener {
   public final int kind;

   public WizardTouchListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.kind) {
         case 0:
            AppSelectionWizardDialog.Companion firstCompanion = AppSelectionWizardDialog.Companion;
            return true;
         case 1:
            AppSelectionWizardDialog.Companion secondCompanion = AppSelectionWizardDialog.Companion;
            return true;
         default:
            int flags = CurrentlyAttributesView.DEFAULT_FLAGS;
            return true;
      }
   }
}
