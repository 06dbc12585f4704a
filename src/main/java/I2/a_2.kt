// media3's Log and Assertions under their shrunk holder name (I2.a_2): o logs a warning, d checks an argument.
package I2

object a_2 {
    @JvmStatic
    fun o(tag: String, message: String) {
        androidx.media3.common.util.Log.w(tag, message)
    }

    @JvmStatic
    fun d(expression: Boolean) {
        require(expression)
    }
}
