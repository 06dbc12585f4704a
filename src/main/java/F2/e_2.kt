// media3's AudioAttributes under its shrunk package (F2).
package F2

typealias e_2 = androidx.media3.common.AudioAttributes
