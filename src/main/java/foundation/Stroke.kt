package foundation

typealias Stroke = androidx.compose.foundation.BorderStroke
