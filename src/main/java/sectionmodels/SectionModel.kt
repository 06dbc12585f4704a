/*
 * A section of a screen: its header and the content under it.
 */
package sectionmodels

import androidx.compose.runtime.Composable

class SectionModel(
    @JvmField val header: String,
    @JvmField val content: @Composable () -> Unit,
)
