/*
 * The state value is fixed at construction, and every call returns a new, zero-filled primitive
 * array of length n.
 */
package reflect.util;

/**
 * Creates primitive arrays; the state selects the element type.
 */
public final class ArrayFactory extends MemberAddedState
{
    public final int state;
    
    public ArrayFactory(final int state) {
        super();
        this.state = state;
    }
    
    @Override
    public Object newArray(final int n) {
        // States 0 to 5 map to boolean, byte, double, float, int and long. Any other value, such
        // as 9 or -1, yields short[n]. A negative n throws NegativeArraySizeException.
        switch (this.state) {
            case 0: {
                return new boolean[n];
            }
            case 1: {
                return new byte[n];
            }
            case 2: {
                return new double[n];
            }
            case 3: {
                return new float[n];
            }
            case 4: {
                return new int[n];
            }
            case 5: {
                return new long[n];
            }
            default: {
                return new short[n];
            }
        }
    }
}
