package jaltetix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the wallpaper browser screen: shows the binding the subclass gives and places its fragments
 * (BaseViewBindingActivity does the same with network and shimmer parts).
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getDataBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getDataBinding().root)
    }

    /** Replaces what [containerId] shows, or adds the fragment over it on the back stack. */
    fun addFragment(fragment: Fragment, containerId: Int, tag: String, replace: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (replace) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment).addToBackStack(tag)
        transaction.commit()
    }
}
