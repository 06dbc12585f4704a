// The forms section's repository under the name its view model injects it by.
package app.forms.mapper

typealias FormsRepository = ClassesMapper
