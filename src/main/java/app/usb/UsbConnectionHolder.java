/*
 * Holds the current connection, volatile so other threads see it replaced, together with inbound
 * and outbound channels.
 */
package app.usb;

import t4.w_2;
import t4.x_2;

public final class UsbConnectionHolder {

    public volatile UsbConnection connection;

    public final w_2 inbound = x_2.a(7);

    public final w_2 outbound = x_2.a(7);
}
