package post

/** A school post as its list row shows it: its text. */
data class Post(val message: String)
