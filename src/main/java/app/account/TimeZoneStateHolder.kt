/*
 * Holds the time-zone list for the screen and starts loading it from init on the view model scope.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui4.NavigationViewModel
import preferences.MapConverter
import usecase.PreferenceUseCase

class TimeZoneStateHolder(
    val getTimeZonesUseCase: PreferenceUseCase<Unit, List<TimeZone>>,
    saveUserTimeZoneUseCase: MapConverter<SaveTimeZoneRequest, Unit>,
) : NavigationViewModel() {

    /**
     * Starts empty and stays empty until loadTimeZones gets a Success.
     */
    val timeZones = MutableStateFlow<List<TimeZoneUiModel>>(emptyList())

    init {
        MutableLiveData<List<TimeZoneUiModel>>(ArrayList())
        viewModelScope.launch { loadTimeZones(this@TimeZoneStateHolder) }
    }
}
