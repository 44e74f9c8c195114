/*
 * Looks up package info through the application context's package manager. A null package name
 * throws NameNotFoundException before the package manager is asked.
 */
package jaltetix

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** The package manager's package info with the flags first (CommonUtilsKt.getSignatureSha1). */
class PackageInfoLookup private constructor(private val context: Context) {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(flags: Int, packageName: String?): PackageInfo =
        context.packageManager.getPackageInfo(packageName ?: throw PackageManager.NameNotFoundException(), flags)

    companion object {
        // Falls back to the given context only when it has no application context.
        @JvmStatic
        fun from(context: Context) = PackageInfoLookup(context.applicationContext ?: context)
    }
}
