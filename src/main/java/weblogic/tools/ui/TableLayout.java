/*
 * Positions components on a grid whose column and row sizes come from the double arrays given.
 * Each added component's constraint string is parsed once into a Cell, kept by component. On each
 * layout, sizes turns the specs into pixel widths and heights, reading preferred sizes through
 * prefSizes, and each component is then placed within its cell or span by its alignments. Nothing
 * is cached between layouts.
 */
package weblogic.tools.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A grid of columns and rows of given sizes: a size of 1 or more is in pixels, one between 0 and
 * 1 a share of the space left, FILL (-1) takes what remains and PREFERRED (-2) the preferred size
 * of the cells. A component is added with the constraint "col row [hAlign vAlign]" (left,
 * center, right, full; top, center, bottom, full; full when not given) or
 * "col1, row1, col2, row2" for a span.
 */
public class TableLayout implements LayoutManager2 {

  public static final double FILL = -1.0;
  public static final double PREFERRED = -2.0;

  private final double[] cols;
  private final double[] rows;
  private final Map cells = new HashMap();

  private static class Cell {
    int c1, r1, c2, r2;
    String h = "full";
    String v = "full";
  }

  public TableLayout(double[][] size) {
    // size[0] gives the column specs and size[1] the row specs; the arrays are used as given.
    cols = size[0];
    rows = size[1];
  }

  public void addLayoutComponent(Component comp, Object constraints) {
    Cell cell = new Cell();
    String s = constraints == null ? "0 0" : constraints.toString();
    StringTokenizer st = new StringTokenizer(s, " ,");
    String[] t = new String[st.countTokens()];
    for (int i = 0; i < t.length; i++) {
      t[i] = st.nextToken();
    }
    // The span form needs a comma and at least four numbers, as in "1, 0, 3, 0". Its alignments
    // stay full. Text with fewer numbers, such as "1,2", is read as a single cell.
    if (s.indexOf(',') >= 0 && t.length >= 4) {
      cell.c1 = Integer.parseInt(t[0]);
      cell.r1 = Integer.parseInt(t[1]);
      cell.c2 = Integer.parseInt(t[2]);
      cell.r2 = Integer.parseInt(t[3]);
    } else {
      cell.c1 = cell.c2 = Integer.parseInt(t[0]);
      // "2" alone means column 2, row 0; "2 1 right center" also sets the alignments.
      cell.r1 = cell.r2 = t.length > 1 ? Integer.parseInt(t[1]) : 0;
      if (t.length > 2) cell.h = t[2];
      if (t.length > 3) cell.v = t[3];
    }
    cells.put(comp, cell);
  }

  public void addLayoutComponent(String name, Component comp) {
    addLayoutComponent(comp, name);
  }

  public void removeLayoutComponent(Component comp) {
    cells.remove(comp);
  }

  private int[] prefSizes(Container parent, double[] spec, boolean horizontal) {
    int[] pref = new int[spec.length];
    Component[] comps = parent.getComponents();
    for (int i = 0; i < comps.length; i++) {
      Cell c = (Cell) cells.get(comps[i]);
      if (c == null || !comps[i].isVisible()) {
        continue;
      }
      int a = horizontal ? c.c1 : c.r1;
      int b = horizontal ? c.c2 : c.r2;
      // Only components lying in a single column or row whose spec is PREFERRED count; spanning or
      // invisible components, and indices past the specs, are ignored.
      if (a == b && a < spec.length && spec[a] == PREFERRED) {
        Dimension d = comps[i].getPreferredSize();
        pref[a] = Math.max(pref[a], horizontal ? d.width : d.height);
      }
    }
    return pref;
  }

  private int[] sizes(Container parent, double[] spec, int total, boolean horizontal) {
    int[] pref = prefSizes(parent, spec, horizontal);
    int[] out = new int[spec.length];
    int used = 0;
    int fills = 0;
    for (int i = 0; i < spec.length; i++) {
      if (spec[i] >= 1) {
        out[i] = (int) spec[i];
      } else if (spec[i] == PREFERRED) {
        out[i] = pref[i];
      } else if (spec[i] == FILL) {
        fills++;
      }
      used += out[i];
    }
    // Sizes are handed out in a set order: fixed and PREFERRED sizes first, then fractions of what
    // is left, then an equal split of the rest among FILL entries. For example, with specs {100,
    // 0.25, FILL, FILL} and a total of 500, the left space is 400 and the fraction gets 100. The
    // remaining 300 gives each FILL 150.
    int left = Math.max(0, total - used);
    int shares = 0;
    for (int i = 0; i < spec.length; i++) {
      if (spec[i] > 0 && spec[i] < 1) {
        out[i] = (int) (left * spec[i]);
        shares += out[i];
      }
    }
    left = Math.max(0, left - shares);
    for (int i = 0; i < spec.length; i++) {
      if (spec[i] == FILL) {
        // fills is at least 1 whenever this is reached. Integer division drops the remainder, so
        // 301 split over two FILLs gives 150 each and leaves one pixel unused.
        out[i] = left / fills;
      }
    }
    return out;
  }

  public Dimension preferredLayoutSize(Container parent) {
    int[] w = prefSizes(parent, cols, true);
    int[] h = prefSizes(parent, rows, false);
    int tw = 0;
    int th = 0;
    for (int i = 0; i < cols.length; i++) {
      // Fractions and FILL add nothing here, since prefSizes sets only the PREFERRED entries.
      tw += cols[i] >= 1 ? (int) cols[i] : w[i];
    }
    for (int i = 0; i < rows.length; i++) {
      th += rows[i] >= 1 ? (int) rows[i] : h[i];
    }
    Insets in = parent.getInsets();
    return new Dimension(tw + in.left + in.right, th + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public void layoutContainer(Container parent) {
    Insets in = parent.getInsets();
    int[] w = sizes(parent, cols, parent.getWidth() - in.left - in.right, true);
    int[] h = sizes(parent, rows, parent.getHeight() - in.top - in.bottom, false);
    int[] x = new int[w.length + 1];
    int[] y = new int[h.length + 1];
    x[0] = in.left;
    for (int i = 0; i < w.length; i++) x[i + 1] = x[i] + w[i];
    y[0] = in.top;
    for (int i = 0; i < h.length; i++) y[i + 1] = y[i] + h[i];
    Component[] comps = parent.getComponents();
    for (int i = 0; i < comps.length; i++) {
      Cell c = (Cell) cells.get(comps[i]);
      if (c == null) {
        continue;
      }
      // Indices are capped at the grid's edge, so a cell past the last column gets zero width at
      // the right edge.
      int cx = x[Math.min(c.c1, w.length)];
      int cy = y[Math.min(c.r1, h.length)];
      int cw = x[Math.min(c.c2 + 1, w.length)] - cx;
      int ch = y[Math.min(c.r2 + 1, h.length)] - cy;
      Dimension d = comps[i].getPreferredSize();
      int bw = "full".equals(c.h) ? cw : Math.min(cw, d.width);
      int bh = "full".equals(c.v) ? ch : Math.min(ch, d.height);
      // A width that is not full is capped at the preferred width and then placed. For example,
      // with a cell width of 100, a preferred width of 60 and "center", the x offset is 20. Any
      // value other than right or center, such as "left", starts at the cell's left edge.
      int bx = "right".equals(c.h) ? cx + cw - bw : "center".equals(c.h) ? cx + (cw - bw) / 2 : cx;
      int by = "bottom".equals(c.v) ? cy + ch - bh : "center".equals(c.v) ? cy + (ch - bh) / 2 : cy;
      comps[i].setBounds(bx, by, bw, bh);
    }
  }

  public float getLayoutAlignmentX(Container target) {
    return 0f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0f;
  }

  public void invalidateLayout(Container target) {
  }
}
