/*
 * A TimerTask whose run() does one of three jobs chosen by kind, casting the owner to the matching
 * type. Kind 0 launches two ViewModelCoroutine jobs, with arguments 3 and 4, through q4.w_2.n on
 * q0_2.f of the view model. Kind 1 asks a UsbDeviceManager to scan. Any other kind walks a
 * DeviceManager's devices and marks remote ones offline once their lastSeen time is over 30
 * seconds old. In the last two kinds, exceptions are printed and swallowed rather than thrown out
 * of run().
 */
package app.devices;

import androidx.lifecycle.q0_2;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.core.ConnectionType;
import app.core.Device;
import app.core.DeviceListener;
import app.usb.UsbDeviceManager;
import app.discovery.DeviceManager;
import app.discovery.EventSender;
import kotlin.jvm.internal.Intrinsics;
import q4.d1_2;
import q4.j1_2;

public final class OfflineCheckTask extends TimerTask {
    public final int kind;
    /**
     * Cast in run() to DeviceScanViewModel, UsbDeviceManager or DeviceManager according to kind; a
     * mismatched owner throws ClassCastException.
     */
    public final DeviceListener owner;

    public OfflineCheckTask(DeviceListener owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        q4.a_2 coroutine;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                DeviceScanViewModel deviceScanViewModel = (DeviceScanViewModel) obj;
                q4.w_2.n(q0_2.f(deviceScanViewModel), null, new ViewModelCoroutine(deviceScanViewModel, null, 3), 3);
                q4.w_2.n(q0_2.f(deviceScanViewModel), null, new ViewModelCoroutine(deviceScanViewModel, null, 4), 3);
                break;
            case 1:
                try {
                    ((UsbDeviceManager) obj).scanDevices();
                    break;
                } catch (Exception e) {
                    System.out.println((Object) "发生错误：".concat(e.toString()));
                    break;
                }
            default:
                // Marks devices not seen for more than 30 s as offline
                DeviceManager deviceManager = (DeviceManager) obj;
                ConcurrentHashMap concurrentHashMap = deviceManager.lastDeviceHeartbeat;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterator it = deviceManager.devices.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        // Local devices are never timed out.
                        if (!device.isLocal) {
                            String str = device.key;
                            Long l = (Long) concurrentHashMap.get(str);
                            // A device with no lastSeen entry is stamped with the current time.
                            // Its 30-second window therefore starts at this run instead of the
                            // device going offline at once.
                            if (l == null) {
                                concurrentHashMap.put(str, Long.valueOf(currentTimeMillis));
                            } else if (currentTimeMillis - l.longValue() > 30000 && device.online) {
                                device.online = false;
                                device.connectionType = ConnectionType.offLine;
                                // The address is reset to the loopback address 127.0.0.1.
                                InetAddress byName = InetAddress.getByName("127.0.0.1");
                                Intrinsics.checkNotNullExpressionValue(byName, "getByName(...)");
                                device.address = byName;
                                EventSender sender = new EventSender(deviceManager, device, null, 2);
                                x3.k_2 context = null;
                                // The constant 3 has both of its low bits set, so context becomes
                                // x3.k_2.d and start becomes 1. Because start is not 2, a j1_2 is
                                // built and d0 launches the sender.
                                if ((3 & 1) != 0) {
                                    context = x3.k_2.d;
                                }
                                int start;
                                if ((3 & 2) != 0) {
                                    start = 1;
                                } else {
                                    start = 4;
                                }
                                x3.j_2 newContext = q4.w_2.f(x3.k_2.d, context, true);
                                x4.d_2 dispatcher = q4.c0_2.a;
                                // q4.c0_2.a is added only when the merged context is not already
                                // that value and has no x3.e_2.d element.
                                x3.j_2 q = (newContext == dispatcher || newContext.g(x3.e_2.d) != null) ? newContext : newContext.q(dispatcher);
                                if (start == 2) {
                                    coroutine = new d1_2(q, sender);
                                } else {
                                    coroutine = new j1_2(q, true);
                                }
                                coroutine.d0(start, coroutine, sender);
                            }
                        }
                    }
                    break;
                } catch (Exception e) {
                    System.out.println((Object) "发生错误：".concat(e.toString()));
                    break;
                }
        }
    }
}
