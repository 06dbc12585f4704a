package app.auth2

import app.chat.organization.isSuccess
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.SubscriptionsSummary

// Syncs the state with every user result and waits for the first one.
suspend fun MainViewModel.loadUiAfterCheck(permissionState: SubscriptionsSummary) =
    if (!permissionState.userCheck.isEnabled) true else authUserUseCase()
        .onEach { result -> syncUserLanguage(result) }
        .map { result -> result.isSuccess }
        .filterNotNull()
        .first()
