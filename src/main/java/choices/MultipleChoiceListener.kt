// The first commit's merged lambda under the name the rooms form adapter (QuestionAdapter) imports it by.
package choices

typealias MultipleChoiceListener = app.announcement.details.MultipleChoiceListener
