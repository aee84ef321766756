/*
 * Lays out a PropertySet as a two-column form, with the label in column 0, the component in column
 * 1 and one row per property. An empty panel fills the last row. The panel's bean, loading,
 * saving, auto-commit, validation and new-bean calls are all handed to that set.
 */
package weblogic.tools.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A form of the properties of a PropertySet, a label beside each component, editing the bean it
 * is given.
 */
public class PropertyPanel extends ModelPanel {

  private final PropertySet set;

  public PropertyPanel(PropertySet set) {
    super.setLayout(new GridBagLayout());
    this.set = set;
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 4, 2, 4);
    c.gridy = 0;
    Property[] props = set.getProperties();
    for (int i = 0; i < props.length; i++) {
      c.gridx = 0;
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      c.anchor = GridBagConstraints.WEST;
      add(props[i].getLabel(), c);
      c.gridx = 1;
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(props[i].getComponent(), c);
      c.gridy++;
    }
    // Only this filler row has a vertical weight, so GridBagLayout gives it all extra height and
    // the property rows stay packed at the top.
    c.gridx = 0;
    c.weighty = 1;
    add(new JPanel(), c);
  }

  public PropertySet getPropertySet() {
    return set;
  }

  public void setEditingBean(Object bean) {
    editingBean = bean;
    // The set passes the bean to each property, which fills its component from it and enables it
    // only when there is a bean and a setter.
    set.setBean(bean);
  }

  public Object getEditingBean() {
    return set.getBean();
  }

  public void modelToUI() {
    set.modelToUI();
  }

  public void uiToModel() {
    set.uiToModel();
  }

  public void setAutoCommit(boolean autoCommit) {
    super.setAutoCommit(autoCommit);
    set.setAutoCommit(autoCommit);
  }

  public IValidationFeedback getFeedback() {
    return set.getFeedback();
  }

  public Object createNewBean() {
    return set.createNewBean();
  }

  public JComponent getFirstFocusComponent() {
    Property[] props = set.getProperties();
    // With no properties, the panel itself takes the first focus.
    return props.length > 0 ? props[0].getComponent() : this;
  }
}
