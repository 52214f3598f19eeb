/*
 * Holds the state for a device list and a single-device ID workflow, and reacts to JSON messages
 * that arrive through the DeviceListener callbacks. The constructor gives one shared event channel
 * and a shared request channel to both a DeviceManager and a UsbDeviceManager. It then launches
 * three ViewModelCoroutine jobs in the viewModelScope. Incoming messages update the observable
 * holders (deviceId, idReady, status, writeDone, deviceLabels) and append timestamped lines to
 * messageLog. uiState always receives a new HomeUiState built by copyState rather than having its
 * fields edited. Both save methods need context to be assigned first, and shutdown releases the
 * managers' sockets, timers and USB sessions.
 */
package app.devices;

import android.content.Context;
import android.hardware.usb.UsbManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.discovery.DeviceManager;
import app.usb.UsbConnection;
import app.usb.UsbDeviceManager;

import java.io.File;
import java.net.SocketException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;

import kotlin.collections.CollectionsKt;

import app.core.Device;
import app.core.DeviceFilter;
import app.core.DeviceListener;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.ChannelSetting;
import model.ChannelSortKeys;
import model.DeviceStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class DeviceScanViewModel extends ViewModel implements DeviceListener {
    /**
     * Not set by the constructor; saveHistoryDevices and saveFactoryOption throw while it is still
     * null.
     */
    public Context context;
    /**
     * Writes go to uiState through setValue. Readers such as saveHistoryDevices and
     * MainActivityAction read through uiStateHolder, which wraps this same object.
     */
    public final MutableStateFlow uiState;
    public final MutableState loading;
    public final MutableState deviceName;
    public final MutableState writeDone;
    public final MutableState deviceId;
    public final MutableState modelSelect;
    public final MutableState idReady;
    public final MutableState status;
    public final SnapshotStateList messageLog;
    public final MutableState deviceLabels;
    public final ArrayList channelSettings;
    public final StateFlow uiStateHolder;
    public final Timer timer;
    /**
     * Shared by both managers, while responseChannel is handed only to DeviceManager.
     */
    public final MutableSharedFlow requestChannel;
    public final MutableSharedFlow responseChannel;
    public final DeviceManager deviceManager;
    public final UsbDeviceManager usbDeviceManager;
    public UsbManager usbManager;
    /**
     * Becomes true only as the last step of the constructor, after all three coroutines have been
     * launched.
     */
    public boolean initialized;
    public final OfflineCheckTask offlineCheckTask;
    /** Modbus replies that gateways pass on (M 11), for ModbusAddressManager. */
    public final MutableSharedFlow<ModbusResponse> responses = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public DeviceScanViewModel() throws SocketException {
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState());
        this.uiStateHolder = FlowKt.asStateFlow(this.uiState);
        this.timer = new Timer();
        // Kept only as a local: after construction the two managers are the only holders of this
        // channel.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.requestChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.responseChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.messageLog = new SnapshotStateList();
        Snapshot.Companion.getCurrent().getId();
        if (Snapshot.Companion.isInSnapshot()) {
            Snapshot.Companion.getCurrent().getId();
        }
        // DeviceManager owns the heartbeatTimer, broadcastSocket and commandSocket that shutdown
        // later cancels and closes.
        this.deviceManager = new DeviceManager(eventChannel, this.responseChannel, this.requestChannel);
        this.usbDeviceManager = new UsbDeviceManager(eventChannel, this.requestChannel);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Starts from the same empty list that HomeUiState() uses for its default devices.
        // onChannelSetting later replaces it with a freshly built list.
        this.deviceLabels = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), policy);
        this.channelSettings = new ArrayList();
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf("Welcome", SnapshotStateKt.structuralEqualityPolicy());
        this.loading = SnapshotStateKt.mutableStateOf(false, policy);
        this.deviceName = SnapshotStateKt.mutableStateOf("TWF102", policy);
        this.writeDone = SnapshotStateKt.mutableStateOf(false, policy);
        this.deviceId = SnapshotStateKt.mutableStateOf(0, policy);
        this.modelSelect = SnapshotStateKt.mutableStateOf(-1, policy);
        this.idReady = SnapshotStateKt.mutableStateOf(false, policy);
        this.status = SnapshotStateKt.mutableStateOf(DeviceStatus.Idle, policy);
        this.offlineCheckTask = new OfflineCheckTask(this, 0);
        this.timer.schedule(this.offlineCheckTask, 10000, 10000);
        // Puts a fresh default state in place before the coroutines below are launched, so they
        // start from it.
        this.uiState.setValue(new HomeUiState());
        // The last constructor argument of ViewModelCoroutine (0, 1, 2) selects which of the three
        // jobs runs. All three are tied to this view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 2));
        this.initialized = true;
    }

    @Override
    public final void closeSession() {
        this.shutdown();
    }

    /**
     * Writes every non-temporary device to historyDevices.txt in the app files directory as a JSON
     * array of objects with the keys N, I, ROUTER, PASSWD, T and SA. T is the type's enum ordinal,
     * so reordering that enum changes how existing saved files read back.
     */
    public final void saveHistoryDevices() {
        try {
            Context context = this.context;
            // A missing context never falls through: Intrinsics.throwUninitializedPropertyAccessException
            // throws before the throw null that follows it.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            File filesDir = context.getFilesDir();
            File historyFile = new File(filesDir, "historyDevices.txt");
            // The file is created only when no regular file exists yet. Its text is then handed to
            // FilesKt.writeText together with the file.
            if (!historyFile.isFile()) {
                historyFile.createNewFile();
            }

            Collection entries = new ArrayList();
            Iterator iterator = ((HomeUiState) this.uiStateHolder.getValue()).devices.iterator();
            while (iterator.hasNext()) {
                Device device = (Device) iterator.next();
                JSONObject entry = new JSONObject();
                // A temporary device still gets an empty JSONObject, but that object is never
                // added, so it does not appear in the output.
                if (!device.temporary) {
                    entry.put("N", device.name);
                    entry.put("I", device.index);
                    entry.put("ROUTER", device.router);
                    entry.put("PASSWD", device.password);
                    entry.put("T", device.deviceTypeEnum.ordinal());
                    entry.put("SA", device.address.toString());
                    entries.add(entry);
                }
            }

            String json = new JSONArray((Collection) CollectionsKt.toList(entries)).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            FilesKt.writeText(historyFile, json, Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels DeviceManager's heartbeat timer before closing its sockets. It then closes each USB
     * connection through closeSession, and cancels the USB poll timer last.
     */
    public final void shutdown() {
        DeviceManager deviceManager = this.deviceManager;
        deviceManager.heartbeatTimer.cancel();
        deviceManager.broadcastSocket.close();
        deviceManager.commandSocket.close();
        UsbDeviceManager usbDeviceManager = this.usbDeviceManager;
        Collection connections = usbDeviceManager.connections.values();
        Intrinsics.checkNotNullExpressionValue(connections, "<get-values>(...)");
        Iterator iterator = CollectionsKt.toList((Iterable) connections).iterator();
        while (iterator.hasNext()) {
            Object connection = iterator.next();
            Intrinsics.checkNotNull(connection);
            usbDeviceManager.closeSession((UsbConnection) connection);
        }

        usbDeviceManager.pollTimer.cancel();
        this.timer.cancel();
    }

    /**
     * Replaces a device by uniqueId: the first entry that Intrinsics.areEqual matches is removed, and the new
     * device is appended only if DeviceFilter.accepts it. For example, with devices [A, B], an
     * accepted update of A gives [B, A'], while a rejected one gives [B], so a rejected update
     * also drops the old entry.
     */
    public final void upsertDevice(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        MutableStateFlow state = this.uiState;
        List devices = CollectionsKt.toMutableList((Collection) ((HomeUiState) state.getValue()).devices);
        Object existing = null;
        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            Device candidate = (Device) iterator.next();
            if (Intrinsics.areEqual(candidate.key, device.key)) {
                existing = candidate;
                break;
            }
        }

        if (existing != null) {
            devices.remove(existing);
        }

        if (DeviceFilter.accepts(device)) {
            devices.add(device);
        }

        // The mask 62 is 2+4+8+16+32. Bit 1 is clear, so the devices argument is used. Bits 2, 4
        // and 8 keep selectedDevice, openedDevice and isDetailOnlyOpen from the current state,
        // which makes the null arguments harmless.
        HomeUiState updated = HomeUiState.copyState((HomeUiState) state.getValue(), devices, null, null, false, 62);
        state.setValue(updated);
    }

    /**
     * Writes factoryOption.txt as one object holding ID, ModelSelect, Name and messages. messages
     * is stored as the string text of a JSON array of {"item": line} objects, not as a nested
     * array, so a reader must parse that value a second time.
     */
    public final void saveFactoryOption() {
        try {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            File filesDir = context.getFilesDir();
            File optionFile = new File(filesDir, "factoryOption.txt");
            if (!optionFile.isFile()) {
                optionFile.createNewFile();
            }

            JSONObject option = new JSONObject();
            // deviceId and modelSelect hold integers, which are read back through Number.
            option.put("ID", ((Number) this.deviceId.getValue()).intValue());
            option.put("ModelSelect", ((Number) this.modelSelect.getValue()).intValue());
            option.put("Name", this.deviceName.getValue());
            JSONArray messages = new JSONArray();
            ListIterator iterator = this.messageLog.listIterator();
            while (iterator.hasNext()) {
                String message = (String) iterator.next();
                JSONObject item = new JSONObject();
                item.put("item", message);
                messages.put(item);
            }

            option.put("messages", messages.toString());
            String json = option.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            FilesKt.writeText(optionFile, json, Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds the log text as a timestamped line. A line made at 9:07 on March 5 with text "ok"
     * becomes "03-05 09:07 ok".
     */
    public final void appendLog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Object[] timeParts = new Object[4];
        LocalDateTime now = LocalDateTime.now();
        timeParts[0] = now.getMonthValue();
        timeParts[1] = now.getDayOfMonth();
        timeParts[2] = now.getHour();
        timeParts[3] = now.getMinute();
        String entry = String.format("%02d-%02d %02d:%02d", Arrays.copyOf(timeParts, 4)) + " " + message;
        this.messageLog.add(entry);
        // Only one line is added per call, so dropping index 0 once keeps the log at no more than
        // 100 entries, with the oldest removed first.
        if (this.messageLog.size() > 100) {
            this.messageLog.remove(0);
        }
    }

    @Override
    public final void onMessage5(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onMessage6(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage7(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage8(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage9(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage10(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage11(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage12(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage13(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage14(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage15(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage16(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage17(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage18(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage19(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    /**
     * Logs the C value, clears idReady and returns status to Idle. writeDone is raised only when
     * the status was Written just before this call.
     */
    @Override
    public final void onIdUpdated(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        String message = "服务器更新ID至" + jsonObject.getInt("C");
        this.appendLog(message);
        this.idReady.setValue(false);
        MutableState status = this.status;
        // Must be read before the status is reset below; reading it afterwards would always see
        // Idle and writeDone would never be set.
        boolean wasWritten = status.getValue() == DeviceStatus.Written;
        status.setValue(DeviceStatus.Idle);
        if (wasWritten) {
            this.writeDone.setValue(true);
        }
    }

    @Override
    public final void onMessage20(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage21(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage22(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onLogMessage(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // getString throws JSONException when C is missing, so nothing is logged in that case.
        String message = jsonObject.getString("C");
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        this.appendLog(message);
    }

    @Override
    public final void onMessage23(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage24(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage25(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage26(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    /**
     * Builds a ChannelSetting from S, P, N, C and I, and replaces any stored setting for the same
     * channel. It then sorts all settings and republishes deviceLabels as a new list of "name +
     * param + : + content" strings. For example, name "Ch", param 3 and content "12" give
     * "Ch3:12".
     */
    @Override
    public final void onChannelSetting(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        int station = jsonObject.getInt("S");
        int param = jsonObject.getInt("P");
        String name = jsonObject.getString("N");
        String content = jsonObject.getString("C");
        int id = jsonObject.getInt("I");
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(content);
        ChannelSetting setting = new ChannelSetting(id, param, station, name, content);
        // The channelSettings list is changed in place. Only deviceLabels receives a
        // new value.
        ArrayList settings = this.channelSettings;
        Iterator iterator = settings.iterator();

        Object existing;
        while (true) {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }

            existing = iterator.next();
            ChannelSetting candidate = (ChannelSetting) existing;
            boolean sameChannel;
            // A channel is identified by id, param and station together. name and content are not
            // compared, so a message with new text replaces the old entry.
            if (candidate.id == setting.id && candidate.param == setting.param && candidate.station == setting.station) {
                sameChannel = true;
            } else {
                sameChannel = false;
            }

            if (sameChannel) {
                break;
            }
        }

        ChannelSetting previous = (ChannelSetting) existing;
        if (previous != null) {
            settings.remove(previous);
        }

        // The new entry goes to the end, and the sort below decides its final place.
        settings.add(setting);
        ArrayList labels = new ArrayList();
        // The order of the keys matters: firstKey is listed before secondKey in the array handed
        // to the compareBy comparator.
        Function1[] sortKeys = new Function1[]{ChannelSortKeys.firstKey, ChannelSortKeys.secondKey};
        CollectionsKt.sortWith(settings, ComparisonsKt.compareBy(sortKeys));
        Iterator labelIterator = settings.iterator();
        while (labelIterator.hasNext()) {
            ChannelSetting entry = (ChannelSetting) labelIterator.next();
            String prefix = entry.name + entry.param + ":";
            labels.add(prefix + entry.content);
        }

        this.deviceLabels.setValue(labels);
    }

    @Override
    public final void onMessage27(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage28(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onMessage29(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage30(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onMessage31(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onMessage32(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage33(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    /**
     * Acts only when P is 0 and ignores any other P. deviceId is set before the log line so that
     * the line shows the new ID.
     */
    @Override
    public final void onIdReceived(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        if (jsonObject.getInt("P") == 0) {
            Integer id = jsonObject.getInt("C");
            this.deviceId.setValue(id);
            this.idReady.setValue(true);
            this.status.setValue(DeviceStatus.IdReady);
            this.appendLog("接收到id " + this.deviceId.getValue());
        }
    }

    @Override
    public final void onMessage34(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onMessage35(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void updateDeviceName(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void updateRouterCredentials(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onCensus(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onD2D(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onServerAddress(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onPsp(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    @Override
    public final void onPost(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. Callers write
        // throw in front of the call only so that the compiler treats that path as ending.
        throw (T) thrown;
    }
}
