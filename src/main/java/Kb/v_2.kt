// The events screen's state under its shrunk name (Kb.v_2): the built EventsState.
package Kb

typealias v_2 = app.events2.EventsState
