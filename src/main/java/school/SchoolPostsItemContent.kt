/*
 * Holds composables for lazy-list rows. One is an empty-state block whose optional header row and
 * message text both depend on showHeader. Another tints a Glide-loaded image by highlight state.
 * The last shows a section header whose text resource depends on selection.
 */
package school

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import icons.PostImage
import sections.SectionHeader
import theme.InactiveColor
import theme.LabelTextStyle

@Composable
fun LazyItemScope.SchoolPostsItemContent(showHeader: Boolean) {
    // Children are centred and spaced 32 dp apart, with 12 dp above and below. When showHeader is
    // false, the message is the only child.
    Column(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header row pairs a primary-coloured PostImage with a label in the same colour,
        // centred horizontally and vertically.
        if (showHeader) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PostImage(null, MaterialTheme.colorScheme.primary)
                Text(
                    text = stringResource(2132018119),
                    color = MaterialTheme.colorScheme.primary,
                    style = LabelTextStyle
                )
            }
        }
        // This text picks one of two resources by the same showHeader flag, so the message always
        // changes together with the presence of the header.
        Text(
            text = stringResource(if (showHeader) 2132017433 else 2132018043),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideSubcompositionScope.TintedIcon(highlighted: Boolean) {
    // A highlighted icon takes the theme's primary colour; otherwise it takes InactiveColor.
    // ColorFilter.tint applies that colour to the painter Glide supplies through the
    // subcomposition scope.
    val tint = if (highlighted) MaterialTheme.colorScheme.primary else InactiveColor
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(top = 2.dp)
            .size(16.dp),
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun LazyItemScope.SectionHeaderItem(selected: Boolean) {
    // The selected flag chooses between two string resources; null is passed as SectionHeader's
    // second argument.
    SectionHeader(if (selected) 2132017418 else 2132017419, null)
}
