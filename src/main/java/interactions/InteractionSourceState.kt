/* Compose foundation's mutable interaction source under the name app/chat/util3/ChatUtilsKt.kt's header uses. */
package interactions

typealias InteractionSourceState = androidx.compose.foundation.interaction.MutableInteractionSource
