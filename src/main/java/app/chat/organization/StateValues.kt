// The value of a Compose state read in the getter form decompiled composables of this package use (state.getValue()).
package app.chat.organization

import androidx.compose.runtime.State

internal fun <T> State<T>.getValue(): T = value
