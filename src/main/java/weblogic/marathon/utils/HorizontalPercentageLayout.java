package weblogic.marathon.utils;

import java.awt.Dimension;

/**
 * The grid settings are the same as PercentageLayout's; this class only forwards to the parent
 * constructors.
 */
public class HorizontalPercentageLayout extends PercentageLayout {
  /**
   * Constructs a new HorizontalPercentageLayout
   */
  public HorizontalPercentageLayout() {
    super();
  }

  /**
   * Constructs a HorizontalPercentageLayout from a "width height" grid string.
   *
   * @param grid	the dimensions of the grid
   *
   */
  public HorizontalPercentageLayout(String grid){
    // For example "10 5" gives a grid 10 wide and 5 high; a missing value stays 0 and is rejected.
    super(grid);
  }

  /**
   * Constructs a HorizontalPercentageLayout, given the dimensions of the grid.
   *  The dimensions of the grid must both be greater than zero.
   *
   * @param dimensions	the dimensions of the grid
   *
   */
  public HorizontalPercentageLayout(Dimension dimensions) {
    // Width and height of zero or less throw IllegalArgumentException.
    super(dimensions);
  }
}
