package common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Shared list and view-model helpers for callers that pass their composer themselves. */
object CommonComposables {
    /** The [owner]'s view model of [modelClass] (under [key] when given), made by [factory] if new. */
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> obtainViewModel(
        modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory,
        extras: CreationExtras, composer: Composer, changed: Int,
    ): T {
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }

    /**
     * One row per item of [items]: a click calls [onItemClick], a long click [onSelect]. A null
     * [modifier] fills the width; [label] (null: toString) gives each row's text.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun itemList(
        items: List<*>, onItemClick: Function1<*, *>, onSelect: Function1<*, *>, modifier: Modifier?, label: Function1<*, *>?,
        composer: Composer, changed: Int,
    ) {
        val list: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier.fillMaxWidth()) {
                items(items) { item ->
                    Text(
                        text = label?.let { (it as (Any?) -> Any?)(item).toString() } ?: item.toString(),
                        modifier = Modifier.fillMaxWidth()
                            .combinedClickable(
                                onClick = { (onItemClick as (Any?) -> Unit)(item) },
                                onLongClick = { (onSelect as (Any?) -> Unit)(item) },
                            )
                            .padding(16.dp),
                    )
                }
            }
        }
        (list as (Composer, Int) -> Unit)(composer, 0)
    }
}
