/*
 * Keeps an ordered list of AdapterFactory objects with an insertion point that advances as
 * factories are inserted. register scans an object's class and superclasses for methods annotated
 * ToJsonMethod or FromJsonMethod, wraps each as a stream-form or single-value InvocableMethodBase,
 * rejects two methods for the same type and annotations, and inserts one JsonAdapterFactory built
 * from both lists. getSteps hands out a snapshot, and restoreSteps refills the list from a given
 * one up to the insertion point.
 */
package jaltetix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Ordered list of adapter factories, filled from objects that declare {@code @ToJson} and
 * {@code @FromJson} methods.
 */
public final class AdapterRegistry {
  /**
   * Null unless built with mode 2; register, insertStep, hasNext and restoreSteps all dereference
   * it.
   */
  public List<AdapterFactory> adapters;
  /**
   * Position for the next insertStep; it starts at 0 and grows by one per insert, so it counts the
   * inserted factories.
   */
  public int insertIndex;

  public AdapterRegistry(int mode) {
    // Only mode 2 sets up the list; any other mode leaves the fields unset.
    if (mode != 2) {
      return;
    }
    adapters = new ArrayList<>();
    insertIndex = 0;
  }

  /**
   * Collects the {@code @ToJson} and {@code @FromJson} methods declared on {@code instance} and its
   * superclasses and inserts a factory built from them.
   */
  public final void register(Object instance) {
    List<InvocableMethodBase> toAdapters = new ArrayList<>();
    List<InvocableMethodBase> fromAdapters = new ArrayList<>();
    Class<?> c = instance.getClass();
    // The walk stops before Object, so methods declared on Object are never scanned; private and
    // inherited methods are both found because each class's declared methods are read in turn.
    while (c != Object.class) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.isAnnotationPresent(ToJsonMethod.class)) {
          m.setAccessible(true);
          InvocableMethodBase invocable = null;
          Type returnType = m.getGenericReturnType();
          Type[] parameterTypes = m.getGenericParameterTypes();
          Annotation[][] parameterAnnotations = m.getParameterAnnotations();

          // Stream form: JsonWriter2 first, the value as the second parameter, void return, and
          // every further parameter a parameterized JsonAdapter delegate; for example void
          // toJson(JsonWriter2 w, Foo v, JsonAdapter<Bar> d).
          if (parameterTypes.length >= 2
              && parameterTypes[0] == JsonWriter2.class
              && returnType == void.class) {
            boolean hasDelegates = true;
            for (int i = 2, length = parameterTypes.length; i < length; i++) {
              if (!(parameterTypes[i] instanceof ParameterizedType)
                  || ((ParameterizedType) parameterTypes[i]).getRawType() != JsonAdapter.class) {
                hasDelegates = false;
                break;
              }
            }
            if (hasDelegates) {
              invocable =
                  new StreamAdapterMethod(
                      parameterTypes[1],
                      EmptyAnnotations.toSet(parameterAnnotations[1]),
                      instance,
                      m,
                      parameterTypes.length,
                      2,
                      0);
            }
          }

          // Anything not matched as stream form must have exactly one parameter and a non-void
          // return, so a writer-first method with a non-delegate extra parameter ends up throwing
          // here.
          if (invocable == null) {
            if (parameterTypes.length == 1 && returnType != void.class) {
              Set<Annotation> noAnnotations = EmptyAnnotations.EMPTY;
              Set<Annotation> returnAnnotations = EmptyAnnotations.toSet(m.getAnnotations());
              Set<Annotation> qualifierAnnotations = EmptyAnnotations.toSet(parameterAnnotations[0]);
              boolean nullable = false;
              // Nullability is recognized by the annotation's simple name alone, so any annotation
              // type called Nullable, from any package, counts.
              for (Annotation annotation : parameterAnnotations[0]) {
                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                  nullable = true;
                  break;
                }
              }
              invocable =
                  new ValueAdapterMethod(
                      parameterTypes[0],
                      qualifierAnnotations,
                      instance,
                      m,
                      parameterTypes.length,
                      nullable,
                      parameterTypes,
                      returnType,
                      qualifierAnnotations,
                      returnAnnotations,
                      0);
            } else {
              throw new IllegalArgumentException(
                  "Unexpected signature for "
                      + m
                      + ".\n"
                      + "@ToJson method signatures may have one of the following structures:\n"
                      + "    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n"
                      + "    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                      + "    <any access modifier> R toJson(T value) throws <any>;\n");
            }
          }

          // Duplicates are checked per type and annotation set within this one object, so a
          // subclass and a superclass that both annotate a method for the same type also conflict.
          InvocableMethodBase conflicting =
              JsonAdapterFactory.findAdapter(toAdapters, invocable.type, invocable.annotations);
          if (conflicting != null) {
            throw new IllegalArgumentException(
                "Conflicting @ToJson methods:\n" + "    " + conflicting.method + "\n" + "    " + invocable.method);
          }
          toAdapters.add(invocable);
        }
        // Checked separately from the ToJsonMethod branch, so a method carrying both annotations
        // is added to both lists if its signature fits each.
        if (m.isAnnotationPresent(FromJsonMethod.class)) {
          m.setAccessible(true);
          InvocableMethodBase invocable = null;
          Type returnType = m.getGenericReturnType();
          Set<Annotation> noAnnotations = EmptyAnnotations.EMPTY;
          Set<Annotation> annotations = EmptyAnnotations.toSet(m.getAnnotations());
          Type[] parameterTypes = m.getGenericParameterTypes();
          Annotation[][] parameterAnnotations = m.getParameterAnnotations();

          // Stream form for reading: JsonReader2 first, non-void return, remaining parameters all
          // delegates; the adapted type is the return type with the method's annotations. Foo
          // fromJson(JsonReader2 r) qualifies, since the empty delegate loop leaves hasDelegates
          // true.
          if (parameterTypes.length >= 1
              && parameterTypes[0] == JsonReader2.class
              && returnType != void.class) {
            boolean hasDelegates = true;
            for (int i = 1, length = parameterTypes.length; i < length; i++) {
              if (!(parameterTypes[i] instanceof ParameterizedType)
                  || ((ParameterizedType) parameterTypes[i]).getRawType() != JsonAdapter.class) {
                hasDelegates = false;
                break;
              }
            }
            if (hasDelegates) {
              invocable =
                  new StreamAdapterMethod(
                      returnType, annotations, instance, m, parameterTypes.length, 1, 1);
            }
          }

          if (invocable == null) {
            if (parameterTypes.length == 1 && returnType != void.class) {
              // In single-value form the adapted type is the return type, while the parameter's
              // annotations qualify the input value.
              Set<Annotation> qualifierAnnotations = EmptyAnnotations.toSet(parameterAnnotations[0]);
              boolean nullable = false;
              for (Annotation annotation : parameterAnnotations[0]) {
                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                  nullable = true;
                  break;
                }
              }
              invocable =
                  new ValueAdapterMethod(
                      returnType,
                      annotations,
                      instance,
                      m,
                      parameterTypes.length,
                      nullable,
                      parameterTypes,
                      returnType,
                      qualifierAnnotations,
                      annotations,
                      1);
            } else {
              throw new IllegalArgumentException(
                  "Unexpected signature for "
                      + m
                      + ".\n"
                      + "@FromJson method signatures may have one of the following structures:\n"
                      + "    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n"
                      + "    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                      + "    <any access modifier> R fromJson(T value) throws <any>;\n");
            }
          }

          InvocableMethodBase conflicting =
              JsonAdapterFactory.findAdapter(fromAdapters, invocable.type, invocable.annotations);
          if (conflicting != null) {
            throw new IllegalArgumentException(
                "Conflicting @FromJson methods:\n"
                    + "    "
                    + conflicting.method
                    + "\n"
                    + "    "
                    + invocable.method);
          }
          fromAdapters.add(invocable);
        }
      }
      c = c.getSuperclass();
    }
    // An object with no annotated method anywhere in its hierarchy is rejected before anything is
    // inserted.
    if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
      throw new IllegalArgumentException(
          "Expected at least one @ToJson or @FromJson method on " + instance.getClass().getName());
    }

    JsonAdapterFactory result =
        new JsonAdapterFactory(toAdapters, fromAdapters);
    insertStep(result);
  }

  public final void insertStep(AdapterFactory stepFactory) {
    // Inserts, then advances, so successive calls keep their order ahead of later entries: from
    // [X] with index 0, inserting A then B gives [A, B, X] and index 2.
    adapters.add(insertIndex++, stepFactory);
  }

  public final synchronized List getSteps() {
    // Copied before wrapping, so the returned list is read-only and does not change with later
    // inserts.
    List<AdapterFactory> immutableFactories = Collections.unmodifiableList(new ArrayList<>(adapters));
    return immutableFactories;
  }

  public final boolean hasNext() {
    // True when the list holds entries beyond the inserted factories.
    return insertIndex < adapters.size();
  }

  public final synchronized boolean restoreSteps(List list) {
          // Keeps at most insertIndex entries from the head of list and leaves insertIndex as it
          // is; with index 2, [A, B, C] restores [A, B] and [A] restores [A]. Returns the result
          // of addAll, false when nothing was added.
          adapters.clear();
          return list.size() > insertIndex ? adapters
                  .addAll(list.subList(0, insertIndex)) : adapters.addAll(list);
  }

  /**
   * Leaves adapters null and insertIndex 0, like the mode constructor given any mode other than 2.
   */
  public AdapterRegistry() {

  }
}
