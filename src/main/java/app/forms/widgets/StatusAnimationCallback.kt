/*
 * Observes a send result once and then detaches. On success it starts the animated drawable.
 * Otherwise it animates a colour from neutral to error (failure) or newprimary (any other status)
 * over 300 ms. It also posts a kind 3 AccessibilityHolder to the main thread after one second.
 * Finally it stops the drawable and unregisters the callback held by animationCallback.
 */
package app.forms.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.accessibility.AccessibilityHolder
import app.sendresult.SendResultFailure
import app.sendresult.SendResultSuccess
import app.sendresult.SendResultType
import com.branelor.media.forms.R
import com.branelor.media.forms.ui.FormsFragment

class StatusAnimationCallback(
    val liveData: MutableLiveData<SendResultType>,
    val drawable: AnimatedVectorDrawable,
    val fragment: FormsFragment,
    val animationCallback: AnimationCallbackHolder
    ) : Observer<SendResultType> {

    override fun onChanged(status: SendResultType) {

        // Removing itself first means only the first delivered status is handled, even if the
        // LiveData later emits again.
        liveData.removeObserver(this)

        if (status is SendResultSuccess) {

            drawable.start()

        } else {

            val colorFrom = fragment.resources.getColor(R.color.neutral, null)

            val colorTo = fragment.resources.getColor(
                if (status is SendResultFailure) R.color.error else R.color.newprimary,
                null
            )
            val colorAnimation = ValueAnimator()
            colorAnimation.setIntValues(colorFrom, colorTo)
            colorAnimation.setEvaluator(ArgbEvaluator())
            // Each interpolated ARGB frame goes to a kind 1 ColorUpdateListener along with the
            // fragment and the status.
            colorAnimation.addUpdateListener(ColorUpdateListener(1, fragment, status))
            colorAnimation.setDuration(300)
            colorAnimation.start()

            // Runs on the main thread 1000 ms from now, about 700 ms after the 300 ms colour
            // animation has finished.
            Handler(Looper.getMainLooper()).postDelayed(
                AccessibilityHolder(3, status as Any, fragment),
                1000
            )

            drawable.stop()
            drawable.unregisterAnimationCallback(animationCallback.callback)
        }
    }
}
