// The events screen's fragment actions under their shrunk name (Kb.h_2(fragment, kind)): the built EventsFragmentAction.
package Kb

typealias h_2 = app.events2.EventsFragmentAction
