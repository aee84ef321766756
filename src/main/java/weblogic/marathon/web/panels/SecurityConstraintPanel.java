/*
 * Edits one SecurityConstraint through a Swing form of six labelled rows: display name, the first
 * web resource collection's name, URL patterns and HTTP methods, the allowed roles, and the
 * transport guarantee. setEditingBean first runs fixResources so that the collection, auth
 * constraint and user data constraint all exist, then modelToUI copies the bean into the widgets.
 * Edits flow back through uiToModel on Enter, on focus loss, on a combo change or on a settled
 * list selection. uiToModel calls a bean setter only when the value differs, and the loading flag
 * keeps it from writing while modelToUI fills the widgets.
 */
package weblogic.marathon.web.panels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.management.descriptors.webapp.AuthConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.UserDataConstraintMBean;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;
import weblogic.marathon.web.model.RoleCMBean;
import weblogic.marathon.web.nodes.RolesNode;
import weblogic.servlet.internal.dd.AuthConstraintDescriptor;
import weblogic.servlet.internal.dd.SecurityConstraint;
import weblogic.servlet.internal.dd.UserDataConstraint;
import weblogic.servlet.internal.dd.WebResourceDescriptor;
import weblogic.tools.ui.StringArrayProperty;

/**
 * A security constraint of a web application: the resources it protects (name, URL patterns,
 * HTTP methods), the roles allowed to reach them, and the transport guarantee.
 */
public class SecurityConstraintPanel extends JPanel implements ActionListener, ListSelectionListener {

  /**
   * Source of the role names offered in the list; when null the list stays empty.
   */
  private RolesNode rolesNode;
  private SecurityConstraint bean;
  /**
   * True while modelToUI runs; setListData and setSelectedIndices fire selection events, and
   * without this flag uiToModel would write a half-restored role selection back into the bean.
   */
  private boolean loading;

  private JTextField nameTF = new JTextField(25);
  private JTextField resourceTF = new JTextField(25);
  private JTextField patternsTF = new JTextField(25);
  private JTextField methodsTF = new JTextField(25);
  private JList rolesL = new JList();
  /**
   * The combo's items are compared as strings with the bean's transport guarantee in both
   * directions.
   */
  private JComboBox guaranteeCB = new JComboBox(new String[] { "NONE", "INTEGRAL", "CONFIDENTIAL" });

  public SecurityConstraintPanel(RolesNode rolesNode) {
    super(new GridBagLayout());
    this.rolesNode = rolesNode;
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    row(0, "Display name:", nameTF);
    row(1, "Web resource:", resourceTF);
    row(2, "URL patterns:", patternsTF);
    row(3, "HTTP methods:", methodsTF);
    JScrollPane sp = new JScrollPane(rolesL);
    sp.setPreferredSize(new java.awt.Dimension(200, 100));
    row(4, "Roles allowed:", sp);
    row(5, "Transport guarantee:", guaranteeCB);
    nameTF.addActionListener(this);
    resourceTF.addActionListener(this);
    patternsTF.addActionListener(this);
    methodsTF.addActionListener(this);
    guaranteeCB.addActionListener(this);
    rolesL.addListSelectionListener(this);
    // A JTextField fires its action only on Enter, so losing focus also commits a typed value.
    java.awt.event.FocusAdapter fa = new java.awt.event.FocusAdapter() {
      public void focusLost(java.awt.event.FocusEvent e) {
        uiToModel();
      }
    };
    nameTF.addFocusListener(fa);
    resourceTF.addFocusListener(fa);
    patternsTF.addFocusListener(fa);
    methodsTF.addFocusListener(fa);
  }

  /**
   * Puts the label in column 0, anchored top-left, and the component in column 1, which takes all
   * extra width and stretches horizontally.
   */
  private void row(int y, String label, JComponent c) {
    GridBagConstraints g = new GridBagConstraints();
    g.gridy = y;
    g.insets = new Insets(3, 3, 3, 3);
    g.anchor = GridBagConstraints.NORTHWEST;
    add(new JLabel(label), g);
    g.gridx = 1;
    g.weightx = 1;
    g.fill = GridBagConstraints.HORIZONTAL;
    add(c, g);
  }

  /** Makes sure a constraint has a web resource collection, an auth and a user data constraint. */
  public static void fixResources(SecurityConstraint sc) {
    WebResourceCollectionMBean[] wr = sc.getWebResourceCollection();
    if (wr == null || wr.length == 0) {
      WebResourceDescriptor d = new WebResourceDescriptor();
      d.setResourceName(sc.getDisplayName() == null ? "resource" : sc.getDisplayName());
      d.setUrlPatterns(new String[] { "/*" });
      sc.addWebResourceCollection(d);
    }
    if (sc.getAuthConstraint() == null) {
      sc.setAuthConstraint(new AuthConstraintDescriptor());
    }
    if (sc.getUserDataConstraint() == null) {
      sc.setUserDataConstraint(new UserDataConstraint());
    }
    if (sc.getUserDataConstraint().getTransportGuarantee() == null) {
      // the element needs a guarantee; NONE asks for none
      sc.getUserDataConstraint().setTransportGuarantee("NONE");
    }
  }

  public void setEditingBean(SecurityConstraintMBean b) {
    // The cast throws ClassCastException for any other SecurityConstraintMBean; fixResources must
    // run before modelToUI, which dereferences the collection, auth and user data constraints
    // without null checks.
    bean = (SecurityConstraint) b;
    fixResources(bean);
    modelToUI();
  }

  public SecurityConstraintMBean getBean() {
    return bean;
  }

  private WebResourceCollectionMBean resource() {
    // Only the first collection is shown and edited; fixResources guarantees there is one.
    return bean.getWebResourceCollection()[0];
  }

  public void modelToUI() {
    if (bean == null) {
      return;
    }
    loading = true;
    try {
      nameTF.setText(text(bean.getDisplayName()));
      resourceTF.setText(text(resource().getResourceName()));
      patternsTF.setText(StringArrayProperty.join(resource().getUrlPatterns()));
      methodsTF.setText(StringArrayProperty.join(resource().getHttpMethods()));
      // An allowed role that is not among these names gets no selection, so the next uiToModel
      // writes the role list without it.
      RoleCMBean[] roles = rolesNode == null ? null : rolesNode.getRoles();
      List names = new ArrayList();
      for (int i = 0; roles != null && i < roles.length; i++) {
        names.add(roles[i].getRoleName());
      }
      rolesL.setListData(names.toArray());
      String[] allowed = bean.getAuthConstraint().getRoleNames();
      List sel = new ArrayList();
      // Example: allowed {"admin","x"} against names ["user","admin"] gives indexes [1]; "x" is
      // skipped.
      for (int i = 0; allowed != null && i < allowed.length; i++) {
        int k = names.indexOf(allowed[i]);
        if (k >= 0) {
          sel.add(Integer.valueOf(k));
        }
      }
      int[] idx = new int[sel.size()];
      for (int i = 0; i < idx.length; i++) {
        idx[i] = ((Integer) sel.get(i)).intValue();
      }
      rolesL.setSelectedIndices(idx);
      String g = bean.getUserDataConstraint().getTransportGuarantee();
      guaranteeCB.setSelectedItem(g == null ? "NONE" : g);
    } finally {
      loading = false;
    }
  }

  public void uiToModel() {
    if (bean == null || loading) {
      return;
    }
    String n = nameTF.getText().trim();
    if (!n.equals(text(bean.getDisplayName()))) {
      // An empty name is stored as null, matching text(), which shows null as "".
      bean.setDisplayName(n.length() == 0 ? null : n);
    }
    WebResourceCollectionMBean r = resource();
    String rn = resourceTF.getText().trim();
    if (!rn.equals(text(r.getResourceName()))) {
      r.setResourceName(rn);
    }
    String[] ps = StringArrayProperty.split(patternsTF.getText());
    if (!java.util.Arrays.equals(ps, r.getUrlPatterns())) {
      r.setUrlPatterns(ps);
    }
    String[] ms = StringArrayProperty.split(methodsTF.getText());
    // Null methods compare as an empty array, and an empty result is stored as null, so clearing
    // the field removes the methods.
    if (!java.util.Arrays.equals(ms, r.getHttpMethods() == null ? new String[0] : r.getHttpMethods())) {
      r.setHttpMethods(ms.length == 0 ? null : ms);
    }
    Object[] sel = rolesL.getSelectedValues();
    String[] roles = new String[sel.length];
    for (int i = 0; i < sel.length; i++) {
      // The list data are role-name strings, so each selected value casts to String.
      roles[i] = (String) sel[i];
    }
    AuthConstraintMBean ac = bean.getAuthConstraint();
    if (!java.util.Arrays.equals(roles, ac.getRoleNames() == null ? new String[0] : ac.getRoleNames())) {
      ac.setRoleNames(roles);
    }
    UserDataConstraintMBean uc = bean.getUserDataConstraint();
    String g = (String) guaranteeCB.getSelectedItem();
    // A null guarantee counts as NONE, so choosing NONE on a bean without one writes nothing.
    if (!g.equals(uc.getTransportGuarantee() == null ? "NONE" : uc.getTransportGuarantee())) {
      uc.setTransportGuarantee(g);
    }
  }

  public void actionPerformed(ActionEvent e) {
    uiToModel();
  }

  public void valueChanged(ListSelectionEvent e) {
    // Skips the intermediate events of a drag so that a selection is written once.
    if (!e.getValueIsAdjusting()) {
      uiToModel();
    }
  }

  private static String text(String s) {
    return s == null ? "" : s;
  }
}
