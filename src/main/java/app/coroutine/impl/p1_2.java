/* A holder of one list that the files change in place. */
package app.coroutine.impl;

import java.util.ArrayList;

public final class p1_2 {
    public final ArrayList d;

    public p1_2(ArrayList d) {
        this.d = d;
    }
}
