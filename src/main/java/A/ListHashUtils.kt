package A

/** Text helpers the shrinker gathered: [concat] joins a message and a value ("null" for null). */
object ListHashUtils {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
