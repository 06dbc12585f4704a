/*
 * Opens a contact button's address: a web link is viewed, an e-mail address gets a new mail, and
 * anything else is taken for a phone number and dialled. Without an app for it nothing happens.
 */
package rooms

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class RoomClickListener(
    val room: RoomViewModel,
    val locationId: Int,
    val address: String,
    val holder: RoomViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = when {
            address.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(address))
            address.contains('@') -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            else -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$address"))
        }
        try {
            holder.itemView.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this kind of address.
        }
    }
}
