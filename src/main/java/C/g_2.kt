@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose foundation's bring-into-view request (ContentInViewNode.Request, internal to foundation) under its shrunk package (C).
package C

typealias g_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request
