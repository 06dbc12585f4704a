/*
 * Builds the forms screen from its layout, keeps the views in an EmailBinding, and wires that
 * binding to FormsViewModel. F inflates the layout and checks each required child before any
 * binding exists, so Q and animateOverlay do nothing until F has succeeded, because they reach the
 * views only through binding?. Q hands three view-model streams and one coroutine collector to
 * handlers. Two of those handlers also receive the binding: the one for the content stream and the
 * collector. animateOverlay runs a timed crossfade of a tinted background and the binding's
 * primary button, with a listener built from the same isDownloading flag.
 */
package com.branelor.media.forms.ui

import observers.ObserverAdapter
import Af.ViewModelOwnerLambda
import kotlinx.coroutines.launch
import com.branelor.media.forms.databinding.EmailBinding
import K3.OverlayUpdateListener
import androidx.lifecycle.ViewModelLazy
import R6.OwnerProducer
import R6.ViewModelFactoryLambda
import V9.BindingFunction
import Vb.FormsObserver
import Vb.FormsStateCollector
import app.forms.widgets.FormsViewModel
import app.forms.widgets.VisibilityAnimatorListener
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.chat.organization.u_2
import y2.e0_2

class FormsFragment : Hilt_FormsFragment() {
    var actionButton: MaterialButton? = null

    /** The submit button under the form's fields, set when the form is laid out. */
    var submitButton: MaterialButton? = null
    /**
     * Null until F builds it. Every later use goes through a safe call, so without a binding Q and
     * the button fade simply skip their work.
     */
    var binding: EmailBinding? = null
    /**
     * Built in init from four parts in ViewModelLazy's order: the view-model class, a store
     * producer, a factory producer and an extras producer. The model itself is made on the first
     * read of value and reused after that.
     */
    val viewModelLazy: ViewModelLazy<FormsViewModel>

    init {
        val ownerProducer = OwnerProducer(this, 7)
        val owner = H0.c_2.K(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 8))
        viewModelLazy = ViewModelLazy(
            FormsViewModel::class,
            ViewModelOwnerLambda(owner, 24),
            ViewModelFactoryLambda(9, this, owner),
            ViewModelOwnerLambda(owner, 25)
        )
    }

    /**
     * Each read goes through viewModelLazy, so the first read creates the model and later reads
     * return the same instance.
     */
    val viewModel: FormsViewModel
        get() = viewModelLazy.value

    override fun F(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = o().inflate(2131558518, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        var missingId = 2131361963
        val appBarLayout = u_2.e<AppBarLayout>(2131361963, view)
        if (appBarLayout != null) {
            missingId = 2131362015
            val button = u_2.e<MaterialButton>(2131362015, view)
            if (button != null) {
                missingId = 2131362155
                val contentLayout = u_2.e<ConstraintLayout>(2131362155, view)
                if (contentLayout != null) {
                    missingId = 2131362157
                    val frameLayout = u_2.e<FrameLayout>(2131362157, view)
                    if (frameLayout != null) {
                        // The root is cast without a check, so a root of another type throws
                        // ClassCastException instead of the missing-view error below.
                        val rootLayout = view as CoordinatorLayout
                        missingId = 2131362192
                        // This view and the scroll view below are only checked for presence;
                        // neither is stored in the binding.
                        if (u_2.e<ConstraintLayout>(2131362192, view) != null) {
                            missingId = 2131363001
                            if (u_2.e<NestedScrollView>(2131363001, view) != null) {
                                missingId = 2131363200
                                val firstText = u_2.e<TextView>(2131363200, view)
                                if (firstText != null) {
                                    missingId = 2131363201
                                    val secondText = u_2.e<TextView>(2131363201, view)
                                    if (secondText != null) {
                                        missingId = 2131363269
                                        val thirdText = u_2.e<TextView>(2131363269, view)
                                        if (thirdText != null) {
                                            // All eight stored views are known non-null here, and
                                            // the binding is set before the root is returned.
                                            binding = EmailBinding(
                                                rootLayout,
                                                appBarLayout,
                                                button,
                                                contentLayout,
                                                frameLayout,
                                                firstText,
                                                secondText,
                                                thirdText
                                            )
                                            return rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. missingId was set just before that lookup, so
        // the message names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun Q(view: View) {
        binding?.apply {
            // FormsObserver serves both this stream and the next, differing only by the 0 or 1 it
            // is built with.
            viewModel.formsStatusData.e(t(), ObserverAdapter(4, FormsObserver(this@FormsFragment, 0)))

            viewModel.urlData.e(t(), ObserverAdapter(4, FormsObserver(this@FormsFragment, 1)))

            (e0_2.i(t())).launch(block = FormsStateCollector(this, null, this@FormsFragment) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

            // Unlike the two handlers above, this one is given the binding as well as the
            // fragment.
            viewModel.contentData.e(t(), ObserverAdapter(4, BindingFunction(2, this@FormsFragment, this)))
        }
    }

    fun animateOverlay(isDownloading: Boolean) {
        // Showing takes 300 ms and hiding takes 250 ms. setDuration on the set applies that length
        // to both child animations.
        val animationDuration = if (isDownloading) 300L else 250L

        val animatorSet = AnimatorSet().setDuration(animationDuration)
        animatorSet.addListener(VisibilityAnimatorListener(this, isDownloading, 0))

        val themeBackgroundColor = D1_2.X0(W(), android.R.attr.colorBackground)
        val red = Color.red(themeBackgroundColor)
        val green = Color.green(themeBackgroundColor)
        val blue = Color.blue(themeBackgroundColor)
        // Alpha 230 of 255 makes the target about 90% opaque in the theme's background colour; for
        // a white background that is argb(230, 255, 255, 255).
        val backgroundColorTo = Color.argb(230, red, green, blue)

        // Fades the overlay in from transparent while downloading, and back out otherwise.
        val startFrom = if (isDownloading) 0 else backgroundColorTo
        val startTo = if (isDownloading) backgroundColorTo else 0

        val backgroundAnimator = ValueAnimator().apply {
            setIntValues(startFrom, startTo)
            // ArgbEvaluator blends each channel, alpha included, so the colour moves between fully
            // transparent (0) and alpha 230 without the wrong hues plain integer steps would give.
            setEvaluator(ArgbEvaluator())
            // OverlayUpdateListener receives each intermediate colour from this animator.
            addUpdateListener(OverlayUpdateListener(this@FormsFragment, 2))
        }

        val actionButtonAnimation = AnimatorSet()
        // While downloading, the primary button fades from alpha 0 to 1; otherwise it fades from 1
        // to 0.
        actionButtonAnimation.play(
            ObjectAnimator.ofFloat(
                binding?.primaryButton,
                View.ALPHA,
                if (isDownloading) 0f else 1f,
                if (isDownloading) 1f else 0f
            )
        )

        // Both parts start together and share the set's duration, so the colour and the button
        // finish at the same moment.
        animatorSet.playTogether(backgroundAnimator, actionButtonAnimation)
        animatorSet.start()
    }
}
