// The staff members' UI mapper under the name the staff search holder gives it: the mapper the staff
// paging source (app.paging2.ListPagingSource) maps each page with.
package staffmapping

typealias StaffMapper = app.support2.PlatformStubs
