// The current school use case under the package the documents page imports it from.
package app.common

typealias GetCurrentSchoolUseCase = currentschool.GetCurrentSchoolUseCase
