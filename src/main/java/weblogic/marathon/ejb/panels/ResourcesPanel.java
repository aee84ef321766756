/*
 * Builds a tabbed panel of a bean's environment. It has editable grids for environment entries and
 * resource references and panels for EJB references. For EJB 2.0 beans it adds local EJB
 * references and resource environment references. Each grid's doAdd makes a row bean with a
 * numbered default name. setParentInfo ties the grid to the inner Lists object and a property name
 * that matches one of its get and set pairs. The setters reconcile the edited array with the
 * model's, matching rows by the identity of their descriptor element.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EnvironmentCMBean;
import weblogic.marathon.ejb.model.ResourceEnvRefCMBean;
import weblogic.marathon.ejb.model.ResourceRefCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;

/**
 * What a bean reaches through its environment: its environment entries, EJB references (remote
 * and local), resource references and resource environment references, one tab each.
 */
public class ResourcesPanel extends BasePanel {

  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private BaseEJBCMBean m_model;
  /**
   * The object whose properties the grids read and write; its property names are the strings given
   * to setParentInfo below.
   */
  private Lists m_lists = new Lists();

  public ResourcesPanel(BaseEJBCMBean model) {
    super(model);
    m_model = model;
  }

  public void onFirstExpose() {
    setLayout(new BorderLayout());
    JTabbedPane tabs = new JTabbedPane();
    BeanGrid env = new BeanGrid(m_model.getEnvironmentEntries(), new String[][] {
        { "name", m_fmt.getName(), "name" },
        { "type", m_fmt.getType(), "type" },
        { "value", "Value", "value" } }, null) {
      public Object doAdd() {
        EnvironmentCMBean e = new EnvironmentCMBean(m_model, m_model.getDescriptor(), null);
        // The number follows the current count; with two entries the new one is "entry3", of type
        // String.
        e.setName("entry" + (m_model.getEnvironmentEntries().length + 1));
        e.setType("java.lang.String");
        return e;
      }
    };
    env.setEditable(true);
    // The Type column is given by its heading and offered these wrapper class names.
    env.setConstrained(m_fmt.getType(), new String[] {
      "java.lang.String", "java.lang.Integer", "java.lang.Boolean", "java.lang.Double",
      "java.lang.Byte", "java.lang.Short", "java.lang.Long", "java.lang.Float", "java.lang.Character" });
    env.setParentInfo(m_lists, "environmentEntries");
    tabs.addTab("Environment", pad(env));

    EJBRefsPanel refs = new EJBRefsPanel(m_model);
    tabs.addTab(m_fmt.getEJBRef(), refs);
    // The local references tab is added only for EJB 2.0 beans, like the resource environment tab
    // below.
    if (m_model.isEJB20()) {
      tabs.addTab("EJB local references", new EJBLocalRefsPanel(m_model));
    }

    BeanGrid res = new BeanGrid(m_model.getResourceRefs(), new String[][] {
        { "resRefName", m_fmt.getName(), "resRefName" },
        { "resType", m_fmt.getType(), "resType" },
        { "resAuth", "Authentication", "resAuth" },
        { "JNDIName", "JNDI name", "JNDIName" } }, null) {
      public Object doAdd() {
        ResourceRefCMBean r = new ResourceRefCMBean(m_model);
        // The first new reference is "jdbc/resource1", a container-authenticated DataSource.
        r.setResRefName("jdbc/resource" + (m_model.getResourceRefs().length + 1));
        r.setResType("javax.sql.DataSource");
        r.setResAuth("Container");
        return r;
      }
    };
    res.setEditable(true);
    res.setConstrained("Authentication", new String[] { "Container", "Application" });
    res.setParentInfo(m_lists, "resourceRefs");
    tabs.addTab("Resource references", pad(res));

    if (m_model.isEJB20()) {
      BeanGrid envRes = new BeanGrid(m_model.getResourceEnvRefs(), new String[][] {
          { "resourceEnvRefName", m_fmt.getName(), "resourceEnvRefName" },
          { "resourceEnvRefType", m_fmt.getType(), "resourceEnvRefType" },
          { "JNDIName", "JNDI name", "JNDIName" } }, null) {
        public Object doAdd() {
          ResourceEnvRefCMBean r = new ResourceEnvRefCMBean(m_model);
          // The first new row is "jms/destination1", typed as a Queue.
          r.setResourceEnvRefName("jms/destination" + (m_model.getResourceEnvRefs().length + 1));
          r.setResourceEnvRefType("javax.jms.Queue");
          return r;
        }
      };
      envRes.setEditable(true);
      envRes.setParentInfo(m_lists, "resourceEnvRefs");
      tabs.addTab("Resource environment references", pad(envRes));
    }
    add(tabs, BorderLayout.CENTER);
  }

  /**
   * Wraps a grid in a panel with an 11-pixel empty border on each side.
   */
  private static JComponent pad(JComponent c) {
    JPanel p = new JPanel(new BorderLayout());
    p.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    p.add(c, BorderLayout.CENTER);
    return p;
  }

  /**
   * The lists the grids edit: entries new to a list are added to the bean, entries left out are
   * taken out of it.
   */
  public class Lists {

    public EnvironmentCMBean[] getEnvironmentEntries() {
      return m_model.getEnvironmentEntries();
    }

    /**
     * First deletes old entries whose env-entry element is missing from the new array, then adds
     * the new ones to both the descriptor and the model. For example, old [A, B] and new [B, C]
     * delete A, add C and leave B alone.
     */
    public void setEnvironmentEntries(EnvironmentCMBean[] es) {
      EnvironmentCMBean[] old = m_model.getEnvironmentEntries();
      for (int i = 0; i < old.length; i++) {
        if (!contains(es, old[i].getEnvEntry())) {
          old[i].onDelete();
        }
      }
      for (int i = 0; i < es.length; i++) {
        if (!contains(old, es[i].getEnvEntry())) {
          m_model.getDescriptor().getBean().addEnvEntry(es[i].getEnvEntry());
          m_model.addEnvironmentEntry(es[i]);
        }
      }
    }

    /**
     * Compares env-entry elements by reference, not by equals.
     */
    private boolean contains(EnvironmentCMBean[] es, Object entry) {
      for (int i = 0; i < es.length; i++) {
        if (es[i].getEnvEntry() == entry) {
          return true;
        }
      }
      return false;
    }

    public ResourceRefCMBean[] getResourceRefs() {
      return m_model.getResourceRefs();
    }

    public void setResourceRefs(ResourceRefCMBean[] rs) {
      ResourceRefCMBean[] old = m_model.getResourceRefs();
      // The old array may be null here, and then nothing is deleted.
      for (int i = 0; old != null && i < old.length; i++) {
        boolean kept = false;
        for (int j = 0; j < rs.length; j++) {
          // A reference is kept when any new row holds the same resource-ref element.
          kept |= rs[j].getResourceRef() == old[i].getResourceRef();
        }
        if (!kept) {
          old[i].onDelete();
        }
      }
      for (int i = 0; i < rs.length; i++) {
        // Every row is attached, including the ones that were already there.
        rs[i].attach();
      }
    }

    public ResourceEnvRefCMBean[] getResourceEnvRefs() {
      return m_model.getResourceEnvRefs();
    }

    public void setResourceEnvRefs(ResourceEnvRefCMBean[] rs) {
      ResourceEnvRefCMBean[] old = m_model.getResourceEnvRefs();
      for (int i = 0; old != null && i < old.length; i++) {
        boolean kept = false;
        for (int j = 0; j < rs.length; j++) {
          kept |= rs[j].getResourceEnvRef() == old[i].getResourceEnvRef();
        }
        if (!kept) {
          old[i].onDelete();
        }
      }
      for (int i = 0; i < rs.length; i++) {
        rs[i].attach();
      }
    }
  }

  /**
   * The descriptor elements of this panel, handed out by getXMLElements.
   */
  public String[] getXMLElements() {
    return new String[] { "<env-entry>", "<resource-ref>", "<resource-env-ref>", "<res-ref-name>" };
  }
}
