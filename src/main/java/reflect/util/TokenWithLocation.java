/*
 * Context node that carries a parent, a current name, a mutable value and a location. It can be
 * copied from another ii.j_2 context, created as a root, or created as a child of another token
 * that shares its location.
 */
package reflect.util;

public final class TokenWithLocation extends ii.j_2
{
    public final ii.f_2 location;
    public final ii.j_2 parent;
    public String name;
    public Object value;
    
    public TokenWithLocation(final ii.j_2 context) {
        super(context);
        // The copied parent, name and value are snapshots taken here; later changes to the source
        // context are not seen.
        final ki.d_2 contentReference = ki.d_2.D;
        this.parent = context.c();
        this.name = context.a();
        this.value = context.b();
        if (context instanceof ni.c_2) {
            final ni.c_2 readContext = (ni.c_2)context;
            // The two -1L values and the fields i and j of the readContext are passed into the new
            // location.
            this.location = new ii.f_2(contentReference, -1L, -1L, readContext.i, readContext.j);
        }
        else {
            // Contexts of any other type get the shared ii.f_2.H location.
            this.location = ii.f_2.H;
        }
    }
    
    /**
     * Copies parent, name and value, but uses the caller's location as given.
     */
    public TokenWithLocation(final ii.j_2 context, final ii.f_2 location) {
        super(context);
        this.parent = context.c();
        this.name = context.a();
        this.value = context.b();
        this.location = location;
    }
    
    /**
     * Root form: it has no parent, and name and value stay null until assigned.
     */
    public TokenWithLocation() {
        super(0);
        this.parent = null;
        this.location = ii.f_2.H;
    }
    
    /**
     * Child form: the given token becomes the parent and its location is reused; name and value
     * start null.
     */
    public TokenWithLocation(final TokenWithLocation tokenWithLocation, final int index) {
        super(index);
        this.parent = tokenWithLocation;
        this.location = tokenWithLocation.location;
    }
    
    @Override
    public String a() {
        return this.name;
    }
    
    @Override
    public Object b() {
        return this.value;
    }
    
    @Override
    public ii.j_2 c() {
        return this.parent;
    }
    
    /**
     * Only value can be replaced after construction; name is not changed by any method shown here.
     */
    @Override
    public void g(final Object o) {
        this.value = o;
    }
}
