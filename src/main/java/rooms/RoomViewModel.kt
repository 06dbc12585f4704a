/*
 * The view model behind a staff member's contact buttons: each entry of locations pairs the string
 * resource of a button's label with the address it opens (an e-mail address, a phone number or a
 * web link). ContentAdapter copies the map once when it is built.
 */
package rooms

import androidx.lifecycle.ViewModel

open class RoomViewModel : ViewModel() {
    /** Label string resource -> address; null until a member is loaded. */
    var locations: Map<Int, String>? = null
}
