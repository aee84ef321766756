package weblogic.security.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import weblogic.management.EncryptionHelper;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.internal.BootStrap;
import weblogic.security.service.SecurityServiceRuntimeException;

/**
 * The boot identity file of the domain (boot.properties, or the file that
 * weblogic.system.BootIdentityFile names): the boot user's "username" and "password", and
 * optionally the trust key store settings. The server boots with it when the
 * weblogic.management.username or weblogic.management.password property is not given. Its values
 * may be written in clear text; after a boot they are kept encrypted with the domain's key.
 */
public final class BootProperties {

  private static BootProperties bootProperties = null;
  private static boolean unloaded = false;

  private final File file;
  private final Properties properties = new Properties();

  private BootProperties(File file) throws IOException {
    this.file = file;
    InputStream in = new FileInputStream(file);
    try {
      properties.load(in);
    } finally {
      in.close();
    }
  }

  /**
   * @return the boot identity file the server booted with, or null if it booted without one or
   *         the file was unloaded
   */
  public static synchronized BootProperties getBootProperties() {
    if (bootProperties == null && !unloaded
        && (System.getProperty(BootStrap.USERNAME_PROP) == null
            || System.getProperty(BootStrap.PASSWORD_PROP) == null)) {
      File file = BootStrap.getBootIdentityFile();
      if (file.isFile()) {
        try {
          bootProperties = new BootProperties(file);
        } catch (IOException e) {
          throw new SecurityServiceRuntimeException("Cannot read the boot identity file " + file, e);
        }
      }
    }
    return bootProperties;
  }

  /**
   * Forgets the boot identity file, and deletes it if asked to.
   */
  public static synchronized void unload(boolean remove) {
    BootProperties loaded = getBootProperties();
    if (loaded != null && remove) {
      loaded.file.delete();
    }
    bootProperties = null;
    unloaded = true;
  }

  /**
   * Encrypts the user name and password of the boot identity file the server booted with, when
   * they are in clear text.
   */
  public static synchronized void save() {
    BootProperties loaded = getBootProperties();
    if (loaded == null) {
      return;
    }
    String[] names = { "username", "password" };
    boolean changed = false;
    for (int i = 0; i < names.length; i++) {
      String value = loaded.properties.getProperty(names[i]);
      if (value != null && !EncryptionHelper.isEncrypted(value)) {
        loaded.properties.setProperty(names[i], new String(EncryptionHelper.encryptString(value)));
        changed = true;
      }
    }
    if (changed) {
      write(loaded.file, loaded.properties);
    }
  }

  /**
   * Writes a boot identity file for the boot user, with the user name and password encrypted and
   * the trust key store settings that are given.
   *
   * @param fileName the file to write, or null for boot.properties of the domain directory
   */
  public static void output(SecurityMBean security, String fileName, String username,
                            String password, String trustKeyStore,
                            String customTrustKeyStoreFileName, String customTrustKeyStoreType,
                            String customTrustKeyStorePassPhrase,
                            String javaStandardTrustKeyStorePassPhrase) {
    Properties properties = new Properties();
    properties.setProperty("username", new String(EncryptionHelper.encryptString(username)));
    properties.setProperty("password", new String(EncryptionHelper.encryptString(password)));
    setIfGiven(properties, "TrustKeyStore", trustKeyStore);
    setIfGiven(properties, "CustomTrustKeyStoreFileName", customTrustKeyStoreFileName);
    setIfGiven(properties, "CustomTrustKeyStoreType", customTrustKeyStoreType);
    if (customTrustKeyStorePassPhrase != null) {
      properties.setProperty("CustomTrustKeyStorePassPhrase",
                             new String(EncryptionHelper.encryptString(customTrustKeyStorePassPhrase)));
    }
    if (javaStandardTrustKeyStorePassPhrase != null) {
      properties.setProperty("JavaStandardTrustKeyStorePassPhrase",
                             new String(EncryptionHelper.encryptString(javaStandardTrustKeyStorePassPhrase)));
    }
    File file = (fileName == null) ? BootStrap.getBootIdentityFile()
                                   : (File)BootStrap.apply(fileName);
    write(file, properties);
  }

  private static void setIfGiven(Properties properties, String name, String value) {
    if (value != null) {
      properties.setProperty(name, value);
    }
  }

  private static void write(File file, Properties properties) {
    try {
      OutputStream out = new FileOutputStream(file);
      try {
        properties.store(out, null);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      throw new SecurityServiceRuntimeException("Cannot write the boot identity file " + file, e);
    }
  }
}
