/*
 * Holds console page metadata as a map from JSP path to PageInfo and shares one process-wide
 * instance. getInstance reads that instance once from a serialized resource on the class path, and
 * falls back to an empty instance if the resource is absent or cannot be read. addPage and save
 * let a build step fill an instance and write it out under the same relative path. Lookups either
 * fetch a page by exact path or scan every page's tables for an id assigned by PageInfo.addTable.
 */
package weblogic.management.console.introspect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Metadata about the Console pages, loaded from a serialized resource.
 *
 *
 *  @see ColumnInfo
 *  @see TableInfo
 *  @see TabInfo
 *  @see DialogInfo
 *  @see PageInfo
 */
public final class ConsoleInfo implements java.io.Serializable {
  private static final boolean VERBOSE = false;
  private static final String CONSOLEINFO_PATH = "weblogic/management/console/ConsoleInfo.ser";
  private static ConsoleInfo SINGLETON = null;

  // Map of String (JSP name) to PageInfo
  private Map mJsp2PageInfo = null;

  /**
   * Loads on the first call only; once SINGLETON is set, even to the empty fallback, later calls
   * return it without reading the resource again.
   */
  public static ConsoleInfo getInstance() {
    if (SINGLETON == null) {

      // Resolves the class once through classForName, caches it in consoleInfoClass, then asks its
      // class loader for the serialized resource.
      InputStream is = ((consoleInfoClass == null) ?
            (consoleInfoClass = classForName("weblogic.management.console.introspect.ConsoleInfo")) : consoleInfoClass).getClassLoader().getResourceAsStream(CONSOLEINFO_PATH);
      if (is != null) {
        try {
          ObjectInputStream ois = new ObjectInputStream(is);
          SINGLETON = (ConsoleInfo) ois.readObject();
          ois.close();
        }
        catch (Exception e) {
        }
      }

      if (SINGLETON == null) {
        // Couldn't load ser file; go with zero state.
        SINGLETON = new ConsoleInfo();
      }
    }

    return SINGLETON;
  }

  private ConsoleInfo() {
    mJsp2PageInfo = new HashMap();
  }

  /**
   * Walks pages in getAllPageInfos order and returns the first table whose id matches, or null if
   * none does; ids take the form "a.jsp-0".
   */
  public TableInfo getTable(String id) {
    PageInfo[] infos = getAllPageInfos();
    for (int i = 0; i < infos.length; i++) {
      TableInfo[] tis = infos[i].getTables();

      if (tis != null) {
        for (int j = 0; j < tis.length; j++) {
          if (tis[j].getId().equals(id)) {
            return tis[j];
          }
        }
      }
    }
    return null;
  }

  public PageInfo[] getAllPageInfos() {
    // The TreeSet orders pages through PageInfo.compareTo, which sorts paths in descending order.
    TreeSet set = new TreeSet();
    set.addAll(mJsp2PageInfo.values());
    PageInfo[] list = new PageInfo[set.size()];
    set.toArray(list);
    return list;
  }

  public PageInfo getPageInfoFor(String jspPath) {
    return (PageInfo) mJsp2PageInfo.get(jspPath);
  }

  public  void
  save(File destDir) throws IllegalStateException,
                            FileNotFoundException, IOException {
    // The subdirectories under destDir must already exist, or FileOutputStream throws
    // FileNotFoundException.
    File f = new File(destDir, CONSOLEINFO_PATH);
    ObjectOutputStream oos =
      new ObjectOutputStream(new FileOutputStream(f));
    oos.writeObject(this);
    oos.flush();
    oos.close();
  }

  public void addPage(PageInfo pi) {
    // A page whose path is already present replaces the earlier entry.
    mJsp2PageInfo.put(pi.getPath(), pi);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error.
   */
  static Class classForName(String name)
  {
    try { return Class.forName(name); }
    catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }

  static Class consoleInfoClass;
}
