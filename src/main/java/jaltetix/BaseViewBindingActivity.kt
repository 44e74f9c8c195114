package jaltetix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R

/** Activity base written from its callers: sets the binding's root as content and places fragments. */
abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity() {
    abstract fun getDataBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getDataBinding().root)
    }

    /** addTo replaces the container's fragment, otherwise adds on top; saveCurrent puts the step on the back stack. */
    fun addFragment(mFragment: Fragment, containerId: Int, tag: String, addTo: Boolean, saveCurrent: Boolean,
                    animationIn: Int = 0, animationOut: Int = 0) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(animationIn, R.anim.stay, R.anim.stay, animationOut)
        if (addTo) transaction.replace(containerId, mFragment, tag) else transaction.add(containerId, mFragment, tag)
        if (saveCurrent) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
