/*
 * Both kinds do nothing when offset is 0; otherwise they call fling(0) on the NestedScrollView and
 * smooth-scroll it. Kind 0 targets a child of airPollutionData, handing off to
 * ScrollOnLayoutListener while that view still needs layout. Any other kind targets the
 * RecyclerView item at position.
 */
package jaltetix;

import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the air quality screen to a section or list item by the given offset.
 */
final public class ScrollRunnable implements Runnable {
  public final int position;
  public final  int kind;
  public final int offset;
  public final AirQualityFragment host;

  public ScrollRunnable(int offset, AirQualityFragment host, int position, int kind) {
    this.kind = kind;
    this.offset = offset;
    this.host = host;
    this.position = position;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        if (offset != 0) {
          ((RadarScreenBinding)host.getBinding()).scrollView.fling(0);
          View view = ((RadarScreenBinding)host.getBinding()).airPollutionData;

          // Child positions are only meaningful after layout, so the scroll waits for the listener
          // until then.
          if (!view.isLaidOut() || view.isLayoutRequested()) {
            ScrollOnLayoutListener listener = new ScrollOnLayoutListener(this.position, offset, host);
            view.addOnLayoutChangeListener(listener);
          } else {
      // Here offset is added to the child's top, e.g. top 400 with offset 60 scrolls to 460.
      int scrollY = ((RadarScreenBinding)host.getBinding()).airPollutionData.getChildAt(position).getTop() + offset;
            ((RadarScreenBinding)host.getBinding()).scrollView.smoothScrollTo(0, scrollY);
          }
        }
        break;
      }
      default:
        if (offset != 0) {
        RecyclerView.ViewHolder viewHolder = ((RadarScreenBinding)host.getBinding()).recyclerView.findViewHolderForAdapterPosition(this.position);
      // The holder is null when the item at position is not currently bound, and then no scroll
      // happens.
      if (viewHolder != null) {
        ((RadarScreenBinding)host.getBinding()).scrollView.fling(0);
        NestedScrollView scrollView = ((RadarScreenBinding) host.getBinding()).scrollView;
        View itemView = viewHolder.itemView;
        Point itemPoint = new Point();
        ViewParent parent = viewHolder.itemView.getParent();
          MapboxValues.offsetDescendantPoint(scrollView, parent, itemView, itemPoint);
          int pollingDelta = itemPoint.y;
          // offset is subtracted only when the item lies further down than it, e.g. y 800 with
          // offset 120 scrolls to 680, but y 100 scrolls to 100.
          if (offset != 0 && itemPoint.y > offset) {
              pollingDelta = itemPoint.y - offset;
          }
          scrollView.smoothScrollTo(0, pollingDelta);
  }
        }

        break;
    }
  }
}
