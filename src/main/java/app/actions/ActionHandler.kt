/*
 * The handler a merged action hands its result to (app.actions2.ActionDispatcher: the file picker's intent, the photo
 * picker's request), under the name those actions take it by.
 */
package app.actions

typealias ActionHandler = actions.ActionHandler
