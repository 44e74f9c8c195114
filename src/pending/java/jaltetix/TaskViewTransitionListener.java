/*
 * Listens to an overview panel's layout transitions. When a transition involving a TaskView ends,
 * it snaps the panel to page 0 and removes the panel's layout transition. Transitions of other
 * views, and every start event, are ignored.
 */
package jaltetix;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import com.android.quickstep.views.TaskView;

public final class TaskViewTransitionListener implements LayoutTransition.TransitionListener {
   public final OverviewPanel overviewPanel;

   public TaskViewTransitionListener(OverviewPanel overviewPanel) {
      this.overviewPanel = overviewPanel;
   }

   @Override
   public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
      if (view instanceof TaskView) {
         this.overviewPanel.snapToPage(0);
         // Once the transition is removed, later layout changes in the panel are no longer
         // animated.
         this.overviewPanel.setLayoutTransition((LayoutTransition)null);
      }

   }

   @Override
   public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
   }
}
