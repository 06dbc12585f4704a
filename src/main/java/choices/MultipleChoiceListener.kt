// The multiple choice dropdown listener under the name the rooms form adapter imports it by.
package choices

typealias MultipleChoiceListener = app.forms.listeners.MultipleChoiceListener
