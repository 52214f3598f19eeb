/* A value the files read one field of (c); nothing else of it is called. */
package e1;

public final class n_2 {
    public final Object c;

    public n_2(Object c) {
        this.c = c;
    }
}
