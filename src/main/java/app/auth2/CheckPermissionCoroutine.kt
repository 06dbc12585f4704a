/*
 * Returns true when the schools check is disabled; otherwise returns whether
 * schoolsUseCase.loadItems succeeded.
 */
package app.auth2

import app.chat.organization.isSuccess
import model.SubscriptionsSummary

suspend fun MainViewModel.checkPermission(permissionState: SubscriptionsSummary): Boolean{
        if (!permissionState.schoolsCheck.isEnabled) return true
        schoolsUseCase.loadItems().run { 
            return isSuccess
        }
    }
