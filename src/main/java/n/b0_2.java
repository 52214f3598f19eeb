/* The drag loop that a draggable node hands on (suspend ((delta) -> Unit) -> Unit): f(onDelta, continuation). */
package n;

public interface b0_2 extends g4.e_2 {
}
