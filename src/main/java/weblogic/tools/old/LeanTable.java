package weblogic.tools.old;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import weblogic.tools.ui.BasicArrowIcon;
import weblogic.tools.ui.Cleanable;
import weblogic.tools.ui.MultiLineToolTip;

/**
 * LeanTable is a JTable subclass which adds a number of features to
 * JTable which various LeanTable clients depend upon.
 * These features are:
 * <UL>
 * <LI> get methods for obtaining the selected table row
 * <LI> get methods for obtaining the values contained in the
 *      selected table row
 * <LI> method that returns true if the specified row is currently
 *      selected
 * <LI> hook methods for implementing row ordering
 * </UL>
 * In addition, the implementation of the get methods
 * provides a means of abstracting the selection model.  This allows
 * a table with a multiple selection model to be implemented by
 * simply providing an implementation of the get methods that obtains
 * a list of selections rather than a single selection.
 * <P>
 * LeanTable also implements sorting for columns.  When a user
 * clicks on a column header, the table will be sorted by the contents
 * of that column.  An arrow is drawn next to the column header
 * to indicate which column has been used to sort the table.
 * Sorting is implemented by using a subclass of LeanTable.Model to
 * which objects of the class Wrapper are added.  The sorting is then
 * performed by sorting the Wrappers using the Comparator
 * object returned by the getComparator() method of the
 * LeanTable.Model class (the TableModel implementation).  If
 * getComparator() returns null, then no sorting is performed.
 * </P>
 * <P>
 * LeanTable provides static variables to simplify TableCellRenderer
 * and header renderer implementations.  The variables consist of:
 * <UL>
 * <LI>LeanTable.LEFT_ALIGNED_CELL_RENDERER (same as DEFAULT_CELL_RENDERER)
 * <LI>LeanTable.CENTERED_CELL_RENDERER
 * <LI>LeanTable.RIGHT_ALIGNED_CELL_RENDERER
 * <LI>LeanTable.LEFT_ALIGNED_HEADER_RENDERER (same as DEFAULT_HEADER_RENDERER)
 * <LI>LeanTable.CENTERED_HEADER_RENDERER
 * <LI>LeanTable.RIGHT_ALIGNED_HEADER_RENDERER
 * </UL>
 * <BR>
 * The variables can be used for explicitly setting column renderers
 * into TableColumn objects like so:
 * <XMP>
 * TableColumn column = myTable.getColumnAt( columnIndex );
 * column.setCellRenderer(LeanTable.RIGHT_ALIGNED_CELL_RENDERER);
 * column.setHeaderRenderer(LeanTable.RIGHT_ALIGNED_HEADER_RENDERER);
 * </XMP>
 * <BR>
 * LeanTable sets renderers internally during createDefaultColumnsFromModel.
 * It uses the following rules to do so:
 * <OL>
 * <LI>column contains Boolean objects:
 *     BOOLEAN_CELL_RENDERER being used
 *     CENTERED_HEADER_RENDERER being used
 * <LI>column contains Number objects:
 *     RIGHT_ALIGNED_CELL_RENDERER being used
 *     RIGHT_ALIGNED_HEADER_RENDERER being used
 * <LI>column contains other objects:
 *     DEFAULT_CELL_RENDERER being used
 *     DEFAULT_HEADER_RENDERER being used
 * </OL>
 *
 * @see javax.swing.JTable
 */
public class LeanTable
   extends JTable
   implements Cleanable
{
   /**
    * Debug output is turned on with the system property LeanTable.debug.
    */
   private static final boolean debug = Boolean.getBoolean("LeanTable.debug");

   /** the <I>normal</I> value which the table should prefer for a rowCount */
   protected static final int DEFAULT_PREFERRED_VISIBLE_ROWS = 4;

   /**
    * the value which the table will answer for preferred scroll viewport
    * size if this.preferredVisibleRows is not set via setPreferredVisibleRows
    */
   private int preferredVisibleRows = DEFAULT_PREFERRED_VISIBLE_ROWS;


   /**
    * A left aligned cell renderer implementation.
    * TableColumn.setCellRenderer(LeanTable.LEFT_ALIGNED_CELL_RENDERER);
    */
   public static TableCellRenderer LEFT_ALIGNED_CELL_RENDERER =
      new BasicCellRenderer(SwingConstants.LEFT);

   /**
    * A right aligned cell renderer implementation.
    * TableColumn.setCellRenderer(LeanTable.RIGHT_ALIGNED_CELL_RENDERER);
   */
   public static TableCellRenderer RIGHT_ALIGNED_CELL_RENDERER =
      new BasicCellRenderer(SwingConstants.RIGHT);

   /**
    * A center aligned cell renderer implementation.
    * TableColumn.setCellRenderer(LeanTable.CENTERED_CELL_RENDERER);
    */
   public static TableCellRenderer CENTERED_CELL_RENDERER =
      new BasicCellRenderer(SwingConstants.CENTER);

   /**
    * The default cell renderer instance used by
    * createDefaultColumnsFromModel.
    */
   public static TableCellRenderer DEFAULT_CELL_RENDERER =
      LEFT_ALIGNED_CELL_RENDERER;

   /** boolean data types */
   public static TableCellRenderer BOOLEAN_CELL_RENDERER =
      new LeanBooleanRenderer();

   /**
    * A left aligned header renderer implementation.
    * TableColumn.setHeaderRenderer(LeanTable.LEFT_ALIGNED_HEADER_RENDERER);
    */
   public static TableCellRenderer LEFT_ALIGNED_HEADER_RENDERER =
      new LeanHeaderRenderer(SwingConstants.LEFT);

   /**
    * A right aligned header renderer implementation.
    * TableColumn.setHeaderRenderer(LeanTable.RIGHT_ALIGNED_HEADER_RENDERER);
   */
   public static TableCellRenderer RIGHT_ALIGNED_HEADER_RENDERER =
      new LeanHeaderRenderer(SwingConstants.RIGHT);

   /**
    * A center aligned header renderer implementation.
    * TableColumn.setHeaderRenderer(LeanTable.CENTERED_HEADER_RENDERER);
    */
   public static TableCellRenderer CENTERED_HEADER_RENDERER =
      new LeanHeaderRenderer(SwingConstants.CENTER);

   /**
    * The default header renderer instance used by
    * createDefaultColumnsFromModel.
    */
   public static TableCellRenderer DEFAULT_HEADER_RENDERER =
      LEFT_ALIGNED_HEADER_RENDERER;

   /** Width of each column's header */
   private int[] headerWidths;

   /** Height of column headers */
   private int headerHeight;

   /** Column being used for sorting */
   private TableColumn sortColumn;

   /** Current sort direction */
   private int sortDirection = SORT_DESCENDING;

   /**
    * A constant identifying ascending order sorting
    */
   public static int SORT_ASCENDING = 1;
   /**
    * A constant identifying descending order sorting
    */
   public static int SORT_DESCENDING = 5;

   /** Icon drawn by header for ascending order */
   private static final Icon ascendingIcon =
      new BasicArrowIcon(SORT_ASCENDING);

   /** Icon drawn by header for descending order */
   private static final Icon descendingIcon =
      new BasicArrowIcon(SORT_DESCENDING);

   private static final int ICON_TEXT_GAP = 10;

   /** cached class objects for common column types */
   public static Class stringClass;
   public static Class booleanClass;
   public static Class integerClass;

   static {
      try {
         stringClass  = Class.forName("java.lang.String");
         booleanClass = Class.forName("java.lang.Boolean");
         integerClass = Class.forName("java.lang.Integer");

      }
      catch(ClassNotFoundException ignore) {
      }

   }


   /**
    * Column mouse listener for sorting columns
    */
   private ColumnMouseListener columnMouseListener;

   /**
    * keys are used for selecting the next table row whose value in the
    * focused column starts with the typed key
    */
   private KeyListener keyListener;

   /**
    * Runnable implementation of a sort which can be invoked later.
    */
   private Runnable sortRunner = new SortRunner();


   /**
    * LeanTable constructor comment.
    */
   public LeanTable() {
      super();
      // All columns share any width change.
      setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);

      // set the selection model to allow only single row selection.
      // If the client wants otherwise, then they would use
      // getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION)
      getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // add column mouse listener to sort the column
      JTableHeader tableHeader = getTableHeader();
      // The sizing code treats the enumeration position of each TableColumn as the model column
      // index. Column reordering is disabled so the two stay aligned.
      tableHeader.setReorderingAllowed(false); // don't allow reordering columns
      tableHeader.addMouseListener(columnMouseListener = new ColumnMouseListener(this));
      addKeyListener(keyListener = new KeyListener(this));
   };


   /**
    * Get the index of the anchor selection.
    */
   public int getFocusedRow() {
      return getSelectionModel().getAnchorSelectionIndex();
   }

   /**
    * Get the index of the anchor selection.
    */
   public int getFocusedColumn() {
      return getColumnModel().
         getSelectionModel().getAnchorSelectionIndex();
   }

   private void toggleRow(int row) {
      if (isRowSelected(row))
         deselectRow(row);
      else
         selectRow(row);
   }

   private void selectPrefixedRow(int offset, int column, char key) {
      TableModel model = getModel();
      Object value;
      String string;
      // The search starts at offset and then wraps from row 0 back up to offset. For example, with
      // offset 3 in a 5-row table the order is 3, 4, 0, 1, 2.
      for (int row = offset; row < getRowCount(); ++row) {
         value = model.getValueAt(row, column);
         if (value != null) {
            string = value.toString();
            // Only the first character of toString() is compared, lowercased. The caller
            // lowercases the key as well, so the match ignores case.
            if (string != null && string.length() > 0 &&
                key == Character.toLowerCase(string.charAt(0))) {
               clearSelection();
               selectRow(row);
               return;
            }
         }
      }

      for (int row = 0; row < offset; ++row) {
         value = model.getValueAt(row, column);
         if (value != null) {
            string = value.toString();
            if (string != null && string.length() > 0 &&
                key == Character.toLowerCase(string.charAt(0))) {
               clearSelection();
               selectRow(row);
               return;
            }
         }
      }
   }




   /**
    * LeanTable constructor comment.
    * @param preferredVisibleRows the preferred number of rows for the viewport.
    */
   public LeanTable(int preferredVisibleRows) {
      this();
      this.preferredVisibleRows = preferredVisibleRows;
   }


   /**
    * Overridden to support various cell renderers by object type.
    */
   public void createDefaultColumnsFromModel() {
      super.createDefaultColumnsFromModel();

      Class number;
      Class bool;
      // If the direct lookup fails, the classes are loaded through the static caches. loadClass
      // turns a missing class into an error.
      try {
         number = Class.forName("java.lang.Number");
         bool = Class.forName("java.lang.Boolean");
      }
      catch(Exception ignore) {
         number = numberClassCache == null ?
            (numberClassCache = loadClass("java.lang.Number")) :
            numberClassCache;
         bool   = booleanClassCache == null ?
            (booleanClassCache = loadClass("java.lang.Boolean")) :
            booleanClassCache;
      }

      for (int i=0; i<getColumnCount(); i++) {
         TableCellRenderer columnCellRenderer;
         TableCellRenderer columnHeaderRenderer;
         Class columnClass = getColumnClass(i);

         // Boolean is tested before Number so boolean columns get the checkbox renderer.
         if (bool.isAssignableFrom(columnClass)) {
            columnCellRenderer = BOOLEAN_CELL_RENDERER;
            columnHeaderRenderer = CENTERED_HEADER_RENDERER;
         }
         else if (number.isAssignableFrom(columnClass)) {
            columnCellRenderer = RIGHT_ALIGNED_CELL_RENDERER;
            columnHeaderRenderer = RIGHT_ALIGNED_HEADER_RENDERER;
         }
         else {
            columnCellRenderer = DEFAULT_CELL_RENDERER;
            columnHeaderRenderer = DEFAULT_HEADER_RENDERER;
         }

         TableColumn column = getColumnAt(i);
         column.setHeaderRenderer(columnHeaderRenderer);
         column.setCellRenderer(columnCellRenderer);
      }
   }

   /**
    * Set the preferred number of rows for the table.
    * This will be the preferredViewportDimension number of rows.
    * @param preferredVisibleRows a preferred number of rows the table
    * should calculate and prefer for its viewport dimensions.
    */
   public void setPreferredVisibleRows(int preferredVisibleRows) {
      this.preferredVisibleRows = preferredVisibleRows;
      // Revalidating is needed because the minimum size and viewport size depend on this value.
      revalidate();
      repaint();
   }

   /**
    * Ask the LeanTable for its <I>normal</I> preferred row count.
    * @return the number of rows the LeanTable would prefer visible at once.
    */
   public int getPreferredVisibleRows() {
      return preferredVisibleRows;
   }

   /**
    * Gets the index of the specified Wrapper object.
    * @return the index of the specified Wrapper object, or -1 if the
    * Wrapper is not contained in the table's TableModel.
    * @see LeanTable.Model#indexOf(Wrapper)
    */
   public int indexOf(Wrapper wrapper) {
      Model model = (Model) getModel();
      return model.indexOf(wrapper);
   }

   /**
    * Test to see if the table is in editing mode and stop
    * the editing if it is.
    */
   public void testRevokeEditor() {
      if ( isEditing() ) {
         TableCellEditor cellEditor = getCellEditor();
         if ( cellEditor != null )
            cellEditor.stopCellEditing();
      }
   }

   /**
    * Updates headerWidths and headerHeight.
    */
   private void updateHeaderSizes() {
      JTableHeader tableHeader = getTableHeader();
      Enumeration e = tableHeader.getColumnModel().getColumns();
      TableColumn c;
      TableCellRenderer headerRenderer;
      Component comp;
      Dimension d;
      int index = 0;

      // This runs while headerWidths is null or does not match the column count (see
      // updateColumnSizes). cleanup nulls the array, which forces the headers to be measured again.
      headerWidths = new int[getColumnCount()];

      while(e.hasMoreElements()) {
         c = (TableColumn)e.nextElement();
         headerRenderer = c.getHeaderRenderer();
         comp = headerRenderer.getTableCellRendererComponent(this,
            c.getHeaderValue(), false, false, -1, index);

         ((JLabel) comp).setIcon(descendingIcon);
         // The arrow is set on the shared renderer before measuring, and cleared afterwards so the
         // measurement does not leave an icon on headers that are not sorted.
         d = comp.getPreferredSize();
         // The header width reserves room for the sort arrow even on unsorted columns, so the
         // column does not widen when it becomes the sort column. For example, a 60-pixel label
         // with an 8-pixel icon gives 60 + 8 + 10 + 2 = 80.
         headerWidths[index] = d.width + ascendingIcon.getIconWidth() +
            ICON_TEXT_GAP + 2;
         // headerHeight is never reset, so it only grows, taking the tallest header measured so
         // far.
         headerHeight = Math.max(headerHeight, d.height);

         ((JLabel) comp).setIcon(null);
         index++;
      }
   }

   /**
    * Just update the size information for this wrapper from the
    * preferred sizes of its cell renderers and, for editable cells,
    * its cell editors.
    * @param wrapper the Wrapper object for which the table needs to update
    * it's internal size model
    */
   private void updateWrapperSizes(Wrapper wrapper) {
      Dimension d;
      JTableHeader tableHeader = getTableHeader();
      Enumeration e = tableHeader.getColumnModel().getColumns();
      TableColumn c;
      TableCellRenderer cellRenderer;
      Component comp;

      int index = 0;
      int row = indexOf(wrapper);
      while(e.hasMoreElements()) {
         c = (TableColumn)e.nextElement();
         cellRenderer = c.getCellRenderer();
         if (cellRenderer == null)
            cellRenderer = getDefaultRenderer(getColumnClass(index));

         comp = cellRenderer.getTableCellRendererComponent(this,
            getValueAt(row, index), false, false, row, index);
         d = comp.getPreferredSize();
         // Math.max means a wrapper's widths never shrink, even when its values get shorter.
         wrapper.widths[index] = Math.max(wrapper.widths[index], d.width);
         TableModel tableModel = getModel();
         // Editors are measured only for editable cells. Only editors raise the wrapper height;
         // renderers affect width alone.
         if ( tableModel.isCellEditable(row, index) ) {
            TableCellEditor cellEditor = c.getCellEditor();
            if (cellEditor != null) {
               comp = cellEditor.getTableCellEditorComponent(this,
                  getValueAt(row, index), false, row, index);
               comp.setFont(getFont());
               d = comp.getPreferredSize();
               wrapper.widths[index] = Math.max(wrapper.widths[index], d.width);
               wrapper.height = Math.max(wrapper.height, d.height);
            }
         }

         index++;
      }
   }


   /**
    * Calculates the sizes of the columns plus the height of each row.
    * Then adds in appropriate intercell spacing.
    */
   protected void updateColumnSizes() {
      JTableHeader tableHeader = getTableHeader();
      TableColumn c;
      Enumeration e = tableHeader.getColumnModel().getColumns();
      int index = 0, width, height;
      if (headerWidths == null || headerWidths.length != getColumnCount())
         updateHeaderSizes();
      int rowHeight = headerHeight;

      while(e.hasMoreElements()) {
         c = (TableColumn)e.nextElement();
         // This needs headerWidths to hold one entry per column, so updateHeaderSizes must have
         // run with the current column count.
         width = headerWidths[index];
         Wrapper w;
         for (int row=0; row<getRowCount(); row++) {
            w = wrapperAt(row);
            // Rows whose wrapper is missing contribute 0, so the header size is the lower bound.
            width = Math.max( w == null ? 0 : w.widths[index], width );
            rowHeight = Math.max( w == null ? 0 : w.height, rowHeight );
         }

         width += getIntercellSpacing().width;
         c.setMinWidth(width);
         c.setPreferredWidth(width);
         index++;
      }
      // All rows share one height: the largest of the header height and every wrapper height.
      setRowHeight(rowHeight);
   }

   /**
    * Overridden to size the columns and to make the preferred height
    * fit all of the rows.
    */
   public Dimension getPreferredSize() {
      if (headerWidths == null) {
         updateHeaderSizes();
      }
      updateColumnSizes();

      Dimension d = super.getPreferredSize();
      // The height covers every row plus its vertical spacing and leaves out the header. For
      // example, 10 rows at height 16 with spacing 1 give 170.
      return new Dimension(d.width, getRowCount() * (getRowHeight() + getIntercellSpacing().height));
   }

   /**
    * Overridden to adjust the minimum height according the preferredVisibleRows.
    * to try to limit ourselves to <I>normal</I> sized tables.
    * @see #setPreferredVisibleRows(int)
    */
   public Dimension getMinimumSize() {
      Dimension d = super.getMinimumSize();
      // The minimum height is pinned to preferredVisibleRows rows, whatever the real row count is.
      d.height = preferredVisibleRows * (getRowHeight() + getRowMargin());
      return d;
   }

   /**
    * Call sizeColumnsToFit using the last column index.
    */
   public void sizeColumnsToFit() {
      sizeColumnsToFit(-1);
   }

   /**
    * Uses our preferred visible rows to return a Dimension to meet it.
    */
   public Dimension getPreferredScrollableViewportSize() {
      Dimension d = super.getPreferredScrollableViewportSize();
      // TODO: this small width won't size columns that are too big
      d.width = 100;
      d.height = preferredVisibleRows *
         (getRowHeight() + getIntercellSpacing().height);
      return d;
   }

   ////////////////Sort related methods////////////////

   /**
    * Toggle the sort direction between ascending and descending.
    */
   public void toggleSortDirection() {
      setSortDirection(sortDirection == SORT_ASCENDING ? SORT_DESCENDING : SORT_ASCENDING);
   }

   /**
    * Sets the sort direction to the specified direction.
    * @param dir the direction of the sort.  Valid values are:
    * LeanTable.SORT_ASCENDING or LeanTable.SORT_DESCENDING
    */
   public void setSortDirection(int dir) {
      // Only the two constants are accepted. Their values, 1 and 5, are also what BasicArrowIcon
      // receives.
      if (dir != SORT_ASCENDING && dir != SORT_DESCENDING)
         throw new IllegalArgumentException("Invalid sort direction '"+dir+"'");
      sortDirection = dir;
   }

   /**
    * Returns the sort direction of the current sort order.
    * @return the sort direction of the current sort order.  Valid values are:
    * LeanTable.SORT_ASCENDING or LeanTable.SORT_DESCENDING
    */
   public int getSortDirection() {
      return sortDirection;
   }

   /**
    * Set the column to use for sorting.
    * @param column the column to use for sorting.  If this parameter is
    * null then no sort order will be used.
    */
   public void setSortColumn(TableColumn column) {
      sortColumn = column;
   }

   /**
    * Returns the column being used for sorting.
    * @return the column being used for sorting.  (null indicates no
    * column is being used for sorting)
    */
   public TableColumn getSortColumn() {
      return sortColumn;
   }

   /**
    * Return true if indicated column is the current sort column.
    */
   public boolean isSortColumn(TableColumn column) {
      return column == sortColumn;
   }

   /**
    * Sets the column being used for sorting.  This method could be
    * used to set the initial sort column.
    * @param columnIndex the index of the column to use for sorting.
    */
   public void setSortColumnIndex(int columnIndex) {
      setSortColumn(getColumnAt(columnIndex));
   }

   /**
    * Returns the index of the column being used for sorting.
    * @return the index of the column being used for sorting (-1 indicates
    * that no column is being used for sorting.
   */
   public int getSortColumnIndex() {
      int col = -1;
      if (sortColumn != null) {
         // This yields -1 only when no sort column is set; otherwise the column must still be in
         // the column model.
         col = getColumnIndex(sortColumn.getIdentifier());
      }
      return col;
   }

   /**
    * Return true if indicated column is the current sort column.
    */
   public boolean isSortColumnIndex(int column) {
      return column == getSortColumnIndex();
   }

   /**
    * Sort the models contents.
    */
   public void sort() {
      // Editing is stopped first, because sorting moves rows under an open editor.
      testRevokeEditor();
      Model model = (Model) getModel();
      // Selected wrappers are captured before sorting and reselected by identity afterwards,
      // because their row indexes change.
      Wrapper[] wrappers = getSelectedWrappers();
      model.sort();
      // A whole-table event is fired because any row may have moved.
      tableChanged(new TableModelEvent(getModel()));
      clearSelection();
      if (wrappers != null)
         selectWrappers(wrappers);
   }

   /**
    * Invokes a sort order on the data.  This is done by invoking the
    * sort method as a Runnable object invoked later on the event
    * dispatch thread.
    */
   public void sortLater() {
      // The sort is queued on the event dispatch thread, so it runs after events that are already
      // pending.
      SwingUtilities.invokeLater(sortRunner);
   }

   /**
    * Wrapper interface (subclass) Model (subclass) add method.
    */
   public void addWrapper(Wrapper element) {
      Model model = (Model) getModel();
      // The row count is read before adding, so it is the index of the new last row.
      int row = getRowCount();
      testRevokeEditor();
      model.addWrapper(element);
      // This must follow model.addWrapper, because updateWrapperSizes looks up the wrapper's row
      // with indexOf.
      updateWrapperSizes(element);
      TableModelEvent rowAdded = new TableModelEvent(model, row, row,
         TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT);
      tableChanged(rowAdded);
      sizeColumnsToFit();
      resizeAndRepaint();
      // The table scrolls so the newly added row is visible.
      scrollToRow(row);
   }

   /**
    * Update the Wrapper to which the supplied object is associated.
    */
   public void updateWrapperFor(Object reference) {
      Wrapper wrapper = getObjectWrapper(reference);
      if (wrapper != null)
         updateWrapper(wrapper);
   }

   /**
    * Wrapper interface (subclass) Model (subclass) update method.
    */
   public void updateWrapper(Wrapper element) {
      Model model = (Model) getModel();
      int row = getWrapperRow(element);
      testRevokeEditor();
      // update() refreshes the wrapper's values before they are measured and redrawn.
      element.update();
      updateWrapperSizes(element);
      TableModelEvent rowUpdated = new TableModelEvent(model, row,
         row, TableModelEvent.ALL_COLUMNS);
      tableChanged(rowUpdated);
      sizeColumnsToFit();
      resizeAndRepaint();
   }

   /**
    * Recalculate the sizes and repaint the table.
    */
   public void resizeAndRepaint() {
      super.resizeAndRepaint();
      JTableHeader tableHeader = getTableHeader();
      if (tableHeader != null)
         tableHeader.resizeAndRepaint();
   }

   /**
    * Wrapper interface (subclass) Model (subclass) insert method.
    */
   public void insertWrapperAt(Wrapper element, int index) {
      Model model = (Model) getModel();
      testRevokeEditor();
      model.insertWrapperAt(element, index);
      updateWrapperSizes(element);
      TableModelEvent rowAdded = new TableModelEvent(model, index, index,
         TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT);
      tableChanged(rowAdded);
      sizeColumnsToFit();
      resizeAndRepaint();
   }

   /**
    * Wrapper interface (subclass) Model (subclass) wrapperAt method.
    */
   public Wrapper wrapperAt(int row) {
      Model model = (Model) getModel();
      return model.wrapperAt(row);
   }

   /**
    * Get the row at which the wrapper resides in this table.
    */
   public int getWrapperRow(Wrapper wrapper) {
      // This is a linear scan that compares references, so only the same wrapper instance is
      // found.
      for (int i=0; i<getRowCount(); i++)
         if (wrapper == wrapperAt(i))
            return i;
      return -1;
   }

   ////////////////////JTable overrides/////////////////////////////

   /**
    * The row selection hook.  The selection returned
    * by implementors of this method will be used by the get
    * methods for this table.
    * @return the first selected row index in this table, or -1
    */
   public int getSelectedRow() {
      int[] rows = getSelectedRows();
      // The first selected row is returned; with no selection the result is -1.
      int anchor = (rows.length == 0 ? -1 : rows[0]);

      // if there is an anchor but it is not selected
      // then set anchor to default (-1)
      int row = -1;
      if ((anchor != -1) && isRowSelected(anchor))
         row = anchor;
      return (row);
   }

   ////////////////////Scroll pane method extensions//////////////////////////

   public void scrollToRow(int row) {
      Rectangle rect = getCellRect(row, 0, false);
      if (rect != null) {
         // keep the current horizontal scroll position
         rect.x = getVisibleRect().x;

         scrollRectToVisible(rect);
      }
   }
   public void scrollToWrapper(Wrapper wrapper) {
      TableModel model = getModel();
      // LeanTable.Model has implemented a fast indexOf method
      int row = ((Model) model).indexOf(wrapper);
      if (row != -1)
         scrollToRow(row);
   }

   /////////////Row selection method extensions////////////////////////

   public void selectRow(int row) {
      addRowSelectionInterval(row, row);
      scrollToRow(row);
   }

   public void selectRows(int[] rows) {
      for (int i=0; i<rows.length; i++)
         selectRow(rows[i]);
      // This scrolls back to the first requested row after every row has been selected; the array
      // must not be empty.
      scrollToRow(rows[0]);
   }

   public void deselectRow(int row) {
      removeRowSelectionInterval(row, row);
   }

   public void deselectRows(int[] rows) {
      for (int i=0; i<rows.length; i++)
         deselectRow(rows[i]);
   }

   public void selectWrapper(Wrapper wrapper) {
      // LeanTable.Model has implemented a fast indexOf method
      TableModel model = getModel();
      int row = ((Model) model).indexOf(wrapper);
      if (row != -1) {
         selectRow(row);
         // selectRow already scrolls, so this second scroll lands on the same row.
         scrollToRow(row);
      }
   }

   public void deselectWrapper(Wrapper wrapper) {
      // LeanTable.Model has implemented a fast indexOf method
      TableModel model = getModel();
      int row = ((Model) model).indexOf(wrapper);
      deselectRow(row);
   }

   public void selectWrappers(Wrapper[] w) {
      for (int i=0; i<w.length; i++)
         selectWrapper(w[i]);
   }

   public void deselectWrappers(Wrapper[] w) {
      for (int i=0; i<w.length; i++)
         deselectWrapper(w[i]);
   }

   public int indexOfWrapperFor(Object ref) {
      int rows = getRowCount();

      for (int i=0; i<rows; i++) {
         // The comparison is by reference against each wrapper's represented object.
         if (ref == wrapperAt(i).getObject())
            return (i);
      }
      return (-1);
   }

   public Wrapper getObjectWrapper(Object ref) {
      int index = indexOfWrapperFor(ref);
      return (index >= 0 ? wrapperAt(index) : null);
   }

   public Wrapper getSelectedWrapper() {
      int index = getSelectedRow();
      return (index != -1 ? wrapperAt(index) : null);
   }

   public Wrapper[] getSelectedWrappers() {
      int[] rows = getSelectedRows();
      Wrapper[] w = new Wrapper[rows.length];
      for (int i=0; i<rows.length; i++) {
         w[i] = wrapperAt(rows[i]);
      }
      return (w);
   }

   public void removeWrapperFor(Object ref) {
      int index = indexOfWrapperFor(ref);
      if (index != -1)
         removeWrapperAt(index);
   }

   public void removeWrapper(Wrapper wrapper) {
      int row = getWrapperRow(wrapper);
      if (row != -1)
         removeWrapperAt(row);
   }

   /**
    * Wrapper interface (subclass) Model (subclass) removeElementAt method.
    */
   public void removeWrapperAt(int row) {
      testRevokeEditor();
      Model model = (Model) getModel();
      model.removeWrapperAt(row);
      // Column sizes are recomputed from the remaining wrappers before the delete event is fired.
      updateColumnSizes();
      TableModelEvent rowRemoved = new TableModelEvent(model, row, row,
         TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE);
      tableChanged(rowRemoved);
      sizeColumnsToFit();
      resizeAndRepaint();
   }

   public void removeSelectedWrapper() {
      int index = getSelectedRow();
      if (index != -1) {
         removeWrapperAt(index);
      }
   }

   /**
    * Remove all the items from the list model.
    */
   public void empty() {
      // An empty table is left untouched: no event is fired and no resize happens.
      if (getRowCount() > 0) {
         testRevokeEditor();
         Model model = (Model) getModel();
         model.empty();
         updateColumnSizes();
         tableChanged(new TableModelEvent(getModel()));
         sizeColumnsToFit();
         resizeAndRepaint();
      }
   }

   /**
    * Return the TableColumn's index for the provided identifier.
    */
   public int getColumnIndex(Object identifier) {
      return getColumnModel().getColumnIndex(identifier);
   }

   /**
    * Return the TableColumn at the index identified.
    */
   public TableColumn getColumnAt(int index) {
      return getColumnModel().getColumn(index);
   }

   /**
    * Returns the column class for the provided column index,
    * as reported by the table model.
    */
   public Class getColumnClass(int column) {
      TableModel tm = getModel();
      return tm.getColumnClass(column);
   }



   /////////////////////////reported tooltip text support////////////////////

   /**
    * Overridden to use a multi-line tooltip for this table.
    */
   public JToolTip createToolTip() {
      MultiLineToolTip tip = new MultiLineToolTip();
      tip.setComponent(this);
      return tip;
   }


   ////////////////////////order hooks///////////////////////////////////


   /**
    * String type order comparison hook.
    */
   public int order(String o1, String o2) {
      // Both strings must be non-null. The direction decides which operand is the receiver.
      return (sortDirection == SORT_ASCENDING ? o1.compareTo(o2) : o2.compareTo(o1));
   }

   /**
    * Boolean type order comparison hook.
    */
   public int order(Boolean o1, Boolean o2) {
      // The Boolean must be non-null, because it is unboxed before comparing.
      return (order(o1.booleanValue(), o2.booleanValue()));
   }

   /**
    * boolean type order comparison hook.
    */
   public int order(boolean o1, boolean o2) {
      if (o1 == o2)
         return 0;
      // In ascending order true sorts after false; in descending order it sorts before.
      return (sortDirection == SORT_ASCENDING ? (o1 ? 1 : -1) : (o1 ? -1 : 1));
   }

   /**
    * int type order comparison hook.
    */
   public int order(int o1, int o2) {
      if (o1 == o2)
         return 0;
      return (sortDirection == SORT_ASCENDING ? (o1 > o2 ? 1 : -1) : (o1 > o2 ? -1 : 1));
   }

   /**
    * Long type order comparison hook.
    */
   public int order(Long o1, Long o2) {
      return (order(o1.longValue(), o2.longValue()));
   }

   /**
    * long type order comparison hook.
    */
   public int order(long o1, long o2) {
      if (o1 == o2)
         return 0;
      return (sortDirection == SORT_ASCENDING ? (o1 > o2 ? 1 : -1) : (o1 > o2 ? -1 : 1));
   }

   /**
    * Double type order comparison hook.
    */
   public int order(Double o1, Double o2) {
      return (order(o1.doubleValue(), o2.doubleValue()));
   }

   /**
    * double type order comparison hook.
    */
   public int order(double o1, double o2) {
      if (o1 == o2)
         return 0;
      return (sortDirection == SORT_ASCENDING ? (o1 > o2 ? 1 : -1) : (o1 > o2 ? -1 : 1));
   }

   /**
    * After cleanup the model has no rows and no column names, and the header sizes will be
    * measured again if the table is used.
    */
   public void cleanup() {
      if (debug)
         System.out.println("LeanTable.cleanup");
      Model model = (Model) getModel();
      model.cleanup();
      headerWidths = null;
      sortColumn = null;
      columnMouseListener = null;
      keyListener = null;
   }

   /**
    * Public nested implementation of TableModel extension.
    * (AbstractTableModel)
    */
   public static class Model extends AbstractTableModel
      implements Cleanable
   {
      private String[] columnNames = null;
      private Vector vector = null;

      /**
       * Constructor for this inner class takes array of String instances that
       * are the column header names for the table.
       * @param columnNames the String array that gives the header names for
       * each column
       */
      public Model(String[] columnNames) {
         // This starts with a row capacity of 10.
         this(columnNames, 10);
      }

      public Model(String [] columnNames, int initialRows) {
         super();
         this.vector = new Vector(initialRows);
         this.columnNames = columnNames;
      }

      /**
       * Returns a sort comparator  which is used by sort()
       * to sort rows in the table.
       * This method must be implemented by the LeanTable.Model subclass
       * in order to utilize the sort capabilities of LeanTable.
       * @see LeanTable#sort()
       */
      public Comparator getComparator() {
         return (null);
      }

      public void sort() {
         Comparator comparator = getComparator();
         // With no comparator the row order is left unchanged.
         if (comparator != null) {
            Object[] o = new Object[getRowCount()];
            vector.copyInto(o);
            // Arrays.sort on objects is stable, so rows that compare equal keep their previous
            // relative order.
            Arrays.sort(o, comparator);
            for (int i=0; i<o.length; i++)
               vector.setElementAt(o[i], i);
         }
      }

      public void addWrapper(Wrapper obj) {
         vector.addElement(obj);
      }

      public void insertWrapperAt(Wrapper obj, int index) {
         vector.insertElementAt(obj, index);
      }

      public Wrapper wrapperAt(int row) {
         Wrapper wrapper = null;
         try {
            // A row out of range returns null instead of throwing. Callers such as
            // updateColumnSizes rely on this.
            wrapper = (Wrapper) vector.elementAt(row);
         }
         catch(ArrayIndexOutOfBoundsException e) {
         }
         return wrapper;
      }

      public int indexOf(Wrapper wrapper) {
         // Vector.indexOf matches with equals, while getWrapperRow matches by identity.
         return wrapper != null ? vector.indexOf(wrapper) : -1;
      }

      public void removeWrapperAt(int row) {
         // Removing a row also cleans up its wrapper, which clears its elements and widths. The
         // wrapper cannot be reused after removal.
         wrapperAt(row).cleanup();
         vector.removeElementAt(row);
      }

      public void empty() {
         int i = getRowCount();
         // Index 0 is removed count times, because each removal shifts the remaining rows down.
         for (int j=0; j<i; j++)
            removeWrapperAt(0);
      }

      public int getColumnCount() {
         return columnNames.length;
      }

      public int getRowCount() {
         return vector.size();
      }

      public Object getValueAt(int row, int column) {
         Object value = null;
         try {
            // Any failure, such as a bad row or a short element array, yields a null cell value.
            value = ((Wrapper) vector.elementAt(row)).elementAt(column);
         }
         catch(Exception e) {
         }
         return value;
      }

      public String getColumnName(int column) {
         return columnNames[column];
      }

      /**
       * This method should be overridden if the table is displaying
       * certain columns with non-String data.
       */
      public Class getColumnClass(int column) {
         Class columnClass = null;
         try {
            // The class comes from the value in row 0. With no rows, or a null value there, it
            // falls back to Object. The renderers chosen in createDefaultColumnsFromModel depend
            // on the data present at that moment.
            columnClass = getValueAt(0, column).getClass();
         }
         catch(Exception e) {
            columnClass = objectClassCache == null ?
               (objectClassCache = loadClass("java.lang.Object")) :
               objectClassCache;
         }
         return columnClass;
      }

      public boolean isCellEditable(int row, int column) {
         return false;
      }

      /**
       * Stores the value into the wrapper of the given row.
       */
      public void setValueAt(Object value, int row, int column) {
         ((Wrapper) vector.elementAt(row)).setElementAt(value, column);
      }

      public void cleanup() {
         empty();
         vector = null;
         columnNames = null;
      }
   }

   /**
    * Class for encapsulating elements of a row.
    */
   public static class Wrapper
      implements Cleanable
   {
      protected Object[] elements;
      protected Object object;
      protected int[] widths;
      protected int height;

      /**
       * Constructor for this inner class which creates an element
       * array using the supplied element count
       * @param object the object this row represents
       * @param elementCount the number of elements (columns) in the row
       */
      public Wrapper(Object object, int elementCount) {
         super();
         // widths runs parallel to elements, with one entry per column, and starts at zero.
         elements = new Object[elementCount];
         widths = new int[elementCount];
         setObject(object);
      }

      public void setElementAt(Object o, int index) {
         elements[index] = o;
      }

      public Object elementAt(int index) {
         return elements[index];
      }

      public Object getObject() {
         return (object);
      }

      public void setObject(Object object) {
         this.object = object;
      }

      public void update() {
      }

      public void cleanup() {
         for (int i=0; i<elements.length; i++)
            setElementAt(null, i);
         object = null;
         elements = null;
         widths = null;
      }
   }

   static class ColumnMouseListener
      extends MouseAdapter
   {
      private final LeanTable leanTable;

      ColumnMouseListener(LeanTable leanTable) {
         this.leanTable = leanTable;
      }

      public void mousePressed(MouseEvent event) {
         // retrieve the comparator for the model
         Comparator comparator =
            ((Model) leanTable.getModel()).getComparator();

         // Header clicks do nothing unless the model supplies a comparator.
         if (comparator != null) {
            // get the column index at the point of the event
            JTableHeader header = leanTable.getTableHeader();
            Point point = event.getPoint();
            int colIndex = header.columnAtPoint(point);

            // sort if its a valid column
            if (colIndex != -1) {
               TableColumn tableColumn =
                  leanTable.getColumnAt(colIndex);
               if (tableColumn != null) {
                  // The first click on a column makes it the sort column and keeps the current
                  // direction. Clicking the same column again flips the direction.
                  if (tableColumn != leanTable.getSortColumn())
                     leanTable.setSortColumn(tableColumn);
                  else
                     leanTable.toggleSortDirection();
                  leanTable.sort();
               }
            }
         }
      }
   }


   static class KeyListener
      extends KeyAdapter
   {
      private final LeanTable leanTable;

      KeyListener(LeanTable leanTable) {
         this.leanTable = leanTable;
      }

      /**
       * Space toggles the selection of the focused row; any other key
       * selects the next row whose value in the focused column starts
       * with the typed key, wrapping around to the top.
       */
      public void keyTyped(KeyEvent e) {
         char key = e.getKeyChar();
         int column = leanTable.getFocusedColumn();
         int offset = leanTable.getFocusedRow();

         // Keys are ignored while a cell is being edited or when there is no anchor row or column.
         if (! leanTable.isEditing() && offset != -1 && column != -1) {
            // Space toggles the focused row instead of searching.
            if (key == ' ') {
               leanTable.toggleRow(offset);
            }
            else {
               // Starting one row after the focused row lets repeated presses of the same key step
               // through every matching row.
               leanTable.selectPrefixedRow(offset+1, column,
                  Character.toLowerCase(key));
            }
         }
      }
   }

   /**
    * This class aligns headers along right/left/center.  It will
    * also draw sort arrows (via <I>table.getSortDirection()</I>).
    */
   public static class LeanHeaderRenderer
      extends DefaultTableCellRenderer
   {
      /**
       * The default position is to left justify the header.
       */
      public LeanHeaderRenderer() {
         this(SwingConstants.LEFT);
      }

      /**
       * Align header with the supplied alignment constant.
       * Left and center alignment draw the header's text before the
       * sort icon, right alignment after it.
       *
       * @param alignment - a SwingConstants value
       */
      public LeanHeaderRenderer(int alignment) {
         super();
         setHorizontalAlignment(alignment);
         setHorizontalTextPosition(SwingConstants.LEADING);
         setIconTextGap(ICON_TEXT_GAP);

         // add a bit on the ends
         Border defaultBorder =
            UIManager.getBorder("TableHeader.cellBorder");
         // The UIManager default is replaced by a CompoundBorder after the first construction.
         // This check keeps every later LeanHeaderRenderer, including the three static ones, from
         // wrapping the padding around it again.
         if (! (defaultBorder instanceof CompoundBorder)) // guard against repeats
         {
            EmptyBorder wallSpace = new EmptyBorder(0, 4, 0, 4);
            CompoundBorder newBorder =
               new CompoundBorder(defaultBorder, wallSpace);
            UIManager.getDefaults().put("TableHeader.cellBorder", newBorder);
         }
      }



      /**
       * Define sort icon and table header values.
       */
      public Component getTableCellRendererComponent(JTable table,
         Object value, boolean isSelected, boolean hasFocus, int row,
         int column) {
         // set format parameters
         if (table != null)
         {
            JTableHeader header = table.getTableHeader();
            if (header != null) {
               setForeground(header.getForeground());
               setBackground(header.getBackground());
               setFont(header.getFont());
            }
         }

         // set text
         setText((value == null) ? "" : value.toString());

         // set the header border
         setBorder(UIManager.getBorder("TableHeader.cellBorder"));

         // look for a sort icon
         Icon icon = null;
         LeanTable leanTable = (LeanTable) table;
         Model model = (Model) leanTable.getModel();
         if (model.getComparator() != null &&
             leanTable.getSortColumn() == leanTable.getColumnAt(column)) {
            // The arrow is shown only when the model can sort and this column is the sort column.
            icon = (leanTable.getSortDirection() == SORT_ASCENDING ? ascendingIcon : descendingIcon);
         }

         setIcon(icon);
         // right aligned headers draw the text after the icon
         int textFloat = SwingConstants.LEADING;
         // Right-aligned headers draw the text after the icon; the others draw it before.
         if (getHorizontalAlignment() == SwingConstants.RIGHT) {
            textFloat = SwingConstants.TRAILING;
         }
         setHorizontalTextPosition(textFloat);

         return (this);
      }
   }

   /**
    * Shows the selected and focused state only for editable cells.
    */
   public static class LeanBooleanRenderer
      extends BasicBooleanRenderer
   {
      public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int column) {
         TableModel model = table.getModel();
         boolean cellState = model.isCellEditable(row, column);
         // Selection and focus are shown only for editable cells; other cells always render as
         // plain.
         boolean valueState = (cellState ? isSelected : false);
         boolean focusState = (cellState ? hasFocus : false);
         return (super.getTableCellRendererComponent(table, value, valueState, focusState, row, column));

      }
   }


   public static class BasicBooleanRenderer
      extends JCheckBox
      implements TableCellRenderer
   {

      private Border noFocusBorder;
      private Color unselectedForeground;
      private Color unselectedBackground;

      public BasicBooleanRenderer() {
         super();
         setOpaque(true);
         setBorder(noFocusBorder = new EmptyBorder(1, 2, 1, 2));
         setHorizontalAlignment(SwingConstants.CENTER);
      }

      /**
       * Colors set explicitly are remembered as the unselected colors. The renderer itself calls
       * super so selection colors are not remembered.
       */
      public void setForeground(Color c) {
         super.setForeground(c);
         unselectedForeground = c;
      }

      public void setBackground(Color c) {
         super.setBackground(c);
         unselectedBackground = c;
      }

      public void updateUI() {
         super.updateUI();
         // Resetting to null makes unselected cells follow the table's own colors after a
         // look-and-feel change.
         setForeground(null);
         setBackground(null);
      }

      public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int column) {
         if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
         }
         else {
            super.setForeground((unselectedForeground != null) ?
               unselectedForeground : table.getForeground());
            super.setBackground((unselectedBackground != null) ?
               unselectedBackground : table.getBackground());
         }

         setFont(table.getFont());

         if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            if (table.isCellEditable(row, column)) {
               super.setForeground(UIManager.getColor("Table.focusCellForeground"));
               super.setBackground(UIManager.getColor("Table.focusCellBackground"));
            }
         }
         else {
            setBorder(noFocusBorder);
         }

         // A null value renders unchecked; any non-null value must be a Boolean.
         setSelected((value != null && ((Boolean) value).booleanValue()));

         return (this);
      }

      public JToolTip createToolTip() {
         MultiLineToolTip tip = new MultiLineToolTip();
         tip.setComponent(this);
         return tip;
      }
   }



   /**
    * Cell renderer extension of BasicCellRenderer.
    */
   public static class LeanCellRenderer
      extends BasicCellRenderer
   {
      /**
       * The default position is to left justify the cell.
       */
      public LeanCellRenderer() {
         super();
      }

      /**
       * Align cell with the supplied alignment constant.
       */
      public LeanCellRenderer(int alignment) {
         super(alignment);
      }

      /**
       * Computes the editable-cell selection and focus state, but passes
       * the original values on to BasicCellRenderer.
       */
      public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int column) {
         TableModel model = table.getModel();
         boolean cellState = model.isCellEditable(row, column);
         boolean focusState = (cellState ? hasFocus : false);
         boolean valueState = (cellState ? isSelected : false);
         return (super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
      }
   }


   /**
    * The getTableCellRendererComponent method is overridden here to
    * adjust behavior when the table is in cell selection mode.
    */
   public static class BasicCellRenderer
      extends DefaultTableCellRenderer
   {
      /**
       * The default position is to left justify the cell.
       */
      public BasicCellRenderer() {
         super();

         // left justified cell renderer is the default
         setHorizontalAlignment(SwingConstants.LEFT);
      }

      /**
       * Align cell with the supplied alignment constant.
       */
      public BasicCellRenderer(int alignment) {
         super();
         setHorizontalAlignment(alignment);
      }

      /**
       * Renders the focus state only when row selection is not allowed,
       * ignoring the supplied hasFocus value.
       */
      public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int column) {
         // The supplied hasFocus is replaced: focus is drawn only when row selection is turned
         // off.
         boolean hasFocus2 = !table.getRowSelectionAllowed();
         return super.getTableCellRendererComponent(table, value, isSelected, hasFocus2, row, column);
      }

      public JToolTip createToolTip() {
         MultiLineToolTip tip = new MultiLineToolTip();
         tip.setComponent(this);
         return tip;
      }
   }

   private class SortRunner
      implements Runnable
   {
      public void run() {
         sort();
      }
   }

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
         // A missing core class is reported as NoClassDefFoundError rather than a checked
         // exception.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }


   static Class numberClassCache;
   static Class booleanClassCache;
   static Class objectClassCache;
}
