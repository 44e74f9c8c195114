/*
 * Opens an APK's manifest through lazily obtained reflective methods. The constructor invokes a
 * static loader with the APK path and keeps the asset manager it returns; openManifest then
 * invokes a second method on that manager for AndroidManifest.xml.
 */
package jaltetix

import android.content.res.XmlResourceParser
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ManifestReader @Throws(IllegalAccessException::class, InvocationTargetException::class) constructor(
    apkPath: String
) {

    val assetManager: Any = (loadApkMethod.value as Method).invoke(null, apkPath, false, true)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun openManifest(): XmlResourceParser = (openXmlMethod.value as Method).invoke(
        assetManager, "AndroidManifest.xml"
    ) as XmlResourceParser

    companion object {
        @JvmField
        val assetPathMethod = LazyFactory.create(18)

        @JvmField
        val loadApkMethod = LazyFactory.create(19)

        @JvmField
        val openXmlMethod = LazyFactory.create(20)
    }
}
