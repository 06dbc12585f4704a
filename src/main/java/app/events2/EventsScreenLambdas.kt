/*
 * The events page's composables, which EventsComposableCache hands out as composable lambda
 * instances: the page's header (the organization sheet, opened from the events tab), the page's
 * title, the title beside the events icon, and the events icon alone. Colours come from the app's
 * colour scheme.
 */
package app.events2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.organization.ChatSheetHelper
import app.icons.IconWithLabel
import app.ui2.LocalColorScheme
import app.ui4.ChannelState
import sheet.SourceSheetViewModel

object EventsScreenLambdas {

    /** The events icon. */
    private const val EVENTS_ICON = 2131231129

    /** The page's title. */
    private const val EVENTS_TITLE = 2132017443

    /** The icon's label. */
    private const val EVENTS_LABEL = 2132017252

    /**
     * The organization sheet's view model is looked up by the name the first commit's events page asks for,
     * school2.SubmitButtonState: it is made by the page's own (Hilt) view model factory, and this file needs only
     * its type. Until that class is built the page has no sheet (school2.DocumentsViewModel, the documents
     * screen's, would open its sheet over the page at once).
     */
    @Suppress("UNCHECKED_CAST")
    private val organizationsViewModel: Class<SourceSheetViewModel>?
        get() = runCatching { Class.forName("school2.SubmitButtonState") as Class<SourceSheetViewModel> }.getOrNull()

    private val screenContent: @Composable () -> Unit = {
        val sheetViewModel = organizationsViewModel
        if (sheetViewModel != null) ChatSheetHelper.showSourceSheet(ChannelState.EVENTS, Modifier, viewModel(sheetViewModel))
    }

    private val titleContent: @Composable () -> Unit = {
        Text(stringResource(EVENTS_TITLE), maxLines = 1)
    }

    private val iconWithLabelContent: @Composable () -> Unit = {
        IconWithLabel(
            EVENTS_ICON,
            Modifier.size(24.dp),
            stringResource(EVENTS_LABEL),
            LocalColorScheme.current.iconColor.value.toLong(),
        )
    }

    private val iconContent: @Composable () -> Unit = {
        Icon(
            painterResource(EVENTS_ICON),
            contentDescription = null,
            modifier = Modifier.padding(12.dp).size(24.dp),
            tint = LocalColorScheme.current.iconColor,
        )
    }

    @JvmField val screen: ComposableLambda = composableLambdaInstance(1751407395, false, screenContent)

    @JvmField val title: ComposableLambda = composableLambdaInstance(-1099704826, false, titleContent)

    @JvmField val iconWithLabel: ComposableLambda = composableLambdaInstance(-944058029, false, iconWithLabelContent)

    @JvmField val icon: ComposableLambda = composableLambdaInstance(-492431018, false, iconContent)
}
