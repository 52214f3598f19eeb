/*
 * Holds the current connection, volatile so other threads see it replaced, together with inbound
 * and outbound channels.
 */
package app.usb;

import flows.Channel;
import flows.Flows;

public final class UsbConnectionHolder {

    public volatile UsbConnection connection;

    public final Channel inbound = Flows.create(7);

    public final Channel outbound = Flows.create(7);
}
