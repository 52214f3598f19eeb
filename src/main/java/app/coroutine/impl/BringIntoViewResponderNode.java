/*
 * Compose foundation's BringIntoViewResponderNode as the files read it: responder is its
 * responder, a ContentInViewNode whose request queue sits in requests.requests. The node's checks and
 * scroll animation are private to foundation, so isMaxVisible and launchAnimation cannot run.
 */
package app.coroutine.impl;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import kotlin.NotImplementedError;

public final class BringIntoViewResponderNode {
    public final Responder responder;

    public BringIntoViewResponderNode(Responder responder) {
        this.responder = responder;
    }

    /**
     * ContentInViewNode: requests its requests, viewportSize the viewport size, isAnimationRunning
     * whether its scroll animation runs.
     */
    public static final class Responder {
        public final Requests requests = new Requests();
        public long viewportSize;
        public boolean isAnimationRunning;

        public boolean isMaxVisible(Rect rect, long viewportSize) {
            throw new NotImplementedError("ContentInViewNode.isMaxVisible is private to Compose foundation");
        }

        public void launchAnimation() {
            throw new NotImplementedError("ContentInViewNode.launchAnimation is private to Compose foundation");
        }
    }

    /** BringIntoViewRequestPriorityQueue: its requests in requests. */
    public static final class Requests {
        public final MutableVector<Object> requests = new MutableVector<>(new Object[16], 0);
    }
}
