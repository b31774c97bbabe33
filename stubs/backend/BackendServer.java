/*
 * Stands in for the app's REST backend, which can't be had here: a small HTTPS server on port 443
 * (JDK com.sun.net.httpserver) that answers every endpoint the request classes build,
 * from a JSON data file, and keeps what the app writes for later reads (BackendApi holds the routes).
 *
 * Certificate: the key store stubs/backend.jks (JKS, store and key password "backend", key alias
 * "backend", the same certificate also as trusted entry "ca"). Its self-signed certificate names every
 * host the app calls in its subject CN text and as SubjectAltNames; src/main/res/raw/cert is that
 * certificate in DER form (the app pins it). stubs/hosts points the host names at 127.0.0.1; the server
 * listens on the address that it gives api.backend.example.
 *
 * Settings (system properties): backend.data = the data file (default stubs/backend-data.json,
 * relative to the working directory), backend.keystore = the key store (default stubs/backend.jks).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendServer {

    public static final String DATA_PROPERTY = "backend.data";
    public static final String KEYSTORE_PROPERTY = "backend.keystore";
    /** Set once the server listens; system properties are shared by every class loader of the JVM. */
    private static final String RUNNING_PROPERTY = "backend.running";
    private static final char[] PASSWORD = "backend".toCharArray();

    private BackendServer() {
    }

    /** Starts the server once per JVM (later calls do nothing); its threads are daemons. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(RUNNING_PROPERTY) != null) {
                return;
            }
            try {
                String dataFile = System.getProperty(DATA_PROPERTY, "stubs/backend-data.json");
                String keyStoreFile = System.getProperty(KEYSTORE_PROPERTY, "stubs/backend.jks");
                final BackendApi api = new BackendApi(dataFile);

                KeyStore keyStore = KeyStore.getInstance("JKS");
                try (InputStream in = new FileInputStream(keyStoreFile)) {
                    keyStore.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(keyStore, PASSWORD);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);

                HttpsServer server;
                try {
                    server = HttpsServer.create(new InetSocketAddress(address(), 443), 50);
                } catch (BindException busy) {
                    // Another JVM on this machine (a second test run) may hold the port already.
                    if (!answersAsStandIn()) {
                        throw busy;
                    }
                    System.err.println("stand-in backend: port 443 is held by another stand-in; using that one");
                    System.setProperty(RUNNING_PROPERTY, address().getHostAddress() + ":443 (another process)");
                    return;
                }
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", exchange -> handle(api, exchange));
                // The server's dispatcher thread takes the daemon flag of the thread that starts it.
                Thread starter = new Thread(server::start, "backend-stand-in-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                System.setProperty(RUNNING_PROPERTY, address().getHostAddress() + ":443 " + dataFile);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in backend did not start: " + e, e);
            }
        }
    }

    /**
     * The address that the hosts file gives the backend's names (each copy of the project may have
     * its own loopback address); 127.0.0.1 when they don't resolve to a loopback address.
     */
    static InetAddress address() {
        try {
            InetAddress a = InetAddress.getByName("api.backend.example");
            if (a.isLoopbackAddress()) {
                return a;
            }
        } catch (IOException e) {
            // not in the hosts file
        }
        return InetAddress.getLoopbackAddress();
    }

    /** True when a stand-in backend (this certificate) answers on 127.0.0.1:443. */
    private static boolean answersAsStandIn() {
        try {
            KeyStore trust = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(System.getProperty(KEYSTORE_PROPERTY, "stubs/backend.jks"))) {
                trust.load(in, PASSWORD);
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection probe = (HttpsURLConnection) new URL("https://api.backend.example/tweets/search?q=").openConnection();
            probe.setSSLSocketFactory(ssl.getSocketFactory());
            probe.setConnectTimeout(3000);
            probe.setReadTimeout(3000);
            boolean ok = probe.getResponseCode() == 200;
            probe.disconnect();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length > 0) {
            System.setProperty(DATA_PROPERTY, args[0]);
        }
        start();
        System.out.println("stand-in backend: " + System.getProperty(RUNNING_PROPERTY));
        new CountDownLatch(1).await();
    }

    private static void handle(BackendApi api, HttpExchange exchange) throws IOException {
        BackendApi.Call call = new BackendApi.Call();
        call.method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath();
        call.path = path == null ? "" : path.replaceAll("/+", "/");
        parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            // Header names are kept trimmed and in lower case (one client sends "authorization ").
            if (!header.getValue().isEmpty()) {
                call.headers.put(header.getKey().trim().toLowerCase(), header.getValue().get(0));
            }
        }
        call.body = readAll(exchange.getRequestBody());
        String type = call.headers.getOrDefault("content-type", "");
        if (type.contains("application/x-www-form-urlencoded")) {
            parseQuery(new String(call.body, StandardCharsets.UTF_8), call.form);
        }
        call.contentType = type;

        BackendApi.Answer answer;
        try {
            answer = api.answer(call);
        } catch (RuntimeException e) {
            answer = BackendApi.Answer.json(400, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        byte[] bytes = answer.body;
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Splits "a=1&b=2" into the map; the app sends values unencoded, so a value that does not decode stays as sent. */
    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Header map type used by BackendApi.Call. */
    static Map<String, String> newMap() {
        return new LinkedHashMap<>();
    }
}
