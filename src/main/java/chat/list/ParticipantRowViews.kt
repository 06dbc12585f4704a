/*
 * The participant row's views (DownloadFormBinding, as ParticipantAdapter builds it from avatar_view,
 * status_view, name_view and role_view) under the names ParticipantAdapter's bind code uses.
 */
package chat.list

import android.widget.ImageView
import android.widget.TextView
import app.ui.content.DownloadFormBinding

/** The participant's avatar (avatar_view). */
internal val DownloadFormBinding.avatarView: ImageView get() = iconView as ImageView

/** The active/inactive dot whose background the bind code sets (status_view). */
internal val DownloadFormBinding.statusView: ImageView get() = trailingView as ImageView

/** The text line under the avatar (name_view), the row's only text view besides the role. */
internal val DownloadFormBinding.subtitleView: TextView get() = primaryView as TextView

/** The participant's role label (role_view). */
internal val DownloadFormBinding.roleView: TextView get() = secondaryView as TextView
