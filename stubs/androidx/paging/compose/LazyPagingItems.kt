// Stand-in for androidx.paging:paging-compose (LazyPagingItems, collectAsLazyPagingItems, itemKey, itemContentType): presents PagingData through paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The items of a Flow<PagingData> as Compose state: reading [get] tells the pager which index is on screen,
 * so it loads the pages around it.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val mainContext: CoroutineContext = AndroidUiDispatcher.Main

    private val presenter = object : PagingDataPresenter<T>(mainContext, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            updateItemSnapshotList()
        }
    }

    var itemSnapshotList by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
        ),
    )
        private set

    private fun updateItemSnapshotList() {
        itemSnapshotList = presenter.snapshot()
    }

    /** The item at [index], or null while it is a placeholder; also asks for the pages near it. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    /** The item at [index] without asking for more pages. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { states -> if (states != null) loadState = states }
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { data -> presenter.collectFrom(data) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectPagingData() else withContext(context) { items.collectPagingData() }
    }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectLoadState() else withContext(context) { items.collectLoadState() }
    }
    return items
}

/** A key per index for LazyColumn's items(count, key): the item's own key, or the index while it is a placeholder. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = peek(index)
    if (key == null || item == null) PlaceholderKey(index) else key(item)
}

/** A content type per index for LazyColumn's items(count, contentType); placeholders share one type. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    val item = peek(index)
    if (contentType == null) null else if (item == null) PlaceholderContentType else contentType(item)
}

private data class PlaceholderKey(private val index: Int) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeInt(index) }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<PlaceholderKey> {
            override fun createFromParcel(source: android.os.Parcel) = PlaceholderKey(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<PlaceholderKey>(size)
        }
    }
}

private object PlaceholderContentType
