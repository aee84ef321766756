/*
 * Shows a bean's remote EJB references in a grid, one row per reference, with a single editor
 * panel shared by all rows. The constructor subscribes the panel to property changes on every bean
 * in the jar, and `cleanup` unsubscribes it from every bean the jar holds at that moment. The grid
 * is built lazily on first exposure. A `"<jndi-name>"` change on any bean removes the current grid
 * and rebuilds it from the model.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EJBRefCMBean;
import weblogic.marathon.model.IRemoteEJBRefBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.Cleanable;
import weblogic.tools.ui.PropertySet;

public class EJBRefsPanel 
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

  public EJBRefsPanel(BaseEJBCMBean model) {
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

    // These three properties become the grid's columns, in the same order as their labels below.
    String[] props = {
      "EJBRefName",
      "EJBRefType",
      "Home",
    };

    String[] propLabels = {
      m_fmt.getName(),
      m_fmt.getType(),
      m_fmt.getHome(),
    };

    String[] types = { "Entity", "Session" };

    // Each row pairs a property name with two formatter texts, an optional list of choices and the
    // property name again. Only `EJBRefType` gets choices, Entity or Session.
    Object[][] elements = {
      { "EJBRefName",
        m_fmt.getEJBRefName(),
        m_fmt.getEJBRefNameTT(),
        null,
        "EJBRefName",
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
      { "Home",
        m_fmt.getEJBRefHome(),
        m_fmt.getEJBRefHomeTT(),
        null,
        "Home",
      },
      { "Remote",
        m_fmt.getEJBRefRemote(),
        m_fmt.getEJBRefRemoteTT(),
        null,
        "Remote",
      },
      { "EJBLink",
        m_fmt.getEJBRefLink(),
        m_fmt.getEJBRefLinkTT(),
        null,
        "EJBLink",
      },
    };
    new PropertySet(EJBRefCMBean.class, elements);

    //
    // initialize the grid of EJB references
    //

    // replicating single model and ui for each instance
    OneEJBRefPanel ui = new OneEJBRefPanel(m_model, null);
    // The grid is filled from the model's current references, so each rebuild reflects the latest
    // state.
    EJBRefCMBean[] refs = m_model.getEJBRefs();

    beanGrid = new BeanGrid(refs, props, propLabels, null, ui){
      // a reference added without a name is discarded
      public Object doAdd() {
            Object added = super.doAdd();
            // The cast to `IRemoteEJBRefBean` happens only for a non-null result. Null passes
            // through unchanged, and a reference whose name is empty per `UIUtils.isEmptyString`
            // is turned into null so it is not kept.
            if (null != added) {
              if (UIUtils.isEmptyString
		  (((IRemoteEJBRefBean)added).getEJBRefName()))
                added = null;
            }
            return added;
          }
    };

    beanGrid.setEditable(false);
    beanGrid.setEditorDialogTitle(m_fmt.getEJBRef());
    // Ties the grid's rows to the model's `EJBRefs` property.
    beanGrid.setParentInfo(m_model, "EJBRefs");
    m_beanGrid = beanGrid;

    // This runs on every rebuild; the new grid fills the center slot left empty by the removal in
    // `propertyChange`.
    setLayout(new BorderLayout());
    add(m_beanGrid, BorderLayout.CENTER);
  }


  // rebuild the grid when a jndi name changes
  public void propertyChange(PropertyChangeEvent pce) {
    String name = pce.getPropertyName();
    // Only this property name causes a rebuild, and other changes are ignored.
    if ("<jndi-name>".equals(name)) {
      // On a first build there is no grid yet to remove.
      if (null != m_beanGrid) {
        remove(m_beanGrid);
      }
      init();
    }
  }

  public String[] getXMLElements(){ return m_xmlElements; }

  protected Object[] getValueKeys(String[] elements) {  return new Object[]{}; }

}
