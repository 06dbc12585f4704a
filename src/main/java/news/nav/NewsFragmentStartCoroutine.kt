/*
 * Runs newsFragmentSetupCoroutine whenever the fragment reaches STARTED and cancels it when it
 * falls below.
 */
package news.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.media.news.ui.NewsFragment

suspend fun NewsFragment.newsFragmentStartCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { newsFragmentSetupCoroutine() }
}
