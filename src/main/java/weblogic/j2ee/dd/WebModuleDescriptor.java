/*
 * Describes a web module by its URI and its context root, and writes them back as a <web> element.
 * The URI is handed to the superclass together with the kind "web".
 */
package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.WebModuleMBean;

/**
 * A web module of application.xml: its web-uri and context-root.
 */
public class WebModuleDescriptor extends ModuleDescriptor implements WebModuleMBean {

  private String contextRoot;

  public WebModuleDescriptor(String uri, String contextRoot) {
    super("web", uri);
    this.contextRoot = contextRoot;
  }

  public String getContextRoot() {
    return contextRoot;
  }

  public void setContextRoot(String contextRoot) {
    String old = this.contextRoot;
    this.contextRoot = contextRoot;
    firePropertyChange("contextRoot", old, contextRoot);
  }

  protected void writeModule(StringBuffer sb, int indent) {
    sb.append(indent(indent)).append("<web>\n");
    element(sb, indent + 2, "web-uri", getModuleURI());
    // A null context root is written with the empty string as its value rather than being passed
    // on as null.
    element(sb, indent + 2, "context-root", contextRoot == null ? "" : contextRoot);
    sb.append(indent(indent)).append("</web>\n");
  }
}
