/*
 * Holds the current connection, volatile so other threads see it replaced, together with inbound
 * and outbound channels.
 */
package app.usb;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class UsbConnectionHolder {

    public volatile UsbConnection connection;

    public final MutableSharedFlow inbound = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow outbound = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
