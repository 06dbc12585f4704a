/*
 * The content view of a BlurComposeBinding under the names ContentAdapter's pages read it by: the
 * zoomable image of a gallery page, or the button of a contact row.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import app.ui.bindings.BlurComposeBinding

internal val BlurComposeBinding.composeView: View
    get() = contentView

internal val BlurComposeBinding.imageView: ImageView
    get() = contentView as ImageView
