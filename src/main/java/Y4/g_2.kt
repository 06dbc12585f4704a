// Coil's AsyncImagePainter.State (empty, loading, success or error, with its painter) under its shrunk package (Y4).
package Y4

typealias g_2 = coil3.compose.AsyncImagePainter.State
