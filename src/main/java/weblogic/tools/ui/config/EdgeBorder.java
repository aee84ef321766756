package weblogic.tools.ui.config;

import javax.swing.border.EmptyBorder;

/**
 * Empty space around a component: the same on all edges, or one width across and another up and
 * down.
 */
public class EdgeBorder extends EmptyBorder {

  public EdgeBorder(int width) {
    super(width, width, width, width);
  }

  public EdgeBorder(int horizontal, int vertical) {
    super(vertical, horizontal, vertical, horizontal);
  }
}
