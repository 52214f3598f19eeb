/* A value the files only pass to n3.n_2.b (its members are not called). */
package o3;

public final class f_2 {
}
