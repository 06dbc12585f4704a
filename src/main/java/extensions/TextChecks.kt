package extensions

/** Whether [this] text holds anything: false for null and for "". */
fun String?.isNotNullEmptyList(): Boolean = !isNullOrEmpty()
