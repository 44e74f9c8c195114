/*
 * Builds a preference item by reflection from a class name, through the class's one-argument
 * Context constructor.
 */
package jaltetix

import android.content.Context

/**
 * Factory for creating instances of PreferenceController
 */
object PreferenceControllerFactory {
    fun create(context: Context, className: String?): PreferenceItem? {
        // A name starting with a dot is relative to the controllers package, so ".Foo" becomes
        // that package name plus ".Foo"; other names are used as given.
        val controllerClass = if (className != null && className.startsWith(".")) "ch.android.launcher.settings.ui.controllers$className" else className
        return try {
            // Any failure yields null, including a null name, a missing class or constructor, or a
            // result that isn't a PreferenceItem.
            Class.forName(controllerClass!!).getConstructor(Context::class.java).newInstance(context) as PreferenceItem
        } catch (ignored: Throwable) {
            null
        }
    }
}
