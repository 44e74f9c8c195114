package jaltetix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends InvalidTypeException {
    public List dependencies;

    public DependencyCycleException(ArrayList arrayList) {
        // The message lists the cycle's members in list order.
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }
}
