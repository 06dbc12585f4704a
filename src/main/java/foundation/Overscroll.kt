package foundation

typealias Overscroll = androidx.compose.foundation.OverscrollEffect
