/*
 * Holds a required, non-null root directory and leaves the choice of the directory it returns to
 * subclasses.
 */
package jaltetix;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class DirectoryProvider {
   public final File root;

   public DirectoryProvider(File root) {
      Intrinsics.checkNotNullParameter(root, "root");
      this.root = root;
   }

   public abstract File getDirectory();
}
