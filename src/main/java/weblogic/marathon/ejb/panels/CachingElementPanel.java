/*
 * Shows one caching-element row: the EJB name beside a CMR-field combo box and a group-name field
 * that the caller creates and passes in, each under its label. The constructor copies the CMR
 * field and group name from the model, when there is one, and then `init` lays the components out.
 * When either value is set, `init` also selects those values in the editors. `init(String,
 * String)` reloads the values later. The getters read the edited values back, and
 * `getTargetEJBName` maps the selected CMR field to its target EJB through the bean's CMR fields.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weblogic.management.descriptors.cmp20.CachingElementMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.XCMRFieldBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.UIFactory;

class CachingElementPanel extends JPanel {
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private EntityCMBean m_ejb = null;
  private XCMRFieldBean[] m_cmrFields = null;
  private JLabel m_ejbNameTitleL = UIFactory.getLabel("");
  private JLabel m_ejbNameL = UIFactory.getLabel(null);
  private JLabel m_cmrFieldNameL = null;
  private JComboBox m_cmrFieldNameCB = null;
  private JLabel m_groupNameL = null;
  private JTextField m_groupNameCB = null;
  private String m_cmrFieldName = null;
  private String m_groupName = null;

  public CachingElementPanel(EntityCMBean ejb,
                             CachingElementMBean model,
                             JLabel cmr_name_label,
                             JComboBox cmr_name_cb,
                             JLabel group_name_label,
                             JTextField group_name_cb) {

    m_ejb = ejb;
    // A null bean yields an empty array, so `getTargetEJBName` finds no match and returns null
    // instead of failing on the array.
    m_cmrFields = (m_ejb == null) ? new XCMRFieldBean[0] : ejb.getCMRFields();
    m_cmrFieldNameL = cmr_name_label;
    m_cmrFieldNameCB = cmr_name_cb;
    m_groupNameL = group_name_label;
    m_groupNameCB = group_name_cb;

    if (model != null) {
      m_cmrFieldName = model.getCmrField();
      m_groupName = model.getGroupName();
    }
    init();
  }

  public void init(String name, String value) {
    m_cmrFieldName = name;
    m_groupName = value;
    // Unlike the constructor path, this dereferences `m_ejb` unchecked, so it needs a non-null
    // bean.
    m_ejbNameL.setText(m_ejb.getEJBName());
    initUIWithModel();
  }

  private void init() {
    // setup UI
    setLayout(new GridLayout(2,3));
    add(m_ejbNameTitleL);
    add(m_cmrFieldNameL);
    add(m_groupNameL);
    if (m_ejb != null) m_ejbNameL.setText(m_ejb.getEJBName());
    add(m_ejbNameL);
    add(m_cmrFieldNameCB);
    add(m_groupNameCB);

    // With no model, or a model whose two values are both null, the editors keep whatever they
    // already show.
    if (m_cmrFieldName != null || m_groupName != null) {
      initUIWithModel();
    }
  }

  private void initUIWithModel() {
    UIUtils.setComboBoxToItem(m_cmrFieldNameCB, m_cmrFieldName);
    UIUtils.setComboBoxToItem(m_groupNameCB, m_groupName);
  }

  /**
   * Only the two caller-supplied editors and their labels are toggled; the EJB name labels and the
   * panel's own enabled flag are left alone.
   */
  public void setEnabled(boolean enabled) {
    m_cmrFieldNameL.setEnabled(enabled);
    m_cmrFieldNameCB.setEnabled(enabled);
    m_groupNameL.setEnabled(enabled);
    m_groupNameCB.setEnabled(enabled);
  }

  private static void debugPrint(String message) {
    System.out.println("[CachingElementPanel] " + message);
  }

  public String getTargetEJBName() {
    // The selected item's string must equal a CMR field name exactly, and the first match wins.
    // For example, with fields "items" and "orders" and "orders" selected, this returns the target
    // EJB of "orders"; any other text returns null.
    String name = m_cmrFieldNameCB.getSelectedItem().toString();
    for (int i=0; i<m_cmrFields.length; i++) {
      if (m_cmrFields[i].getCMRFieldName().equals(name)) {
        return m_cmrFields[i].getTargetEJBName();
      }
    }
    return null;
  }

  public String getGroupName() {
    return UIUtils.getComboBoxValue(m_groupNameCB);
  }

  public String getCMRFieldName() {
    return UIUtils.getComboBoxValue(m_cmrFieldNameCB);
  }
}
