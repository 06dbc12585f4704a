package fontloading

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the font load waiting in [continuation] with the typeface, or with the failure. */
class FontCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: FontRequest,
) : FontsContractCompat.FontRequestCallback() {

    override fun onTypefaceRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onTypefaceRequestFailed(reason: Int) {
        continuation.resumeWithException(IllegalStateException("Failed to load $request (reason=$reason)"))
    }
}
