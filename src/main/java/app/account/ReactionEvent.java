package app.account;

public interface ReactionEvent {
}
