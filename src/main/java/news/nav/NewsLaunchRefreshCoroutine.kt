/*
 * Restarts newsRefreshCoroutine each time the fragment reaches STARTED and cancels it below
 * STARTED; the call suspends until destruction.
 */
package news.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.media.news.ui.NewsFragment
import viewbinding.DetailBinding

suspend fun NewsFragment.newsLaunchRefreshCoroutine(dBinding: DetailBinding) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        newsRefreshCoroutine(dBinding)
    }
}
