/*
 * Supplies a fixed WorkspaceItemInfo: every call to get returns the instance given at
 * construction.
 */
package jaltetix;

import com.android.launcher3.WorkspaceItemInfo;

import java.util.function.Supplier;

public final class WorkspaceItemSupplier implements Supplier {
   public final WorkspaceItemInfo info;

   public WorkspaceItemSupplier(WorkspaceItemInfo info, int kind) {
      this.info = info;
   }

   @Override
   public final Object get() {
      return this.info;
   }
}
