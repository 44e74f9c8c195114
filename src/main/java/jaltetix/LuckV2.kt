package jaltetix

import com.android.launcher3.AppInfo

/**
 * The drawer search's order (AppSearchTask). Kind 0 (the query): the titles that begin with it
 * first. Kind 1 (a comparator): that comparator, then the titles in alphabetical order.
 */
class LuckV2(private val arg: Any, private val kind: Int) : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int = when (kind) {
        0 -> compareValues(!title(a).startsWith(arg as String), !title(b).startsWith(arg))
        else -> (arg as Comparator<AppInfo>).compare(a, b).takeIf { it != 0 }
            ?: String.CASE_INSENSITIVE_ORDER.compare(a.title.toString(), b.title.toString())
    }

    companion object {
        fun title(app: AppInfo) = app.title.toString().lowercase()
    }
}

/** Kind 0: the given comparator, then the titles one of whose words begins with the query first (AppSearchTask). */
class LuckV3(private val kind: Int, private val first: Comparator<AppInfo>, private val query: String) : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int = first.compare(a, b).takeIf { it != 0 }
        ?: compareValues(!wordMatch(a), !wordMatch(b))

    private fun wordMatch(app: AppInfo) = LuckV2.title(app).split(' ').any { it.startsWith(query.lowercase()) }
}
