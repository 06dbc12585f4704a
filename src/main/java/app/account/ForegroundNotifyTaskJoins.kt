// ForegroundNotifyTask as ActionTask kind 5 builds it, with the continuation slot of the suspend lambda it was.
package app.account

import android.content.Context
import androidx.compose.material3.SheetState
import app.snackbar.SnackbarHostController
import kotlin.coroutines.Continuation

fun ForegroundNotifyTask(viewModel: SheetState, messageSender: SnackbarHostController, context: Context, completion: Continuation<*>?) =
    ForegroundNotifyTask(viewModel, messageSender, context)
