/*
 * Tree node for one security principal map entry: it lazily builds an editing panel, reloads it
 * from the entry each time it is shown, handles the entry's property changes, and labels itself
 * with the entry's resource username.
 */
package weblogic.marathon.jca;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;

public class PrincipalNode extends MainAppNode implements PropertyChangeListener
{
  SecurityPrincipalMapEntryMBean bean;
  PrincipalMapPanel panel;
  private boolean sendChanges = true;

  public PrincipalNode(MainAppTree tree, SecurityPrincipalMapEntryMBean bean)
  {
    super(tree, null, bean);
    this.bean = bean;
    setAllowsChildren(false);
    addListener(bean);
  }

  public JComponent getComponent()
  {
    if (panel == null)
      panel = makePanel();
    // The panel is reused, so the bean and UI values are reset on every call rather than only when
    // the panel is first built.
    panel.setEditingBean(bean);
    panel.modelToUI();
    return panel;
  }

  static PrincipalMapPanel makePanel()
  {
    return new PrincipalMapPanel();
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    if (!sendChanges)
      return;
    super.propertyChange(evt);
    // Only a resourceUsername change, matched case-insensitively, calls update, because that is
    // the value toString uses as the label.
    if ("resourceUsername".equalsIgnoreCase(evt.getPropertyName()))
      update();
  }

  public String toString()
  {
    String s = "<null>";
    if (bean != null)
    {
      s = bean.getResourceUsername();
      // A blank username also falls back to the placeholder: "  " trims to "", which gives
      // "<null>".
      if (s == null || (s = s.trim()).length() == 0)
        s = "<null>";
    }
    return s;
  }
}
