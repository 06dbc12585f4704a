/*
 * Implements t5.b_2 so that each a() call returns a new g_2(1).
 */
package datasource;

import a5.i_2;

import d5.g_2;

public final class PlayerFactory implements t5.b_2 {
    @Override
    public final i_2 a() {
        return new g_2(1);
    }
}
