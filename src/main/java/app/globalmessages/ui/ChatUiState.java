package app.globalmessages.ui;

/**
 * Empty marker interface that gives chat UI state types a common supertype.
 */
public interface ChatUiState {}
