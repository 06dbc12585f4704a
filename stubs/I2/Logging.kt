// media3's Log under its shrunk package (I2): warnings of the media code.
package I2

object Logging {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        androidx.media3.common.util.Log.w(tag, message, throwable)
    }
}
