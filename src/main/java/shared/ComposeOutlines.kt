/* The composer steps of hand-written composition (a node's key hash, the next group's slot) under the name app/oblevel/CardContent.kt calls. */
package shared

typealias ComposeOutlines = app.account.ComposeGlue
