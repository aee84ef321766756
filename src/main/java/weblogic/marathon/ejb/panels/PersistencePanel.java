/*
 * Builds a form of six label and field rows for an entity bean's persistence the first time the
 * panel is exposed, and fills it from the model. The text fields are tied to model properties
 * through change listeners registered on m_basePanel. That is the enclosing entity panel when one
 * is given, and otherwise this panel. The type combo box writes container or bean persistence back
 * to the model and enables or disables the fields that only apply to container persistence.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import weblogic.marathon.ejb.model.EntityCMBean;

/**
 * The persistence of an entity bean: container or bean managed, and for the container the data
 * source and table it is stored in, with its primary key class and field.
 */
public class PersistencePanel extends BasePanel {

  /**
   * The descriptor elements this panel edits, handed out by getXMLElements.
   */
  private static final String[] XML = {
    "<persistence-type>", "<data-source-name>", "<table-name>", "<prim-key-class>", "<primkey-field>",
  };

  private EntityCMBean m_model;
  private BasePanel m_basePanel;
  private JComboBox m_typeCB = new JComboBox(new String[] { "Container", "Bean" });
  private JLabel m_versionL = new JLabel();
  private JTextField m_dataSourceTF = new JTextField(25);
  private JTextField m_tableTF = new JTextField(25);
  private JTextField m_pkClassTF = new JTextField(25);
  private JTextField m_pkFieldTF = new JTextField(25);

  public PersistencePanel(EntityCMBean model, EntityPanel entityPanel) {
    super(model);
    m_model = model;
    // The EntityPanel is used through its BasePanel type; without one, listeners are registered on
    // this panel itself.
    m_basePanel = entityPanel != null ? (BasePanel) entityPanel : this;
  }

  public void onFirstExpose() {
    setLayout(new GridBagLayout());
    row(0, "Persistence type:", m_typeCB);
    row(1, "CMP version:", m_versionL);
    row(2, "Data source:", m_dataSourceTF);
    row(3, "Table:", m_tableTF);
    row(4, "Primary key class:", m_pkClassTF);
    row(5, "Primary key field:", m_pkFieldTF);
    GridBagConstraints c = new GridBagConstraints();
    // An empty label in row 6 with weighty 1 takes up the spare height, which keeps the six rows
    // at the top.
    c.gridy = 6;
    c.weighty = 1;
    add(new JLabel(""), c);
    // Filling the combo box before its listener is added keeps the initial setSelectedItem from
    // writing back to the model.
    modelToUI();
    m_typeCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        boolean cmp = "Container".equals(m_typeCB.getSelectedItem());
        // Nothing is written or re-enabled when the chosen type already matches the model.
        if (cmp != m_model.isCMP()) {
          m_model.setCMP(cmp);
          enableCMP(cmp);
        }
      }
    });
  }

  /**
   * Puts the label in column 0, anchored west, and the component in column 1, stretched
   * horizontally with all the extra width; one constraints object serves both adds because gridx
   * is changed in between.
   */
  private void row(int y, String label, JComponent comp) {
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(3, 3, 3, 3);
    c.anchor = GridBagConstraints.WEST;
    c.gridy = y;
    c.gridx = 0;
    add(new JLabel(label), c);
    c.gridx = 1;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(comp, c);
  }

  private void modelToUI() {
    m_typeCB.setSelectedItem(m_model.isCMP() ? "Container" : "Bean");
    // Version 20 shows "2.x" and any other version "1.x"; a bean-managed entity shows an empty
    // label.
    m_versionL.setText(m_model.isCMP() ? (m_model.getCMPVersion() == 20 ? "2.x" : "1.x") : "");
    m_dataSourceTF.setText(text(m_model.getDataSourceName()));
    String[] tables = m_model.getTableNames();
    // Only the first table is shown; for example, a bean mapped to two tables shows the first and
    // becomes read-only by the next line.
    m_tableTF.setText(tables.length > 0 ? text(tables[0]) : "");
    m_tableTF.setEditable(tables.length <= 1);
    m_pkClassTF.setText(text(m_model.getPrimKeyClass()));
    m_pkFieldTF.setText(text(m_model.getPrimKeyField()));
    // Each call gives the field, the model, the descriptor element from XML and the model property
    // it is bound to.
    m_basePanel.addChangeListener(m_dataSourceTF, m_model, "<data-source-name>", "DataSourceName");
    m_basePanel.addChangeListener(m_tableTF, m_model, "<table-name>", "TableName");
    m_basePanel.addChangeListener(m_pkClassTF, m_model, "<prim-key-class>", "PrimKeyClass");
    m_basePanel.addChangeListener(m_pkFieldTF, m_model, "<primkey-field>", "PrimKeyField");
    enableCMP(m_model.isCMP());
  }

  /**
   * The data source and table need both container persistence and an RDBMS bean; the primary key
   * field needs only container persistence, and the key class field is never disabled here.
   */
  private void enableCMP(boolean cmp) {
    boolean hasRdbms = m_model.getDescriptor().getRDBMSBean() != null;
    m_dataSourceTF.setEnabled(cmp && hasRdbms);
    m_tableTF.setEnabled(cmp && hasRdbms);
    m_pkFieldTF.setEnabled(cmp);
  }

  private static String text(String s) {
    return s == null ? "" : s;
  }

  public String[] getXMLElements() {
    return XML;
  }

  public void cleanup() {
    super.cleanup();
    // Listeners registered on this panel itself are left to super.cleanup; those on the enclosing
    // panel are removed one field at a time.
    if (m_basePanel != null && m_basePanel != this) {
      m_basePanel.removeChangeListener(m_dataSourceTF);
      m_basePanel.removeChangeListener(m_tableTF);
      m_basePanel.removeChangeListener(m_pkClassTF);
      m_basePanel.removeChangeListener(m_pkFieldTF);
    }
  }
}
