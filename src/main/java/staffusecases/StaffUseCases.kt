// The staff use cases under the names the staff search holder gives them: the search by query and the
// members' list, as the staff paging source (app.paging2.ListPagingSource) calls them.
package staffusecases

typealias SearchStaffSignedInWithQueryUseCase = app.chat4.ChatCoordinator

typealias GetStaffSignedInWithIdUseCase = app.chat4.IdentityStore
