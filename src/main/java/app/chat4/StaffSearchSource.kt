package app.chat4

/** Searches a section's staff directory by name: a page of [loadSize] members after [cursorKey]. */
interface StaffSearchSource {
    suspend fun searchStaff(sectionId: Long, query: String, cursorKey: Long?, loadSize: Int): Any
}
