package common

/** Network calls for one section: update marks a channel read up to a marker. */
interface SectionRemoteSource {
    suspend fun update(id: String, marker: Long?, sectionId: Long): Any
}
