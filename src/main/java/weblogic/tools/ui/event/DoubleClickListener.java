package weblogic.tools.ui.event;

import java.util.EventListener;

/**
 * Told of double clicks on items.
 */
public interface DoubleClickListener extends EventListener {

  void doubleClickEvent(DoubleClickEvent event);
}
