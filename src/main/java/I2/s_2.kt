// media3's ParsableByteArray under its shrunk name (I2.s_2).
package I2

typealias s_2 = androidx.media3.common.util.ParsableByteArray
