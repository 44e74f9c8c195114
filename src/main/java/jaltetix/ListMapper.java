/*
 * Maps a list of strings to parsed periods. execute parses each entry with
 * OneDayPeriod.INSTANCE.parse, passing true, keeps input order and wraps the resulting ArrayList
 * in Success.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class ListMapper extends AsyncResultLauncher {
    public final TouchMarker parser;

    public ListMapper(TouchMarker touchMarker) {
        this.parser = touchMarker;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        List list = (List) obj;
        WeatherRemoteSource remoteSource = (WeatherRemoteSource) this.parser;
        remoteSource.getClass();
        // An empty input yields Success holding an empty list.
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) list) {
            arrayList.add(OneDayPeriod.INSTANCE.parse(str, true));
        }
        return new Success(arrayList);
    }
}
