// Compose foundation's RoundedCornerShape (four corner sizes) under its shrunk package (O).
package O

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
