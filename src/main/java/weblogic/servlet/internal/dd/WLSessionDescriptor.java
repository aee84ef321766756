/*
 * Stores the session parameters of weblogic.xml as name-to-text pairs and offers typed getters and
 * setters over them with built-in defaults. Getters parse the stored text on each call and fall
 * back to the default when the parameter is absent or unreadable. Setters store the text form, or
 * remove the parameter on null. readElement and toXML move every pair, known or not, between XML
 * and the map.
 */
package weblogic.servlet.internal.dd;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;

/**
 * The session-descriptor of weblogic.xml: session-param elements, each a name (TimeoutSecs,
 * CookieName ...) with a value. The parameters it does not know are kept as they are.
 */
public class WLSessionDescriptor extends XMLElementMBeanDelegate implements SessionDescriptorMBean {

  /**
   * Insertion-ordered, so toXML writes parameters in the order first read or set; replacing a
   * value keeps its original position.
   */
  private final Map params = new LinkedHashMap();

  private String get(String name, String dflt) {
    String v = (String) params.get(name);
    return v == null ? dflt : v;
  }

  /**
   * When the parameter is missing, the default is turned into text and parsed back. Surrounding
   * spaces are trimmed, so " 30 " gives 30, while "abc" gives the default, for example 3600 for
   * TimeoutSecs.
   */
  private int getInt(String name, int dflt) {
    try {
      return Integer.parseInt(get(name, String.valueOf(dflt)).trim());
    } catch (NumberFormatException e) {
      return dflt;
    }
  }

  /**
   * Only text equal to "true", ignoring case and surrounding spaces, counts as true; "yes" or "1"
   * give false, not the default.
   */
  private boolean getBool(String name, boolean dflt) {
    return "true".equalsIgnoreCase(get(name, String.valueOf(dflt)).trim());
  }

  /**
   * Null removes the parameter, so its getter returns the default again. The event name lowercases
   * the first letter: for example, CookieName fires "cookieName".
   */
  private void set(String name, Object oldValue, Object newValue) {
    if (newValue == null) {
      params.remove(name);
    } else {
      params.put(name, String.valueOf(newValue));
    }
    firePropertyChange(name.substring(0, 1).toLowerCase() + name.substring(1), oldValue, newValue);
  }

  /** The value of a session parameter, or null when it is not given. */
  public String getParam(String name) {
    return (String) params.get(name);
  }

  public int getTimeoutSecs() {
    return getInt("TimeoutSecs", 3600);
  }

  public void setTimeoutSecs(int value) {
    set("TimeoutSecs", Integer.valueOf(getTimeoutSecs()), Integer.valueOf(value));
  }

  public int getInvalidationIntervalSecs() {
    return getInt("InvalidationIntervalSecs", 60);
  }

  public void setInvalidationIntervalSecs(int value) {
    set("InvalidationIntervalSecs", Integer.valueOf(getInvalidationIntervalSecs()), Integer.valueOf(value));
  }

  public boolean getCookiesEnabled() {
    return getBool("CookiesEnabled", true);
  }

  public void setCookiesEnabled(boolean value) {
    set("CookiesEnabled", Boolean.valueOf(getCookiesEnabled()), Boolean.valueOf(value));
  }

  public String getCookieName() {
    return get("CookieName", "JSESSIONID");
  }

  public void setCookieName(String value) {
    set("CookieName", getCookieName(), value);
  }

  public String getCookieDomain() {
    // The default is null, so a missing CookieDomain reads as null; the same holds for CookiePath
    // and PersistentStoreDir.
    return get("CookieDomain", null);
  }

  public void setCookieDomain(String value) {
    set("CookieDomain", getCookieDomain(), value);
  }

  public String getCookiePath() {
    return get("CookiePath", null);
  }

  public void setCookiePath(String value) {
    set("CookiePath", getCookiePath(), value);
  }

  public int getCookieMaxAgeSecs() {
    return getInt("CookieMaxAgeSecs", -1);
  }

  public void setCookieMaxAgeSecs(int value) {
    set("CookieMaxAgeSecs", Integer.valueOf(getCookieMaxAgeSecs()), Integer.valueOf(value));
  }

  public boolean getURLRewritingEnabled() {
    return getBool("URLRewritingEnabled", true);
  }

  public void setURLRewritingEnabled(boolean value) {
    set("URLRewritingEnabled", Boolean.valueOf(getURLRewritingEnabled()), Boolean.valueOf(value));
  }

  public boolean getTrackingEnabled() {
    return getBool("TrackingEnabled", true);
  }

  public void setTrackingEnabled(boolean value) {
    set("TrackingEnabled", Boolean.valueOf(getTrackingEnabled()), Boolean.valueOf(value));
  }

  public String getPersistentStoreType() {
    return get("PersistentStoreType", "memory");
  }

  public void setPersistentStoreType(String value) {
    set("PersistentStoreType", getPersistentStoreType(), value);
  }

  public String getPersistentStoreDir() {
    return get("PersistentStoreDir", null);
  }

  public void setPersistentStoreDir(String value) {
    set("PersistentStoreDir", getPersistentStoreDir(), value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<session-descriptor>\n");
    // An empty map still writes the enclosing session-descriptor tags.
    for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      sb.append(indent(indent + 2)).append("<session-param>\n");
      element(sb, indent + 4, "param-name", (String) e.getKey());
      element(sb, indent + 4, "param-value", (String) e.getValue());
      sb.append(indent(indent + 2)).append("</session-param>\n");
    }
    sb.append(indent(indent)).append("</session-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("session-param".equals(name)) {
      // Scans only direct children; if param-name or param-value repeats inside one session-param,
      // the last one wins.
      String pn = null;
      String pv = null;
      for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element && "param-name".equals(((Element) n).getTagName())) {
          pn = text((Element) n);
        } else if (n instanceof Element && "param-value".equals(((Element) n).getTagName())) {
          pv = text((Element) n);
        }
      }
      // A param without a name is dropped but still reported as consumed. A missing value is
      // stored as an empty string, and a name seen in an earlier session-param has its value
      // replaced.
      if (pn != null) {
        params.put(pn, pv == null ? "" : pv);
      }
      return true;
    }
    return super.readElement(name, e);
  }
}
