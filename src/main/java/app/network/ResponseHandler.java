/*
 * Single-method callback that turns a content model, container and branch into a result.
 */
package app.network;

public interface ResponseHandler {
    Object handle(MemberAddedState contentModel, MultipleChoiceViewHolder container, DefaultBranch defaultBranch);
}
