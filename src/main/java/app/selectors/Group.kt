package app.selectors

/** A group with a primary and a secondary value and its members, as the selectors in Selector.kt read it. */
class Group(val primary: Any?, val secondary: Any?, private val members: List<Member>) {
    fun members(): List<Member> = members
}

/** A member of a [Group]. */
class Member
