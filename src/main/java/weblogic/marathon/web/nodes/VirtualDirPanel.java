/*
 * Edits one virtual directory mapping of weblogic.xml, and serves both as a property panel and as
 * the row editor of a bean grid. The panel itself is the component and the first focus.
 * getFeedback rejects a mapping with no local path, createNewBean supplies a blank mapping for new
 * rows, and the auto-commit flag is only stored and reported.
 */
package weblogic.marathon.web.nodes;

import weblogic.servlet.internal.dd.VirtualDirectoryMapping;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;
import weblogic.tools.ui.ValidationFeedback;

/**
 * Edits one virtual directory mapping of weblogic.xml: the local folder and the URL patterns
 * served from it.
 */
public class VirtualDirPanel extends PropertyPanel implements IBeanRowEditor {

  /**
   * Each row gives a mapping property, its label and its help text.
   */
  static final Object[][] DATA = {
    { "localPath", "Local path", "The folder the files are served from", null, "LocalPath" },
    { "urlPatterns", "URL patterns", "The patterns served from the folder, separated by commas", null, "URLPatterns" },
  };

  /**
   * Starts true, and changes only when setAutoCommit is called.
   */
  private boolean autoCommit = true;

  public VirtualDirPanel() {
    super(new PropertySet(VirtualDirectoryMapping.class, DATA));
  }

  public javax.swing.JComponent getComponent() {
    return this;
  }

  public javax.swing.JComponent getFirstFocusComponent() {
    return this;
  }

  public IValidationFeedback getFeedback() {
    Object b = getEditingBean();
    // Only a VirtualDirectoryMapping with a null local path fails; any other bean, or a path that
    // is set, gives null, which means no feedback.
    if (b instanceof VirtualDirectoryMapping && ((VirtualDirectoryMapping) b).getLocalPath() == null) {
      return new ValidationFeedback("A local path must be given", this);
    }
    return null;
  }

  public Object createNewBean() {
    return new VirtualDirectoryMapping();
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean b) {
    autoCommit = b;
  }
}
