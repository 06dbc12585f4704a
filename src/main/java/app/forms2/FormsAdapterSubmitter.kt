package app.forms2

import androidx.paging.PagingData
import com.branelor.forms.ui.RoomsCompleteFormsFragment

// Transforms the incoming page data before handing it to the adapter
internal suspend fun RoomsCompleteFormsFragment.FormsAdapterSubmitter(pagingData: PagingData<*>) {
    // submitData suspends until this page data is replaced or the collection is cancelled.
    adapter.submitData(
        R3.N_2.e(pagingData, CompleteFormsTransform(2, null))
    )
}
