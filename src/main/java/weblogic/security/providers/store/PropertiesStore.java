package weblogic.security.providers.store;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import weblogic.management.internal.BootStrap;
import weblogic.security.service.ProviderException;

/**
 * The data of a security provider kept in a properties file of the domain directory,
 * security/<provider name>/<store name>.properties. A store that has no file yet starts with the
 * content its provider gives it, and is written at once. Every change is written back at once,
 * through a temporary file that then takes the place of the old one.
 */
public class PropertiesStore {

  private final File file;
  private final boolean created;
  protected final Properties entries = new Properties();

  /**
   * @param initialContent the entries of a new store; unused when the file exists
   */
  public PropertiesStore(String providerName, String storeName, Properties initialContent) {
    File directory = new File(BootStrap.getPathRelativeDomainDir("security"), providerName);
    file = new File(directory, storeName + ".properties");
    created = !file.exists();
    if (created) {
      entries.putAll(initialContent);
      directory.mkdirs();
      save();
    } else {
      try {
        InputStream in = new FileInputStream(file);
        try {
          entries.load(in);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        throw new ProviderException("Cannot read security store " + file, e);
      }
    }
  }

  /**
   * @return whether this store had no file and was created with its initial content
   */
  public boolean isCreated() {
    return created;
  }

  public synchronized Set keys() {
    return new HashSet(entries.keySet());
  }

  /**
   * The keys that match the wildcard ("*" any text, "?" one character; null or empty is "*"),
   * sorted, at most maximum of them (0 or less: all).
   */
  public synchronized String[] list(String wildcard, int maximum) {
    String pattern = (wildcard == null || wildcard.length() == 0) ? "*" : wildcard;
    StringBuffer regex = new StringBuffer();
    for (int i = 0; i < pattern.length(); i++) {
      char c = pattern.charAt(i);
      if (c == '*') regex.append(".*");
      else if (c == '?') regex.append('.');
      else regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
    }
    java.util.TreeSet found = new java.util.TreeSet();
    for (java.util.Iterator i = entries.keySet().iterator(); i.hasNext();) {
      String key = (String)i.next();
      if (key.matches(regex.toString())) found.add(key);
    }
    java.util.List names = new java.util.ArrayList(found);
    if (maximum > 0 && names.size() > maximum) names = names.subList(0, maximum);
    return (String[])names.toArray(new String[names.size()]);
  }

  public synchronized String get(String key) {
    return entries.getProperty(key);
  }

  public synchronized void put(String key, String value) {
    entries.setProperty(key, value);
    save();
  }

  public synchronized void remove(String key) {
    if (entries.remove(key) != null) {
      save();
    }
  }

  protected synchronized void save() {
    File temporary = new File(file.getPath() + ".new");
    try {
      OutputStream out = new FileOutputStream(temporary);
      try {
        entries.store(out, null);
      } finally {
        out.close();
      }
      if (!temporary.renameTo(file)) {
        file.delete();
        if (!temporary.renameTo(file)) {
          throw new IOException("cannot rename " + temporary + " to " + file);
        }
      }
    } catch (IOException e) {
      throw new ProviderException("Cannot write security store " + file, e);
    }
  }
}
