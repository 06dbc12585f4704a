// Modifier.padding(paddingValues) under the shrunk holder member (a_2.k) for a modifier and padding app/chat/util3/ChatUtilsKt.kt types as nullable: none is no modifier and no padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun a_2.k(modifier: Modifier?, padding: PaddingValues?): Modifier = (modifier ?: Modifier).padding(padding ?: PaddingValues())
