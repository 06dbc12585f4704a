package app.messages.contacts;

/** Marker interface. */
public interface ChangeCallback {}
