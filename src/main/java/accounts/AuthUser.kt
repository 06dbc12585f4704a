// The signed-in user, as the document links read its token.
package accounts

typealias AuthUser = app.model.ClassInfo
