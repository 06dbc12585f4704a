/*
 * The draft's file row (DetailBinding variant 2, as AttachmentAdapter builds it) under the names
 * the adapter's bind code uses.
 */
package app.attachments.list2

import android.view.View
import android.widget.TextView
import viewbinding.DetailBinding

/** The file-type icon. */
val DetailBinding.headerView: View get() = channelImage

/** The file name. */
val DetailBinding.bodyView: View get() = membersCount

/** The file size. */
val DetailBinding.titleView: TextView get() = channelDescription

/** The whole row, which opens the file. */
val DetailBinding.footerView: View get() = channelTitle

/** The remove button, which takes the file out of the draft. */
val DetailBinding.contentView: View get() = channelContainer
