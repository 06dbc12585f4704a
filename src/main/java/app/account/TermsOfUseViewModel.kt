/*
 * Exposes the terms-of-use text as a StateFlow that starts empty, and starts one load in
 * viewModelScope at construction.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.ui4.NavigationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import usecase.PreferenceUseCase

class TermsOfUseViewModel(getTermsOfUse: PreferenceUseCase) : NavigationViewModel() {

    val termsOfUseState = MutableStateFlow("")
    /**
     * Read-only view for observers, while termsOfUseCoroutine writes through termsOfUseState.
     */
    val termsOfUse: StateFlow<String> = termsOfUseState

    init {
        viewModelScope.launch {
            termsOfUseCoroutine(getTermsOfUse, this@TermsOfUseViewModel)
        }
    }
}
