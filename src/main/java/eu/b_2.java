package eu;

/*
 * A library type held nowhere in the tree, named only by the default kind of app.documents.ui.OpenItemAction (a kind
 * of another merged lambda, which no caller makes): only the member that line calls. Nothing implements it.
 */
public interface b_2 {
    hu.f_2 Y(hu.e_2 value);
}
