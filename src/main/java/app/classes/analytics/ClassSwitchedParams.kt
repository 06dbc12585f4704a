package app.classes.analytics

/** The rooms of a class switch, for its analytics event: where the user came from and went to. */
data class ClassSwitchedParams(val roomIdFrom: String, val roomIdTo: String)
