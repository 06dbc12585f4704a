package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Fragment results between screens of one navigation graph. */
object FragmentResults {
    /** Hands each result published under key to listener while the fragment's lifecycle allows. */
    @JvmStatic
    fun setListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(key, listener)
    }
}
