/*
 * The views of the message details layout (FormBinding's variant 4, bound by
 * MessagesThreadDetailsFragment) under the names the fragment reads.
 */
package com.branelor.chat.ui.messageinfo

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.core.ui.customviews.TimeAgo
import com.google.android.material.appbar.MaterialToolbar
import viewbinding.FormBinding

/** The add-reaction button. */
internal val FormBinding.labelTwo: ImageView get() = helpLink as ImageView

/** The reaction button, whose background follows the second flag. */
internal val FormBinding.primaryButton: ImageView get() = labelTitle as ImageView

internal val FormBinding.labelFive: ImageView get() = btnSignin as ImageView

/** The list of those who have read the message. */
internal val FormBinding.inputField: RecyclerView get() = dataCode as RecyclerView

/** The list of those who have not read it yet. */
internal val FormBinding.inputLayout2: RecyclerView get() = dataCodeLayout as RecyclerView

internal val FormBinding.labelThree: CardView get() = formOTPTitle as CardView

internal val FormBinding.labelFour: CardView get() = pinHeader as CardView

/** Shown once the details have loaded. */
internal val FormBinding.labelOne: TimeAgo get() = pinPrivacyLabel as TimeAgo

internal val FormBinding.labelSix: MaterialToolbar get() = signinPinLabel as MaterialToolbar

/** The message's text, or its first attachment's file name. */
internal val FormBinding.labelSeven: AppCompatTextView get() = signinPinLabelLine as AppCompatTextView
