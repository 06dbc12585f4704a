package viewmodel.creation

/**
 * Key for an element of [CreationExtras]. [T] is the type of the element stored under it.
 */
public interface Key<T>
