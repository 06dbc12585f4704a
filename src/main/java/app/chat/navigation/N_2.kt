// material3's BottomSheetScaffoldState under its shrunk name (N_2): the sheet's state and its snackbar host's, as
// AddMembersContentLambda builds it and ComposableContentLambda kind 14 hands it to the sheet scaffold (G2_2.b).
package app.chat.navigation

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState

class N_2(bottomSheetState: SheetState, snackbarHostState: SnackbarHostState) {
    @JvmField
    val state = BottomSheetScaffoldState(bottomSheetState, snackbarHostState)
}
