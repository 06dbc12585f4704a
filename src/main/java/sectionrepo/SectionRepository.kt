package sectionrepo

import common.SectionRemoteSource

/** The repository of the current section's data; remote is its network source. */
interface SectionRepository {
    val remote: SectionRemoteSource
}
