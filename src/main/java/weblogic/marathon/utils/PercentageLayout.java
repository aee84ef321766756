package weblogic.marathon.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Children are placed with Rectangle constraints in grid units; the default grid is 100 by 100, so
 * each unit is one percent of the container.
 */
public class PercentageLayout implements LayoutManager2 {
  int m_hgap = 10;
  int m_vgap = 10;
  Dimension m_gridSize;
  Hashtable m_compTable;

  /**
   * Constructs a new PercentageLayout
   */
  public PercentageLayout() {

	Dimension grid = new Dimension(100, 100);
    // Every constructor ends in init, which sets both gaps to 0, so the 10 pixel field defaults
    // never take effect.
    init(grid);
  }

  /**
   * Constructs a new PercentageLayout.
   *
   * @param grid	the dimensions of the grid
   *
   */
  public PercentageLayout(String grid) {
	StringTokenizer gridTok = new StringTokenizer(grid);
	
	int width = 0;
	int height = 0;
	
	if (gridTok.hasMoreTokens()){
  	  // A token that is not a number throws NumberFormatException.
  	  width = new Integer(gridTok.nextToken()).intValue();
    }
    if (gridTok.hasMoreTokens()){
      height = new Integer(gridTok.nextToken()).intValue();	    
    }
    
	Dimension g = new Dimension(width, height);
    init(g);
  }


  /**
   * Constructs a new PercentageLayout, given the dimensions of the grid.
   * The dimensions of the grid must both be greater than zero.
   *
   * @param grid	the dimensions of the grid
   *
   */
  public PercentageLayout(Dimension grid) {
	 init(grid,0,0);
  }

  private void init(Dimension grid, int hgap, int vgap){
  
    if ((grid.width <= 0) || (grid.height <= 0)) {
  	  throw new IllegalArgumentException("dimensions must be greater than zero");
  	}

	// The grid is copied so later changes to the caller's Dimension do not affect the layout.
	m_gridSize = new Dimension(grid);
    m_hgap = hgap;
    m_vgap = vgap;
    m_compTable = new Hashtable();	
  }
  private void init(Dimension grid){
    init(grid, 0, 0);
  }

  /**
   * Gets the current grid size.
   */
  public Dimension getGridSize() {
    return new Dimension(m_gridSize);
  }

  /**
   * Sets the current grid size.
   */
  public void setGridSize(Dimension grid) {
    setGridSize(grid.width, grid.height);
  }

  /**
   * Sets the current grid size.
   */
  public void setGridSize(int width, int height) {
    // This setter skips the positive-size check that init makes, so zero here leads to division by
    // zero in the float math.
    m_gridSize = new Dimension(width, height);
  }

  /**
   * Sets one of the components in the layout.
   *
   * @param comp		the component to add
   * @param r		the rectangle associated with it
   *
   */
  public void setConstraints(Component comp, Rectangle r) {
    m_compTable.put(comp, new Rectangle(r));
  }

  /**
   * Sets one of the components in the layout.
   *
   * @param comp		the component to add
   * @param sr		the rectangle associated with it
   *
   */
  public void setConstraints(Component comp, String sr){
    setConstraints(comp, stringToRectangle(sr));
  }
  
  /**
   * Adds one of the components to the layout (this is illegal
   * for PercentageLayout).
   *
   * @param name	the name of the component
   * @param comp	the component to add
   *
   */
  public void addLayoutComponent(String name, Component comp) {
    // The exception is only constructed and never thrown, so adding without a constraint is
    // silently ignored.
    new RuntimeException("Attempted to add a component without "
    					 +"specifying a constraint in PercentageLayout");
  }

  /**
   * Removes a component from the layout
   *
   * @param comp	the component to remove
   *
   */
   public void removeLayoutComponent(Component comp) {
   	m_compTable.remove(comp);
   }

  /**
   * Returns the preferred dimensions for this layout given the
   * components in the specified container and their associatetd
   * geometries.
   *
   * @param target	the component which needs to be laid out
   *
   */
  public Dimension preferredLayoutSize(Container target) {
    return getLayoutSize(target, true);
  }

  /**
   * Returns the minimum dimensions for this layout given the
   * components in the specified container and their associatetd
   * geometries.
   *
   * @param target	the component which needs to be laid out
   *
   */
  public Dimension minimumLayoutSize(Container target) {
    return getLayoutSize(target, false);
  }

  /**
   * Return the dimensions for this layout given the
   * components in the specified container and their associatetd
   * geometries.
   *
   * @param target	the component which needs to be laid out
   *
   */
  protected Dimension getLayoutSize(Container target, boolean preferred) {
    Dimension dim = getLargestCellSize(target, preferred);

    Insets insets = target.getInsets();

    // For example a 4 pixel cell on a 100 wide grid with no gaps and no insets gives a width of
    // 400.
    dim.width =  ( dim.width  * m_gridSize.width)
			   + ( m_hgap * (m_gridSize.width+1))
			   + insets.left + insets.right;
    dim.height = ( dim.height * m_gridSize.height)
			   + ( m_vgap * (m_gridSize.height+1))
			   + insets.top + insets.bottom;
    return dim;
  }

  /**
   * Returns the largest cell size to make the grid cells
   *
   * @param target	the component which needs to be laid out
   *
   */
  protected Dimension getLargestCellSize(Container target, boolean preferred) {
    int n = target.getComponentCount();
    Dimension dim = new Dimension(0, 0);

    for (int i = 0; i < n; i++) {
      Component c = target.getComponent(i);
      Rectangle aRect = (Rectangle)m_compTable.get(c);

      if (c!=null && aRect!=null) {
        Dimension d = null;
        if (preferred) {
          d = c.getPreferredSize();
        } else {
          d = c.getMinimumSize();
        }
        // Rounded up: a 50 pixel wide component spanning 40 units gives 2 pixels per unit.
        dim.width  = Math.max(dim.width,  (int)Math.ceil((double)d.width/aRect.width));
        dim.height = Math.max(dim.height, (int)Math.ceil((double)d.height/aRect.height));
      }
    }
    return dim;
  }

  /**
   * Lays out the container.
   *
   * @param target	the container to laid out
   *
   */
  public void layoutContainer(Container target) {
    synchronized (target.getTreeLock()) {

	  Insets insets = target.getInsets();
      int ncomponents = target.getComponentCount();

      // With no children there is nothing to place, and this avoids the cell arithmetic.
      if (ncomponents == 0) {
        return;
      }

      // Total parent dimensions
      Dimension size = target.getSize();
      float totalW = size.width  - (insets.left + insets.right);
      float totalH = size.height - (insets.top + insets.bottom);
      // Cell geometry
      float cellW = totalW / (float)(m_gridSize.width);
      float cellH = totalH / (float)(m_gridSize.height);
      // Cell resizing from the total parent dimensions and the
      // relevant horizontal and vertical gaps
      float w = (totalW  - ((m_gridSize.width+1)*(float)m_hgap)) / (float)(m_gridSize.width);
      float h = (totalH - ((m_gridSize.height+1)*(float)m_vgap)) / (float)(m_gridSize.height);

      for (int c = 0 ; c < ncomponents ; c++) {
    	Component comp = target.getComponent(c);
    	Rectangle aRect = (Rectangle)m_compTable.get(comp);

    	if (aRect != null) {
    	  // The position uses the cell size without gaps, while the size uses w and h, which have
    	  // the gaps taken out.
    	  int x = (int)(insets.left + (cellW*(float)(aRect.x) + m_hgap));
    	  int y = (int)(insets.top + (cellH*(float)(aRect.y) + m_vgap));
    	  int wi = (int)(w*(float)(aRect.width) - m_hgap);
    	  int he = (int)(h*(float)(aRect.height) - m_vgap);
    	  // for labels and textfields, use preferredsize.height (that's what we want).
    	  if ((comp instanceof JLabel) || (comp instanceof JTextField)) {
    	  		he = comp.getPreferredSize().height;
    	  }
    	  comp.setBounds(x, y, wi, he);
    	}
      }
    }
  }
  
  
  /**
   * Adds one of the components to the layout 
   *
   * @param comp	the component to add
   * @param constraint	the constraint (should be a Rectangle)
   *
   */
  public void addLayoutComponent(Component comp, Object constraint) {
	if (constraint instanceof java.awt.Rectangle) {

      Rectangle r = (Rectangle)constraint;

      if ((r.width <= 0) || (r.height <= 0)) {
        throw new IllegalArgumentException(
          "cannot add to layout: rectangle must have positive width and height");
      }
      if ((r.x < 0) || (r.y < 0)) {
        throw new IllegalArgumentException(
          "cannot add to layout: rectangle x and y must be >= 0");
        // and we don't care if rightmost edge lies outside grid
      }

      setConstraints(comp, r);
    } else 
    if (constraint instanceof String){
        Rectangle r = stringToRectangle((String)constraint);
	
		if ((r.width <= 0) || (r.height <= 0)) {
		  throw new IllegalArgumentException(
		    "cannot add to layout: rectangle must have positive width and height");
		}
		if ((r.x < 0) || (r.y < 0)) {
		  throw new IllegalArgumentException(
		    "cannot add to layout: rectangle x and y must be >= 0");
		  // and we don't care if rightmost edge lies outside grid
		}

        setConstraints(comp, r);
    }
    else if (constraint != null) {
      throw new IllegalArgumentException(
        "cannot add to layout: constraint must be a Rectangle");
    }
  }
  
  private Rectangle stringToRectangle(String grid){
    int x = 0;
  	int y = 0;
  	int w = 1;
  	int h = 1;
  	
  	StringTokenizer gridTok = new StringTokenizer(grid);
	
    if (gridTok.hasMoreTokens()){
  	  // Parsing is by whitespace; a token that is not a number throws NumberFormatException.
  	  x = new Integer(gridTok.nextToken()).intValue();
    }
    if (gridTok.hasMoreTokens()){
      y = new Integer(gridTok.nextToken()).intValue();
    }
    if (gridTok.hasMoreTokens()){
  	  w = new Integer(gridTok.nextToken()).intValue();
    }
    if (gridTok.hasMoreTokens()){
      h = new Integer(gridTok.nextToken()).intValue();
    }
    
  	
  	return new Rectangle(x, y, w, h);
  }

  public Dimension maximumLayoutSize(Container parent)
  {
		return new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE);
  }
  public float getLayoutAlignmentX(Container parent){
  	return (float)0.5;
  }
  public float getLayoutAlignmentY(Container parent){
  	return (float)0.5;
  }
  public void invalidateLayout(Container parent){}

}
