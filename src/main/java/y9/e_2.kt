// A form's response status (pending or completed) under the shrunk name the ward forms list uses (y9.e_2).
package y9

typealias e_2 = app.answers.FormStatus
