// Coil 3's ImageLoader under its second shrunk name (X4.n_2), as an image loader is published and provided.
package X4

typealias n_2 = coil3.ImageLoader
