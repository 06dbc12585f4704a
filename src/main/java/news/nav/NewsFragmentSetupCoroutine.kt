package news.nav

import com.branelor.media.news.ui.NewsFragment
import com.bumptech.glide.d_2

/**
 * Called from newsFragmentStartCoroutine each time the fragment reaches STARTED.
 */
suspend fun NewsFragment.newsFragmentSetupCoroutine() {
    // Collects the view model's events for as long as the view lifecycle lasts
    d_2.K(newsViewModel.events, viewLifecycleOwner, AnswerTextWatcher(this))
}
