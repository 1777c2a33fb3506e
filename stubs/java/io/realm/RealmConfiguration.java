// Stand-in for io.realm.RealmConfiguration (realm-android-library): names the in-memory store
// that Realm.getDefaultInstance() opens (see Realm.java).
package io.realm;

public class RealmConfiguration {
  public static final String DEFAULT_REALM_NAME = "default.realm";

  private final String realmFileName;
  private final boolean deleteRealmIfMigrationNeeded;

  private RealmConfiguration(String realmFileName, boolean deleteRealmIfMigrationNeeded) {
    this.realmFileName = realmFileName;
    this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
  }

  public String getRealmFileName() {
    return realmFileName;
  }

  /** An in-memory store never holds data of an older schema, so this is only kept. */
  public boolean shouldDeleteRealmIfMigrationNeeded() {
    return deleteRealmIfMigrationNeeded;
  }

  public static class Builder {
    private String fileName = DEFAULT_REALM_NAME;
    private boolean deleteRealmIfMigrationNeeded;

    public Builder() {
      if (!Realm.isInitialized()) {
        throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
      }
    }

    public Builder name(String filename) {
      if (filename == null || filename.isEmpty()) {
        throw new IllegalArgumentException("A non-empty filename must be provided");
      }
      this.fileName = filename;
      return this;
    }

    public Builder deleteRealmIfMigrationNeeded() {
      this.deleteRealmIfMigrationNeeded = true;
      return this;
    }

    /**
     * Keeps only the file name and the migration flag, whereas Realm's build also settles the
     * directory, schema version and the other Builder settings.
     */
    public RealmConfiguration build() {
      return new RealmConfiguration(fileName, deleteRealmIfMigrationNeeded);
    }
  }
}
