/*
 * Collects column 0 of each cursor row into the list it was given. The mode chooses the form: 0
 * wraps the value in a ModelEntry keyed by ModelKey.fromRawString, 1 converts it with
 * CoroutineLauncher.fromString, and any other mode stores the raw string.
 */
package jaltetix;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorRowConsumer2 implements ValueConsumer {
	public final int mode;
	public final List output;

	public CursorRowConsumer2(ArrayList arrayList, int i) {
		this.mode = i;
		this.output = arrayList;
	}

	@Override
	public final void accept(Object obj) {
		int i = this.mode;
		List list = this.output;
		// The cursor must already be positioned on a row; accept reads it without moving it.
		Cursor cursor = (Cursor) obj;
		switch (i) {
			case 0:
				ModelKey key = ModelKey.fromRawString(cursor.getString(0));
				list.add(new ModelEntry(key));
				return;
			case 1:
				list.add(CoroutineLauncher.fromString(cursor.getString(0)));
				return;
			default:
				list.add(cursor.getString(0));
				return;
		}
	}
}
