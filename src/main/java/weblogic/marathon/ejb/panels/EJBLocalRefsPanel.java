/*
 * Shows a bean's local EJB references in a grid, one row per reference, with a single editor panel
 * shared by all rows. The constructor subscribes the panel to property changes on every bean in
 * the jar, and `cleanup` unsubscribes it from every bean the jar holds at that moment. The grid is
 * built lazily on first exposure. A `"<local-jndi-name>"` change on any bean removes the current
 * grid and builds a new one from the model.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EJBLocalRefCMBean;
import weblogic.marathon.model.ILocalEJBRefBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.Cleanable;
import weblogic.tools.ui.PropertySet;

public class EJBLocalRefsPanel 
  extends BasePanel 
  implements PropertyChangeListener, Cleanable {

  private BaseEJBCMBean m_model = null;
  private BeanGrid m_beanGrid = null;
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  String[] m_xmlElements = {
    "<ejb-ref>",
    "<ejb-ref-name>",
    "<ejb-ref-type>",
    "<ejb-link>",
    "<ejb-ref-home>",
    "<ejb-ref-remote>",
    "<jndi-name>",
  };

  public EJBLocalRefsPanel(BaseEJBCMBean model) {
    super();
    m_model = model;
    // start listening for jndi name changes
    BaseEJBCMBean[] beans = m_model.getEJBJar().getBeans();
    for(int i=0; i<beans.length; i++) {
      beans[i].addPropertyChangeListener(this);
    }
  }

  public void cleanup() {
    // stop listening
    BaseEJBCMBean[] beans = m_model.getEJBJar().getBeans();
    for(int i=0; i<beans.length; i++) {
      beans[i].removePropertyChangeListener(this);
    }
  }

  /**
   * When first exposed, do delayed initialization.
   */
  public void onFirstExpose() {
    init();
  }

  private void init() {
    m_model.getEJBDescriptor();
    BeanGrid beanGrid = null;

    // These three properties become the grid's columns, and the labels below must stay in the same
    // order.
    String[] props = {
      "EJBLocalRefName",
      "EJBRefType",
      "LocalHome",
    };

    String[] propLabels = {
      m_fmt.getName(),
      m_fmt.getType(),
      m_fmt.getHome(),
    };

    String[] types = { "Entity", "Session" };

    // Each row pairs a property name with two formatter texts, an optional list of choices and the
    // property name again. Only `EJBRefType` gets choices, limited to Entity or Session.
    Object[][] elements = {
      { "EJBLocalRefName",
        m_fmt.getEJBRefName(),
        m_fmt.getEJBRefNameTT(),
        null,
        "EJBLocalRefName",
      },
      { "EJBRefType",
        m_fmt.getEJBRefType(),
        m_fmt.getEJBRefTypeTT(),
        types,
        "EJBRefType",
      },
      { "JNDIName",
        m_fmt.getEJBRefJNDIName(),
        m_fmt.getEJBRefJNDINameTT(),
        null,
        "JNDIName",
      },
      { "LocalHome",
        m_fmt.getEJBRefLocalHome(),
        m_fmt.getEJBRefLocalHomeTT(),
        null,
        "LocalHome",
      },
      { "Local",
        m_fmt.getEJBRefLocal(),
        m_fmt.getEJBRefLocalTT(),
        null,
        "Local",
      },
      { "EJBLink",
        m_fmt.getEJBRefLink(),
        m_fmt.getEJBRefLinkTT(),
        null,
        "EJBLink",
      },
    };
    new PropertySet(EJBLocalRefCMBean.class, elements);


    //
    // initialize the grid of EJB references
    //

    // replicating single model and ui for each instance
    OneEJBLocalRefPanel ui = new OneEJBLocalRefPanel(m_model, null);
    EJBLocalRefCMBean[] refs = m_model.getEJBLocalRefs();
    

    // The grid starts from the model's current references, so a rebuild picks up any changes made
    // since the last one.
    beanGrid = new BeanGrid(refs, props, propLabels, null, ui){
      // a reference added without a name is discarded
      public Object doAdd() {
        // The new object is cast to `ILocalEJBRefBean`, so whatever the base add returns must
        // implement it. If the base add returns null, or the new reference's name is empty per
        // `UIUtils.isEmptyString`, null is returned and the row is not kept.
        Object added = super.doAdd();
        String name = null;
        if (added != null) {
          name = ((ILocalEJBRefBean)added).getEJBLocalRefName();
        }
        if (UIUtils.isEmptyString(name)) {
          added = null;
        }
        return added;
      }
    };

    beanGrid.setEditable(false);
    beanGrid.setEditorDialogTitle(m_fmt.getEJBLocalRef());
    // Ties the grid's rows to the model's `EJBLocalRefs` property.
    beanGrid.setParentInfo(m_model, "EJBLocalRefs");
    m_beanGrid = beanGrid;

    // This runs on every rebuild; the new grid takes the center slot left empty by the removal in
    // `propertyChange`.
    setLayout(new BorderLayout());
    add(m_beanGrid, BorderLayout.CENTER);
  }

  // rebuild the grid when a local jndi name changes
  public void propertyChange(PropertyChangeEvent pce) {
    String name = pce.getPropertyName();
    // Only this property name triggers a rebuild, and all other changes are ignored.
    if ("<local-jndi-name>".equals(name)) {
      // On a first build there is no grid to remove yet.
      if (null != m_beanGrid) {
        remove(m_beanGrid);
      }
      init();
    }
  }

  public String[] getXMLElements(){ return m_xmlElements; }

  protected Object[] getValueKeys(String[] elements) {  return new Object[]{}; }

}
