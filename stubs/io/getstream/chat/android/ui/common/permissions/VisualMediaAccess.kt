// Stand-in for the chat SDK's photo/video permission level.
package io.getstream.chat.android.ui.common.permissions

enum class VisualMediaAccess { FULL, PARTIAL, DENIED }
