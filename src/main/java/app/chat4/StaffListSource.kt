package app.chat4

/**
 * Lists a section's staff directory page by page: page [page] (from 1) of [loadSize] members, of
 * the department filter [filterId] only when it is not null. The outcome is a result.Success of a
 * StaffDirectory or a result.Failure.
 */
interface StaffListSource {
    suspend fun getStaff(sectionId: Long, filterId: Long?, page: Int, loadSize: Int): Any
}
