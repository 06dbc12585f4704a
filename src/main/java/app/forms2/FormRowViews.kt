package app.forms2

import android.view.View
import android.widget.TextView
import viewbinding.DetailBinding

// The form row's views (DetailBinding, as FormsAdapter builds it) under the names FormsAdapter's
// bind code uses.

/** The whole row, which opens the form. */
internal val DetailBinding.headerView: View get() = channelImage

/** The arrow, shown while the form is pending. */
internal val DetailBinding.contentView: View get() = channelContainer

/** The form's name. */
internal val DetailBinding.titleView: TextView get() = channelTitle as TextView

/** The "new" mark, shown until the form was seen. */
internal val DetailBinding.bodyView: View get() = membersCount

/** The due date, coloured by status. */
internal val DetailBinding.footerView: TextView get() = channelDescription
