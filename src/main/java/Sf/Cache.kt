/*
 * The forms repository's remote side is app.support.Cache (the forms API with its local store).
 */
package Sf

typealias Cache = app.support.Cache
