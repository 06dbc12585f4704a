package app.events

/** Hands socket events to [holder], the object that reacts to them (see InstanceIdHolder.dispatch). */
class EventListener(val holder: Any?)
