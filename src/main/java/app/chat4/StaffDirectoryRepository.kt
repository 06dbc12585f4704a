/*
 * The staff directory's source over the directory API: a section's staff page by page, and the
 * search by name. Each answer is a result.Success of a StaffDirectory or a result.Failure (a
 * refused call, an empty body or a failed call).
 */
package app.chat4

import app.network.NetworkSuccess
import app.shared.utils.SharedUtils
import app.staff.StaffDirectory
import app.staff.StaffMember
import com.branelor.media.staff.provider.repository.remote.api.models.StaffDirectoryResponse
import com.branelor.media.staff.provider.repository.remote.api.models.StaffMemberResponse
import directory.DirectoryApi
import result.Failure
import result.Success
import retrofit2.Response

class StaffDirectoryRepository(private val api: DirectoryApi) : StaffListSource, StaffSearchSource {

    override suspend fun getStaff(sectionId: Long, filterId: Long?, page: Int, loadSize: Int): Any =
        read { api.getStaffDirectory(sectionId, filterId, page, loadSize) }?.let { body ->
            Success(StaffDirectory(members(body), body.meta?.totalPages ?: 1))
        } ?: Failure()

    /**
     * The search is not paged by its callers (the staff list asks for it without a page number), so
     * its answer is one page: the first [loadSize] matches. [cursorKey] is the department the list
     * is narrowed to, as for [getStaff].
     */
    override suspend fun searchStaff(sectionId: Long, query: String, cursorKey: Long?, loadSize: Int): Any =
        read { api.searchStaffDirectory(sectionId, query, cursorKey, loadSize) }?.let { body ->
            Success(StaffDirectory(members(body), 1))
        } ?: Failure()

    /** The body of a successful reply, else null. */
    private suspend fun read(call: suspend () -> Response<StaffDirectoryResponse>): StaffDirectoryResponse? =
        (SharedUtils.safeApiCall(call) as? NetworkSuccess)?.data

    /** The members of whichever list the reply carries; members without an id are dropped. */
    private fun members(body: StaffDirectoryResponse): ArrayList<StaffMember> {
        val list = body.directory ?: body.directories ?: body.results
        return list.orEmpty().mapNotNullTo(ArrayList()) { it.toStaffMember() }
    }

    private fun StaffMemberResponse.toStaffMember(): StaffMember? {
        val id = id ?: return null
        val first = first.orEmpty()
        val last = last.orEmpty()
        return StaffMember(
            id = id,
            avatar = avatar.orEmpty(),
            first = first,
            last = last,
            fullName = fullName ?: listOf(first, last).filter { it.isNotBlank() }.joinToString(" "),
            email = email.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            link = link.orEmpty(),
            title = title.orEmpty(),
            department = department.orEmpty(),
            filterColor = filterColor.orEmpty(),
        )
    }
}
