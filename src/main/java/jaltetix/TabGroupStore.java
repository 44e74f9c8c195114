/*
 * Keeps the app-drawer tab groups for one DrawerMode, persisted as a JSON string preference keyed
 * by the mode's prefs key, with "{}" as the default. loadGroups parses that string into the shared
 * groups list, setGroups replaces the list in memory, and saveGroups writes it back in the version
 * 2 format; both load and set put any missing default tabs in front. getGroups returns the live
 * list only while the store is active, meaning the manager is enabled and its selected mode equals
 * this store's type; otherwise it returns a lazily built default list. Subclasses provide the
 * default tabs, the tab factory for a type string and the change notification.
 */
package jaltetix;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class TabGroupStore {
   /**
    * Property reference used as the key when reading and writing groupsData, which backs the
    * groupsDataJson value.
    */
   public static final KProperty[] PROPERTIES;
   public final UnlockPromptListener manager;
   public final DrawerMode type;
   public final Context context;
   public final FluentString groupsData;
   public final ArrayList groups;
   public boolean isActive;
   public final Lazy defaultGroups;

   static {
      MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(TabGroupStore.class, "groupsDataJson", "getGroupsDataJson()Ljava/lang/String;", 0);
      PROPERTIES = new KProperty[]{Reflection.mutableProperty1(property)};
   }

   public TabGroupStore(UnlockPromptListener manager, DrawerMode type) {
      this.manager = manager;
      this.type = type;
      LawnchairPrefs host = manager.host;
      context = host.context;
      groupsData = new FluentString(host, type.getPrefsKey(), "{}", new GroupsDataObserver(host, this), 8);
      groups = new ArrayList<>();
      boolean active;
      // The store is active only when the manager is enabled and its mode preference (property
      // index 1) selects this same DrawerMode; updateActive applies the same rule later.
      if (manager.isEnabled()) {
         KProperty[] properties = UnlockPromptListener.PROPERTIES;
         active = true;
         KProperty property = properties[1];
         if ((DrawerMode) manager.prefs.getValue(property) != type) {
            active = false;
         }
      } else {
         active = false;
      }
      isActive = active;
      this.defaultGroups = LazyKt.lazy(new SwitchSupplier(this, 16));
   }

   /**
    * Recomputes the active flag and calls notifyChanged only when the flag flips, so repeated
    * calls with no change stay silent.
    */
   public final void updateActive(TaskHolder owner) {
      UnlockPromptListener manager = this.manager;
      boolean active;
      if (manager.isEnabled()) {
         KProperty[] properties = UnlockPromptListener.PROPERTIES;
         active = true;
         KProperty property = properties[1];
         if ((DrawerMode) manager.prefs.getValue(property) != type) {
            active = false;
         }
      } else {
         active = false;
      }
      if (isActive != active) {
         isActive = active;
         notifyChanged(owner);
      }
   }

   public abstract List createDefaultTabs();

   public abstract AppSection createTab(String type);

   /**
    * While active, callers get the live groups list, which later loadGroups or setGroups calls
    * change in place. Otherwise they get the defaults, built once on first access.
    */
   public final List getGroups() {
      if (!isActive) {
         return (List) defaultGroups.getValue();
      }
      return groups;
   }

   public final void loadGroups() {
      try {
         FluentString groupsData = this.groupsData;
         KProperty[] properties = TabGroupStore.PROPERTIES;
         ArrayList groups = this.groups;
         // The list is cleared before parsing, so a parse that falls back to an empty array leaves
         // only the default tabs added at the end.
         groups.clear();
         JSONArray jsonArray;
         try {
            JSONObject object = new JSONObject(groupsData.getValue(properties[0]));
            int version;
            if (object.has("version")) {
               version = object.getInt("version");
            } else {
               version = 0;
            }
            // A newer version raises IllegalArgumentException, which the catch below treats the
            // same way as malformed JSON.
            if (version > 2) {
               throw new IllegalArgumentException("Version " + version + " is higher than supported (2)");
            }
            jsonArray = object.getJSONArray("tabs");
            if (version < 2) {
               // Older versions stored the tab type as a number
               int length = jsonArray.length();
               for (int index = 0; index < length; index++) {
                  JSONObject jsonObject = jsonArray.getJSONObject(index);
                  if (jsonObject.has("type")) {
                     jsonObject.put("type", String.valueOf(jsonObject.getInt("type")));
                  }
               }
            }
         } catch (IllegalArgumentException | JSONException e1) {
            try {
               // Fallback for a bare JSON array of tabs. If the string is in neither form, for
               // example the default "{}", which has no "tabs" key, the result is an empty array
               // and only the defaults get loaded.
               jsonArray = new JSONArray(groupsData.getValue(properties[0]));
            } catch (JSONException e2) {
               jsonArray = new JSONArray();
            }
         }
         Set types = new LinkedHashSet<>();
         String className = new Throwable().getStackTrace()[0].getClassName();
         // Logs under the simple class name taken from the current stack frame, that is, the text
         // after the last dot.
         Log.e(StringsKt.substringAfterLast(className, '.', className), "loadGroups");
         IntRange range = RangesKt.until(0, jsonArray.length());
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();
         while (((IntProgressionIterator) iterator).hasNext()) {
            list.add(jsonArray.getJSONObject(((IntIterator) iterator).nextInt()));
         }
         Iterator iterator1 = list.iterator();
         Context context;
         while (true) {
            boolean hasNext = iterator1.hasNext();
            context = this.context;
            if (!hasNext) {
               break;
            }
            JSONObject object = (JSONObject) iterator1.next();
            String type;
            if (object.has("type")) {
               type = object.getString("type");
            } else {
               // Entries without a type get "-1", which is still passed to createTab.
               type = "-1";
            }
            AppSection factory = createTab(type);
            // The factory is recorded even when toEntry returns null below, so a default of that
            // type is then neither loaded nor prepended.
            types.add(factory);
            ResultEntry group = factory.toEntry(context);
            if (group != null) {
               Lazy json = TabJson.instance;
               JsonObjectMap values = new JsonObjectMap(object);
               // Each option reads its stored value by its own key; a key absent from the JSON
               // reaches applyValue as whatever JsonObjectMap.get returns for a missing key.
               for (PreferenceItem2 option : group.options.values()) {
                  option.applyValue(context, values.get(option.key));
               }
            } else {
               group = null;
            }
            if (group != null) {
               groups.add(group);
            }
         }
         List defaults = createDefaultTabs();
         // Missing default groups are put in front, keeping their order
         for (AppSection factory : (Iterable<AppSection>) CollectionsKt.asReversed(defaults)) {
            // Reversed iteration with insertion at index 0 keeps the defaults in their order: for
            // missing defaults A then B, B is inserted first and A goes ahead of it, giving A, B,
            // then the stored groups.
            if (!types.contains(factory)) {
               ResultEntry group = factory.toEntry(context);
               if (group != null) {
                  groups.add(0, group);
               }
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as a JSONException raised inside the loops escape this method
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public abstract void notifyChanged(TaskHolder owner);

   /**
    * Writes every group as an object holding its type and the non-null JSON values of its options,
    * wrapped with version 2. Version 2 is the highest version loadGroups accepts, so a save
    * followed by a load skips the numeric type conversion.
    */
   public final void saveGroups() {
      try {
         JSONArray array = new JSONArray();
         for (ResultEntry group : (ArrayList<ResultEntry>) groups) {
            Context context = this.context;
            HashMap map = new HashMap<>();
            map.put("type", group.type);
            for (PreferenceItem2 option : group.options.values()) {
               Object value = option.toJsonValue(context);
               // Options whose JSON value is null are left out rather than stored as null.
               if (value != null) {
                  map.put(option.key, value);
               }
            }
            array.put(new JSONObject(map));
         }
         JSONObject object = new JSONObject();
         object.put("version", 2);
         object.put("tabs", array);
         String json = object.toString();
         KProperty property = PROPERTIES[0];
         groupsData.setValue(property, json);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Replaces the list in memory and prepends missing defaults the same way loadGroups does, but
    * writes nothing; saveGroups must run afterwards for the change to persist.
    */
   public final void setGroups(ArrayList list) {
      ArrayList groups = this.groups;
      groups.clear();
      groups.addAll(list);
      Set types = new LinkedHashSet<>();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         // A default is skipped only if it equals one of the factories collected here, so the
         // comparison relies on AppSection equality.
         types.add(createTab(((ResultEntry) iterator.next()).type));
      }
      List defaults = createDefaultTabs();
      for (AppSection factory : (Iterable<AppSection>) CollectionsKt.asReversed(defaults)) {
         if (!types.contains(factory)) {
            ResultEntry group = factory.toEntry(context);
            if (group != null) {
               groups.add(0, group);
            }
         }
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
