package gestures

typealias Flinger = androidx.compose.foundation.gestures.FlingBehavior
