// The signed-in user.
package support

typealias AuthUser = app.model.ClassInfo
