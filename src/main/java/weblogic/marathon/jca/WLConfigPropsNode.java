/*
 * A tree leaf that shows a WeblogicRAMBean's map config properties as a name/value grid. On
 * construction, and whenever the bean's mapConfigProperties array is replaced, listeners are
 * attached to each MapConfigPropertyMBean. sendChanges suppresses handling while this node itself
 * writes to the bean, and during the re-registration. A null property array is replaced with an
 * empty one so the grid and the listener loop always have an array.
 */
package weblogic.marathon.jca;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.connector.descriptor.MapConfigPropertyMBeanImpl;
import weblogic.management.descriptors.connector.MapConfigPropertyMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

public class WLConfigPropsNode extends MainAppNode implements PropertyChangeListener
{
  WeblogicRAMBean bean;
  BeanGrid beanGrid;
  private boolean sendChanges = true;
  /**
   * The panel table and the grid table hold identical rows: property name, label and property name
   * again.
   */
  private Object[][] PANEL_DATA =
                     {{"configPropertyName", fmt.getConfigPropName(), "configPropertyName"},
                      {"configPropertyValue", fmt.getConfigPropValue(),"configPropertyValue"}};
  private String[][] GRID_DATA =
                     {{"configPropertyName", fmt.getConfigPropName(), "configPropertyName"},
                      {"configPropertyValue", fmt.getConfigPropValue(),"configPropertyValue"}};
  
  public WLConfigPropsNode(MainAppTree tree, WeblogicRAMBean bean)
  {
    super(tree, null, bean);
    this.bean = bean;
    setAllowsChildren(false);
    init();
    addListeners();
  }

  /**
   * An array replacement on this bean only re-attaches listeners and is not passed to the
   * superclass. Any other event goes to super.propertyChange.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (!sendChanges)
      return;
    if ("mapConfigProperties".equalsIgnoreCase(evt.getPropertyName()) && evt.getSource() == bean)
    {
      try
      {
        sendChanges = false;
        addListeners();
      }
      finally
      {
        sendChanges = true;
      }
    }
    else
      super.propertyChange(evt);
  }

  public String toString()
  {
    return fmt.getWLConfigProps();
  }

  private void addListeners()
  {
    MapConfigPropertyMBean[] list = bean.getMapConfigProperties();
    // The empty array is stored while sendChanges is false, so the set does not re-enter this
    // node's handler.
    if (list == null)
    {
      list = new MapConfigPropertyMBean[0];
      try
      {
        sendChanges = false;
        bean.setMapConfigProperties(list);
      }
      finally
      {
        sendChanges = true;
      }
    }
    for (int i = 0; i < list.length; i++)
      addListener(list[i]);
  }

  public JComponent getComponent() 
  {
    // Unlike addListeners, this writes the empty array without muting sendChanges.
    MapConfigPropertyMBean[] list = bean.getMapConfigProperties();
    if (list == null)
    {
      list = new MapConfigPropertyMBean[0];
      bean.setMapConfigProperties(list);
    }
    beanGrid.setParentInfo(bean, "mapConfigProperties");
    beanGrid.setBeans(list);
    return beanGrid;
  }

  private void init()
  {
    PropertySet set = new PropertySet(MapConfigPropertyMBean.class, PANEL_DATA);
    PropertyPanel pp = new PropertyPanel(set)
    {
      public Object createNewBean()
      {
        return new MapConfigPropertyMBeanImpl();
      }
    };
    beanGrid = new BeanGrid(new MapConfigPropertyMBean[0], GRID_DATA, pp);
    beanGrid.setEditable(false);
  }
}
