package booleans

/** The flag helpers as an object, under the name the merged callbacks call them by. */
object BooleanExtensions {
    /** A missing flag read as false. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value.orFalse()
}
