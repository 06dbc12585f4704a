@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.spacing

/** The window insets shared by the compositions of one view (MultiActionLambda kind 13). */
typealias InsetsHolder = androidx.compose.foundation.layout.WindowInsetsHolder
