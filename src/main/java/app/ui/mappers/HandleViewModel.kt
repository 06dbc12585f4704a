/*
 * A ViewModel that only exposes the SavedStateHandle it is built with.
 */
package app.ui.mappers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class HandleViewModel(
    @JvmField val handle: SavedStateHandle,
) : ViewModel()
