/*
 * Builds an identity-keyed attribute map as a base scope plus a layer of pending overrides. Keys
 * compare by reference, not equals.
 */
package jaltetix;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class ContextOverlayMap {
   public IdentityHashMap overrides;
   public IdentityMapWrapper scope;

   public ContextOverlayMap(IdentityMapWrapper scope) {
      this.scope = scope;
   }

   /**
    * Merges base entries whose keys are not overridden into the overrides, makes that the new
    * scope and clears the overrides, so later puts start a fresh layer; with no overrides the
    * current scope is returned as is.
    */
   public final IdentityMapWrapper freeze() {
      if(this.overrides != null) {
         for(Map.Entry entry : (Set<Map.Entry>) this.scope.map.entrySet()) {
            if(!this.overrides.containsKey(entry.getKey())) {
               this.overrides.put((AttributeKey) entry.getKey(), entry.getValue());
            }
         }

         this.scope = new IdentityMapWrapper(this.overrides);
         this.overrides = null;
      }

      return this.scope;
   }

   public final void remove(AttributeKey key) {
      // Removal copies the base map instead of editing it, so a wrapper already returned by freeze
      // keeps its entries.
      if(this.scope.map.containsKey(key)) {
         IdentityHashMap copy = new IdentityHashMap(this.scope.map);
         copy.remove(key);
         this.scope = new IdentityMapWrapper(copy);
      }

      IdentityHashMap pending = this.overrides;
      if(pending != null) {
         pending.remove(key);
      }

   }

   public final void put(AttributeKey key, Object value) {
      if(this.overrides == null) {
         this.overrides = new IdentityHashMap(1);
      }

      this.overrides.put(key, value);
   }
}
