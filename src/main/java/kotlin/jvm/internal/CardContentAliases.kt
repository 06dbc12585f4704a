// The merged lambda app.actions.a_2 under the name app/oblevel/CardContent.kt builds its auto-translate switch's handler with (kind 10).
package kotlin.jvm.internal

typealias a_2 = app.actions.a_2
