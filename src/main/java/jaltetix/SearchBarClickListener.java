/*
 * Handles clicks on the search screen's controls for one SearchFragment. Kind 0 empties the search
 * field and republishes the view model's state. Any other kind logs a back-click event with the
 * current text and then asks the activity to go back.
 */
package jaltetix;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class SearchBarClickListener implements View.OnClickListener {
   public final int kind;
   public final SearchFragment fragment;

   public SearchBarClickListener(SearchFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      SearchFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         // clears the query and resets the search state
         int marker = SearchFragment.STABLE_MARKER;
         Editable text = fragment.getBinding().searchView.getText();
         if (text != null) {
            text.clear();
         }
         LocationSearchViewModel3 viewModel = fragment.getViewModel();
         // The query is reset before publishState, so the published state already holds it.
         viewModel.searchQuery.set(SharedDispatcher2.primary);
         viewModel.publishState();
         return;
      }
      default: {
         // logs the back click and leaves the screen
         int marker = SearchFragment.STABLE_MARKER;
         // String.valueOf turns a null text into the string "null" in the logged event.
         Analytics.logEvent(fragment.getViewModel(), "minusone_location_back_click",
               String.valueOf(fragment.getBinding().searchView.getText()), null, null,
               null, null, 60);
         ComponentActivity activity = fragment.getActivity();
         // With no activity or no dispatcher, the click is still logged but nothing navigates
         // back.
         if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
               onBackPressedDispatcher.onBackPressed();
            }
         }
         return;
      }
      }
   }
}
