/*
 * View binding of the forms screen (layout 0x7f0d0076), bound by hand in FormsFragment: the app
 * bar, the submit button, the form's container (whose first two children are fixed and the rest
 * are the form's fields), the overlay shown while a form is sent, and the form's description,
 * header and title texts. Its helpers read the views under their own names.
 */
package com.branelor.media.forms.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

class EmailBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
    @JvmField val thirdText: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    val clFormsFragmentContainer: ConstraintLayout get() = contentLayout
    val descriptionView: TextView get() = firstText
    val headerView: TextView get() = secondText
    val titleView: TextView get() = thirdText
}
