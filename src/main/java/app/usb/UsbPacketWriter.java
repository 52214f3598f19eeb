/*
 * Collects DatagramPackets and writes each one's data array to the serial port of the holder's
 * current connection, with a 1000 ms timeout. Write errors are printed and swallowed, so
 * collection keeps going. Without a valid connection the packet is dropped and a message is
 * printed, throttled by a timestamp kept in a Ref.LongRef that the creator passes in.
 */
package app.usb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

import java.net.DatagramPacket;

public final class UsbPacketWriter implements FlowCollector<Object> {

    public final UsbConnectionHolder holder;

    public final Ref.LongRef lastDropLog;

    /**
     * Used only in the drop message.
     */
    public final int uid;

    public UsbPacketWriter(UsbConnectionHolder usbConnectionHolder, Ref.LongRef lastDropLog, int uid) {
        this.holder = usbConnectionHolder;
        this.lastDropLog = lastDropLog;
        this.uid = uid;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        DatagramPacket datagramPacket = (DatagramPacket) value;
        Unit unit = Unit.INSTANCE;
        // The volatile field is read once, so the check and the write use the same connection.
        UsbConnection usbConnection = this.holder.connection;
        if (usbConnection != null && usbConnection.valid) {
            System.out.println("USB write: conn=" + usbConnection.device.getDeviceId() + " port=" + System.identityHashCode(usbConnection.port) + " len=" + datagramPacket.getData().length);
            try {
                // The whole array from getData() is written, whatever the packet's offset and
                // length.
                usbConnection.port.write(datagramPacket.getData(), 1000);
                return unit;
            } catch (Exception e) {
                System.out.println("USB write error: " + e.getMessage());
                return unit;
            }
        }
        // Dropped writes are logged at most once every five seconds
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef lastLog = this.lastDropLog;
        // Example: with the last log at 10000 ms, a drop at 12000 prints nothing, while a drop at
        // 15000 prints and moves the mark to 15000.
        if (currentTimeMillis - lastLog.element >= 5000) {
            lastLog.element = currentTimeMillis;
            Integer deviceId = null;
            // A null connection prints null for both conn and valid.
            Boolean valid = usbConnection == null ? null : Boolean.valueOf(usbConnection.valid);
            if (usbConnection != null) {
                deviceId = new Integer(usbConnection.device.getDeviceId());
            }
            StringBuilder sb = new StringBuilder("USB write dropped: uid=");
            int uid = this.uid;
            sb.append(uid);
            sb.append(" conn=");
            sb.append(deviceId);
            sb.append(" valid=");
            sb.append(valid);
            System.out.println(sb.toString());
        }
        return unit;
    }
}
