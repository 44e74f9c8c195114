/*
 * Serves as one long-press listener for three kinds of rows, picked by kind. Kind 0 toasts an
 * icon's title from the icon picker, kind 1 toasts a place's name, and any other kind hands the
 * press to an all-apps view holder. owner and item must have the types that their kind casts them
 * to, or the press throws ClassCastException.
 */
package jaltetix;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.iconpack.IconPickerActivity;

import com.android.launcher3.allapps.AllAppSearchAdapter;

public final class LongClickHandler implements View.OnLongClickListener {
   public final int kind;
   public final Object owner;
   public final Object item;

   public LongClickHandler(int kind, Object owner, Object item) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final boolean onLongClick(View view) {
      int kind = this.kind;
      Object item = this.item;
      Object owner = this.owner;
      switch(this.kind) {
      case 0: {
         Activity activity = (IconPickerActivity) owner;
         IconItemViewHolder icon = (IconItemViewHolder) item;
         // Returning true consumes the long press.
         Toast.makeText(activity.getApplicationContext(), icon.title, Toast.LENGTH_LONG).show();
         return true;
      }
      case 1: {
         // The settings search row (its holder type is declared nowhere; only its view is used).
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
         PlaceSummary location = (PlaceSummary) item;
         Toast.makeText(holder.itemView.getContext(), location.name, Toast.LENGTH_LONG).show();
         return true;
      }
      // Whatever the holder's onItemLongClick returns decides whether the press is consumed.
      default:
         return ((AllAppSearchAdapter.AppsViewHolder) owner).onItemLongClick(
               (AllAppSearchAdapter) item, view);
      }
   }
}
