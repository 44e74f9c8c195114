/*
 * Reads and writes an object field by field through reflection. The constructor turns a sorted map
 * from JSON name to field binding into two parallel arrays, so the index that selectName returns
 * picks the matching binding. Reading creates a new instance through instanceFactory and fills
 * each known property. Writing emits every bound field in the map's key order.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter extends JsonAdapter {
   public static final JsonAdapterFactories OPTIONS = new JsonAdapterFactories(1);

   public final PluginView instanceFactory;
   public final JsonReader.Options options;
   public final FieldBinding[] bindings;

   public ReflectiveJsonAdapter(PluginView instanceFactory, TreeMap map) {
      this.instanceFactory = instanceFactory;
      this.bindings = (FieldBinding[])map.values().toArray(new FieldBinding[map.size()]);
      // Keys and values come from the same TreeMap, so both arrays share its sorted order and
      // option i names bindings[i].
      this.options = JsonReader.Options.of((String[])map.keySet().toArray(new String[map.size()]));
   }

   @Override
   public final Object fromJson(JsonReader2 reader) {
      Object instance;
      try {
         instance = this.instanceFactory.newInstance();
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         // The constructor's own exception is rethrown. throw null is reached only if rethrowCause
         // returns, and then it raises a NullPointerException.
         EmptyAnnotations.rethrowCause(e);
         throw null;
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }

      try {
         reader.beginObject();
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
               // Unknown property: drop its name and value.
               reader.skipName();
               reader.skipValue();
               continue;
            }

            FieldBinding binding = this.bindings[index];
            // Each value is read by that field's own adapter and stored with Field.set. A property
            // name that repeats overwrites the earlier value.
            Object fieldValue = binding.adapter.fromJson(reader);
            binding.field.set(instance, fieldValue);
         }
         reader.endObject();
         return instance;
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final void toJson(JsonWriter2 writer, Object value) {
      try {
         writer.beginObject();
         // Every binding is written, null values included, and each value goes to that field's
         // adapter.
         for(FieldBinding binding : this.bindings) {
            writer.name(binding.name);
            Object fieldValue = binding.field.get(value);
            binding.adapter.toJson(writer, fieldValue);
         }
         writer.endObject();
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final String toString() {
      return "JsonAdapter(" + this.instanceFactory + ")";
   }
}
