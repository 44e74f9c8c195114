package jaltetix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The onboarding screens' fragment transactions (WelcomeOnBoardingScreen, CallbackAdapter, the
 * location onboarding): a fragment put into a container, on the back stack when asked. The last
 * int of the Java callers is Kotlin's default-argument mask and changes nothing here.
 */
object LayerUtils {
    @JvmStatic
    fun replace(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun replaceFragment(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean, mask: Int) =
        replace(manager, containerId, fragment, addToBackStack)

    /** Adds [fragment] over what the container shows. */
    @JvmStatic
    fun showFragment(manager: FragmentManager, containerId: Int, fragment: Fragment, addToBackStack: Boolean, mask: Int) {
        val transaction = manager.beginTransaction().add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }
}
