/*
 * A tree leaf that shows a RAMBean's security permissions as a grid, one row per
 * SecurityPermissionMBean, with spec and description columns. The constructor builds the grid
 * before it registers listeners, because addListeners may hand an empty array to the grid.
 * Whenever the bean's permission array is replaced, listeners are attached to the new elements.
 * The sendChanges flag mutes this node's own events while it writes that empty array back.
 */
package weblogic.marathon.jca;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.connector.descriptor.SecurityPermissionMBeanImpl;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.SecurityPermissionMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

public class PermissionsNode extends MainAppNode implements PropertyChangeListener
{
  RAMBean bean;
  BeanGrid beanGrid;
  /**
   * False only while addListeners stores an empty array, so the resulting event is not handled
   * again here.
   */
  private boolean sendChanges = true;
  /**
   * Each row holds a property name, a label from fmt and the name again; the same table feeds both
   * the PropertySet and the grid columns.
   */
  private String[][] PROP_DATA = 
                           {{"securityPermissionSpec", fmt.getSecurityPermissionSpec(),"securityPermissionSpec"},
                            {"description", fmt.getDescription(), "description"}};
  
  static void logMessage(String s)
  {
    System.err.println("PermissionsNode: "+s);
  }

  public PermissionsNode(MainAppTree tree, RAMBean bean)
  {
    super(tree, null, bean);
    this.bean = bean;
    init();
    addListeners();
    setAllowsChildren(false);
  }

  /**
   * Ignored while sendChanges is false. Otherwise the event goes to the superclass first, and then
   * listeners are re-attached if the bean replaced its securityPermissions.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (!sendChanges)
      return;
    super.propertyChange(evt);
    if (evt.getSource() == bean && "securityPermissions".equalsIgnoreCase(evt.getPropertyName()))
      addListeners();
  }

  private void addListeners()
  {
    // A null array becomes an empty one, both on the bean and in the grid, so later reads see zero
    // rows rather than null.
    SecurityPermissionMBean[] children = bean.getSecurityPermissions();
    if (children == null)
    {
      children = new SecurityPermissionMBean[0];
      try
      {
        sendChanges = false;
        bean.setSecurityPermissions(children);
        beanGrid.setBeans(children);
      }
      finally
      {
        sendChanges = true;  
      }
    }
    for (int i = 0; i < children.length; i++)
      addListener(children[i]);
  }

  public String toString()
  {
    return fmt.getPermissions();
  }

  /**
   * A null array is shown here as an empty grid without being written back to the bean.
   */
  public JComponent getComponent() 
  {
    beanGrid.setParentInfo(bean, "securityPermissions");
    SecurityPermissionMBean[] list = bean.getSecurityPermissions();
    if (list == null)
      list = new SecurityPermissionMBean[0];
    beanGrid.setBeans(list);
    return beanGrid;
  }

  private void init()
  {
    PropertySet set = new PropertySet(SecurityPermissionMBean.class, PROP_DATA);
    PropertyPanel pp = new PropertyPanel(set)
    {
      // Supplies a fresh SecurityPermissionMBeanImpl each time the panel needs a new row bean.
      public Object createNewBean()
      {
        return new SecurityPermissionMBeanImpl();
      }
    };
    beanGrid = new BeanGrid(new SecurityPermissionMBean[0], PROP_DATA, pp);
    beanGrid.setEditable(false);
  }
}
