package jaltetix

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * The feed bridge: which app may serve the launcher's feed overlay. Declared nowhere; written from
 * its callers (`PackageVersionInfo`, `FlagImpl`, `SunWindowHelper.findOverlayApps`, `SwitchSupplier`
 * case 2, `LauncherSmartspaceRegistry`).
 */
class AppRegistry(context: Context) {
    @JvmField val context: Context = context.applicationContext
    @JvmField val prefs: LawnchairPrefs = LawnchairPrefs.getInstance(this.context)

    /** The bridge apps (SwitchSupplier case 2), each with the resource holding its signature hash. */
    @Suppress("UNCHECKED_CAST")
    private val bridges by lazy { SwitchSupplier(this, 2).invoke() as List<FlagBase> }

    /** The chosen feed provider when it is installed and trusted, else the first bridge app that is. */
    fun getFlag(): FlagBase? {
        val provider = prefs.feedProvider
        if (provider.isNotBlank()) {
            val custom = PackageVersionInfo(this, provider)
            if (custom.isEnabled()) return custom
        }
        return bridges.firstOrNull { it.isEnabled() }
    }

    companion object {
        const val OVERLAY_ACTION = "com.android.launcher3.WINDOW_OVERLAY"

        /** Feed providers trusted by package, with their signature hash (none listed). */
        @JvmField val versionCodes: Map<String, Long> = emptyMap()

        /** The singleton holder (SunWindowHelper variant 2 builds an AppRegistry from a Context). */
        @JvmField val factory: SunWindowHelper = SunWindowHelper(2, 0)
        @JvmField val helper: SunWindowHelper = factory

        fun getInstance(context: Context?): AppRegistry = factory.getInstance(context) as AppRegistry
    }
}

/** One app that may serve the feed: its package and the integer resource holding its signature hash. */
open class FlagBase(@JvmField val registry: AppRegistry, @JvmField val packageName: String, signatureHashRes: Int) {
    private val signatureHash =
        if (signatureHashRes > 0) registry.context.resources.getInteger(signatureHashRes) else 0

    /** The signature hash the app must carry. */
    open fun getVersion(): Int = signatureHash

    /** Whether the app serves the feed overlay and is signed as expected. */
    fun isEnabled(): Boolean {
        val intent = Intent(AppRegistry.OVERLAY_ACTION).setPackage(packageName)
            .setData(Uri.parse("app://" + registry.context.packageName))
        registry.context.packageManager.resolveService(intent, PackageManager.GET_META_DATA) ?: return false
        return isSignatureValid()
    }

    /** Whether the app also serves the smartspace (only the bridge of FlagImpl does). */
    open fun isActive(): Boolean = false

    fun readFlag(): Boolean = isSignatureValid()

    /** One signer, and the expected hash among its signing certificates. */
    open fun isSignatureValid(): Boolean {
        val info = try {
            registry.context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val signingInfo = info.signingInfo ?: return false
        if (signingInfo.hasMultipleSigners()) return false
        return signingInfo.signingCertificateHistory.any { it.hashCode() == getVersion() }
    }
}
