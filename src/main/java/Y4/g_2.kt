// Coil's AsyncImagePainter.State under its shrunk name (Y4.g_2): what an async image shows now (empty, loading, loaded, failed).
package Y4

typealias g_2 = coil3.compose.AsyncImagePainter.State
