package gestures

typealias Direction = androidx.compose.foundation.gestures.Orientation
