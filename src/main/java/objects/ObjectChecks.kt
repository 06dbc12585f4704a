package objects

/** True when there is no value. */
fun Any?.isNull(): Boolean = this == null
