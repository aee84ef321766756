/*
 * A row editor for a grid of local EJB references. The constructor lays out six labelled combo
 * boxes, fills the link, local home, local and JNDI choices from the beans of the jar, and shows
 * the given reference. In auto-commit mode modelToUI binds each combo to the reference's property,
 * so edits are written at once. Otherwise the owner calls uiToModel to copy all six values.
 * getFeedback rejects an empty name, and createNewBean makes a reference owned by this panel's
 * bean.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EJBLocalRefCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.marathon.model.ILocalEJBRefBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.ValidationFeedback;

/**
 * Edits one local EJB reference of a bean: its name, type, local home and local interfaces, the
 * bean it links to and the JNDI name it is bound to. The link offers the beans of the jar.
 */
public class OneEJBLocalRefPanel extends BasePanel implements IBeanRowEditor {

  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private BaseEJBCMBean m_ejb;
  private EJBLocalRefCMBean m_model;
  /**
   * Defaults to false and is read only in modelToUI. The constructor's modelToUI runs before
   * setAutoCommit can be called, so bindings appear only from the next setEditingBean.
   */
  private boolean m_autoCommit;

  private JComboBox m_nameCB = new JComboBox();
  private JComboBox m_typeCB = new JComboBox(new String[] { "Entity", "Session" });
  private JComboBox m_localHomeCB = new JComboBox();
  private JComboBox m_localCB = new JComboBox();
  private JComboBox m_linkCB = new JComboBox();
  private JComboBox m_jndiCB = new JComboBox();

  public OneEJBLocalRefPanel(BaseEJBCMBean ejb, ILocalEJBRefBean model) {
    super(model);
    m_ejb = ejb;
    m_model = (EJBLocalRefCMBean) model;
    // The type combo is left out, so it offers only "Entity" or "Session"; the others also accept
    // typed text.
    JComboBox[] cbs = { m_nameCB, m_localHomeCB, m_localCB, m_linkCB, m_jndiCB };
    for (int i = 0; i < cbs.length; i++) {
      cbs[i].setEditable(true);
    }
    setLayout(new GridBagLayout());
    row(0, m_fmt.getName(), m_nameCB);
    row(1, m_fmt.getType(), m_typeCB);
    row(2, m_fmt.getEJBRefLocalHome(), m_localHomeCB);
    row(3, m_fmt.getEJBRefLocal(), m_localCB);
    row(4, m_fmt.getEJBRefLink(), m_linkCB);
    row(5, m_fmt.getEJBRefJNDIName(), m_jndiCB);
    fillChoices();
    if (m_model != null) {
      modelToUI();
    }
  }

  /**
   * Puts the label on the left and lets the widget take the spare width of row y.
   */
  private void row(int y, String label, JComponent comp) {
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(3, 3, 3, 3);
    c.gridy = y;
    c.anchor = GridBagConstraints.WEST;
    add(new JLabel(label + ":"), c);
    c.gridx = 1;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(comp, c);
  }

  /** The beans of the jar and their local interfaces as choices. */
  private void fillChoices() {
    if (m_ejb == null || m_ejb.getEJBJar() == null) {
      return;
    }
    BaseEJBCMBean[] beans = m_ejb.getEJBJar().getBeans();
    // Each bean adds its name as a link choice. Local home and local interfaces come only from
    // entity and session beans that have them, and JNDI names only from beans with a local JNDI
    // name. Choices are not deduplicated, so two beans with the same local interface give two
    // entries.
    for (int i = 0; beans != null && i < beans.length; i++) {
      m_linkCB.addItem(beans[i].getEJBName());
      String home = null;
      String local = null;
      if (beans[i] instanceof EntityCMBean) {
        home = ((EntityCMBean) beans[i]).getLocalHomeClassName();
        local = ((EntityCMBean) beans[i]).getLocalClassName();
      } else if (beans[i] instanceof SessionCMBean) {
        home = ((SessionCMBean) beans[i]).getLocalHomeClassName();
        local = ((SessionCMBean) beans[i]).getLocalClassName();
      }
      if (home != null) {
        m_localHomeCB.addItem(home);
      }
      if (local != null) {
        m_localCB.addItem(local);
      }
      if (beans[i].getLocalJNDIName() != null) {
        m_jndiCB.addItem(beans[i].getLocalJNDIName());
      }
    }
  }

  private void modelToUI() {
    // The bindings still point at the previous reference; dropping them first keeps the combo
    // changes made here from being pushed into it.
    removeChangeListeners();
    UIUtils.setComboBoxToItem(m_nameCB, m_model.getEJBLocalRefName());
    UIUtils.setComboBoxToItem(m_typeCB, m_model.getEJBRefType());
    UIUtils.setComboBoxToItem(m_localHomeCB, m_model.getLocalHome());
    UIUtils.setComboBoxToItem(m_localCB, m_model.getLocal());
    UIUtils.setComboBoxToItem(m_linkCB, m_model.getEJBLink());
    UIUtils.setComboBoxToItem(m_jndiCB, m_model.getJNDIName());
    if (m_autoCommit) {
      // The XML element names passed here are not used by BasePanel's bindings.
      addChangeListener(m_nameCB, m_model, "<ejb-ref-name>", "EJBLocalRefName");
      addChangeListener(m_typeCB, m_model, "<ejb-ref-type>", "EJBRefType");
      addChangeListener(m_localHomeCB, m_model, "<local-home>", "LocalHome");
      addChangeListener(m_localCB, m_model, "<local>", "Local");
      addChangeListener(m_linkCB, m_model, "<ejb-link>", "EJBLink");
      addChangeListener(m_jndiCB, m_model, "<jndi-name>", "JNDIName");
    }
  }

  public JComponent getComponent() {
    return this;
  }

  public JComponent getFirstFocusComponent() {
    return m_nameCB;
  }

  public IValidationFeedback getFeedback() {
    // Only the name is required: a null or blank name gives feedback that points at the name
    // combo, while the other fields may stay empty.
    if (UIUtils.getComboBoxValue(m_nameCB) == null || UIUtils.getComboBoxValue(m_nameCB).trim().length() == 0) {
      return new ValidationFeedback(m_fmt.getAllRequiredFieldsNotEmpty(), m_nameCB);
    }
    return null;
  }

  public Object createNewBean() {
    return new EJBLocalRefCMBean(m_ejb);
  }

  public void setEditingBean(Object bean) {
    // A null bean clears the reference but leaves the widgets and any bindings as they were.
    m_model = (EJBLocalRefCMBean) bean;
    super.setEditingBean(bean);
    if (m_model != null) {
      modelToUI();
    }
  }

  public void uiToModel() {
    if (m_model == null) {
      return;
    }
    // Copies every combo's current value into the reference; used when auto-commit is off.
    m_model.setEJBLocalRefName(UIUtils.getComboBoxValue(m_nameCB));
    m_model.setEJBRefType(UIUtils.getComboBoxValue(m_typeCB));
    m_model.setLocalHome(UIUtils.getComboBoxValue(m_localHomeCB));
    m_model.setLocal(UIUtils.getComboBoxValue(m_localCB));
    m_model.setEJBLink(UIUtils.getComboBoxValue(m_linkCB));
    m_model.setJNDIName(UIUtils.getComboBoxValue(m_jndiCB));
  }

  public boolean isAutoCommit() {
    return m_autoCommit;
  }

  public void setAutoCommit(boolean b) {
    m_autoCommit = b;
  }

  public String[] getXMLElements() {
    return new String[] { "<ejb-local-ref>", "<ejb-ref-name>", "<local-home>", "<local>", "<ejb-link>" };
  }
}
