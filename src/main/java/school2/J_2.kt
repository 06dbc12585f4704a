// The organization chooser's state (school2.OrganizationManagementState) under its shrunk name.
package school2

typealias J_2 = OrganizationManagementState
