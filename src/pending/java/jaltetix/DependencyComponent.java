/*
 * Describes one registered component: the interface keys it provides, its dependency keys, an id,
 * a type code, a factory and its published events, with every set wrapped read-only. componentOf
 * builds a component around an existing instance that provides a main class plus extra classes,
 * with no dependencies or events and with id and type set to 0. The two required helpers start
 * builders from a class or from a key.
 */
package jaltetix;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DependencyComponent {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int id;
    public final int type;
    public final Transform factory;
    public final Set publishedEvents;

    public DependencyComponent(String str, Set set, Set set2, int i, int i2, Transform transform, Set set3) {
        this.name = str;
        // unmodifiableSet wraps the set without copying it, so callers must not change the passed
        // sets afterwards; componentOf passes fresh copies.
        this.providedInterfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.id = i;
        this.type = i2;
        this.factory = transform;
        this.publishedEvents = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder requiredClass(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    public static ComponentBuilder requiredKey(ClassPairKey classPairKey) {
        return new ComponentBuilder(classPairKey, new ClassPairKey[0]);
    }

    public static DependencyComponent componentOf(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(ClassPairKey.of(cls));
        for (Class cls2 : clsArr) {
            // Each extra class goes through requireNotNull with the message "Null interface"
            // before it is keyed.
            SharedUtils.requireNotNull(cls2, "Null interface");
            hashSet.add(ClassPairKey.of(cls2));
        }
        ComponentFactory componentFactory = new ComponentFactory(obj, 1);
        return new DependencyComponent(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, componentFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // The name and factory are not printed; a component built by componentOf prints as
        // Component<[keys]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.id + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
