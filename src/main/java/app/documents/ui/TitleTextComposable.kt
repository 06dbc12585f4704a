/*
 * Each enum constant draws a centered, full-width title line inside a lazy list item.
 * HEADER_VARIANT shows the materials title with 8dp vertical padding, and EMPTY_VARIANT shows the
 * no-documents text without padding.
 */
package app.documents.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branelor.materials.documents.R

internal enum class TitleTextComposable {
    HEADER_VARIANT, EMPTY_VARIANT;

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
      // Both choices test only for HEADER_VARIANT, so any other constant gets the no-documents
      // text and the unpadded modifier.
      Text(
          text = stringResource(
              if (this == HEADER_VARIANT) R.string.type_materials_title else R.string.no_documents
          ),
          modifier = if (this == HEADER_VARIANT) {
              Modifier
                  .fillMaxWidth()
                  .padding(vertical = 8.dp)
          } else {
              Modifier.fillMaxWidth()
          },
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.titleSmall
      )
    }
}
