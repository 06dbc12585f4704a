// media3's reader of single bits over a byte array.
package bytes

typealias BitReader = androidx.media3.common.util.ParsableBitArray
