/*
 * Puts a button above an indented panel and keeps every component nested in that panel enabled
 * exactly while the button is selected. An item listener calls update on each selection change,
 * and the constructor calls it once so the starting state already matches the button.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A button (a radio button or a checkbox) above a panel whose components are enabled only while
 * the button is selected.
 */
public class TogglePanel extends JPanel {

  private final AbstractButton button;
  private final JPanel panel;

  public TogglePanel(AbstractButton button, JPanel panel) {
    super(new BorderLayout());
    this.button = button;
    this.panel = panel;
    add(button, BorderLayout.NORTH);
    JPanel indent = new JPanel(new BorderLayout());
    indent.setBorder(new EmptyBorder(0, 20, 0, 0));
    indent.add(panel, BorderLayout.CENTER);
    add(indent, BorderLayout.CENTER);
    button.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        update();
      }
    });
    update();
  }

  public AbstractButton getButton() {
    return button;
  }

  public JPanel getPanel() {
    return panel;
  }

  void update() {
    enable(panel, button.isSelected());
  }

  /**
   * Recurses into nested containers so components inside subpanels follow the button too; the
   * panel itself keeps its own enabled state, only its contents change.
   */
  private static void enable(Container c, boolean on) {
    Component[] kids = c.getComponents();
    for (int i = 0; i < kids.length; i++) {
      kids[i].setEnabled(on);
      if (kids[i] instanceof Container) {
        enable((Container) kids[i], on);
      }
    }
  }
}
