// The first commit's merged lambda under the name the options adapter (app.forms.options.OptionsAdapter) imports it by.
package app.forms.listeners

typealias MultipleChoiceListener = app.announcement.details.MultipleChoiceListener
