/*
 * Dispatches touches by kind: 0 opens a gallery from image taps in a
 * NewsDetailsDialogFragment web view, 1 drives a SearchView, 2 opens an audio recorder from a
 * SenderCenterBox input, and any other value updates a ClickDebouncer; target is cast per branch,
 * so it must match its variation.
 */
package news.nav

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import app.tasks.NoFileRecordedCallback
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.RecordAudioMessageFragment
import com.branelor.chat.ui.senderbox.SenderCenterBox
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.search.SearchView
import com.google.android.material.search.f
import com.google.android.material.search.g
import recording.RecordedFileCallback
import ui.callbacks.ClickDebouncer

class NewsClickListener(val target: Any?, val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val webViewFragment = target as NewsDetailsDialogFragment
                    val hitTestResult = webViewFragment.binding!!.labelSeven.hitTestResult

                    if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE) {
                        val imageUrl = hitTestResult.extra
                        // indexOf gives -1 when the tapped URL is not in imagesToGallery, and that
                        // -1 is passed on as the gallery index.
                        val imageIndex = webViewFragment.imagesToGallery.indexOf(imageUrl)
                        D1_2.v0(webViewFragment).c(OpenGalleryDirections(imageIndex, webViewFragment.imagesToGallery))
                    }
                }
                return false
            }

            1 -> {
                val searchView = target as SearchView
                if (searchView.g()) searchView.f()
                return false
            }

            2 -> {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val senderCenterBox = target as SenderCenterBox
                    // Touch on the trailing compound drawable of the input opens the audio recorder
                    val rightDrawableStart = senderCenterBox.messageInput.right - senderCenterBox.messageInput.compoundDrawables[2].bounds.width()
                    // Example: right 1000 and drawable width 64 give 936, so a release at rawX 950
                    // opens the recorder while one at 900 falls through and returns false.
                    if (event.rawX >= rightDrawableStart) {
                        val listener = senderCenterBox.listener
                        if (listener != null) {
                            val fragment = listener as MessagesThreadFragment
                            val fragmentManager = fragment.parentFragmentManager
                            val recordedFile = RecordedFileCallback(fragment, 3)
                            val noFileRecorded = NoFileRecordedCallback(9)
                            val dispatcher = fragment.viewModel.dispatcher
                            val recordAudioFragment = RecordAudioMessageFragment()
                            recordAudioFragment.recordedFile = recordedFile
                            recordAudioFragment.noFileRecorded = noFileRecorded
                            recordAudioFragment.dispatcher = dispatcher
                            recordAudioFragment.show(fragmentManager, RecordAudioMessageFragment::class.simpleName)
                        }
                        // performClick keeps accessibility click handling, and returning true
                        // consumes the event so the input's own touch handling does not also
                        // process this release.
                        view!!.performClick()
                        return true
                    }
                }

                return false
            }

            else -> {
                val clickDebouncer = target as ClickDebouncer

                // event is dereferenced with !!, so this branch requires a non-null event.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    with(clickDebouncer) {
                        // Milliseconds since the value last stored in lastTouchTime: 150 lies in
                        // 0..300, while 450, or a negative value after a clock change, does not.
                        val duration = System.currentTimeMillis() - lastTouchTime

                        if (duration !in 0L..300L) {
                            clickAllowed = false
                        }

                        // Every ACTION_UP ends with the state reset, clickAllowed true and
                        // lastTouchTime set to now, the start point for the next measurement.
                        resetClickState()
                        clickAllowed = true
                        lastTouchTime = System.currentTimeMillis()
                    }
                }

                return false
            }
        }
    }

}
