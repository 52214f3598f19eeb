/*
 * A TimerTask whose run() does one of three jobs chosen by kind, casting the owner to the matching
 * type. Kind 0 launches two ViewModelCoroutine jobs, with arguments 3 and 4, through launch on
 * the view model's viewModelScope. Kind 1 asks a UsbDeviceManager to scan. Any other kind walks a
 * DeviceManager's devices and marks remote ones offline once their lastSeen time is over 30
 * seconds old. In the last two kinds, exceptions are printed and swallowed rather than thrown out
 * of run().
 */
package app.devices;

import androidx.lifecycle.ViewModelKt;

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
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        StandaloneCoroutine coroutine;
        switch (this.kind) {
            case 0:
                DeviceScanViewModel deviceScanViewModel = (DeviceScanViewModel) this.owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceScanViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(deviceScanViewModel, null, 3));
                BuildersKt.launch(ViewModelKt.getViewModelScope(deviceScanViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(deviceScanViewModel, null, 4));
                break;
            case 1:
                try {
                    ((UsbDeviceManager) this.owner).scanDevices();
                    break;
                } catch (Exception e) {
                    System.out.println("发生错误：".concat(e.toString()));
                    break;
                }
            default:
                // Marks devices not seen for more than 30 s as offline
                DeviceManager deviceManager = (DeviceManager) this.owner;
                ConcurrentHashMap lastSeen = deviceManager.lastDeviceHeartbeat;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterator it = deviceManager.devices.iterator();
                    while (it.hasNext()) {
                        Device device = (Device) it.next();
                        // Local devices are never timed out.
                        if (!device.isLocal) {
                            String key = device.key;
                            Long seenAt = (Long) lastSeen.get(key);
                            // A device with no lastSeen entry is stamped with the current time.
                            // Its 30-second window therefore starts at this run instead of the
                            // device going offline at once.
                            if (seenAt == null) {
                                lastSeen.put(key, Long.valueOf(currentTimeMillis));
                            } else if (currentTimeMillis - seenAt.longValue() > 30000 && device.online) {
                                device.online = false;
                                device.connectionType = ConnectionType.offLine;
                                // The address is reset to the loopback address 127.0.0.1.
                                InetAddress loopback = InetAddress.getByName("127.0.0.1");
                                Intrinsics.checkNotNullExpressionValue(loopback, "getByName(...)");
                                device.address = loopback;
                                EventSender sender = new EventSender(deviceManager, device, null, DeviceListener.CODE_DEVICE_OFFLINE);
                                EmptyCoroutineContext context = null;
                                // The constant 3 has both of its low bits set, so context becomes
                                // EmptyCoroutineContext and start becomes DEFAULT. Because start is not LAZY, a
                                // StandaloneCoroutine is built and start launches the sender.
                                if ((3 & 1) != 0) {
                                    context = EmptyCoroutineContext.INSTANCE;
                                }
                                CoroutineStart start;
                                if ((3 & 2) != 0) {
                                    start = CoroutineStart.DEFAULT;
                                } else {
                                    start = CoroutineStart.UNDISPATCHED;
                                }
                                CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, context);
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                // Dispatchers.Default is added only when the merged context is not already
                                // that value and has no ContinuationInterceptor element.
                                CoroutineContext q = (newContext == dispatcher || newContext.get(ContinuationInterceptor.Key) != null) ? newContext : newContext.plus(dispatcher);
                                if (start == CoroutineStart.LAZY) {
                                    coroutine = new LazyStandaloneCoroutine(q, sender);
                                } else {
                                    coroutine = new StandaloneCoroutine(q, true);
                                }
                                coroutine.start(start, coroutine, sender);
                            }
                        }
                    }
                    break;
                } catch (Exception e) {
                    System.out.println("发生错误：".concat(e.toString()));
                    break;
                }
        }
    }
}
