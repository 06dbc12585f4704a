/*
 * Holds the staff mapper and two staff use cases for search, plus mutable selection and query
 * state that starts as null and is shared by every holder of this object.
 */
package app.staff.search

import staffmapping.StaffMapper
import staffusecases.GetStaffSignedInWithIdUseCase
import staffusecases.SearchStaffSignedInWithQueryUseCase
import staffviews.StaffViewData

class StaffSearchDependencies(
    val staffUIDataMapper: StaffMapper,
    val searchStaffMembersUseCase: SearchStaffSignedInWithQueryUseCase,
    val getStaffMembersUseCase: GetStaffSignedInWithIdUseCase,
) {
    var selectedStaff: StaffViewData? = null
    var selectedId: Long? = null
    var searchQuery: String? = null
}
