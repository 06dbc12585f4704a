/*
 * The rewards screen's tooltip state (F4_2), made from the shared MutatorMutex as material3's TooltipState(isPersistent,
 * mutatorMutex): RewardsComposables remembers one per screen, shows it through TooltipBox (showTooltipPopup) and the
 * tooltip's option (ComposableContentLambda kind 13) dismisses it.
 */
package app.chat.navigation

import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class F4_2(mutex: MutatorMutex) : TooltipState by TooltipState(false, true, mutex)
