/*
 * Builds one of three pieces of device UI, chosen by kind. Each call receives a scope, a composer
 * and an int of change flags, and returns Unit.INSTANCE. Kind 0 hands the device to
 * HomeComponents.DeviceInfo. Kind 1 prints name, ID and IP lines, or a single placeholder line
 * when the device is null. Any other kind lays out a padded row that holds a column with a title
 * and a subtitle. Every branch skips its body through composer.skipToGroupEnd() under the same flag test, so
 * the device is read only when content is emitted.
 */
package app.devices;

import app.core.Device;

import ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import composition.NodeUpdater;
import graphics.NamedColors;
import layout.Padding;
import material.MaterialText;
import material.SchemeColors;

public final class DeviceSectionLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in b; any value other than 0 or 1 falls through to the row-and-column
     * layout.
     */
    public final int kind;
    /**
     * Only kind 1 checks this for null; the default branch dereferences it directly.
     */
    public final Device device;

    public DeviceSectionLambda(Device device, int kind) {
        super(3);
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Emission is skipped when the flags masked with 81 equal 16 and composer.getSkipping()
                // returns true; every branch in this class repeats this test.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComponents.DeviceInfo(device, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Device device = this.device;
                    // A null device produces one line of text instead of three, in the outline colour
                    // of the colour scheme read through composer.consume.
                    if (device == null) {
                        // Each outcome opens a group with its own key through startReplaceGroup and closes
                        // it with endReplaceGroup before leaving, so the calls stay paired on both paths.
                        composer.startReplaceGroup(-1307832002);
                        MaterialText.Text("未选择设备", null, SchemeColors.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1307831909);
                        String str = device.name;
                        // An empty name is shown as a dash, so name "" yields the label followed
                        // by "—".
                        if (str.length() == 0) {
                            str = "—";
                        }
                        MaterialText.Text("名称：".concat(str), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        MaterialText.Text("ID：" + device.index, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        // Prints the textual host address of the device's InetAddress, so address
                        // must not be null when a device is present.
                        MaterialText.Text("IP：" + device.address.getHostAddress(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding for the row: 16 on the horizontal axis and 12 on the vertical axis,
                    // passed to Padding.symmetric.
                    float horizontal = 16;
                    float vertical = 12;
                    Modifier modifier = Padding.symmetric(Modifier.Companion,
                            horizontal, vertical);
                    // Outer row node
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The same node setup runs twice, first for the row and then for the column.
                    // It captures the compound key hash and the locals, and resolves the modifier. It
                    // creates the node with the constructor when inserting, or calls useNode otherwise.
                    // It then writes the policy, locals, hash and modifier.
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, rowPolicy, setPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is rewritten only when inserting or when the remembered value differs
                    // from rowHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        composer.updateRememberedValue(rowHash);
                        composer.apply(rowHash, setHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, rowModifier, setModifier);
                    // Inner column node holding name and address
                    Modifier contentModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeUpdater.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash);
                        composer.apply(columnHash, setHash);
                    }
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    Device current = device;
                    String name = current.name;
                    // An empty device name falls back to a fixed title string.
                    String title = name.length() == 0 ? "TWF102Motor" : name;
                    MaterialText.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 65534);
                    String subtitle = "ID:" + current.index + "  " + current.address.getHostAddress();
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    MaterialText.Text(subtitle, null, NamedColors.gray, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 384, 65530);
                    // The two endNode calls close the column and then the row, matching the two
                    // startReusableNode calls above; dropping one would leave a node open.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
