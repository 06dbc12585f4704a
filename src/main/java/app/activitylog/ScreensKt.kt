package app.activitylog

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.documents.ui.ListContent
import app.eventbus.ContentDocument
import app.eventbus.ContentEmpty
import app.eventbus.ContentIdle
import app.eventbus.ContentPages
import app.eventbus.DocumentsState
import app.media.pages.PagesViewModel as EventViewModel
import app.eventbus.NoDocumentsText
import app.eventbus.PageTab
import pbis.PbisIncentive
import app.platform.context.ContextModule
import app.platform.manager.Holder
import app.platform.manager.Manager
import app.platform.manager.ManagerFactory
import app.ui.components.AppTopBar
import app.ui.components.BackIconButton
import app.ui.components.DefaultContentPadding
import app.ui.components.ScrollableTabs
import app.ui.icons.LinkIcon
import app.ui.theme.SecondaryTextColor
import com.branelor.media.pages.provider.domain.models.Page
import com.branelor.pbis.provider.repository.remote.api.models.IncentiveDTO
import home.FeedViewModel
import home.HomeContent
import home.HomeTopBar
import home.MenuState
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException

const val ZERO: Int = 0

/**
 * Lays out the home feed under a top bar that collapses as content scrolls. The scroll behavior is
 * built from the topAppBarState held in menuState, and its nestedScrollConnection is attached to
 * the Scaffold, so scrolling inside HomeContent drives the bar's collapse. The same collected
 * uiState goes to both the bar and the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScaffold(
    onNotificationsClick: () -> Unit,
    organizationContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FeedViewModel,
    menuState: MenuState,
) {
    // Kept as a State object rather than unwrapped with "by", so HomeTopBar and HomeContent each
    // read the current value themselves.
    val uiState = viewModel.uiState.collectAsState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(menuState.topAppBarState)
    Scaffold(
        modifier = modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { HomeTopBar(scrollBehavior, uiState, onNotificationsClick) },
    ) { padding ->
        HomeContent(viewModel, uiState, organizationContent, padding)
    }
}

/**
 * Connects the pages view model to the stateless DocumentsBody: state is collected from stateFlow,
 * and every UI event is forwarded to viewModel.add. The default viewModel() supplies an instance
 * scoped to the current ViewModelStoreOwner.
 */
@Composable
internal fun DocumentsScreen(
    onNavigationClickListener: () -> Unit,
    viewModel: EventViewModel = viewModel(),
    openDocumentViewer: (String?, String?) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    DocumentsBody(state, { event -> viewModel.add(event) }, openDocumentViewer, onNavigationClickListener)
}

/**
 * Shows tabs only when there are at least two pages, then lists the selected page's content with
 * 16dp horizontal padding. With three pages and selectedIndex 1, tabs appear and the second page
 * is listed. An empty list or an out-of-range selectedIndex throws at pages[index].
 */
@Composable
internal fun PagesContent(content: ContentPages, onEvent: (event: Any) -> Unit, openDocumentViewer: (String?, String?) -> Unit) {
    val pages = content.pages
    val index = content.selectedIndex
    val size = pages.size
    if (size > 1) {
        PagerTabs(pages, index, onEvent)
    }
    val resource = pages[index].content
    
    val modifier = Modifier
    val modifier2 = modifier.fillMaxSize()
    val modifier3 = modifier2.padding(horizontal = 16.dp)
    
    ListContent(resource, modifier3, openDocumentViewer)
}

@Composable
internal fun DocumentsBody(
    state: DocumentsState,
    onEvent: (event: Any) -> Unit,
    openDocumentViewer: (String?, String?) -> Unit,
    onNavigationClickListener: () -> Unit,
) {
    // Nothing is shown until a title is known.
    if (state.title.isEmpty()) {
        return
    }
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            title = { Text(state.title) },
            navigationIcon = { BackIconButton(onNavigationClickListener) },
        )
        // ContentIdle draws nothing below the bar, ContentEmpty shows the no-documents text in
        // secondary-colored bodyLarge, ContentPages shows the pager, and ContentDocument shows a
        // single link.
        when (val content = state.content) {
            ContentIdle -> Unit
            ContentEmpty -> {
                ProvideTextStyle(MaterialTheme.typography.bodyLarge.copy(color = SecondaryTextColor)) {
                    NoDocumentsText()
                }
            }
            is ContentPages -> {
                // Remembered against the callbacks, so the same lambda instance is passed down on
                // recompositions while onEvent and openDocumentViewer stay the same.
                val onPageEvent: (Any) -> Unit = remember(onEvent) { { event -> onEvent(event) } }
                val onOpenDocument: (String?, String?) -> Unit = remember(onEvent, openDocumentViewer) {
                    { url, name -> openDocumentViewer(url, name) }
                }
                PagesContent(content, onPageEvent, onOpenDocument)
            }
            is ContentDocument -> {
                DocumentLink(content, onEvent, openDocumentViewer)
            }
        }
    }
}

/**
 * Builds a scrollable tab row that sends tab selection events out through onEvent. Its edge
 * padding is the start padding of DefaultContentPadding, computed for left-to-right whatever the
 * actual layout direction.
 */
@Composable
internal fun PagerTabs(pages: List<Page>, index: Int, onEvent: (event: Any) -> Unit) {
    ScrollableTabs(
        pages,
        index,
        onEvent,
        edgePadding = DefaultContentPadding.calculateStartPadding(LayoutDirection.Ltr),
        tabContent = { page -> PageTab(page) },
    )
}

/**
 * Shows a centered, underlined label with a link icon. A tap first reports the document through
 * onEvent, then opens the viewer with the document's url and title, in that order.
 */
@Composable
internal fun DocumentLink(document: ContentDocument, onEvent: (event: Any) -> Unit, openDocumentViewer: (String?, String?) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val onClick = remember(onEvent, document, openDocumentViewer) {
            {
                onEvent(document)
                openDocumentViewer(document.url, document.title)
            }
        }
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(2132018143), style = TextStyle(textDecoration = TextDecoration.Underline))
            LinkIcon(modifier = Modifier.padding(start = 5.dp))
        }
    }
}

/**
 * Lazily creates the process-wide Holder under a lock on the ManagerFactory class, so concurrent
 * first calls build only one. The application context is preferred, with the given context used
 * only when it is null. Each call then returns whatever the holder's managerProvider supplies.
 */
fun managerInstance(context: Context): Manager {
    val holder: Holder
    synchronized(ManagerFactory::class.java) {
        if (ManagerFactory.sharedInstance == null) {
            val appContext: Context = context.applicationContext ?: context
            ManagerFactory.sharedInstance = Holder(ContextModule(appContext, false))
        }
        // Read inside the lock, so a holder published by another thread is seen here.
        holder = ManagerFactory.sharedInstance!!
    }
    return holder.managerProvider.get()
}

/**
 * Creates an empty file at path. When throwOnFailure is true, the sink is opened with mustCreate,
 * so an existing file makes okio throw an IOException before close is reached. When it is false,
 * the file is created only if missing, and an existing file is left untouched.
 */
internal fun FileSystem.closeEnsuringThrow(path: Path, throwOnFailure: Boolean) {
    if (throwOnFailure) {
        val sink = sink(path, mustCreate = true)
        try {
            sink.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Only runtime failures of close() are propagated.
        }
        return
    }
    if (!exists(path)) {
        val sink = sink(path)
        try {
            sink.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Only runtime failures of close() are propagated.
        }
    }
}

/**
 * Deletes everything beneath fileOrDirectory, depth first, but not fileOrDirectory itself. A path
 * that doesn't exist returns quietly. A failure on one child does not stop the others; the first
 * IOException is rethrown once the loop ends. For a/{b/x, c}, it empties b, deletes b, then
 * deletes c.
 */
internal fun FileSystem.deleteRecursively(fileOrDirectory: Path) {
    val children: List<Path>
    try {
        children = list(fileOrDirectory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (child in children) {
        try {
            // A directory must be emptied before delete can remove it, so recursion happens before
            // the delete call.
            if (metadata(child).isDirectory) {
                deleteRecursively(child)
            }
            delete(child)
        } catch (e: IOException) {
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

internal infix fun Int.unboxNotEq(other: Int): Boolean {
    // This is true when the values differ.
    return this != other
}

/**
 * Builds the error text for a value that the default saveable registry cannot store, naming the
 * value through its toString.
 */
internal fun notSaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Saves a value across configuration changes and process recreation, keyed by its position in the
 * composition. The key is currentCompositeKeyHash in base 36; for example, a hash of 1295 gives
 * "zz". Changing any of the inputs discards the saved value and runs init again.
 */
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    val key = currentCompositeKeyHash.toString(36)
    return rememberSaveable(*inputs, saver = saver, key = key, init = init)
}

/**
 * Maps DTOs one to one, keeping their order, into a list presized to the input size. Null strings
 * become empty strings, and value is parsed with toIntOrNull, so "12" gives 12 while "abc" or ""
 * gives null.
 */
internal fun List<IncentiveDTO>.toIncentives(): ArrayList<PbisIncentive> {
    val arrayList = ArrayList<PbisIncentive>(size)
    for (incentiveDTO in this) {
        val id = incentiveDTO.id ?: ""
        val title = incentiveDTO.title ?: ""
        val className = incentiveDTO.className ?: ""
        var type = incentiveDTO.type ?: ""
        val icon = incentiveDTO.icon ?: ""
        val createdAt = incentiveDTO.createdAt ?: ""
        arrayList.add(PbisIncentive(
                id,
                title,
                className,
                incentiveDTO.value.toIntOrNull(),
                type,
                icon,
                createdAt
            ))
    }
    return arrayList
}

/**
 * Looks up a class by name through this loader without initializing it, and returns null only on
 * ClassNotFoundException. Other throwables, such as LinkageError, are not caught.
 */
internal fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    try {
        return Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        return null
    }
}
