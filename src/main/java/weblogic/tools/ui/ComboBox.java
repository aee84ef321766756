package weblogic.tools.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * A mapped combo box that hands each newly selected entry to a method of a target object
 * taking a MappedComboBox.MapEntry.
 */
public class ComboBox extends MappedComboBox {

  private final Object target;
  private final String methodName;
  private boolean quiet;

  public ComboBox(Vector entries, Object target, String methodName) {
    super(new Map((MapEntry[]) entries.toArray(new MapEntry[0])));
    this.target = target;
    this.methodName = methodName;
    addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED && !quiet) {
          selected((MapEntry) e.getItem());
        }
      }
    });
  }

  /** Selects the entry of the given key without calling the target. */
  public void selectKeyedEntry(String key) {
    quiet = true;
    try {
      super.selectKeyedEntry(key);
    } finally {
      quiet = false;
    }
  }

  void selected(MapEntry entry) {
    try {
      Method m = target.getClass().getMethod(methodName, new Class[] { MapEntry.class });
      m.invoke(target, new Object[] { entry });
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getTargetException());
    } catch (Exception e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
