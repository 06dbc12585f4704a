package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as compose State, collected only while the lifecycle is at least STARTED. */
@Composable
fun <T> StateFlow<T>.collectAsLifecycleAwareState(): State<T> = collectAsStateWithLifecycle()
