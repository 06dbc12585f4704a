// The share sheet for a text (ContextActions.shareText) under the name the documents page uses.
package app.common

typealias ShareTextManager = app.intents.ContextActions
