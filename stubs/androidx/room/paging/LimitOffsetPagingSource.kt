// Stands in for androidx.room:room-paging's LimitOffsetPagingSource (no registry here serves room-paging):
// pages a Room query by LIMIT/OFFSET, the subclass turning each page's cursor into items.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The table names are ignored, so this source never invalidates itself when those tables change,
 * unlike Room's, which observes them.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") vararg tables: String,
) : PagingSource<Int, Value>() {
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ${params.loadSize} OFFSET $offset",
            sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val rows = try { db.query(query).use { convertRows(it) } } finally { query.release() }
        LoadResult.Page(rows, if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (rows.size < params.loadSize) null else offset + rows.size)
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
