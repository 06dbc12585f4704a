/*
 * Wraps an androidx NavDirections as a NavAction; equality, hash and text all derive from the
 * wrapped directions alone.
 */
package nav.action

import androidx.navigation.NavDirections as E_2

class NavToDirections(
    val directions: E_2
) : NavAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavToDirections) return false

        if (directions != other.directions) return false

        return true
    }

    /**
     * Same single field as equals, so equal actions hash alike.
     */
    override fun hashCode(): Int {
        return directions.hashCode()
    }

    override fun toString(): String {
        return "To(directions=$directions)"
    }
}
