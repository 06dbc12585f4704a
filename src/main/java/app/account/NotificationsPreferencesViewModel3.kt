/*
 * A view model built by Hilt that takes two PreferenceUseCase instances. Because they are plain
 * constructor parameters and not properties, they can only be used during init. Init builds three
 * MutableLiveData values, the first seeded with NotificationsPreferencesState.INITIAL_STATE.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecase.PreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsPreferencesViewModel3 @Inject constructor(
    saveNotificationsPreferencesUseCase: PreferenceUseCase,
    verifyContactUserInfoUseCase: PreferenceUseCase,
) : ViewModel() {
    init {
        MutableLiveData(NotificationsPreferencesState.INITIAL_STATE)
        MutableLiveData<Any?>(null)
        MutableLiveData<Any?>(null)
    }

}
