/*
 * Runs the e-signature e-mail check step. The user types an address, and the action button starts
 * enabled only if the text already matches Android's e-mail pattern. F checks each required child
 * and stores eleven of them in a FormBinding. Q then sets which panel shows first, attaches
 * listeners (including a text handler on an OtpView), and hands EmailVerificationViewModel's
 * result and events streams to handlers. The step ends through proceed or returnValidationResult:
 * they post the "EmailValidation" fragment result with a validated flag and the address, then call
 * f() on the NavController.
 */
package com.branelor.media.formsv2.details

import Af.ArgumentsProducer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import Af.BindingClickListener
import Af.BindingTextWatcher
import app.livefeed.ui.FunctionAdapterWrapper
import Kb.SwitchingClickListener
import androidx.lifecycle.ViewModelLazy
import R6.OwnerProducer
import R6.ViewModelFactoryLambda
import viewbinding.FormBinding
import V9.BindingFunction
import X9.ViewModelStoreLambda
import app.chat.composer.LambdaDispatcher
import app.forms.details.ESignatureEmailValidationFragmentArgs
import app.forms.details.EmailValidationClickListener
import app.forms.details.EmailVerificationViewModel
import Yb.ValidationEventCollector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.branelor.core.ui.customviews.OtpView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.chat.organization.u_2
import androidx.navigation.NavArgsLazy as e_2
import android.util.Patterns

class ESignatureEmailValidationFragment : Hilt_ESignatureEmailValidationFragment() {
    /**
     * Null until F builds it. Q uses it through a safe call, so without a binding no listeners are
     * attached.
     */
    var binding: FormBinding? = null

    /**
     * Built in init from four parts in ViewModelLazy's order: the view-model class, a store
     * producer, a factory producer and an extras producer. The model is made on the first read of
     * value and reused after that.
     */
    val viewModelLazy: ViewModelLazy<EmailVerificationViewModel>

    /**
     * Built in init with ArgumentsProducer supplying the Bundle; the arguments are parsed on the
     * first read of value.
     */
    val navArgs: e_2<ESignatureEmailValidationFragmentArgs>

    /**
     * Set in init, and proceed sends whatever it holds as otp_email.
     */
    var otpEmail: String

    /** The view model, made on first read; the step's listeners read it through this. */
    val viewModel: ViewModelLazy<EmailVerificationViewModel>
        get() = viewModelLazy

    /** The countdown until a new code may be requested; null while none runs. */
    var mTimer: android.os.CountDownTimer? = null

    /** A checked code ends the step: the countdown stops and the result goes back with the address. */
    fun proceed(timer: android.os.CountDownTimer?, validated: Boolean) {
        // Only the passed timer is cancelled, and the safe call skips a null one. mTimer is left
        // as it is.
        timer?.cancel()
        returnValidationResult(otpEmail, validated)
    }

    init {
        val ownerProducer = OwnerProducer(this, 27)
        val owner = H0.c_2.K(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 28))
        viewModelLazy = ViewModelLazy(
            EmailVerificationViewModel::class,
            ViewModelStoreLambda(owner, 11),
            ViewModelFactoryLambda(17, this, owner),
            ViewModelStoreLambda(owner, 12)
        )
        navArgs = e_2(ESignatureEmailValidationFragmentArgs::class, ArgumentsProducer(this, 12))
        otpEmail = ""
    }

    override fun F(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = o().inflate(2131558479, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        var missingId = 2131361992
        val inputLayout = u_2.e<ConstraintLayout>(2131361992, view)
        if (inputLayout != null) {
            missingId = 2131362026
            val primaryButton = u_2.e<AppCompatImageButton>(2131362026, view)
            if (primaryButton != null) {
                missingId = 2131362084
                val inputField = u_2.e<Button>(2131362084, view)
                if (inputField != null) {
                    missingId = 2131362101
                    val labelOne = u_2.e<MaterialButton>(2131362101, view)
                    if (labelOne != null) {
                        // The root is cast without a check, so a root of another type throws
                        // ClassCastException rather than the missing-view error.
                        val rootLayout = view as ConstraintLayout
                        missingId = 2131362229
                        // This view and the next text view are checked for presence only and are
                        // not stored in the binding.
                        if (u_2.e<MaterialCardView>(2131362229, view) != null) {
                            missingId = 2131362306
                            if (u_2.e<TextView>(2131362306, view) != null) {
                                missingId = 2131362307
                                val labelThree = u_2.e<ConstraintLayout>(2131362307, view)
                                if (labelThree != null) {
                                    missingId = 2131362308
                                    if (u_2.e<TextView>(2131362308, view) != null) {
                                        missingId = 2131362319
                                        val etAnswer = u_2.e<TextInputEditText>(2131362319, view)
                                        if (etAnswer != null) {
                                            missingId = 2131362466
                                            // Checked for presence only. The text views, the input
                                            // layout and the text view after this one are likewise
                                            // only checked.
                                            if (u_2.e<LinearLayoutCompat>(2131362466, view) != null) {
                                                missingId = 2131362526
                                                val imageView = u_2.e<ImageView>(2131362526, view)
                                                if (imageView != null) {
                                                    missingId = 2131362749
                                                    val labelFive = u_2.e<OtpView>(2131362749, view)
                                                    if (labelFive != null) {
                                                        missingId = 2131362914
                                                        val actionButton = u_2.e<MaterialButton>(2131362914, view)
                                                        if (actionButton != null) {
                                                            missingId = 2131363038
                                                            if (u_2.e<TextView>(2131363038, view) != null) {
                                                                missingId = 2131363067
                                                                if (u_2.e<TextInputLayout>(2131363067, view) != null) {
                                                                    missingId = 2131363080
                                                                    if (u_2.e<AppCompatTextView>(2131363080, view) != null) {
                                                                        missingId = 2131363090
                                                                        val containerLayout =
                                                                            u_2.e<ConstraintLayout>(2131363090, view)
                                                                        if (containerLayout != null) {
                                                                            missingId = 2131363254
                                                                            if (u_2.e<TextView>(2131363254, view) != null) {
                                                                                // Eleven views go into the binding. The others
                                                                                // looked up above only have to exist.
                                                                                binding = FormBinding(
                                                                                    rootLayout,
                                                                                    inputLayout,
                                                                                    primaryButton,
                                                                                    inputField,
                                                                                    labelOne,
                                                                                    labelThree,
                                                                                    etAnswer,
                                                                                    imageView,
                                                                                    labelFive,
                                                                                    actionButton,
                                                                                    containerLayout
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

            // The step opens with labelThree shown and inputLayout hidden. GONE, unlike INVISIBLE,
            // also frees the space inputLayout took.
            labelThree.visibility = View.VISIBLE
            inputLayout.visibility = View.GONE

            val emailPattern = Patterns.EMAIL_ADDRESS

            // The action stays disabled until the typed text is a valid e-mail address.
            val isMatching = emailPattern.matcher(etAnswer.text.toString()).matches()
            // This check runs once, on the text present when Q runs. Later edits go to the
            // BindingTextWatcher added below.
            actionButton.isEnabled = isMatching
            // SwitchingClickListener is built from the binding, this same button and the fragment,
            // with 4 passed as its last argument.
            actionButton.setOnClickListener(
                SwitchingClickListener(this, actionButton, this@ESignatureEmailValidationFragment, 4)
            )

            // inputField and labelOne share EmailValidationClickListener, differing only in the 0
            // or 1 it is built with.
            inputField.setOnClickListener(EmailValidationClickListener(this@ESignatureEmailValidationFragment, 0))

            // Text changes in the OtpView go to a LambdaDispatcher built with the binding.
            labelFive.setOnTextChanged(LambdaDispatcher(this, 1))

            etAnswer.addTextChangedListener(BindingTextWatcher(this, 3))

            // The image button's listener gets both the binding and the fragment.
            primaryButton.setOnClickListener(BindingClickListener(3, this, this@ESignatureEmailValidationFragment))

            labelOne.setOnClickListener(EmailValidationClickListener(this@ESignatureEmailValidationFragment, 1))

            // This reads viewModelLazy.value, so Q creates the view model if no earlier read did.
            // The result handler gets the fragment and the binding.
            viewModelLazy.value.result.e(
                t(),
                FunctionAdapterWrapper(BindingFunction(12, this@ESignatureEmailValidationFragment, this))
            )

            // The events stream is passed with t() and a ValidationEventCollector that holds the
            // fragment.
            com.bumptech.glide.d_2.K(
                viewModelLazy.value.events,
                t(),
                ValidationEventCollector(this@ESignatureEmailValidationFragment, null)
            )
        }
    }

    fun returnValidationResult(email: String, status: Boolean) {
        setFragmentResult(
            "EmailValidation", bundleOf(
                Pair("otp_validated", status),
                Pair("otp_email", email)
            )
        )
        // f() is called on the NavController only after the result is set.
        NavHostFragment.findNavController(this).f()
    }
}
