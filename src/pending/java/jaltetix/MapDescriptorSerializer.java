/*
 * Creates, copies, sizes and iterates maps for a map serializer, choosing the map class by an
 * integer kind fixed at construction. e makes an empty map, k copies an existing map into a fresh
 * one, and l hands a map back unchanged, so k and l convert between a finished map and a working
 * map. f counts keys and values separately, while h counts entries. Kind 0 works on HashMap and
 * any other kind on LinkedHashMap.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapDescriptorSerializer extends MapLikeSerializer {
   /**
    * Picks the map class in e, f, k and l; g and h behave the same for every kind.
    */
   public final int kind;
   /**
    * Built once in the constructor from the key and value serializers' descriptors.
    */
   public final MapSerialDescriptor descriptor;

   /**
    * Kind 0 builds HashMaps and any other kind builds LinkedHashMaps, which keep insertion order.
    * Only kind 1 passes 1 as the last descriptor argument; every other kind passes 0.
    */
   public MapDescriptorSerializer(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
      // Java requires the super call first, so the descriptor can only be set after it.
      super(keySerializer, valueSerializer);
      this.kind = kind;
      switch (kind) {
         default:
            Intrinsics.checkNotNullParameter(keySerializer, "kSerializer");
            Intrinsics.checkNotNullParameter(valueSerializer, "vSerializer");
            this.descriptor = new MapSerialDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor(), 0);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(keySerializer, "kSerializer");
            Intrinsics.checkNotNullParameter(valueSerializer, "vSerializer");
            this.descriptor = new MapSerialDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor(), 1);
      }

   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final Object e() {
      switch(this.kind) {
      case 0:
         return new HashMap();
      default:
         return new LinkedHashMap();
      }
   }

   @Override
   public final int f(Object value) {
      switch(this.kind) {
      case 0:
         // A value that is not a HashMap throws ClassCastException here, and for other kinds a
         // plain HashMap fails the LinkedHashMap cast below.
         HashMap hashMap = (HashMap)value;
         Intrinsics.checkNotNullParameter(hashMap, "<this>");
         // Keys and values count as separate elements, so a map of 3 entries gives 6.
         return hashMap.size() * 2;
      default:
         AbstractMap linkedMap = (LinkedHashMap)value;
         Intrinsics.checkNotNullParameter(linkedMap, "<this>");
         return linkedMap.size() * 2;
      }
   }

   @Override
   public final Iterator g(Object value) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "<this>");
         // Both inner branches are identical, so iteration follows the map's own order, which is
         // insertion order for a LinkedHashMap.
         switch(kind) {
         case 0:
            return map.entrySet().iterator();
         default:
            return map.entrySet().iterator();
         }
      default:
         Map otherMap = (Map)value;
         Intrinsics.checkNotNullParameter(otherMap, "<this>");
         switch(kind) {
         case 0:
            return otherMap.entrySet().iterator();
         default:
            return otherMap.entrySet().iterator();
         }
      }
   }

   @Override
   public final int h(Object value) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         Map map = (Map)value;
         Intrinsics.checkNotNullParameter(map, "<this>");
         switch(kind) {
         case 0:
            // Entry count, which is half of what f returns for the same map.
            return map.size();
         default:
            return map.size();
         }
      default:
         Map otherMap = (Map)value;
         Intrinsics.checkNotNullParameter(otherMap, "<this>");
         switch(kind) {
         case 0:
            return otherMap.size();
         default:
            return otherMap.size();
         }
      }
   }

   @Override
   public final Object k(Object value) {
      switch(this.kind) {
      case 0:
         HashMap hashMap = (HashMap)value;
         Intrinsics.checkNotNullParameter(hashMap, "<this>");
         // A new map is returned, so later changes to it leave the input map untouched.
         return new HashMap(hashMap);
      default:
         LinkedHashMap linkedMap = (LinkedHashMap)value;
         Intrinsics.checkNotNullParameter(linkedMap, "<this>");
         return new LinkedHashMap(linkedMap);
      }
   }

   @Override
   public final Object l(Object value) {
      switch(this.kind) {
      case 0:
         HashMap hashMap = (HashMap)value;
         Intrinsics.checkNotNullParameter(hashMap, "<this>");
         // Returns the same instance with no copy.
         return hashMap;
      default:
         LinkedHashMap linkedMap = (LinkedHashMap)value;
         Intrinsics.checkNotNullParameter(linkedMap, "<this>");
         return linkedMap;
      }
   }
}
