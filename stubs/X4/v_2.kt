// Coil 3's ImageLoader under its shrunk name (X4.v_2).
package X4

typealias v_2 = coil3.ImageLoader
