// Stand-in for Realm Java (io.realm) RealmConfiguration (Realm's native library does not load on this
// JVM): where a Realm file lives (directory and name), its schema version and encryption key.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final long schemaVersion;
    private final byte[] encryptionKey;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.fileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.encryptionKey = builder.encryptionKey;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey == null ? null : encryptionKey.clone();
    }

    public static class Builder {
        /**
         * Defaults to the working directory, whereas Realm defaults to the app's files directory.
         */
        private File directory = new File(".");
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private byte[] encryptionKey;

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * Accepts a key of any length, or null; Realm requires a 64-byte key and throws otherwise.
         */
        public Builder encryptionKey(byte[] key) {
            this.encryptionKey = key == null ? null : key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
