/*
 * Converts a rollouts state into records, trimming long parameter values, and hands the records to
 * the controller's registry. When the registry reports a change, its current steps are scheduled
 * on the bounded executor. The registry lock is held across both the restore and the read of
 * steps, so the scheduled steps are the ones that restore produced.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RolloutAssignmentUpdater {
   public final AppComponents controller;

   public RolloutAssignmentUpdater(AppComponents controller) {
      this.controller = controller;
   }

   public final void updateRollouts(RolloutsState rolloutsState) {
      Intrinsics.checkNotNullParameter(rolloutsState, "rolloutsState");
      AppComponents controller = this.controller;
      Set assignments = rolloutsState.rolloutAssignments;
      Intrinsics.checkNotNullExpressionValue(assignments, "rolloutsState.rolloutAssignments");
      Iterable iterable = (Iterable) assignments;
      // Pre-sizes the list to the set's size, or to 10 when the iterable is not a collection.
      ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (RolloutAssignment assignment : (Iterable<RolloutAssignment>) iterable) {
         RolloutAssignmentData data = (RolloutAssignmentData) assignment;
         String rolloutId = data.rolloutId;
         String parameterKey = data.parameterKey;
         String parameterValue = data.parameterValue;
         String variantId = data.variantId;
         long templateVersion = data.templateVersion;
         RolloutAssignmentCompanion companion = RolloutAssignmentStatics.companion;
         // Parameter values are capped at 256 characters
         String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
         records.add(new RolloutRecord(rolloutId, parameterKey, value, variantId, templateVersion));
      }

      AdapterRegistry registry = (AdapterRegistry) controller.adapterRegistry;
      synchronized (registry) {
         // Only a true result from restoreSteps schedules the update task. The lock is released
         // once the task is queued, not when it runs.
         if (((AdapterRegistry) controller.adapterRegistry).restoreSteps(records)) {
            List steps = ((AdapterRegistry) controller.adapterRegistry).getSteps();
            ((TaskExecutors) controller.taskExecutors).bounded.execute(new AdapterUpdateTask(23, controller, steps));
         }
      }
      Log.isLoggable("FirebaseCrashlytics", 3);
   }
}
