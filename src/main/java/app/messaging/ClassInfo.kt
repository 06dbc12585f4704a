/*
 * Makes the sign-in user model app.model.ClassInfo available under the app.messaging package.
 */
package app.messaging

typealias ClassInfo = app.model.ClassInfo
