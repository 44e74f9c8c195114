/*
 * Map key for a ClassLoader that holds the loader only weakly, so the key doesn't keep it alive,
 * and matches keys by the loader's identity.
 */
package jaltetix;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
   public final WeakReference reference;
   public final int hash;

   public WeakClassLoaderKey(ClassLoader loader) {
      this.reference = new WeakReference(loader);
      // The identity hash is captured at construction, so it stays the same after the loader is
      // collected and the key keeps its bucket.
      this.hash = System.identityHashCode(loader);
   }

   public final boolean equals(Object other) {
      boolean same;
      // Compares the referents with ==; once both references are cleared, two keys made for
      // different loaders compare equal, because null == null.
      if (other instanceof WeakClassLoaderKey && this.reference.get() == ((WeakClassLoaderKey)other).reference.get()) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return this.hash;
   }

   public final String toString() {
      ClassLoader loader = (ClassLoader)this.reference.get();
      String text;
      if (loader != null) {
         text = loader.toString();
         if (text != null) {
            return text;
         }
      }

      // Used when the reference is cleared or the loader's text is null.
      text = "<null>";
      return text;
   }
}
