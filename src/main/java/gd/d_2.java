package gd;

/*
 * A type held nowhere in the tree, named only by kind 18 of app.actions.AttachmentInvoker (a kind no caller makes),
 * which hands it to a callback. Nothing implements it.
 */
public interface d_2 {
}
