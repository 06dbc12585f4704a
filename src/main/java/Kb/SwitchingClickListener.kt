// The merged click listener (kind 4: send the code, then verify it) under the name the e-mail validation step imports it by.
package Kb

typealias SwitchingClickListener = app.events2.ClickListener
