// Stand-in for a serial device at the far end of a USB port (used through the driver stand-in in
// com.hoho.android.usbserial.driver, under Robolectric's UsbManager). Plugged in under a USB device name, it keeps
// every write it gets, answers the app's probe ({"M":11,"R":false}) with its announce {"I","M":252,"A","N"}, and
// sends the gateway's JSON lines (ID received M 20, ID updated M 21, log M 22, channel setting M 23) or any line.
// A test: UsbDeviceStandIn.plug(...), then shadowOf(usbManager).addOrUpdateUsbDevice(standIn.device, ...).
// Only the port that opened it last reads what it sends: a read on a port closed meanwhile gets nothing more.
package usbdevice;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsbDeviceStandIn {
    private static final Map<String, UsbDeviceStandIn> PLUGGED = new ConcurrentHashMap<>();
    /** Told what the app does to each device (opened at line settings, each write, port closed); the start prints it. */
    public static volatile Consumer<String> watcher = what -> { };

    public final UsbDevice device;
    private final int id;
    private final int type;
    private final String name;
    /** The line settings the port was given, e.g. "4608000 8 1 0" (baud, data bits, stop bits, parity). */
    public volatile String lineSettings;
    private volatile boolean plugged = true;
    private final List<byte[]> writes = new CopyOnWriteArrayList<>();
    private final ArrayDeque<byte[]> toApp = new ArrayDeque<>();
    /** The port that has the device open now, or null. */
    private Object openPort;

    private UsbDeviceStandIn(String deviceName, int id, int type, String name) {
        this.device = new UsbDevice.Builder(deviceName, 0x1a86, 0x7523, 0xff, 0, 0, "stand-in", name, "1.0",
                new UsbConfiguration[0], null, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return String.valueOf(id);
                    }
                });
        this.id = id;
        this.type = type;
        this.name = name;
    }

    /** A device plugged in at deviceName (e.g. "/dev/bus/usb/001/002") announcing itself as I id, A type, N name. */
    public static UsbDeviceStandIn plug(String deviceName, int id, int type, String name) {
        UsbDeviceStandIn standIn = new UsbDeviceStandIn(deviceName, id, type, name);
        PLUGGED.put(deviceName, standIn);
        return standIn;
    }

    public static UsbDeviceStandIn find(String deviceName) {
        return PLUGGED.get(deviceName);
    }

    /** From now on its port fails, as a real one does once the cable is out. */
    public synchronized void unplug() {
        plugged = false;
        PLUGGED.remove(device.getDeviceName(), this);
        notifyAll();
    }

    public synchronized void send(String line) {
        toApp.add((line + "\n").getBytes(StandardCharsets.UTF_8));
        notifyAll();
    }

    public void idReceived(int p, int c) throws JSONException {
        send(message(20).put("P", p).put("C", c).toString());
    }

    public void idUpdated(int c) throws JSONException {
        send(message(21).put("C", c).toString());
    }

    public void log(String c) throws JSONException {
        send(message(22).put("C", c).toString());
    }

    public void channel(int s, int p, int n, int c, int i) throws JSONException {
        send(message(23).put("S", s).put("P", p).put("N", n).put("C", c).put("I", i).toString());
    }

    /** What the app wrote, one entry a write, as text. */
    public List<String> written() {
        List<String> texts = new ArrayList<>();
        for (byte[] data : writes) {
            texts.add(new String(data, StandardCharsets.UTF_8));
        }
        return texts;
    }

    // The port's side.

    public synchronized void open(Object port) throws IOException {
        check();
        openPort = port;
    }

    public synchronized void close(Object port) {
        if (openPort == port) {
            openPort = null;
            notifyAll();
            watcher.accept(device.getDeviceName() + ": port closed");
        }
    }

    public void lineSettings(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        check();
        lineSettings = baudRate + " " + dataBits + " " + stopBits + " " + parity;
        watcher.accept(device.getDeviceName() + ": opened at " + lineSettings);
    }

    public void receive(byte[] data) throws IOException {
        check();
        writes.add(data.clone());
        watcher.accept(device.getDeviceName() + ": written " + new String(data, StandardCharsets.UTF_8));
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.optInt("M") == 11 && !json.optBoolean("R", true)) {
                send(message(252).put("A", type).put("N", name).toString());
            }
        } catch (JSONException notJson) {
            // Not a message: kept as written, nothing to answer.
        }
    }

    /** What the device sent, for the port that has it open; waits at most timeout ms while nothing came. */
    public synchronized int transmit(Object port, byte[] dest, int timeout) throws IOException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout);
        try {
            for (long left; toApp.isEmpty() && plugged && openPort == port && (left = end - System.nanoTime()) > 0; ) {
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        check();
        if (openPort != port) {
            throw new IOException("Connection closed");
        }
        byte[] chunk = toApp.poll();
        if (chunk == null) {
            return 0;
        }
        int count = Math.min(chunk.length, dest.length);
        System.arraycopy(chunk, 0, dest, 0, count);
        if (count < chunk.length) {
            byte[] rest = new byte[chunk.length - count];
            System.arraycopy(chunk, count, rest, 0, rest.length);
            toApp.addFirst(rest);
        }
        return count;
    }

    private JSONObject message(int m) throws JSONException {
        return new JSONObject().put("I", id).put("M", m);
    }

    private void check() throws IOException {
        if (!plugged) {
            throw new IOException("device unplugged");
        }
    }
}
