// media3's Util under its shrunk name (I2.A_2): a is the platform's SDK level (Util.SDK_INT).
package I2

object A_2 {
    @JvmField
    val a: Int = androidx.media3.common.util.Util.SDK_INT
}
