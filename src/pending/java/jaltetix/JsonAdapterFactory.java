/*
 * Adapter factory that looks up annotated to-JSON and from-JSON adapters matching a requested type
 * and annotation set, then builds one combined adapter from them. When only one direction matches,
 * the parser's next adapter for the same type fills the other direction. When neither matches, the
 * factory declines by returning null. Matched adapters are bound to the parser before the combined
 * adapter is returned.
 */
package jaltetix;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class JsonAdapterFactory implements AdapterFactory {
   public final List fromJsonAdapters;
   public final List toJsonAdapters;

   public JsonAdapterFactory(ArrayList toJsonAdapters, ArrayList fromJsonAdapters) {
      this.toJsonAdapters = toJsonAdapters;
      this.fromJsonAdapters = fromJsonAdapters;
   }

   /**
    * Linear scan that returns the first entry whose type matches and whose annotation set is
    * equal. List order decides between duplicates, and null means no match.
    */
   public static AdapterBinding findAdapter(List adapters, Type type, Set annotations) {
      int size = adapters.size();
      int index = 0;

      AdapterBinding found;
      while(true) {
         if (index >= size) {
            found = null;
            break;
         }

         AdapterBinding binding = (AdapterBinding) adapters.get(index);
         if (CollectionUtils.typesMatch(binding.type, type) && binding.annotations.equals(annotations)) {
            found = binding;
            break;
         }

         ++index;
      }

      return found;
   }

   @Override
   public final JsonAdapter create(Type type, Set annotations, GsonParser moshi) {
      AdapterBinding toAdapter = findAdapter(this.toJsonAdapters, type, annotations);
      AdapterBinding fromAdapter = findAdapter(this.fromJsonAdapters, type, annotations);
      if (toAdapter == null && fromAdapter == null) {
         return null;
      }

      JsonAdapter delegate;
      try {
         // A delegate is only needed when one direction has no annotated adapter
         delegate = toAdapter == null || fromAdapter == null ? moshi.nextAdapter(this, type, annotations) : null;
      } catch (IllegalArgumentException e) {
         // Names the direction with no annotated adapter; for example, a missing to-JSON side
         // gives a message that starts "No @ToJson adapter for".
         String missing = toAdapter == null ? "@ToJson" : "@FromJson";
         StringBuilder message = (new StringBuilder("No ")).append(missing).append(" adapter for ");
         String description = EmptyAnnotations.describe(type, annotations);
         throw new IllegalArgumentException(message.append(description).toString(), e);
      }

      if (toAdapter != null) {
         toAdapter.bind(moshi, this);
      }

      if (fromAdapter != null) {
         fromAdapter.bind(moshi, this);
      }

      return new BoundAdapter(toAdapter, delegate, moshi, fromAdapter, annotations, type);
   }
}
