/*
 * Bundles a DocumentDetail with room and building ids, loading and error flags, and a nullable Int
 * label.
 */
package app.documents.detail

import com.branelor.materials.documents.ui.models.DocumentDetail

data class DocumentDetailState(
    val documentDetail: DocumentDetail,
    val roomId: String,
    val buildingId: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val label: Int?,
)
