package utils

/** A flag that may be missing, read as false when it is. */
object BooleanUtils {
    @JvmStatic
    fun readBoolean(value: Boolean?): Boolean = value ?: false
}
