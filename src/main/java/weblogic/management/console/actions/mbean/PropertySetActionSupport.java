package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.tags.form.PasswordControlTag;
import weblogic.management.console.utils.ConsoleUtils;

/**
 * Base of the actions that collect attribute values: they travel with the action (its
 * "attributes" parameter, key=value each); several values of one attribute are kept on lines.
 */
public abstract class PropertySetActionSupport extends RequestableActionSupport implements PropertySetAction {

  protected Properties mAttributes = null;

  public Properties getAttributes() {
    return mAttributes;
  }

  public void setAttributes(Properties attributes) {
    mAttributes = attributes;
  }

  public String getAttribute(String key) {
    return mAttributes == null ? null : mAttributes.getProperty(key);
  }

  public String[] getAttributeArray(String key) {
    String v = getAttribute(key);
    if (v == null) return null;
    List l = new ArrayList();
    StringTokenizer st = new StringTokenizer(v, "\n");
    while (st.hasMoreTokens()) l.add(st.nextToken());
    return (String[]) l.toArray(new String[l.size()]);
  }

  public void setAttribute(String key, String value) {
    if (mAttributes == null) mAttributes = new Properties();
    if (value == null) mAttributes.remove(key);
    else mAttributes.setProperty(key, value);
  }

  /** Takes the values of the controls of a posted form as attribute values. */
  protected void addControlParams(ServletRequest request) {
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
      String p = (String) e.nextElement();
      if (!p.startsWith(ConsoleUtils.CONTROL_PREFIX)) continue;
      String[] values = request.getParameterValues(p);
      StringBuffer sb = new StringBuffer();
      for (int i = 0; values != null && i < values.length; i++) {
        if (i > 0) sb.append('\n');
        sb.append(values[i]);
      }
      String key = ConsoleUtils.getAttributeForControlParam(p);
      // a password control posted unchanged keeps the value an earlier step was given
      if (PasswordControlTag.UNCHANGED.equals(sb.toString()) && getAttribute(key) != null) continue;
      setAttribute(key, sb.toString());
    }
  }
}
