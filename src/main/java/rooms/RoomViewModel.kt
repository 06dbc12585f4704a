/*
 * The view model behind a staff member's contact buttons: each entry of locations pairs the string
 * resource of a button's label with the address it opens (an e-mail address, a phone number or a
 * web link). ContentAdapter copies the map once when it is built. The detail sheet loads the member
 * it shows (load); a contact action that waits for a permission keeps its intent in permissionRequest.
 */
package rooms

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branelor.app.R
import com.branelor.media.staff.ui.model.StaffMemberUI

open class RoomViewModel : ViewModel() {
    /** Label string resource -> address; null until a member is loaded. */
    var locations: Map<Int, String>? = null

    /** The member the sheet shows. */
    val member = MutableLiveData<StaffMemberUI?>()

    /** The contact action waiting for a permission, started once it is granted. */
    val permissionRequest = PermissionRequest()

    /** Shows [staffMember]: a button for each way to reach them that they have (e-mail, phone, web link). */
    fun load(staffMember: StaffMemberUI) {
        val actions = LinkedHashMap<Int, String>()
        if (staffMember.email.isNotEmpty()) actions[EMAIL_LABEL] = staffMember.email
        if (staffMember.phoneNumber.isNotEmpty()) actions[R.string.call] = staffMember.phoneNumber
        if (staffMember.link.isNotEmpty()) actions[WEBSITE_LABEL] = staffMember.link
        locations = actions
        member.value = staffMember
    }

    class PermissionRequest {
        val pendingIntent = MutableLiveData<Intent?>()
    }

    companion object {
        /** The e-mail and web link buttons' labels, as ContentAdapter gives them their icons. */
        const val EMAIL_LABEL = 2132017407
        const val WEBSITE_LABEL = 2132018575
    }
}
