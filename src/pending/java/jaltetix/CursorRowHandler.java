/*
 * Handles one cursor row per call, reading a path string from its first column. When
 * transaction.c, cast to SchemaMigrator, lacks the row's key and no document_mutations row has
 * that path, it deletes the path's target_documents entry for target 0. Results go into arrays and
 * a list owned by the caller.
 */
package jaltetix;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorRowHandler implements ValueConsumer {

    public final cG transaction;

    /**
     * The one-slot arrays serve as out-values shared with the caller: removedCount[0] grows by one
     * for each deleted row.
     */
    public final int[] removedCount;

    public final List removedKeys;

    public final tZ0[] lastPath;

    public CursorRowHandler(cG transaction, int[] removedCount, ArrayList removedKeys, tZ0[] lastPath) {
        this.transaction = transaction;
        this.removedCount = removedCount;
        this.removedKeys = removedKeys;
        this.lastPath = lastPath;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        cG transaction = this.transaction;
        transaction.getClass();
        tZ0 resourcePath = CoroutineLauncher.toResourcePath(cursor.getString(0));
        ZG documentKey = new ZG(resourcePath);
        if (!((SchemaMigrator) transaction.c).contains(documentKey)) {
            AnalyticsEventDaoImpl preparedStatement = ((SqlDatabase) transaction.d).prepare("SELECT 1 FROM document_mutations WHERE path = ?");
            preparedStatement.setArgs(new Object[]{CoroutineLauncher.toPathString(documentKey.a)});
            Cursor openCursor = preparedStatement.openCursor();
            boolean moveToFirst;
            // The cursor is closed on both paths. If closing after a failure also fails, that
            // error is added as suppressed, and the first error is rethrown.
            try {
                moveToFirst = openCursor.moveToFirst();
            } catch (Throwable error) {
                try {
                    openCursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            openCursor.close();
            if (!moveToFirst) {
                this.removedCount[0] = this.removedCount[0] + 1;
                this.removedKeys.add(documentKey);
                ((SqlDatabase) transaction.d).execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", CoroutineLauncher.toPathString(documentKey.a));
            }
        }
        // lastPath is set for every row, whether kept or deleted, so after three rows it holds the
        // third row's path.
        this.lastPath[0] = resourcePath;
    }
}
