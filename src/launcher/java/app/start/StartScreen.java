// The start (README): the host's part of a run. It starts the gateway stand-in in this process, points the app's server
// settings at this machine, launches MainActivity under Robolectric, keeps the main looper turning for -Dseconds, prints
// the screen's text whenever it changes and writes target/screen.png. Lines on standard input: "tap <text>" clicks what
// shows that text, "scroll <px>" scrolls the list, "png" writes the picture now, "usb ..." plugs serial devices in and
// out and answers the app's access prompts (printing what the app does to them); any other line is a stand-in command.
// The screen is every compose window that shows: the activity's and each open popup's (a menu), the topmost tapped first.
// Runs only through the start profile (mvn -Pstart test), never with the tests.
package app.start;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.quaderel.ModbusAddr.MainActivity;

import gateway.GatewayStandIn;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsbManager;

import usbdevice.UsbDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = StartScreen.Prompts.class)
public class StartScreen {
    /** Robolectric's UsbManager, printing each access prompt that the app raises and keeping the intent that answers it. */
    @Implements(UsbManager.class)
    public static class Prompts extends ShadowUsbManager {
        // Written on the app's background and timer threads, read on the main thread.
        static final Map<String, PendingIntent> asked = new ConcurrentHashMap<>();

        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent answer) {
            asked.put(device.getDeviceName(), answer);
            System.out.println("usb " + device.getDeviceName() + ": access prompt");
        }
    }

    private static final String USB_COMMANDS = "usb commands: attach N [name], allow N, deny N, log N text, send N line, detach N";

    private MainActivity activity;
    /** The serial devices plugged in by "usb attach N", by N. */
    private final Map<Integer, UsbDeviceStandIn> usbDevices = new HashMap<>();
    /** The compose roots in the order they were made: the activity's first, then popups. */
    private final List<ViewRootForTest> roots = new ArrayList<>();

    @Test
    public void run() throws Exception {
        System.setProperty("modbusaddr.broadcastDirectIP", "127.0.0.1");
        System.setProperty("modbusaddr.postUrlIP", "127.0.0.1");
        GatewayStandIn gateways = new GatewayStandIn("--gateways", System.getProperty("gateways", "1")).start();
        Queue<String> commands = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) commands.add(line.trim());
            } catch (IOException e) {
                System.out.println("standard input: " + e);
            }
        });
        reader.setDaemon(true);
        reader.start();
        UsbDeviceStandIn.watcher = what -> System.out.println("usb " + what);

        // An open popup asks for a frame every frame: frames come only as the clock moves, so that idling ends.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return Unit.INSTANCE;
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 30);
        String shown = "";
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (String command; (command = commands.poll()) != null; ) {
                if (command.isEmpty()) continue;
                System.out.println("> " + command);
                try {
                    run(command, gateways);
                } catch (RuntimeException | JSONException e) {
                    System.out.println("not done: " + e);
                }
            }
            ShadowLooper.idleMainLooper();
            String screen = String.join(" | ", texts());
            if (!screen.equals(shown)) System.out.println("screen: " + (shown = screen));
            Thread.sleep(100);
        }
        System.out.println(activity.isFinishing() ? "the activity finished (退出)" : "time is up");
        png();
        gateways.close();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Runs one line; the stand-in prints its own confirmation, the rest print here. */
    private void run(String command, GatewayStandIn gateways) throws IOException, JSONException {
        String[] words = command.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": {
                List<ViewRootForTest> shown = shownRoots();
                SemanticsNode node = null;
                for (int i = shown.size() - 1; i >= 0 && node == null; i--) node = find(shown.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), arg);
                while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
                    node = node.getParent();
                }
                if (node == null) {
                    System.out.println("nothing to tap shows \"" + arg + "\"");
                    return;
                }
                AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                return;
            }
            case "scroll": {
                SemanticsNode node = scrollable(shownRoots().get(0).getSemanticsOwner().getUnmergedRootSemanticsNode());
                AccessibilityAction<Function2<Float, Float, Boolean>> scroll = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                scroll.getAction().invoke(0f, Float.parseFloat(arg));
                return;
            }
            case "png":
                png();
                return;
            case "usb":
                usb(arg.split("\\s+", 3));
                return;
            default:
                gateways.command(command);
        }
    }

    /** The host's part for a serial device: plugged in or out, the person's answer to its access prompt, a line it sends. */
    private void usb(String[] words) throws JSONException {
        int n = words.length > 1 ? Integer.parseInt(words[1]) : 0;
        String rest = words.length > 2 ? words[2] : "";
        ShadowUsbManager host = Shadows.shadowOf(activity.getSystemService(UsbManager.class));
        UsbDeviceStandIn device = usbDevices.get(n);
        if (device == null && !words[0].equals("attach")) {
            System.out.println(USB_COMMANDS);
            return;
        }
        switch (words[0]) {
            case "attach":
                device = UsbDeviceStandIn.plug(String.format("/dev/bus/usb/001/%03d", n), n, 0, rest.isEmpty() ? "TWF102Motor" : rest);
                usbDevices.put(n, device);
                host.addOrUpdateUsbDevice(device.device, false);
                activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device.device));
                return;
            case "allow":
            case "deny": {
                PendingIntent prompt = Prompts.asked.get(device.device.getDeviceName());
                if (prompt == null) {
                    System.out.println("no access prompt for usb device " + n);
                    return;
                }
                boolean allow = words[0].equals("allow");
                if (allow) host.addOrUpdateUsbDevice(device.device, true);
                try {
                    prompt.send(activity, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device.device)
                            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, allow));
                } catch (PendingIntent.CanceledException e) {
                    System.out.println("the app's prompt intent is cancelled");
                }
                return;
            }
            case "log":
                device.log(rest);
                return;
            case "send":
                device.send(rest);
                return;
            case "detach":
                device.unplug();
                usbDevices.remove(n);
                host.removeUsbDevice(device.device);
                activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device.device));
                return;
            default:
                System.out.println(USB_COMMANDS);
        }
    }

    private void png() throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private List<ViewRootForTest> shownRoots() {
        List<ViewRootForTest> shown = new ArrayList<>();
        for (ViewRootForTest root : roots) if (root.getView().isAttachedToWindow()) shown.add(root);
        return shown;
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (ViewRootForTest root : shownRoots()) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static List<AnnotatedString> text(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = text(node);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static SemanticsNode find(SemanticsNode node, String wanted) {
        List<AnnotatedString> text = text(node);
        if (text != null) for (AnnotatedString s : text) if (s.getText().contains(wanted)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, wanted);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode scrollable(SemanticsNode node) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy()) != null) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }
}
