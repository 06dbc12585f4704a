/*
 * The views of the e-signature disclosure step's ButtonRowBinding (variant 0, as
 * ESignatureDisclosureAgreementFragment builds it) under the names the fragment reads them by.
 */
package com.branelor.media.formsv2.details

import androidx.appcompat.widget.AppCompatImageButton
import app.binding.ButtonRowBinding
import com.google.android.material.button.MaterialButton

/** The close button: declines the disclosure. */
internal val ButtonRowBinding.closeButton: AppCompatImageButton get() = imageButton

/** The accept button. */
internal val ButtonRowBinding.actionButton: MaterialButton get() = button
