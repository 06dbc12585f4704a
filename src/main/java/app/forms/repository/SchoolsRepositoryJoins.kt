// The schools repository under the member name the first commit's schools list calls (app.chat.flow.BitSetBody kind 7).
package app.forms.repository

import app.core.result.ApiResponse
import kotlinx.coroutines.flow.Flow
import school.model.School

/** The client's schools, as [SchoolsRepository.observeSchools] gives them. */
fun SchoolsRepository.observe(clientId: Long): Flow<ApiResponse<List<School>>> = observeSchools(clientId)
