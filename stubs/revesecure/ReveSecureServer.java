/*
 * Loopback stand-in for the ReveSecure sign-in service (an outside HTTPS server), written from its
 * callers com/sybedor/revevalidationapi (ReveSecureAPIUtil, APIClient) and util/OTPUtil. It listens
 * on 127.0.0.1 at the port of baseURL in reveSecure.properties, with a self-signed certificate for
 * 127.0.0.1 that it creates with the JDK's keytool on first start (target/revesecure-standin.p12,
 * password "revesecure", or the file named by -Drevesecure.keystore); a client trusts it with
 * -Djavax.net.ssl.trustStore=<that file> -Djavax.net.ssl.trustStorePassword=revesecure.
 * Every request must carry "Basic base64(apiKey:hex HMAC-SHA256)" over date, method, host, path and
 * body, signed with the admin pair for /rest/v1/users and /rest/v1/services and the web pair for
 * /rest/v1/validate (both pairs from reveSecure.properties; the web API key is the service ID).
 * It keeps the users it is sent in memory, maps them to the service and back, and checks OTPs
 * (a software token per user, working like the seamoon stand-in's tokens) and push requests.
 * Run it with main(); tests start it in-process with start() (once per JVM) and play the user's
 * phone with currentOtp() and answerPush().
 */
package revesecure;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONArray;
import org.json.JSONObject;

import seamoonotp.seamoonapi;

public class ReveSecureServer {

    private static final char[] PASSWORD = "revesecure".toCharArray();

    private static final class User {
        final String id = UUID.randomUUID().toString();
        String countryCode;
        String contactNumber;
        String userName;
        String email;
        String tokenInfo;
    }

    private final Properties keys = new Properties();
    private final Map<String, User> users = new HashMap<>();
    private final Set<String> mapped = new HashSet<>();
    private final Map<String, String> pushes = new HashMap<>();
    private static ReveSecureServer running;

    public static void main(String[] args) throws Exception {
        start();
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized ReveSecureServer start() throws Exception {
        if (running == null) {
            running = new ReveSecureServer();
        }
        return running;
    }

    private ReveSecureServer() throws Exception {
        try (InputStream in = ReveSecureServer.class.getClassLoader().getResourceAsStream("reveSecure.properties")) {
            keys.load(in);
        }
        String baseURL = keys.getProperty("baseURL");
        int port = Integer.parseInt(baseURL.substring(baseURL.lastIndexOf(':') + 1));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/rest/v1/", this::handle);
        server.start();
    }

    /** The code the user's phone app shows now. */
    public synchronized String currentOtp(String userName) throws Exception {
        String seed = findByUserName(userName).tokenInfo.split(":")[0];
        return seamoonapi.code(Hex.decodeHex(seed), System.currentTimeMillis() / 60_000);
    }

    /** The user approves or rejects a push on the phone. */
    public synchronized void answerPush(String pushTxnId, boolean approved) {
        pushes.replace(pushTxnId, approved ? "PUSH_TXN_APPROVED" : "PUSH_TXN_REJECTED");
    }

    private static SSLContext sslContext() throws Exception {
        Path file = Path.of(System.getProperty("revesecure.keystore", "target/revesecure-standin.p12"));
        if (!Files.exists(file)) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "revesecure", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool could not create " + file);
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private synchronized void handle(HttpExchange exchange) {
        int code;
        JSONObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (!signed(exchange, path, body)) {
                code = 401;
                reply = status(true, "signature mismatch");
            } else {
                reply = answer(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(), body);
                code = reply.has("code") ? (int) reply.remove("code") : 200;
            }
        } catch (Exception e) {
            code = 400;
            reply = status(true, String.valueOf(e.getMessage()));
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            out.write(bytes);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private boolean signed(HttpExchange exchange, String path, String body) throws Exception {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return false;
        }
        String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        boolean validate = path.startsWith("/rest/v1/validate");
        String apiKey = keys.getProperty(validate ? "webApiKey" : "adminApiKey");
        String secret = keys.getProperty(validate ? "webSecretKey" : "adminSecreteKey");
        String signedText = exchange.getRequestHeaders().getFirst("Date") + "\n" + exchange.getRequestMethod() + "\n"
                + exchange.getRequestHeaders().getFirst("Host") + "\n" + path + "\n" + body;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Hex.decodeHex(secret), "HmacSHA256"));
        String expected = Hex.encodeHexString(mac.doFinal(signedText.getBytes(StandardCharsets.UTF_8)));
        return pair.length == 2 && pair[0].equals(apiKey) && expected.equalsIgnoreCase(pair[1]);
    }

    private JSONObject answer(String method, String path, String query, String body) throws Exception {
        JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
        if (path.equals("/rest/v1/users") && method.equals("POST")) {
            return createUser(request);
        }
        if (path.equals("/rest/v1/users") && method.equals("GET")) {
            Map<String, String> params = new HashMap<>();
            for (String param : query.split("&")) {
                String[] kv = param.split("=", 2);
                params.put(kv[0], kv[1]);
            }
            User user = users.values().stream().filter(u -> u.countryCode.equals(params.get("cCode"))
                    && u.contactNumber.equals(params.get("mobileNumber"))).findFirst().orElse(null);
            return user == null ? notFound("user") : data(new JSONObject().put("UserId", user.id)
                    .put("MobileNumber", user.contactNumber).put("CountryCode", user.countryCode));
        }
        if (path.startsWith("/rest/v1/users/") && method.equals("DELETE")) {
            String id = path.substring("/rest/v1/users/".length());
            mapped.remove(id);
            return users.remove(id) == null ? notFound("user") : status(false, "Deleted");
        }
        if (path.equals("/rest/v1/services/map") || path.equals("/rest/v1/services/unmap")) {
            if (!keys.getProperty("webApiKey").equals(request.getString("ServiceId"))) {
                return notFound("service");
            }
            JSONArray ids = request.getJSONArray("UserId");
            for (int i = 0; i < ids.length(); i++) {
                if (!users.containsKey(ids.optString(i))) {
                    return status(true, "Unknown user " + ids.opt(i));
                }
                if (path.endsWith("/map")) {
                    mapped.add(ids.getString(i));
                } else {
                    mapped.remove(ids.getString(i));
                }
            }
            return status(false, "Success");
        }
        if (path.equals("/rest/v1/validate/user/push/status")) {
            String state = pushes.get(request.getString("PushTxnId"));
            return state == null ? notFound("push transaction") : data(new JSONObject().put("PushState", state));
        }
        // The remaining paths validate a user of the service named by ApiKey.
        User user = keys.getProperty("webApiKey").equals(request.optString("ApiKey"))
                ? findByUserName(request.getString("UserName")) : null;
        if (user == null || !mapped.contains(user.id)) {
            return notFound("user in service");
        }
        switch (path) {
            case "/rest/v1/validate/user":
                return data(new JSONObject().put("UserId", user.id).put("UserName", user.userName).put("EmailId", user.email));
            case "/rest/v1/validate/user/push":
                String txnId = UUID.randomUUID().toString();
                pushes.put(txnId, "PUSH_TXN_PENDING");
                return data(new JSONObject().put("PushTxnId", txnId));
            case "/rest/v1/validate/user/otp":
                String tokenInfo = new seamoonapi().checkpassword(user.tokenInfo, request.getString("OTP"));
                boolean valid = tokenInfo.length() > 3;
                if (valid) {
                    user.tokenInfo = tokenInfo;
                }
                return data(new JSONObject().put("AuthResult", valid ? "OTP Valid" : "OTP InValid"));
            default:
                return notFound("path");
        }
    }

    private JSONObject createUser(JSONObject request) {
        String countryCode = request.getString("CountryCode");
        String contactNumber = request.getString("ContactNumber");
        if (users.values().stream().anyMatch(u -> u.countryCode.equals(countryCode) && u.contactNumber.equals(contactNumber))) {
            return status(true, "User already exists");
        }
        User user = new User();
        user.countryCode = countryCode;
        user.contactNumber = contactNumber;
        user.userName = request.getString("UserName");
        user.email = request.getString("EmailId");
        byte[] seed = new byte[20];
        new SecureRandom().nextBytes(seed);
        user.tokenInfo = Hex.encodeHexString(seed) + ":0";
        users.put(user.id, user);
        return data(new JSONObject().put("id", user.id));
    }

    private User findByUserName(String userName) {
        return users.values().stream().filter(u -> u.userName.equals(userName)).findFirst().orElse(null);
    }

    private static JSONObject status(boolean error, String description) {
        return new JSONObject().put("status", new JSONObject().put("error", error).put("description", description));
    }

    private static JSONObject data(JSONObject data) {
        return status(false, "Success").put("data", data);
    }

    private static JSONObject notFound(String what) {
        return status(true, "No such " + what).put("code", 404);
    }
}
