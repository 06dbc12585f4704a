// String helpers the shrinker gathered under this holder name (ig.d_2): l appends [suffix] to a value's text ("12" + "+").
package ig

object d_2 {
    @JvmStatic
    fun l(value: Any?, suffix: String): String = value.toString() + suffix
}
