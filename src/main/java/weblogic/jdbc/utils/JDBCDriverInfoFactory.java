/*
 * Answers catalogue queries by walking the shared list from its start on every call: the distinct
 * vendors, the drivers of one vendor, or the first driver with a given name.
 */
package weblogic.jdbc.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The drivers of the driver catalogue, by vendor and by name, in the catalogue's order.
 */
public class JDBCDriverInfoFactory {

  /**
   * The caller's list itself, not a copy, so later changes to it show in every query.
   */
  private final List mInfos;

  public JDBCDriverInfoFactory(List infos) {
    mInfos = infos;
  }

  public String[] getDBMSVendorNames() {
    List vendors = new ArrayList();
    for (Iterator i = mInfos.iterator(); i.hasNext();) {
      String v = ((JDBCDriverInfo) i.next()).getDbmsVendor();
      // contains keeps only the first occurrence of each vendor, so the result follows order of
      // first appearance.
      if (!vendors.contains(v)) vendors.add(v);
    }
    return (String[]) vendors.toArray(new String[vendors.size()]);
  }

  public JDBCDriverInfo[] getDriverInfos(String vendor) {
    List out = new ArrayList();
    for (Iterator i = mInfos.iterator(); i.hasNext();) {
      JDBCDriverInfo info = (JDBCDriverInfo) i.next();
      if (info.getDbmsVendor().equals(vendor)) out.add(info);
    }
    return (JDBCDriverInfo[]) out.toArray(new JDBCDriverInfo[out.size()]);
  }

  /** The driver of that name, or null. */
  public JDBCDriverInfo getDriverInfo(String name) {
    for (Iterator i = mInfos.iterator(); i.hasNext();) {
      JDBCDriverInfo info = (JDBCDriverInfo) i.next();
      // When names repeat, the first match in list order wins.
      if (info.getName().equals(name)) return info;
    }
    return null;
  }
}
