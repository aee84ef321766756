/*
 * Rows are built in the order components are added, and each slot holds one component. Sizes are
 * taken from the preferred sizes of visible components. Choosers share one right-hand column as
 * wide as the widest chooser, and that column is left out entirely when no row has a visible
 * chooser.
 */
package weblogic.tools.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out rows of a key (a label) and its value, with an optional chooser (a button) after the
 * value: components are added with the constraint "Key", "Value" or "Chooser", a key starting a
 * new row. Keys share one column as wide as the widest; values take the remaining width.
 */
public class KeyValueLayout implements LayoutManager2 {

  /** Space left of the keys. */
  public static final int LEFT_GAP = 6;
  /** Space right of the values. */
  public static final int RIGHT_GAP = 6;
  private static final int HGAP = 6;
  private static final int VGAP = 4;

  private final List rows = new ArrayList();

  private static class Row {
    Component key;
    Component value;
    Component chooser;
  }

  public void addLayoutComponent(Component comp, Object constraints) {
    // A null constraint counts as "Value".
    String c = constraints == null ? "Value" : constraints.toString();
    Row r = rows.isEmpty() ? null : (Row) rows.get(rows.size() - 1);
    // "Key" always starts a row. "Value" or "Chooser" starts one only when the last row already
    // has that slot filled: Key, Value, Value gives a second row with no key.
    if ("Key".equalsIgnoreCase(c) || r == null
        || ("Value".equalsIgnoreCase(c) && r.value != null)
        || ("Chooser".equalsIgnoreCase(c) && r.chooser != null)) {
      r = new Row();
      rows.add(r);
    }
    if ("Key".equalsIgnoreCase(c)) {
      r.key = comp;
    } else if ("Chooser".equalsIgnoreCase(c)) {
      r.chooser = comp;
    } else {
      r.value = comp;
    }
  }

  public void addLayoutComponent(String name, Component comp) {
    addLayoutComponent(comp, name);
  }

  /**
   * Only the slots are cleared and the row stays, so a row left empty still adds VGAP to the
   * height.
   */
  public void removeLayoutComponent(Component comp) {
    for (int i = 0; i < rows.size(); i++) {
      Row r = (Row) rows.get(i);
      if (r.key == comp) r.key = null;
      if (r.value == comp) r.value = null;
      if (r.chooser == comp) r.chooser = null;
    }
  }

  /**
   * A missing or invisible component takes no space.
   */
  private static Dimension pref(Component c) {
    return c == null || !c.isVisible() ? new Dimension(0, 0) : c.getPreferredSize();
  }

  private int keyWidth() {
    int w = 0;
    for (int i = 0; i < rows.size(); i++) {
      w = Math.max(w, pref(((Row) rows.get(i)).key).width);
    }
    return w;
  }

  /**
   * One width for every row, so the choosers line up and all values end at the same x.
   */
  private int chooserWidth() {
    int w = 0;
    for (int i = 0; i < rows.size(); i++) {
      w = Math.max(w, pref(((Row) rows.get(i)).chooser).width);
    }
    return w;
  }

  private int rowHeight(Row r) {
    return Math.max(pref(r.key).height, Math.max(pref(r.value).height, pref(r.chooser).height));
  }

  public Dimension preferredLayoutSize(Container parent) {
    int vw = 0;
    int h = 0;
    for (int i = 0; i < rows.size(); i++) {
      Row r = (Row) rows.get(i);
      vw = Math.max(vw, pref(r.value).width);
      // VGAP is added after every row, the last one included.
      h += rowHeight(r) + VGAP;
    }
    Insets in = parent.getInsets();
    int cw = chooserWidth();
    // With zero insets, keys 80, widest value 120 and choosers 30, the width is 6+80+6+120+6+30+6
    // = 254.
    return new Dimension(in.left + LEFT_GAP + keyWidth() + HGAP + vw + (cw > 0 ? HGAP + cw : 0) + RIGHT_GAP + in.right,
                         in.top + h + in.bottom);
  }

  /**
   * The preferred size is also the minimum.
   */
  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public void layoutContainer(Container parent) {
    Insets in = parent.getInsets();
    int kw = keyWidth();
    int cw = chooserWidth();
    int x0 = in.left + LEFT_GAP;
    int vx = x0 + kw + HGAP;
    int right = parent.getWidth() - in.right - RIGHT_GAP;
    // Values take whatever width is left, never below 0. At width 300 with keys 80 and choosers
    // 30: vx = 92, right = 294, vw = 294-92-36 = 166.
    int vw = Math.max(0, right - vx - (cw > 0 ? HGAP + cw : 0));
    int y = in.top;
    for (int i = 0; i < rows.size(); i++) {
      Row r = (Row) rows.get(i);
      int h = rowHeight(r);
      if (r.key != null) {
        Dimension d = pref(r.key);
        // Each key is stretched to the key column's width and centred vertically in its row, as
        // the value and chooser are below.
        r.key.setBounds(x0, y + (h - d.height) / 2, kw, d.height);
      }
      if (r.value != null) {
        Dimension d = pref(r.value);
        r.value.setBounds(vx, y + (h - d.height) / 2, vw, d.height);
      }
      if (r.chooser != null) {
        Dimension d = pref(r.chooser);
        r.chooser.setBounds(vx + vw + HGAP, y + (h - d.height) / 2, cw, d.height);
      }
      y += h + VGAP;
    }
  }

  public float getLayoutAlignmentX(Container target) {
    return 0f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0f;
  }

  /**
   * No sizes are cached, so there is nothing to drop.
   */
  public void invalidateLayout(Container target) {
  }
}
