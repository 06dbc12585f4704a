// A forms section's form layout (its answers and root) under the name the form's click listeners read it by.
package app.formsui

typealias FormSection = formbuilder.FormLayoutBuilder
