package weblogic.tools.ui.event;

import java.util.EventObject;

/**
 * A double click on an item, such as a file of a FileExplorer; the item is the source.
 */
public class DoubleClickEvent extends EventObject {

  public DoubleClickEvent(Object item) {
    super(item);
  }
}
