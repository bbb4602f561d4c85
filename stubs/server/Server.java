package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/*
 * Stand-in for the app's backend server, which can't be had: one server on the JDK's
 * com.sun.net.httpserver, http on 127.0.0.1:80 and https on 127.0.0.1:443, answering every
 * endpoint the app calls for every host named in the hosts file beside this file (the JVM is
 * pointed at that file with -Djdk.net.hosts.file=stubs/server/hosts). State lives in Backend and
 * starts from data.json on each start(). The https certificate is made once per JVM with the
 * JDK's keytool for the names in the hosts file, and start() makes the JVM's default trust store
 * the one holding it (javax.net.ssl.trustStore), so clients built after start() trust it.
 * Paths can be changed with -Dserver.data=... and -Djdk.net.hosts.file=...; -Dserver.log=true
 * prints one line per request.
 */
public final class Server {
    private static final char[] PASS = "changeit".toCharArray();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;
    private static Backend backend;

    private Server() {
    }

    /** Starts on 127.0.0.1 ports 80 (http) and 443 (https) with fresh state from the data file. */
    public static void start() {
        start(80, 443);
    }

    public static synchronized void start(int httpPort, int httpsPort) {
        stop();
        try {
            backend = new Backend(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8));
            SSLContext tls = serverTls();
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "server");
                t.setDaemon(true);
                return t;
            });
            // Another test JVM on this machine may hold the ports for a while: wait for them.
            for (int tries = 0; http == null; tries++) {
                try {
                    http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 64);
                    https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 64);
                } catch (java.net.BindException busy) {
                    if (http != null) http.stop(0);
                    http = null;
                    if (tries == 1200) throw busy;
                    Thread.sleep(100);
                }
            }
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            for (HttpServer s : Arrays.asList(http, https)) {
                s.createContext("/", Server::handle);
                s.setExecutor(pool);
                s.start();
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("server did not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        https = null;
        pool = null;
    }

    /** Test hook: the review step of a pending real-name record (pass, or reject with a reason). */
    public static synchronized boolean reviewRealName(int userId, boolean pass, String reason) {
        return backend().reviewRealName(userId, pass, reason);
    }

    /** Test hook: the SMS code last sent to a phone (no SMS host delivers it), or null. */
    public static synchronized String smsCode(String phone) {
        return backend().sms(phone);
    }

    /** Test hook: publishes a new app version for the update check. */
    public static synchronized void publishVersion(String version, String notes, boolean force) {
        backend().publishVersion(version, notes, force);
    }

    /** Test hook: moves the server's clock forward (time passing: exams open and close, courses expire). */
    public static synchronized void advanceClock(Duration by) {
        backend().advanceClock(by.toMillis());
    }

    /** Test hook: the feedback received so far, oldest first, each as "phoneNum content". */
    public static synchronized List<String> feedback() {
        return backend().feedback();
    }

    /* Package-private: the tests reach the state here (an order is settled as paid only from test code). */
    static Backend backend() {
        if (backend == null) throw new IllegalStateException("server not started");
        return backend;
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        start(httpPort, httpsPort);
        Runtime.getRuntime().addShutdownHook(new Thread(Server::stop));
        System.out.println("server on 127.0.0.1:" + httpPort + " (http) and :" + httpsPort + " (https); trust store "
                + System.getProperty("javax.net.ssl.trustStore"));
        Thread.currentThread().join();
    }

    static Path dataFile() {
        return Paths.get(System.getProperty("server.data", "stubs/server/data.json"));
    }

    static Path hostsFile() {
        return Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/server/hosts"));
    }

    private static void handle(HttpExchange ex) {
        try {
            Backend.Reply reply;
            try {
                reply = backend.serve(request(ex));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Backend.Reply.json(500, "{\"status\":0,\"msg\":\"服务器错误\",\"data\":null}");
            }
            if (Boolean.getBoolean("server.log")) {
                System.err.println("server: " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                        + ex.getRequestURI() + " -> " + reply.code);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static Backend.Req request(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        // the raw target, since URI would read the "//topic" of "//topic/goldIndex.do" as a host
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
        Backend.Req r = new Backend.Req(ex.getRequestMethod(), host, path.replaceAll("/{2,}", "/"));
        form(q < 0 ? null : target.substring(q + 1), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0], r);
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Backend.Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attribute(head, "name"), file = attribute(head, "filename"), type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null && file != null) r.files.put(name, new Backend.Upload(file, type, content));
            else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= data.length - what.length; k++) {
            for (int j = 0; j < what.length; j++) {
                if (data[k + j] != what[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    /* The key pair and certificate are made once per JVM; the directory is kept in a system property. */
    private static SSLContext serverTls() throws Exception {
        String dir = System.getProperty("server.tls.dir");
        if (dir == null || !Files.exists(Paths.get(dir, "server.p12"))) {
            dir = Files.createTempDirectory("server-tls").toString();
            makeCertificate(Paths.get(dir));
            System.setProperty("server.tls.dir", dir);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(dir, "server.p12"))) {
            keys.load(in, PASS);
        }
        System.setProperty("javax.net.ssl.trustStore", Paths.get(dir, "trust.p12").toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, PASS);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void makeCertificate(Path dir) throws Exception {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile(), StandardCharsets.UTF_8)) {
            String[] f = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int k = 1; k < f.length; k++) {
                if (!f[k].equals("localhost")) names.add("dns:" + f[k]);
            }
        }
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        Process p = new ProcessBuilder(Files.exists(keytool) ? keytool.toString() : "keytool", "-genkeypair", "-noprompt",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + names.get(0).substring(4), "-ext", "SAN=" + String.join(",", names) + ",ip:127.0.0.1",
                "-keystore", dir.resolve("server.p12").toString(), "-storetype", "PKCS12",
                "-storepass", new String(PASS), "-keypass", new String(PASS))
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            keys.load(in, PASS);
        }
        Certificate cert = keys.getCertificate("server");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, PASS);
        trust.setCertificateEntry("server", cert);
        try (OutputStream out2 = Files.newOutputStream(dir.resolve("trust.p12"))) {
            trust.store(out2, PASS);
        }
    }
}
