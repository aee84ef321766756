/*
 * Holds an application MBean, a descriptor base name and a back action, and forwards to the
 * descriptor page, which calls getDescriptorString for the text. The text comes from the
 * application's alternate path for that descriptor if it has one, otherwise from its full path,
 * which may be a directory, a jar-format archive or a plain xml file.
 */
package weblogic.management.console.actions.mbean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows a deployment descriptor of an application (META-INF/&lt;descriptor&gt;.xml of its
 * archive or directory, application or weblogic-application), as text
 * (/domain/DisplayDescriptor.jsp), with the action to go back to.
 */
public class DisplayDescriptorAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/domain/DisplayDescriptor.jsp");

  /**
   * Cast to ApplicationMBean when the text is read, so it must hold one by then.
   */
  private DynamicMBean mMBean;
  private String mDescriptor;
  private RequestableAction mBackAction;

  public DisplayDescriptorAction() {
  }

  public DisplayDescriptorAction(ApplicationMBean app, String descriptor, RequestableAction back) {
    mMBean = app;
    mDescriptor = descriptor;
    mBackAction = back;
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public String getDescriptor() {
    return mDescriptor;
  }

  public void setDescriptor(String descriptor) {
    mDescriptor = descriptor;
  }

  public RequestableAction getBackAction() {
    return mBackAction;
  }

  public void setBackAction(RequestableAction back) {
    mBackAction = back;
  }

  /** The descriptor's text, or an empty text where the application has none. */
  public String getDescriptorString() throws Exception {
    ApplicationMBean app = (ApplicationMBean) mMBean;
    String entry = "META-INF/" + mDescriptor + ".xml";
    // The name application selects getAltDescriptorPath; any other name, such as
    // weblogic-application, selects getAltWLSDescriptorPath.
    String alt = "application".equals(mDescriptor) ? app.getAltDescriptorPath() : app.getAltWLSDescriptorPath();
    if (alt == null && app.getFullPath() == null) return "";
    // An alternate path is preferred over the full path.
    File file = alt != null ? new File(alt) : new File(app.getFullPath());
    // For a directory the entry is resolved inside it, for example a directory app gives
    // app/META-INF/application.xml.
    if (file.isDirectory()) file = new File(file, entry);
    // A file whose name does not end in .xml is opened as a jar and the entry looked up inside;
    // the jar is closed whether or not reading succeeds.
    if (file.isFile() && !file.getName().endsWith(".xml")) {
      JarFile jar = new JarFile(file);
      try {
        ZipEntry e = jar.getEntry(entry);
        return e == null ? "" : read(jar.getInputStream(e));
      } finally {
        jar.close();
      }
    }
    // A path that is not a file yields empty text rather than an error.
    return file.isFile() ? read(new FileInputStream(file)) : "";
  }

  private static String read(InputStream in) throws Exception {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
      // The bytes are decoded as UTF-8; the stream is closed even if reading fails.
      return out.toString("UTF-8");
    } finally {
      in.close();
    }
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
