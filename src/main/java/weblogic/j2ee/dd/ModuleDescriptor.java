/*
 * Represents one module entry of application.xml and builds it from DOM. The static read walks the
 * module element's children and creates an EJB, connector, web or plain java module from whichever
 * kind tag appears, while recording any alt-dd text. Subclasses supply the kind string. toXML
 * calls writeModule for the URI part and then writes alt-dd inside a module wrapper.
 */
package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.ModuleMBean;

/**
 * A module element of application.xml:
 * &lt;module&gt;&lt;ejb|connector|java&gt;uri&lt;/...&gt;&lt;alt-dd&gt;...&lt;/alt-dd&gt;&lt;/module&gt;;
 * a client jar (java) is a plain ModuleDescriptor.
 */
public class ModuleDescriptor extends XMLElementMBeanDelegate implements ModuleMBean {

  /**
   * Fixed at construction; writeModule uses it as the tag name around the URI.
   */
  private final String kind;
  private String moduleURI;
  private String altDDURI;

  public ModuleDescriptor(String kind, String uri) {
    this.kind = kind;
    this.moduleURI = uri;
  }

  /** ejb, web, connector or java: the element that holds the module's URI. */
  public String getKind() {
    return kind;
  }

  public String getModuleURI() {
    return moduleURI;
  }

  public void setModuleURI(String uri) {
    String old = moduleURI;
    moduleURI = uri;
    firePropertyChange("moduleURI", old, uri);
  }

  public String getAltDDURI() {
    return altDDURI;
  }

  public void setAltDDURI(String uri) {
    String old = altDDURI;
    altDDURI = uri;
    firePropertyChange("altDDURI", old, uri);
  }

  /**
   * Returns the module URI, so two modules with the same URI yield the same key.
   */
  public String descriptorKey() {
    return moduleURI;
  }

  /** The inside of the module's URI element. */
  protected void writeModule(StringBuffer sb, int indent) {
    element(sb, indent, kind, moduleURI);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<module>\n");
    // A subclass can override writeModule to change the URI part, while the module wrapper and
    // alt-dd stay the same.
    writeModule(sb, indent + 2);
    element(sb, indent + 2, "alt-dd", altDDURI);
    sb.append(indent(indent)).append("</module>\n");
    return sb.toString();
  }

  /** The module of a module element, of the class its kind calls for. */
  public static ModuleDescriptor read(Element module) {
    ModuleDescriptor m = null;
    String alt = null;
    for (Node n = module.getFirstChild(); n != null; n = n.getNextSibling()) {
      // Text, comment and other non-element nodes between tags are skipped.
      if (!(n instanceof Element)) {
        continue;
      }
      Element e = (Element) n;
      String tag = e.getTagName();
      if ("ejb".equals(tag)) {
        // If several kind tags appear, the last one wins, because m is overwritten each time.
        m = new EJBModuleDescriptor(text(e));
      } else if ("connector".equals(tag)) {
        m = new ResourceAdapterModuleDescriptor(text(e));
      } else if ("java".equals(tag)) {
        m = new ModuleDescriptor("java", text(e));
      } else if ("web".equals(tag)) {
        String uri = null;
        String root = null;
        // Inside web, only web-uri and context-root are read; either one left out stays null.
        for (Node w = e.getFirstChild(); w != null; w = w.getNextSibling()) {
          if (w instanceof Element && "web-uri".equals(((Element) w).getTagName())) {
            uri = text((Element) w);
          } else if (w instanceof Element && "context-root".equals(((Element) w).getTagName())) {
            root = text((Element) w);
          }
        }
        m = new WebModuleDescriptor(uri, root);
      } else if ("alt-dd".equals(tag)) {
        alt = text(e);
      }
    }
    // A module with no recognised kind tag still yields a java module with a null URI, so read
    // never returns null.
    if (m == null) {
      m = new ModuleDescriptor("java", null);
    }
    // Assigned to the field directly, so no property event fires while the module is built. alt is
    // null when there was no alt-dd.
    m.altDDURI = alt;
    return m;
  }
}
