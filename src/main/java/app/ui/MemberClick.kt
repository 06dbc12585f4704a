/* A click on a member's row, held in a screen state until the screen has acted on it: the member it was on. */
package app.ui

data class MemberClick(val memberId: String) : ClickAction
