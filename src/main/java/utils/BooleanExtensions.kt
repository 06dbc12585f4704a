package utils

/** A missing flag read as false, for callers that read it as a property. */
val Boolean?.orFalse: Boolean get() = this ?: false
