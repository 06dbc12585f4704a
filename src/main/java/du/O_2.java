package du;

/* A library type held nowhere in the tree, named only by OpenItemAction's default kind (see eu.b_2). */
public interface O_2 {
}
