package app.chat.thread

/** The participants picked so far, as the recipients button counts them (ButtonLabelContent). */
val ParticipantClassSelectorState.items: List<UserProfileUI> get() = selectedParticipants
