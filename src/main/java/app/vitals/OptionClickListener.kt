package app.vitals

/** The listener app.vitals.VitalsHolder creates once and shares; its holder calls no member of it. */
class OptionClickListener
