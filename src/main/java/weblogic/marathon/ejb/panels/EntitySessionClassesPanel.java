/*
 * Lays out, on first show, one labelled text field per class of the bean, fills each field from
 * the model and binds it to the model's property. The binding is held by the given base panel, or
 * by this panel when none is given, so an edit is written into the bean on Enter or when the field
 * loses focus. Each FIELDS row gives the bound property, the label, and the XML element whose
 * errors this panel shows.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEntitySessionCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

/**
 * The classes of an entity or session bean: its bean class and its home, remote, local home and
 * local interfaces. Each field is written into the bean when it is left.
 */
public class EntitySessionClassesPanel extends BasePanel {

  /**
   * Row i must match the getter at index i in modelToUI, since the two arrays are paired by index.
   */
  private static final String[][] FIELDS = {
    { "EJBClassName", "Bean class", "<ejb-class>" },
    { "RemoteHomeClassName", "Home interface", "<home>" },
    { "RemoteClassName", "Remote interface", "<remote>" },
    { "LocalHomeClassName", "Local home interface", "<local-home>" },
    { "LocalClassName", "Local interface", "<local>" },
  };

  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private BaseEntitySessionCMBean m_model;
  private BasePanel m_basePanel;
  private JTextField[] m_fields = new JTextField[FIELDS.length];

  public EntitySessionClassesPanel(BaseEntitySessionCMBean model, BasePanel basePanel, EJBDescriptorMBean desc) {
    super(model);
    m_model = model;
    // With an outer panel the bindings live there, so that panel's cleanup detaches them too.
    m_basePanel = basePanel != null ? basePanel : this;
  }

  public void onFirstExpose() {
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(3, 3, 3, 3);
    c.anchor = GridBagConstraints.WEST;
    for (int i = 0; i < FIELDS.length; i++) {
      c.gridy = i;
      c.gridx = 0;
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      add(new JLabel(FIELDS[i][1] + ":"), c);
      c.gridx = 1;
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      m_fields[i] = new JTextField(30);
      add(m_fields[i], c);
    }
    c.gridy = FIELDS.length;
    // A last empty label with weighty 1 takes the spare height, keeping the rows at the top.
    c.weighty = 1;
    add(new JLabel(""), c);
    modelToUI();
  }

  private void modelToUI() {
    if (m_model == null) {
      return;
    }
    String[] v = {
      m_model.getEJBClassName(), m_model.getRemoteHomeClassName(), m_model.getRemoteClassName(),
      m_model.getLocalHomeClassName(), m_model.getLocalClassName(),
    };
    for (int i = 0; i < FIELDS.length; i++) {
      m_basePanel.removeChangeListener(m_fields[i]);
      // A null class name shows as empty text, and once bound the field writes "" back to the
      // model when it loses focus.
      m_fields[i].setText(v[i] == null ? "" : v[i]);
      // addChangeListener drops any earlier binding itself, so each field ends with exactly one
      // binding in the chosen panel.
      m_basePanel.addChangeListener(m_fields[i], m_model, FIELDS[i][2], FIELDS[i][0]);
    }
  }

  public String[] getXMLElements() {
    String[] r = new String[FIELDS.length];
    for (int i = 0; i < r.length; i++) {
      r[i] = FIELDS[i][2];
    }
    return r;
  }

  public void cleanup() {
    super.cleanup();
    // Fields are null until the first show, so they are skipped; bindings held by the outer panel
    // are detached here as well as this panel's own.
    for (int i = 0; i < m_fields.length; i++) {
      if (m_fields[i] != null && m_basePanel != null) {
        m_basePanel.removeChangeListener(m_fields[i]);
      }
    }
  }
}
