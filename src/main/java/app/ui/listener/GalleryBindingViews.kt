package app.ui.listener

import android.widget.TextView
import app.ui.bindings.LayoutVariantBinding

/** The gallery's "page of pages" label: GalleryActivity binds it as the binding's label view. */
internal val LayoutVariantBinding.pageCounter: TextView
    get() = labelView as TextView
