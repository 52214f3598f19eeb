/*
 * The bounds function BringIntoViewResponderNode hands its responder (its local rect of a child): invoke()
 * gives the rect or null. It maps through the node's layout coordinates, private to Compose foundation.
 */
package app.coroutine.impl;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;

public final class ChildLocalRect implements Function0<Object> {
    public final BringIntoViewResponderNode node;
    public final LayoutCoordinates child;
    public final Function0<Object> bounds;

    public ChildLocalRect(BringIntoViewResponderNode node, LayoutCoordinates child, Function0<Object> bounds) {
        this.node = node;
        this.child = child;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        throw new NotImplementedError("BringIntoViewResponderNode's local rect is private to Compose foundation");
    }
}
