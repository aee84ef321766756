package weblogic.tools.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A panel bound to a model bean: modelToUI shows the bean, uiToModel writes into it.
 */
public abstract class ModelPanel extends BeanRowEditor implements IBasePanel, PropertyChangeListener {

  public void setEditingBean(Object bean) {
    super.setEditingBean(bean);
    modelToUI();
  }

  public void propertyChange(PropertyChangeEvent evt) {
  }
}
