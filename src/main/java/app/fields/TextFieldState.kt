/*
 * A text answer as the first commit's text watcher (app/survey/ui/SwitchingTextWatcher.kt) keeps it, under the names its
 * modes give it: the text typed so far and the maximum length (0 or less: no limit).
 */
package app.fields

class TextFieldState(var text: String = "", val maxLength: Int = 0)

typealias ValueState = TextFieldState
typealias CountedTextState = TextFieldState
typealias LengthState = TextFieldState
typealias TextState = TextFieldState
