/*
 * Shows a combo for the bean's default transaction attribute above an editable grid of its method
 * transactions. The combo writes a non-empty choice into the model when it differs from the
 * current one. The grid's add opens a dialog to pick a method of the bean's classes and an
 * attribute, and returns a new transaction entry. The grid writes its list through the inner
 * Transactions object, which reads the model's list and calls onDelete on each entry no longer
 * present.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.MethodTransactionCMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.ejb.utils.EJBMethods;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;

/**
 * The transaction attributes of a bean's methods: the default attribute (of the method "*") and
 * the methods that have their own, which can be added (chosen from the methods of the bean's
 * classes), changed in the grid, or removed.
 */
public class MethodsPanel extends BasePanel {

  /**
   * The allowed attributes, in display order; both the grid column and the add dialog are limited
   * to them.
   */
  static final String[] ATTRIBUTES = {
    "NotSupported", "Supports", "Required", "RequiresNew", "Mandatory", "Never",
  };

  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private BaseEJBCMBean m_model;
  private JComboBox m_defaultCB;
  private BeanGrid m_grid;
  /**
   * Given to the grid as its parent in place of the model, so the grid's writes of
   * "methodTransactions" go through Transactions.setMethodTransactions.
   */
  private Transactions m_parent = new Transactions();

  public MethodsPanel(BaseEJBCMBean model) {
    super(model);
    m_model = model;
  }

  public void onFirstExpose() {
    setLayout(new BorderLayout(6, 6));
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    top.add(new JLabel("Default transaction attribute:"));
    String[] choices = new String[ATTRIBUTES.length + 1];
    // A leading empty choice lets a bean with no default show a blank; choosing the blank writes
    // nothing, so the default cannot be cleared from here.
    choices[0] = "";
    System.arraycopy(ATTRIBUTES, 0, choices, 1, ATTRIBUTES.length);
    m_defaultCB = new JComboBox(choices);
    UIUtils.setComboBoxToItem(m_defaultCB, m_model.getDefaultTransactionAttribute());
    m_defaultCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String v = (String) m_defaultCB.getSelectedItem();
        // The write is skipped when the chosen value equals the model's current default, such as
        // when the same item is chosen again.
        if (v != null && v.length() > 0 && !v.equals(m_model.getDefaultTransactionAttribute())) {
          m_model.setDefaultTransactionAttribute(v);
        }
      }
    });
    top.add(m_defaultCB);
    add(top, BorderLayout.NORTH);
    m_grid = new BeanGrid(m_model.getMethodTransactions(), new String[][] {
        { "methodName", m_fmt.getMethod(), "methodName" },
        { "methodIntf", "Interface", "methodIntf" },
        { "transAttribute", "Transaction attribute", "transAttribute" } }, null) {
      public Object doAdd() {
        return addMethod();
      }
    };
    m_grid.setEditable(true);
    // The constraint is given by the column's title, which must equal the title in the column
    // table above.
    m_grid.setConstrained("Transaction attribute", ATTRIBUTES);
    m_grid.setParentInfo(m_parent, "methodTransactions");
    m_grid.setBorder(BorderFactory.createTitledBorder(m_fmt.getMethods()));
    add(m_grid, BorderLayout.CENTER);
  }

  /** Asks for a method of the bean and its attribute; the new entry goes into the descriptor. */
  private Object addMethod() {
    // The bean's methods are looked up with the jar's class loader; the combo's labels are built
    // in the same order, so a combo index is also an index into ms.
    EJBMethod[] ms = EJBMethods.getAllMethods(m_model.getDescriptor().getEJBDescriptor(),
                                              m_model.getEJBName(), m_model.getEJBJar().getCFLoader());
    List labels = new ArrayList();
    for (int i = 0; i < ms.length; i++) {
      labels.add(ms[i].getMethodIntf() + ": " + ms[i].toStringMethodAndParams());
    }
    JComboBox methodCB = new JComboBox(labels.toArray());
    // With no methods found the combo is editable, so a method name can be typed in.
    methodCB.setEditable(ms.length == 0);
    JComboBox attrCB = new JComboBox(ATTRIBUTES);
    attrCB.setSelectedItem("Required");
    JPanel p = new JPanel(new GridLayout(2, 2, 4, 4));
    p.add(new JLabel(m_fmt.getMethod() + ":"));
    p.add(methodCB);
    p.add(new JLabel("Transaction attribute:"));
    p.add(attrCB);
    if (JOptionPane.showConfirmDialog(this, p, m_fmt.getMethods(), JOptionPane.OK_CANCEL_OPTION,
                                      JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
      // Cancel or close returns null and nothing is added.
      return null;
    }
    MethodMBean mm;
    int i = methodCB.getSelectedIndex();
    // An index inside ms means a listed method, which is tagged with this bean's name before it is
    // converted.
    if (i >= 0 && i < ms.length) {
      EJBMethod m = ms[i];
      m.setEJBName(m_model.getEJBName());
      mm = m.toMethodMBean();
    } else {
      // Otherwise the typed text is used as the method name with the other parts null; blank text
      // returns null and adds nothing.
      Object typed = methodCB.getSelectedItem();
      if (typed == null || typed.toString().trim().length() == 0) {
        return null;
      }
      mm = new EJBMethod(null, typed.toString().trim(), null, null, null, m_model.getEJBName()).toMethodMBean();
    }
    // The entry is built from the bean's descriptor, the bean and the method, given the chosen
    // attribute, and handed back to the grid.
    MethodTransactionCMBean t = new MethodTransactionCMBean(m_model.getDescriptor(), m_model, mm, null);
    t.setTransAttribute((String) attrCB.getSelectedItem());
    return t;
  }

  /** The grid's list; entries left out are taken out of the descriptor. */
  public class Transactions {

    public MethodTransactionCMBean[] getMethodTransactions() {
      return m_model.getMethodTransactions();
    }

    /**
     * Only deletes: each old entry whose method bean is not found, by identity, in the new list
     * gets onDelete. With old entries a, b, c and a new list a, c, only b.onDelete() is called;
     * nothing from ts is added here.
     */
    public void setMethodTransactions(MethodTransactionCMBean[] ts) {
      MethodTransactionCMBean[] old = m_model.getMethodTransactions();
      for (int i = 0; i < old.length; i++) {
        boolean kept = false;
        for (int j = 0; j < ts.length; j++) {
          if (ts[j].getMethodMBean() == old[i].getMethodMBean()) {
            kept = true;
          }
        }
        if (!kept) {
          old[i].onDelete();
        }
      }
    }
  }

  public String[] getXMLElements() {
    return new String[] { "<container-transaction>", "<trans-attribute>", "<method>", "<method-name>" };
  }
}
