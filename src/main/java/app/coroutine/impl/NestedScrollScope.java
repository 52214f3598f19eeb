/* Compose foundation's NestedScrollScope (internal there), the receiver of ScrollingLogic's scroll blocks; no member of it is called. */
package app.coroutine.impl;

public interface NestedScrollScope {
}
