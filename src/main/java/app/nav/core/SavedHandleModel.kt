// The view model a back-stack entry keeps its SavedStateHandle in (made by the entry's SavedStateViewModelFactory).
package app.nav.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedHandleModel(@JvmField val handle: SavedStateHandle) : ViewModel()
