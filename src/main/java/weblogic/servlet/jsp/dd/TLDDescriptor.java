package weblogic.servlet.jsp.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ListenerMBean;
import weblogic.management.descriptors.webapp.TLDMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.management.descriptors.webapp.ValidatorMBean;

/**
 * A tag library descriptor, as JSPEntityResolver reads it and as toXML writes it back in the
 * JSP 1.2 form (or the 1.1 form for a library of JSP version 1.1, or of none whose tags are 1.1).
 */
public class TLDDescriptor extends XMLElementMBeanDelegate implements TLDMBean {

  private String taglibVersion;
  private String jspVersion;
  private String shortName;
  private String uri;
  private String description;
  private ValidatorMBean validator;
  private ListenerMBean[] listeners = new ListenerMBean[0];
  private TagMBean[] tags = new TagMBean[0];

  public String getTaglibVersion() { return taglibVersion; }
  public void setTaglibVersion(String v) { String old = taglibVersion; taglibVersion = v; firePropertyChange("taglibVersion", old, v); }
  public String getJspVersion() { return jspVersion; }
  public void setJspVersion(String v) { String old = jspVersion; jspVersion = v; firePropertyChange("jspVersion", old, v); }
  public String getShortName() { return shortName; }
  public void setShortName(String v) { String old = shortName; shortName = v; firePropertyChange("shortName", old, v); }
  public String getURI() { return uri; }
  public void setURI(String v) { String old = uri; uri = v; firePropertyChange("URI", old, v); }
  public String getDescription() { return description; }
  public void setDescription(String v) { String old = description; description = v; firePropertyChange("description", old, v); }
  public ValidatorMBean getValidator() { return validator; }
  public void setValidator(ValidatorMBean v) { ValidatorMBean old = validator; validator = v; firePropertyChange("validator", old, v); }
  public ListenerMBean[] getListeners() { return listeners; }
  public void setListeners(ListenerMBean[] v) { ListenerMBean[] old = listeners; listeners = v; firePropertyChange("listeners", old, v); }
  public TagMBean[] getTags() { return tags; }
  public void setTags(TagMBean[] v) { TagMBean[] old = tags; tags = v; firePropertyChange("tags", old, v); }

  /** The descriptor as a TLD document, its elements indented by indent spaces. */
  public String toXML(int indent) {
    // Without a JSP version the library takes the form of its tags (JSPEntityResolver reads a JSP
    // 1.1 tag, which has no tag-class, as 1.1).
    boolean is11 = jspVersion == null
        ? tags != null && tags.length > 0 && !((TagDescriptor) tags[0]).is12()
        : "1.1".equals(jspVersion);
    StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n");
    sb.append(is11
        ? "<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.1//EN\" "
          + "\"http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd\">\n"
        : "<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN\" "
          + "\"http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd\">\n");
    sb.append(indent(indent)).append("<taglib>\n");
    int in = indent + 2;
    element(sb, in, is11 ? "tlibversion" : "tlib-version", taglibVersion);
    element(sb, in, is11 ? "jspversion" : "jsp-version", jspVersion);
    element(sb, in, is11 ? "shortname" : "short-name", shortName);
    element(sb, in, "uri", uri);
    element(sb, in, is11 ? "info" : "description", description);
    if (validator != null && !is11) {
      sb.append(((ValidatorDescriptor) validator).toXML(in));
    }
    for (int i = 0; listeners != null && !is11 && i < listeners.length; i++) {
      sb.append(indent(in)).append("<listener>\n");
      element(sb, in + 2, "listener-class", listeners[i].getListenerClassName());
      sb.append(indent(in)).append("</listener>\n");
    }
    for (int i = 0; tags != null && i < tags.length; i++) {
      sb.append(((TagDescriptor) tags[i]).toXML(in));
    }
    return sb.append(indent(indent)).append("</taglib>\n").toString();
  }

  protected static String indent(int n) {
    StringBuffer sb = new StringBuffer();
    while (n-- > 0) sb.append(' ');
    return sb.toString();
  }

  /** Writes one element holding text; a null value writes nothing. */
  protected static void element(StringBuffer sb, int indent, String name, String value) {
    if (value == null) {
      return;
    }
    sb.append(indent(indent)).append('<').append(name).append('>');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      sb.append(c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == '&' ? "&amp;" : String.valueOf(c));
    }
    sb.append("</").append(name).append(">\n");
  }
}
