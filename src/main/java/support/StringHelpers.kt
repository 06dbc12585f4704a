package support

object StringHelpers {
    /** [prefix] followed by the class's name. */
    @JvmStatic
    fun withClassName(type: Class<*>, prefix: String): String = prefix + type.name
}
