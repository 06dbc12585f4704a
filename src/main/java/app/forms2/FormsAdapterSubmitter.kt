package app.forms2

import androidx.paging.PagingData
import androidx.paging.filter
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import com.branelor.forms.ui.models.FormItemUI

// Transforms the incoming page data before handing it to the adapter
internal suspend fun RoomsCompleteFormsFragment.FormsAdapterSubmitter(pagingData: PagingData<*>) {
    // submitData suspends until this page data is replaced or the collection is cancelled.
    adapter.submitData(
        (pagingData as PagingData<FormItemUI>).filter(CompletedFormPredicate(2, null) as suspend (FormItemUI) -> Boolean)
    )
}
