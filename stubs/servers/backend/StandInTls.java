package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * TLS for the stand-in servers. The app calls its servers by https addresses whose placeholder hosts
 * (stubs/servers/hosts, read by the JVM through -Djdk.net.hosts.file) point at this machine; this makes one
 * certificate authority for this run, a server certificate for those hosts, and the JVM's trust store setting
 * pointed at that authority, so the app's own OkHttp clients reach the stand-ins over https.
 */
public final class StandInTls {
    private static SSLContext context;

    public static synchronized SSLContext serverContext() throws Exception {
        if (context != null) return context;
        HeldCertificate authority = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate.Builder server = new HeldCertificate.Builder().signedBy(authority);
        for (String line : Files.readAllLines(Paths.get("stubs/servers/hosts"))) {
            if (line.startsWith("#")) continue;
            Arrays.stream(line.trim().split("\\s+")).skip(1).forEach(server::addSubjectAlternativeName);
        }
        context = new HandshakeCertificates.Builder().heldCertificate(server.build()).build().sslContext();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in", authority.certificate());
        // one file a JVM: test classes run in parallel JVMs, each with its own authority
        File file = new File("target/stand-in-trust-" + ProcessHandle.current().pid() + ".p12");
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return context;
    }
}
