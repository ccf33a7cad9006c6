/*
 * Loopback stand-in for a switch's active-call service (an outside server that can't be had here),
 * written from its caller activeCall/ActiveCallRepository. It listens on 127.0.0.1, holds a list of
 * active calls (a JSON array, e.g. calls.json beside this file) and answers each connection's one
 * request, a Java-serialized String holding JSON, with one such String built from the calls that
 * pass the request's filters: RequestType 1 the count, 2 the counts per originating and
 * terminating client, 3 the call details. Each call carries the keys the details answer holds
 * (SessionID, OrgClientID, TerClientID, CallerNumber, DialedNumber, SetupTime, ConnectTime (0 while
 * still progressing), OrgDestCode, TerDestCode, OrgPrefix, TerPrefix, OrgIP, TerIP, TerMediaIP,
 * LiveCallInfo) plus OrgAccManID, TerAccManID (the clients' account managers) and Proxy.
 * Start: java -cp <classpath> activecallswitch.ActiveCallSwitch <port> <calls.json>
 * Tests: new ActiveCallSwitch(readCalls(file)).start(0) returns the port it took; close() stops it.
 */
package activecallswitch;

import static activeCall.ActiveCallAPI.*;

import java.io.Closeable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActiveCallSwitch implements Closeable {

    private static final String SWITCH_ADDRESS = "127.0.0.1";

    private final JSONArray calls;
    private ServerSocket server;

    public ActiveCallSwitch(JSONArray calls) {
        this.calls = calls;
    }

    public static JSONArray readCalls(Path file) throws IOException {
        return new JSONArray(Files.readString(file));
    }

    /** Listens on 127.0.0.1:port (0 takes a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName(SWITCH_ADDRESS));
        Thread thread = new Thread(this::serve, "active-call-switch");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    @Override
    public synchronized void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                answer(socket);
            } catch (Exception ex) {
                if (!server.isClosed()) {
                    System.err.println("active-call switch: " + ex);
                }
            }
        }
    }

    private void answer(Socket socket) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ObjectInputStream(socket.getInputStream()) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException {
                throw new InvalidClassException(desc.getName(), "only a String request is read");
            }
        };
        JSONObject request = new JSONObject((String) in.readObject());
        ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
        out.writeObject(respond(request).toString());
        out.flush();
    }

    private JSONObject respond(JSONObject request) {
        JSONObject response = new JSONObject();
        response.put(REQUEST_ID, request.optString(REQUEST_ID));
        response.put(SWITCH_IP, SWITCH_ADDRESS);
        response.put(SWITCH_PORT, server.getLocalPort());
        List<JSONObject> matching = filter(request);
        switch (request.optInt(REQUEST_TYPE)) {
            case RequestType.CALL_COUNT:
                response.put(TOTAL_CALL, matching.size());
                break;
            case RequestType.CALL_SUMMARY:
                Map<String, JSONObject> byClients = new LinkedHashMap<>();
                for (JSONObject call : matching) {
                    JSONObject row = byClients.computeIfAbsent(call.getLong(ORG_CLIENT_ID) + ":" + call.getLong(TER_CLIENT_ID),
                            k -> new JSONObject().put(ORG_CLIENT_ID, call.getLong(ORG_CLIENT_ID))
                                    .put(TER_CLIENT_ID, call.getLong(TER_CLIENT_ID))
                                    .put(PROGRESSING, 0).put(CONNECTED, 0).put(PROXY_CALLS, 0));
                    row.increment(isConnected(call) ? CONNECTED : PROGRESSING);
                    if (call.getBoolean("Proxy")) {
                        row.increment(PROXY_CALLS);
                    }
                }
                response.put(DATA, new JSONArray(byClients.values()));
                break;
            case RequestType.CALL_DETAILS:
                int connected = (int) matching.stream().filter(ActiveCallSwitch::isConnected).count();
                int proxy = (int) matching.stream().filter(call -> call.getBoolean("Proxy")).count();
                response.put(PROGRESSING, matching.size() - connected);
                response.put(CONNECTED, connected);
                response.put(PROXY_CALLS, proxy);
                response.put(NON_PROXY_CALLS, matching.size() - proxy);
                response.put(DATA, new JSONArray(matching));
                break;
            default:
                response.put(RESPONSE, ResponseType.FAILED);
                response.put(ERROR_DESC, "unknown request type");
                return response;
        }
        response.put(RESPONSE, ResponseType.SUCCESSFUL);
        return response;
    }

    private List<JSONObject> filter(JSONObject request) {
        List<JSONObject> matching = new ArrayList<>();
        long fromClient = request.optLong(REQUEST_FROM_ClIENT_ID, -1);
        int proxyStatus = request.optInt(PROXY_STATUS, ProxyStatus.ALL);
        for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            if (fromClient > 0 && call.getLong(ORG_CLIENT_ID) != fromClient && call.getLong(TER_CLIENT_ID) != fromClient) {
                continue;
            }
            if (request.has(ACC_MAN_ID) && call.getLong("OrgAccManID") != request.getLong(ACC_MAN_ID)
                    && call.getLong("TerAccManID") != request.getLong(ACC_MAN_ID)) {
                continue;
            }
            if (!sameValue(request, call, ORG_CLIENT_ID) || !sameValue(request, call, TER_CLIENT_ID)
                    || !sameValue(request, call, ORG_DEST_CODE) || !sameValue(request, call, TER_DEST_CODE)
                    || !sameValue(request, call, ORG_PREFIX) || !sameValue(request, call, TER_PREFIX)) {
                continue;
            }
            if (request.has(DIALED_NUMBER) && !call.getString(DIALED_NUMBER).startsWith(request.getString(DIALED_NUMBER))) {
                continue;
            }
            if ((proxyStatus == ProxyStatus.PROXY && !call.getBoolean("Proxy"))
                    || (proxyStatus == ProxyStatus.NON_PROXY && call.getBoolean("Proxy"))) {
                continue;
            }
            if (request.optBoolean(CONNECTED_ONLY) && !isConnected(call)) {
                continue;
            }
            matching.add(call);
        }
        return matching;
    }

    /** True when the request has no such filter or the call's value equals it. */
    private static boolean sameValue(JSONObject request, JSONObject call, String key) {
        return !request.has(key) || String.valueOf(request.get(key)).equals(String.valueOf(call.get(key)));
    }

    private static boolean isConnected(JSONObject call) {
        return call.getLong(CONNECT_TIME) > 0;
    }

    public static void main(String[] args) throws Exception {
        ActiveCallSwitch activeCallSwitch = new ActiveCallSwitch(readCalls(Path.of(args[1])));
        int port = activeCallSwitch.start(Integer.parseInt(args[0]));
        System.out.println("active-call switch stand-in on " + SWITCH_ADDRESS + ":" + port + ", " + activeCallSwitch.calls.length() + " calls");
        Thread.currentThread().join();
    }
}
