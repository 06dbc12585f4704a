package app.util3

/** Something with an optional display name. */
interface ClassesMapper {
    val name: String?
}
