// Stand-in for TWF102 motor gateways on the network, used for runs and tests (plain Java, UDP, no libraries).
//
// Gateway i (0-based) binds 127.0.0.(2+i) at the gateway port, since the app keys a device by its source address.
// Each announces {"I":i+1,"M":252,"A":type,"N":name} to the app at start and every heartbeat, runs each
// {"M":11,"E":"<hex frame>"} it receives against the Modbus slaves it holds (function 3 reads, function 6 on
// register 3 moves the slave to the written address; CRC-16/Modbus checked) and answers the sender with
// {"I":..,"M":11,"E":"<HEX reply>"}; any other JSON it receives is printed.
//
// Run: java -cp target/classes gateway.GatewayStandIn [--gateways 1] [--port 1259] [--app-host 127.0.0.1]
//      [--app-port 1258] [--heartbeat 5] [--type 0] [--name TWF102Motor] [--slaves 1,2,...]
// (--slaves: the slave addresses each gateway starts with, register 3 = the address; default 1.)
// Commands on standard input, one a line (G = gateway 1..n):
//   silent G | resume G | announce G [type] [name] | send G <json> | id G P C | idupdate G C | log G text...
//   nolog G | channel G S P N C I | slave G ADDR [VALUE] | unplug G ADDR | slaves G | quit
// At the end of standard input it keeps serving; it stops on quit or when killed.
// In-process: new GatewayStandIn(args).start(), then command(line) (returns the confirmation), close().
package gateway;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

public class GatewayStandIn implements Closeable {
    static final String USAGE = "commands: silent G | resume G | announce G [type] [name] | send G <json> | id G P C"
            + " | idupdate G C | log G text... | nolog G | channel G S P N C I | slave G ADDR [VALUE]"
            + " | unplug G ADDR | slaves G | quit";
    static final Pattern M = Pattern.compile("\"M\"\\s*:\\s*(-?\\d+)"), E = Pattern.compile("\"E\"\\s*:\\s*\"([0-9A-Fa-f]*)\"");

    final List<Gateway> gateways = new ArrayList<>();
    final InetSocketAddress app;
    final int heartbeat;
    final Timer timer = new Timer("gateway-heartbeat", true);

    /** Takes the same arguments as the command line; binds the gateways' sockets. */
    public GatewayStandIn(String... args) throws IOException {
        Map<String, String> o = new HashMap<>();
        for (int k = 0; k + 1 < args.length; k += 2) o.put(args[k].replaceFirst("^--", ""), args[k + 1]);
        int n = Integer.parseInt(o.getOrDefault("gateways", "1")), port = Integer.parseInt(o.getOrDefault("port", "1259"));
        app = new InetSocketAddress(o.getOrDefault("app-host", "127.0.0.1"), Integer.parseInt(o.getOrDefault("app-port", "1258")));
        heartbeat = Integer.parseInt(o.getOrDefault("heartbeat", "5"));
        for (int i = 0; i < n; i++) {
            Gateway g = new Gateway(i + 1, new InetSocketAddress("127.0.0." + (2 + i), port),
                    Integer.parseInt(o.getOrDefault("type", "0")), o.getOrDefault("name", "TWF102Motor"));
            for (String a : o.getOrDefault("slaves", "1").split(",")) g.slaves.put(Integer.parseInt(a.trim()), Integer.parseInt(a.trim()));
            gateways.add(g);
        }
    }

    /** Starts each gateway's receiver and the heartbeat (the first announce goes at once). */
    public GatewayStandIn start() {
        for (Gateway g : gateways) {
            Thread t = new Thread(g::receive, "gateway-" + g.index);
            t.start();
        }
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                for (Gateway g : gateways) if (g.beating) g.announce(g.type, g.name);
            }
        }, 0, heartbeat * 1000L);
        return this;
    }

    /** Runs one command line; returns (and prints) its confirmation, or the usage. */
    public String command(String line) {
        String[] w = line.trim().split("\\s+"), three = line.trim().split("\\s+", 3);
        String rest = three.length > 2 ? three[2] : "", r;
        try {
            if (w[0].equals("quit")) {
                close();
                r = "bye";
            } else {
                Gateway g = gateways.get(Integer.parseInt(w[1]) - 1);
                switch (w[0]) {
                    case "silent": g.beating = false; r = "gateway " + g.index + " silent"; break;
                    case "resume": g.beating = true; r = "gateway " + g.index + " heartbeat on"; break;
                    case "announce":
                        r = g.announce(w.length > 2 ? Integer.parseInt(w[2]) : g.type, w.length > 3 ? w[3] : g.name); break;
                    case "send": r = g.send(rest); break;
                    case "id": r = g.send("{\"M\":20,\"P\":" + Integer.parseInt(w[2]) + ",\"C\":" + Integer.parseInt(w[3]) + "}"); break;
                    case "idupdate": r = g.send("{\"M\":21,\"C\":" + Integer.parseInt(w[2]) + "}"); break;
                    case "log": r = g.send("{\"M\":22,\"C\":" + quote(rest) + "}"); break;
                    case "nolog": r = g.send("{\"M\":22}"); break;
                    case "channel":
                        r = g.send("{\"I\":" + Integer.parseInt(w[6]) + ",\"M\":23,\"S\":" + Integer.parseInt(w[2]) + ",\"P\":"
                                + Integer.parseInt(w[3]) + ",\"N\":" + quote(w[4]) + ",\"C\":" + quote(w[5]) + "}");
                        break;
                    case "slave":
                        int a = Integer.parseInt(w[2]);
                        g.slaves.put(a, w.length > 3 ? Integer.parseInt(w[3]) : a);
                        r = "gateway " + g.index + " slaves " + g.slaves;
                        break;
                    case "unplug": g.slaves.remove(Integer.parseInt(w[2])); r = "gateway " + g.index + " slaves " + g.slaves; break;
                    case "slaves": r = "gateway " + g.index + " slaves " + g.slaves; break;
                    default: r = USAGE;
                }
            }
        } catch (RuntimeException e) {
            r = USAGE;
        }
        System.out.println(r);
        return r;
    }

    /** Stops the heartbeat and closes every gateway's socket (its receiver ends). */
    public void close() {
        timer.cancel();
        for (Gateway g : gateways) g.socket.close();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** CRC-16/Modbus of the first len bytes (reflected poly 0xA001, init 0xFFFF). */
    static int crc(byte[] f, int len) {
        int c = 0xFFFF;
        for (int k = 0; k < len; k++) {
            c ^= f[k] & 0xFF;
            for (int b = 0; b < 8; b++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xA001 : c >>> 1;
        }
        return c;
    }

    /** One simulated gateway: its socket and its Modbus slaves (address -> register 3). */
    class Gateway {
        final int index, type;
        final String name;
        final DatagramSocket socket;
        final SortedMap<Integer, Integer> slaves = Collections.synchronizedSortedMap(new TreeMap<>());
        volatile boolean beating = true;

        Gateway(int index, InetSocketAddress at, int type, String name) throws SocketException {
            this.index = index;
            this.type = type;
            this.name = name;
            socket = new DatagramSocket(at);
        }

        String announce(int type, String name) {
            return send("{\"M\":252,\"A\":" + type + ",\"N\":" + quote(name) + "}");
        }

        /** Sends the JSON to the app, with this gateway's "I" put first when it has none. */
        String send(String json) {
            String s = json.trim();
            if (!s.contains("\"I\"")) s = "{\"I\":" + index + (s.substring(1).trim().equals("}") ? "" : ",") + s.substring(1);
            return send(s, app);
        }

        String send(String s, SocketAddress to) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            try {
                socket.send(new DatagramPacket(b, b.length, to));
                return "gateway " + index + " -> " + s;
            } catch (IOException e) {
                return "gateway " + index + " send failed: " + e.getMessage();
            }
        }

        void receive() {
            byte[] buf = new byte[4096];
            while (!socket.isClosed()) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                } catch (IOException e) {
                    continue;
                }
                String s = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                Matcher m = M.matcher(s), e = E.matcher(s);
                if (m.find() && m.group(1).equals("11") && e.find()) {
                    byte[] reply = run(e.group(1));
                    System.out.println("gateway " + index + " <- modbus " + e.group(1) + (reply == null ? ", no reply"
                            : ", " + send("{\"I\":" + index + ",\"M\":11,\"E\":\"" + hex(reply) + "\"}", p.getSocketAddress())));
                } else {
                    System.out.println("gateway " + index + " <- " + s);
                }
            }
        }

        /** Runs one Modbus RTU frame given in hex; the reply frame, or null when no slave would answer. */
        synchronized byte[] run(String h) {
            if (h.length() % 2 != 0 || h.length() < 8) return null;
            byte[] f = new byte[h.length() / 2];
            for (int k = 0; k < f.length; k++) f[k] = (byte) Integer.parseInt(h.substring(2 * k, 2 * k + 2), 16);
            int n = f.length;
            if (crc(f, n - 2) != ((f[n - 2] & 0xFF) | (f[n - 1] & 0xFF) << 8)) return null;
            int a = f[0] & 0xFF;
            Integer value = slaves.get(a);
            if (value == null || n < 8) return null;
            int reg = (f[2] & 0xFF) << 8 | f[3] & 0xFF, arg = (f[4] & 0xFF) << 8 | f[5] & 0xFF;
            if (f[1] == 3) {
                byte[] r = new byte[5 + 2 * arg];
                r[0] = (byte) a;
                r[1] = 3;
                r[2] = (byte) (2 * arg);
                for (int k = 0; k < arg; k++) {
                    int v = reg + k == 3 ? value : 0;
                    r[3 + 2 * k] = (byte) (v >> 8);
                    r[4 + 2 * k] = (byte) v;
                }
                int c = crc(r, r.length - 2);
                r[r.length - 2] = (byte) c;
                r[r.length - 1] = (byte) (c >> 8);
                return r;
            }
            if (f[1] == 6) {
                if (reg == 3) {
                    slaves.remove(a);
                    slaves.put(arg, arg);
                }
                return f;
            }
            return null;
        }
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x & 0xFF));
        return s.toString();
    }

    public static void main(String[] args) throws IOException {
        GatewayStandIn stand = new GatewayStandIn(args).start();
        System.out.println(stand.gateways.size() + " gateway(s) at 127.0.0.2.. port " + stand.gateways.get(0).socket.getLocalPort()
                + ", app " + stand.app + "; " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            stand.command(line);
            if (line.trim().equals("quit")) return;
        }
    }
}
