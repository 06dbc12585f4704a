/*
 * The names the merged click listener's form branches read on the question types: a choice
 * option's text and index (its label and id), a radio question's selected index (the selected
 * option's id) and a time question's time (its time answer).
 */
package app.events2

import questions.ChoiceOption
import questions.DateTimeQuestion
import questions.RadioQuestion

val ChoiceOption.text: String get() = label

val ChoiceOption.index: Int get() = id

val RadioQuestion.selectedIndex: Int? get() = selectedId()

var DateTimeQuestion.time: String
    get() = timeAnswer
    set(value) {
        timeAnswer = value
    }
