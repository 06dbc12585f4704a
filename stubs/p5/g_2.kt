// Coil 3's ImageRequest under its shrunk name (p5.g_2).
package p5

typealias g_2 = coil3.request.ImageRequest
