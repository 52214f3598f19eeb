/* Compose foundation's NestedScrollScope (internal there), the receiver of ScrollingLogic's scroll blocks; no member of it is called. */
package n;

public interface z0_2 {
}
