/*
 * Reacts to view-model events in one of two ways, chosen by the switchId fixed at construction: it
 * logs an analytics event for the documents section, or it opens the first folder in the current
 * state. The event and setState arguments are not read. All reads go through
 * viewModel.currentState(), and every follow-up action goes through viewModel.onEvent.
 */
package app.documents.ui

import app.analytics.core.AnalyticsTarget
import app.documents.ui.models.MaterialsViewedParams

/**
 * Handles two events: switchId 0 tracks the section view, any other value opens the first folder.
 */
internal class DocumentsViewEffect(
    val switchId: Int = 0,
    private val viewModel: DocumentsViewModel
) : suspend (Any, (DocumentsState) -> Unit) -> Unit {
    override suspend fun invoke(event: Any, setState: (DocumentsState) -> Unit) {
        when (switchId) {
            0 -> trackViewed()
            else -> openFolder(viewModel.currentState())
        }
    }

    /**
     * In rooms mode it logs materials_section_viewed with MaterialsViewedParams built from
     * organizationId and folderName, sent to AnalyticsTarget. Otherwise it logs
     * documents_section_viewed with only the organization id.
     */
    suspend fun trackViewed(){
        val currentState = viewModel.currentState()
        if (currentState.isRooms) {
            val params = MaterialsViewedParams(
                schoolId = viewModel.currentState().organizationId,
                userId = viewModel.currentState().folderName,
                null
            )
            viewModel.analytics.logger.logEvent(
                "materials_section_viewed",
                params.build(),
                AnalyticsTarget
            )
        } else {
            val organizationId = viewModel.currentState().organizationId
            viewModel.analytics.logger.logEvent(
                "documents_section_viewed",
                mapOf("organization_id" to organizationId)
            )

        }
    }

    fun openFolder(it: DocumentsState) {
        it.folders.firstOrNull()?.let {
            // LoadFolderContents gives id -2000 to a search-result folder, so that entry is opened
            // as a file by its name. Any other id selects the folder by that id. An empty folder
            // list does nothing.
            when (it.info.id) {
                -2000L -> viewModel.onEvent(OnOpenFile(it.info.name))
                else -> viewModel.onEvent(OnFolderSelected(it.info.id))
            }
        }
    }

}
