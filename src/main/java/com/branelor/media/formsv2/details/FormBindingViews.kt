/*
 * The views of the e-signature e-mail step's FormBinding variant (ConstraintLayout root,
 * AppCompatImageButton, Button, MaterialButton ... as ESignatureEmailValidationFragment builds it)
 * under the names the fragment reads them by, and the library members it calls by shrunk names.
 */
package com.branelor.media.formsv2.details

import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.ui4.NavigationViewModel
import com.branelor.core.ui.customviews.OtpView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import viewbinding.FormBinding

/** The e-mail input group. */
internal val FormBinding.inputLayout: ConstraintLayout get() = dataCodeLayout as ConstraintLayout

/** The close button in the top corner. */
internal val FormBinding.primaryButton: AppCompatImageButton get() = btnSignin as AppCompatImageButton

/** The "send the code again" button. */
internal val FormBinding.inputField: Button get() = dataCode as Button

/** The cancel button. */
internal val FormBinding.labelOne: MaterialButton get() = formOTPTitle as MaterialButton

/** The group shown while the address is typed. */
internal val FormBinding.labelThree: ConstraintLayout get() = labelTitle as ConstraintLayout

/** The e-mail address field. */
internal val FormBinding.etAnswer: TextInputEditText get() = pinHeader as TextInputEditText

/** The status icon beside the code. */
internal val FormBinding.imageView: ImageView get() = helpLink as ImageView

/** The one-time code entry. */
internal val FormBinding.labelFive: OtpView get() = pinPrivacyLabel as OtpView

/** The action button: send the code, then verify it. */
internal val FormBinding.actionButton: MaterialButton get() = signinPinLabel as MaterialButton

/** The content container. */
internal val FormBinding.containerLayout: ConstraintLayout get() = signinPinLabelLine as ConstraintLayout

/** LiveData's observe. */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** The view model's one-shot navigation events. */
internal val NavigationViewModel.events get() = eventChannel

/** Goes back one destination (popBackStack). */
internal fun NavController.f(): Boolean = popBackStack()
