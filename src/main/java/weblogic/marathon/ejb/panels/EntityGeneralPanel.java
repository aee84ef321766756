/*
 * Builds the general tab for an entity bean: EJB name and JNDI name, plus local JNDI name and
 * transaction timeout for EJB 2.0 beans. On first expose it lays out a key-value panel, fills the
 * JNDI combo boxes with choices from the descriptor, defaults the timeout to "0", loads the
 * model's values and binds each widget to its XML element through the owning panel. The getters
 * read the current text straight from the widgets.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.NumberBox;
import weblogic.tools.ui.UIFactory;

/**
* General Panel For entity beans
*/
public class EntityGeneralPanel extends BasePanel {
  private EntityCMBean m_model = null;
  /**
   * Used only to fill the JNDI combo boxes with choices.
   */
  private EJBDescriptorMBean m_desc = null;
  private BasePanel m_basePanel = null;

  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private NumberBox m_transTimeoutSecondsCB = UIFactory.getIntegerField();

  /**
   * Created by layoutUI; it stays null until the first expose.
   */
  JPanel m_mainP = null;

  JTextField m_ejbNameCB = UIFactory.getNonEmptyTextField();
  JComboBox m_jndiNameCB = UIFactory.getComboBox();
  JComboBox m_localJndiNameCB = UIFactory.getComboBox();

  public EntityGeneralPanel(EntityCMBean model, BasePanel basePanel, EJBDescriptorMBean desc) {
    m_model = model;
    m_basePanel = basePanel;
    m_desc = desc;
  }
  public void onFirstExpose() {
    init();
  }
  private void init() {
    // Layout comes first so the widgets are in the panel before values are loaded into them.
    layoutUI();
    modelToUI();
    onValueChanged();
  }
  /**
   * Detaches from the model and cleans up the owner if it is still held; initUIWithModel drops the
   * owner after wiring.
   */
  public void cleanup() {
    super.cleanup();
    if (null != m_model) {
      m_model.removePropertyChangeListener(this);
    }
    m_model = null;
    if (null != m_basePanel) {
      m_basePanel.cleanup();
    }
    m_basePanel = null;

  }
  protected void modelToUI() {
    initUIWithoutModel();
    if (null != m_model) {
      initUIWithModel();
    }
  }
  private void layoutUI() {
    JComponent[] labelsA20 = null;
    // EJB 2.0 beans get four rows; other beans get only name and JNDI name. The local JNDI and
    // timeout widgets are still filled and wired in both cases.
    if (m_model.isEJB20() ) {
      labelsA20 = new JComponent[] {
        UIFactory.getMandatoryLabel(m_fmt.getEJBName()), m_ejbNameCB,
        UIFactory.getLabel(m_fmt.getJNDIName()), m_jndiNameCB,
        UIFactory.getLabel(m_fmt.getLocalJNDIName()), m_localJndiNameCB,
        UIFactory.getLabel(m_fmt.getTxTimeout()), m_transTimeoutSecondsCB,
      };
    } 
    else {
      labelsA20 = new JComponent[] {
        UIFactory.getMandatoryLabel(m_fmt.getEJBName()), m_ejbNameCB,
        UIFactory.getLabel(m_fmt.getJNDIName()), m_jndiNameCB,
      };
    }
    m_mainP = UIUtils.createKeyValuePanel(labelsA20);
    setLayout(new PercentageLayout());
    add(m_mainP,new Rectangle(0, 0, 100, 100));
  }

  private void initUIWithoutModel() {

    UIUtils.initJNDIComboBoxes(m_jndiNameCB, m_localJndiNameCB, m_desc);

    // The timeout starts at "0" before any model value is applied.
    UIUtils.setComboBoxToItem(m_transTimeoutSecondsCB, "0");
  }
  public void initUIWithModel() {
    UIUtils.setComboBoxToItem(m_ejbNameCB, m_model.getEJBName());
    UIUtils.setComboBoxToItem(m_jndiNameCB, m_model.getJNDIName());
    UIUtils.setComboBoxToItem(m_localJndiNameCB, m_model.getLocalJNDIName());

    // A model value of "0" leaves the default; any other value replaces it.
    if (!"0".equals(m_model.getTransTimeoutSeconds())) {
      UIUtils.setComboBoxToItem(m_transTimeoutSecondsCB, m_model.getTransTimeoutSeconds());
    }


    // Each widget is tied to its XML element and model property after its value is set.
    m_basePanel.addChangeListener(m_ejbNameCB, m_model,
          "<ejb-name>", "EJBName");
    m_basePanel.addChangeListener(m_jndiNameCB, m_model,
          "<jndi-name>", "JNDIName");
    m_basePanel.addChangeListener(m_localJndiNameCB, m_model,
          "<local-jndi-name>", "LocalJNDIName");
    m_basePanel.addChangeListener(m_transTimeoutSecondsCB, m_model,
          "<trans-timeout-seconds>", "TransTimeoutSeconds");

    // Cleared after wiring, so cleanup no longer reaches the owner.
    m_basePanel = null;
  }
  private void onValueChanged() {
  }

  public JTextComponent getEJBNameJ() {
    return m_ejbNameCB;
  }
  public JTextComponent getJNDINameJ() {
    // The JNDI combo box is editable text, read through its editor component; the cast requires
    // that component to be a JTextComponent.
    return (JTextComponent) m_jndiNameCB.getEditor().getEditorComponent();
  }
  public String getEJBName() {
    return getEJBNameJ().getText();
  }
  public String getJNDIName() {
    return (getJNDINameJ()).getText();
  }
  public String getTableName() {
    return (getJNDINameJ()).getText();
  }
  public static void main(String[] args) {
    JFrame frame = new JFrame("Entity");
    EntityGeneralPanel panel = new EntityGeneralPanel(null, null, null);
    frame.getContentPane().add(panel.m_mainP);
    frame.pack();
    frame.setVisible(true);
  }
  private static void ppp(String msg) {
    System.out.println("[EntityGeneralPanel] "+msg);
  }
 /**
  * The four elements bound in initUIWithModel, in display order.
  */
 String[] xmlElements =  new String[] {
    "<ejb-name>",
    "<jndi-name>",
    "<local-jndi-name>",
    "<trans-timeout-seconds>",
  };

  public String[] getXMLElements() {
    return xmlElements;
  }
	protected Object[] getValueKeys(String[] xmlElements) {
		return new Object[0];
  }
}
