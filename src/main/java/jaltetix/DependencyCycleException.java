/*
 * A Firebase DependencyException for a dependency cycle; the message lists the cycle's members,
 * and the same list stays in dependencies.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.components.DependencyException;

public final class DependencyCycleException extends DependencyException {
    public List dependencies;

    public DependencyCycleException(ArrayList arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
        this.dependencies = arrayList;
    }
}
