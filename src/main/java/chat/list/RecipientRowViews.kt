/*
 * The recipient row's views (DetailBinding variant 4, as DetailBinding.inflate builds it) under
 * the names ContactsAdapter's bind code uses.
 */
package chat.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import viewbinding.DetailBinding

/** The whole row, which takes the tap. */
internal val DetailBinding.contentView: View get() = channelContainer

/** The recipient's avatar, hidden while selected. */
internal val DetailBinding.headerView: ImageView get() = channelImage as ImageView

/** The check mark shown in the avatar's place while selected. */
internal val DetailBinding.ivSelected: ImageView get() = channelTitle as ImageView

/** The recipient's full name. */
internal val DetailBinding.titleView: TextView get() = membersCount as TextView

/** The role line (with a guardian's wards). */
internal val DetailBinding.bodyView: TextView get() = channelDescription
