/*
 * A bringIntoView request of Compose foundation's ContentInViewNode: currentBounds gives its bounds,
 * continuation is the waiting continuation.
 */
package app.coroutine.impl;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class BringIntoViewRequest {
    public final ChildLocalRect currentBounds;
    public final CancellableContinuationImpl<Object> continuation;

    public BringIntoViewRequest(ChildLocalRect currentBounds, CancellableContinuationImpl<Object> continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
