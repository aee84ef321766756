/*
 * An editor for one security principal map entry: a mandatory resource username, a password, and a
 * list of initiating principals, stacked in one GridBag column. setEditingBean binds the entry and
 * fills the fields through modelToUI. uiToModel writes the fields back, either on demand or after
 * each focus loss when auto-commit is on. getFeedback reports the first missing required input so
 * a row is not accepted half filled.
 */
package weblogic.marathon.jca;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import weblogic.connector.descriptor.SecurityPrincipalMapEntryMBeanImpl;
import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;
import weblogic.marathon.I18N;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.ListPanel;
import weblogic.tools.ui.NonEmptyTextField;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.ui.ValidationFeedback;

public class PrincipalMapPanel extends BeanRowEditor implements FocusListener
{
  private static final MarathonTextFormatter fmt = I18N.getTextFormatter();

  private static void logMessage(String s)
  {
    System.err.println("[PrincipalMapPanel]: "+s);
  }

  SecurityPrincipalMapEntryMBean bean;
  JTextField passwd;
  NonEmptyTextField user;
  ListPanel principals;

  public PrincipalMapPanel()
  {
    super();

    this.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    // Each component gets its own row because gridy is incremented after every add; the first rows
    // stretch only horizontally.
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weighty = 0.0;
    gbc.weightx = 1.0;

    add(UIFactory.getMandatoryLabel(fmt.getResourceUsername()), gbc);
    gbc.gridy++;
    user = UIFactory.getMandatoryTextField();
    user.addFocusListener(this);
    add(user, gbc);
    gbc.gridy++;
    add(UIFactory.getMandatoryLabel(fmt.getResourceUserPassword()), gbc);
    gbc.gridy++;
    passwd = UIFactory.getPasswordField();
    passwd.addFocusListener(this);
    add(passwd, gbc);
    gbc.gridy++;
    // The principals list takes the remaining rows (gridheight 0 is REMAINDER) and all extra
    // vertical space (weighty 1), so it grows with the panel.
    gbc.fill = GridBagConstraints.VERTICAL;
    gbc.gridheight = 0;
    gbc.weighty = 1.0;
    gbc.weightx = 0.0;
    principals = new ListPanel(SecurityPrincipalMapEntryMBean.class, "initiatingPrincipals", false);
    String label = UIFactory.formatMandatory(fmt.getInitiatingPrincipals());
    principals.setBorder(new TitledBorder(label));
    add(principals, gbc);
  }

  public JComponent getFirstFocusComponent()
  {
    return user;
  }

  /**
   * The setting is passed to the username field and the principals list. The password field is a
   * plain JTextField, so it relies on focusLost alone.
   */
  public void setAutoCommit(boolean autoCommit)
  {
    super.setAutoCommit(autoCommit);
    user.setAutoCommit(autoCommit);
    principals.setAutoCommit(autoCommit);
  }

  /**
   * Superclass feedback wins. A blank username returns at once. After that, the principal check
   * and then the password check each overwrite ret, so when both are missing the password message
   * is the one returned.
   */
  public IValidationFeedback getFeedback()
  {
    IValidationFeedback ret = super.getFeedback();
    if (ret != null)
      return ret;
    String userNm = user.getText();
    if (userNm == null || userNm.trim().length() == 0)
      return new ValidationFeedback(fmt.getResourceUsername(), user);
    if (principals.getRowCount() <= 0)
    {
      JComponent j = principals.getAddField();
      ret = new ValidationFeedback(fmt.getMustDefinePrincipal(), j);
    }
    String pwd = passwd.getText();
    if (pwd == null || pwd.trim().length() == 0)
    {
      String label = fmt.getResourceUserPassword();
      String fmtMsg = fmt.getRequiredFieldEmpty(label);
      ret = new ValidationFeedback(fmtMsg, passwd);
    }
    return ret;
  }

  public void setEditingBean(Object bean)
  {
    // A non-entry object raises ClassCastException here. The field must be set before modelToUI,
    // which reads from it.
    this.bean = (SecurityPrincipalMapEntryMBean)bean;
    principals.setEditingBean(bean);
    modelToUI();
  }

  public Object createNewBean()
  {
    return new SecurityPrincipalMapEntryMBeanImpl();
  }

  public void uiToModel()
  {
    // A blank or whitespace-only username is not written, so the model keeps its previous name.
    // For example, " admin " is stored as "admin".
    String userNm = user.getText();
    if (userNm == null)
      userNm = "";
    userNm = userNm.trim();
    if (userNm.length() > 0)
      bean.setResourceUsername(userNm);
    // The password is always written, trimmed; null or blank becomes "".
    String pwd = passwd.getText();
    if (pwd == null)
      pwd = "";
    pwd = pwd.trim();
    bean.setResourceUserpassword(pwd);
    principals.uiToModel()
    ;
  }

  /**
   * Requires bean to be non-null, so setEditingBean must have been called first.
   */
  public void modelToUI()
  {
    user.setText(bean.getResourceUsername());
    passwd.setText(bean.getResourceUserpassword());
    principals.modelToUI();
  }

  /**
   * Only the username and password fields register this listener, so leaving either of them
   * commits every field when auto-commit is on.
   */
  public void focusLost(FocusEvent e)
  {
    if (isAutoCommit())
      uiToModel();
  }

  public void focusGained(FocusEvent e)
  {
  }
}
