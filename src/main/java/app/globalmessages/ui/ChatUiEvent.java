/*
 * Empty marker interface that gives chat event types a common supertype.
 */
package app.globalmessages.ui;

public interface ChatUiEvent {}
