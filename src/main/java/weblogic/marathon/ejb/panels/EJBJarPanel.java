/*
 * Builds the jar-wide form for an EJB jar model. On top is a key-value panel whose rows depend on
 * whether the jar holds CMP entity beans and whether the application runs in debug mode. Below it
 * is a `SecurityPanel` for the model's security settings. The constructor calls `modelToUI`, which
 * lays everything out first. Then, when the model is non-null, it copies the model's values into
 * the editors and registers change listeners that tie each editor to a model property. All this
 * happens inside the constructor, so the panel is complete once it is created.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weblogic.ejb20.dd.DDConstants;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.UIFactory;

/**
 * Panel for the jar-wide settings and security of an EJB jar.
 */
public class EJBJarPanel extends BasePanel {
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private EJBJarCMBean m_model = null;

  private JPanel m_mainP = new JPanel();
  private JPanel m_jarSettingsP = null;

  /**
   * Field initializers run in declaration order, so `m_fmt` must stay declared above every field
   * that uses it for label text.
   */
  private JLabel m_jarNameL = UIFactory.getLabel(m_fmt.getPath());
  private JTextField m_jarNameTF = UIFactory.getTextField();

  private JLabel m_createDefaultDBMSTablesL = 
    UIFactory.getLabel(m_fmt.getCreateTables());
  private JComboBox m_createDefaultDBMSTablesCB = 
    UIFactory.getComboBox();

  private JCheckBox m_enablePerformanceSettingsCBx = 
    UIFactory.getCheckBox(m_fmt.getEnablePerformanceSettings());
  private JCheckBox m_orderDatabaseOperationsCBx =
    UIFactory.getCheckBox(m_fmt.getOrderDatabaseOperations());
  private JCheckBox m_enableBatchOperationsCBx =
    UIFactory.getCheckBox(m_fmt.getEnableBatchOperations());

  private JLabel m_ejbClientJarL = 
    UIFactory.getLabel(m_fmt.getEJBClientJar());
  private JTextField m_ejbClientJarTF = 
    UIFactory.getTextField("");

  private JLabel m_ddlFileNameL = 
    UIFactory.getLabel(m_fmt.getDDLFileName());
  private JTextField m_ddlFileNameTF = UIFactory.getTextField();

  private SecurityPanel m_securityP = null;

  public EJBJarPanel(EJBJarCMBean model) {
    super(model);
    m_model = model;
    // This runs after `super(model)` and all field initializers, so every component already exists
    // when the layout is built.
    modelToUI();
  }

  public void cleanup() {
    super.cleanup();
  }

  private void modelToUI() {
    initUIWithoutModel();
    if (null != m_model) {
      // Listeners are registered only inside `initUIWithModel`, after the values are loaded, so
      // the initial fill happens before any listener is attached.
      initUIWithModel();
    }
  }

  private void initUIWithoutModel() {
    // Setup combo boxen
    //
    m_jarNameTF.setEditable(false);

    // The combo box offers only the fixed values from `DDConstants`, and free text is not allowed.
    m_createDefaultDBMSTablesCB.setEditable(false);
    String[] vals = DDConstants.CREATE_DEFAULT_DBMS_TABLES_VALUES;
    for(int i=0; i<vals.length; i++) {
      m_createDefaultDBMSTablesCB.addItem(vals[i]);
    }

    
    JComponent[] comps = null;
    // There are three layouts. A jar without CMP beans gets 4 components (jar name and client jar,
    // each with its label). With CMP beans it gets 8, adding the DDL file and table creation rows.
    // In debug mode it gets 10, adding the two database-operation checkboxes. The checkboxes still
    // receive values and listeners when they are hidden.
    if (jarContainsCMPBean()) {
      if (MainApp.getInstance().getFrame().isDebug()) {	
	comps = new JComponent[] {
	  m_jarNameL,
	  m_jarNameTF,
	  m_ejbClientJarL,
	  m_ejbClientJarTF,
	  m_ddlFileNameL,
	  m_ddlFileNameTF,
	  m_createDefaultDBMSTablesL,
	  m_createDefaultDBMSTablesCB,
	  m_orderDatabaseOperationsCBx,
	  m_enableBatchOperationsCBx
	};
      } else {
	comps = new JComponent[] {
	  m_jarNameL,
	  m_jarNameTF,
	  m_ejbClientJarL,
	  m_ejbClientJarTF,
	  m_ddlFileNameL,
	  m_ddlFileNameTF,
	  m_createDefaultDBMSTablesL,
	  m_createDefaultDBMSTablesCB,
	};
      }
    } else {
      comps = new JComponent[] {
	m_jarNameL,
	m_jarNameTF,
	m_ejbClientJarL,
	m_ejbClientJarTF,
      };
    }
                              
    // The jar settings go in row 0, stretched horizontally. The security panel goes in row 1 with
    // `weighty` 1, anchored north-west, so it takes up any extra height.
    m_mainP.setLayout(new GridBagLayout());
    GridBagConstraints cons = new GridBagConstraints();
    cons.fill = GridBagConstraints.BOTH;
    cons.gridy = 0;
    cons.gridx = 0;
    cons.weightx = 1;

    // (1) create/populate the jar settings panel
    //
    m_jarSettingsP = UIUtils.createKeyValuePanel(comps);
    m_jarSettingsP.setBorder(BorderFactory.createEtchedBorder());

    // (2) create security panel
    //
    m_securityP = new SecurityPanel(m_model.getSecurity());

    // (3) add panels
    //
    UIUtils.addToGridBagPanel(m_mainP, m_jarSettingsP, cons);
    cons.gridy++;
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.weighty = 1;
    UIUtils.addToGridBagPanel(m_mainP, m_securityP, cons);
    add(m_mainP);
  }

  private void initUIWithModel() {
    UIUtils.setComboBoxToItem(m_jarNameTF, m_model.getJarFileName());

    UIUtils.setComboBoxToItem(m_ejbClientJarTF, 
                              m_model.getEJBClientJar());

    UIUtils.setComboBoxToItem(m_createDefaultDBMSTablesCB, 
                              m_model.getCreateDefaultDBMSTables());

    UIUtils.setComboBoxToItem(m_ddlFileNameTF,
                              m_model.getDefaultDBMSTablesDDL());


    m_orderDatabaseOperationsCBx.setSelected(m_model.getOrderDatabaseOperations());
    m_enableBatchOperationsCBx.setSelected(m_model.getEnableBatchOperations());

    // The third argument keys each editor. Only the first two use descriptor element names that
    // also appear in `m_xmlElements`; the others use plain names.
    addChangeListener(m_createDefaultDBMSTablesCB,
                      m_model,
                      "<create-default-dbms-tables>",
                      "CreateDefaultDBMSTables");

    addChangeListener(m_ejbClientJarTF,
                      m_model,
                      "<ejb-client-jar>",
                      "EJBClientJar");

    addChangeListener(m_enableBatchOperationsCBx,
                      m_model,
                      "EnableBatchOperations",
                      "EnableBatchOperations");

    addChangeListener(m_orderDatabaseOperationsCBx,
                      m_model,
                      "OrderDatabaseOperations",
                      "OrderDatabaseOperations");

    addChangeListener(m_ddlFileNameTF,
                      m_model,
                      "DDLFileName",
                      "DefaultDBMSTablesDDL");

  }

  /**
   * Returns true only for a non-empty array; null and zero-length both count as having no CMP
   * beans.
   */
  private boolean jarContainsCMPBean() {

    EntityCMBean[] beans = m_model.getCMPEntityBeans();
    if (beans == null) return false;

    if (beans.length == 0) return false;

    return true;
  }

  /**
   * Only two descriptor elements are listed here, although the form edits more settings than that.
   */
  String[] m_xmlElements = {
    "<ejb-client-jar>",
    "<create-default-dbms-tables>",
  };

  public String[] getXMLElements(){ return m_xmlElements; }

  private static void debugPrint(String message) {
    System.out.println("[EJBJarPanel] " + message);
  }
}
