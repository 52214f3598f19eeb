/*
 * Builds one of three pieces of device UI, chosen by kind. Each call receives a scope, a composer
 * and an int of change flags, and returns Unit.INSTANCE. Kind 0 hands the device to
 * HomeComponents.DeviceInfo. Kind 1 prints name, ID and IP lines, or a single placeholder line
 * when the device is null. Any other kind lays out a padded row that holds a column with a title
 * and a subtitle. Every branch skips its body through composer.N() under the same flag test, so
 * the device is read only when content is emitted.
 */
package app.devices;

import app.coroutine.impl.o1_2;
import app.coroutine.impl.r_2;
import app.coroutine.impl.u2_2;

import app.core.Device;

import ui.HomeComponents;
import y.h0_2;
import y.j0_2;
import y.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
                q.c_2 scope = (q.c_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Emission is skipped when the flags masked with 81 equal 16 and composer.z()
                // returns true; every branch in this class repeats this test.
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    HomeComponents.DeviceInfo(device, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p.n_2 scope = (p.n_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    Device device = this.device;
                    // A null device produces one line of text instead of three, styled with field
                    // A of the value read through composer.k(y.m_2.a).
                    if (device == null) {
                        // Each outcome opens a group with its own key through T and closes it with
                        // q(false) before leaving, so the calls stay paired on both paths.
                        composer.T(-1307832002);
                        h0_2.b("未选择设备", null, ((y.k_2) composer.k(y.m_2.a)).A, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131066);
                        composer.q(false);
                    } else {
                        composer.T(-1307831909);
                        String str = device.name;
                        // An empty name is shown as a dash, so name "" yields the label followed
                        // by "—".
                        if (str.length() == 0) {
                            str = "—";
                        }
                        h0_2.b("名称：".concat(str), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        h0_2.b("ID：" + device.index, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        // Prints the textual host address of the device's InetAddress, so address
                        // must not be null when a device is present.
                        h0_2.b("IP：" + device.address.getHostAddress(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                p.n_2 scope = (p.n_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Padding for the row: 16 on the horizontal axis and 12 on the vertical axis,
                    // passed to a_2.d.
                    float horizontal = 16;
                    float vertical = 12;
                    o0.l_2 modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.a,
                            horizontal, vertical);
                    // Outer row node
                    p.w_2 rowPolicy = p.v_2.a(p.g_2.a, composer, 48);
                    // The same node setup runs twice, first for the row and then for the column.
                    // It captures composer.P and the locals, and resolves the modifier. It creates
                    // the node with the constructor when composer.O is set, or calls f0 otherwise.
                    // It then writes the policy, locals, hash and modifier.
                    int rowHash = composer.P;
                    o1_2 rowLocals = composer.m();
                    o0.l_2 rowModifier = o0.m_2.b(composer, modifier);
                    k1.g_2.b.getClass();
                    k1.k_2 constructor = k1.f_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    k1.e_2 setPolicy = k1.f_2.e;
                    app.coroutine.impl.d_2.K(composer, setPolicy, rowPolicy);
                    k1.e_2 setLocals = k1.f_2.d;
                    app.coroutine.impl.d_2.K(composer, setLocals, rowLocals);
                    k1.e_2 setHash = k1.f_2.f;
                    // The hash is rewritten only when composer.O is set or the value returned by
                    // I() differs from rowHash.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                        composer.c0(rowHash);
                        composer.b(rowHash, setHash);
                    }
                    k1.e_2 setModifier = k1.f_2.c;
                    app.coroutine.impl.d_2.K(composer, setModifier, rowModifier);
                    // Inner column node holding name and address
                    o0.l_2 contentModifier = p.x_2.a();
                    p.m_2 columnPolicy = p.l_2.a(p.g_2.b, composer, 0);
                    int columnHash = composer.P;
                    o1_2 columnLocals = composer.m();
                    o0.l_2 columnModifier = o0.m_2.b(composer, contentModifier);
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    app.coroutine.impl.d_2.K(composer, setPolicy, columnPolicy);
                    app.coroutine.impl.d_2.K(composer, setLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                        composer.c0(columnHash);
                        composer.b(columnHash, setHash);
                    }
                    app.coroutine.impl.d_2.K(composer, setModifier, columnModifier);
                    Device current = device;
                    String name = current.name;
                    // An empty device name falls back to a fixed title string.
                    String title = name.length() == 0 ? "TWF102Motor" : name;
                    u2_2 typography = k0_2.a;
                    h0_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((j0_2) composer.k(typography)).h, composer, 0, 65534);
                    String subtitle = "ID:" + current.index + "  " + current.address.getHostAddress();
                    s1.b0_2 style = ((j0_2) composer.k(typography)).l;
                    h0_2.b(subtitle, null, v0.s_2.c, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 384, 65530);
                    // The two q(true) calls close the column and then the row, matching the two
                    // W() calls above; dropping one would leave a node open.
                    composer.q(true);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
