package weblogic.tools.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A JCheckBoxList presents a list of JCheckBox items, enabling
 * the selection of a subset of a group of items.  Similar to how
 * a JMultiSelect list can be used to select a set of items, this
 * class should be used when the items are simple in nature; the
 * items within this CheckBox are only text labels for a checkbox.
 *
 */
public class CheckBoxList
  extends javax.swing.JList
{
  
  // INLINE INTERFACES
  //////////////////////////////////////////////////////////////////////

  /**
   * Interface that produces new JCheckBox objects for use in the
   * CheckBox list. 
   */
  public interface ICheckBoxFactory {
    
    /**
     * Factory implementation to produce a JCheckBox that is associated
     * with the specified index in the CheckBox list.
     * 
     * @param index Integer index of the checkbox in the list.
     * @return A JCheckBox object.
     */
    public JCheckBox createCheckBox( int index );
  }


  // PRIVATE STATIC MEMBERS
  //////////////////////////////////////////////////////////////////////

  private static Border      noFocusBorder     =
                                                 new EmptyBorder(1,1,1,1);


  /** Default factory:
   *  Creates a basic JCheckBox.
   */
  private static ICheckBoxFactory DEFAULT_CHECKBOX_FACTORY = new ICheckBoxFactory(){
    // The index is not used by this factory.
    public JCheckBox createCheckBox(int index) {
      return new JCheckBox();
    }
  };


  /** Implementation of a factory method that produces a JCheckBox
   *  object for use in the list.
   */
  private ICheckBoxFactory   m_checkBoxFactory         = DEFAULT_CHECKBOX_FACTORY;

  /** The object used by Swing to render the list items. */
  private CellRenderer       m_cellRenderer    = null;

  /** All the rendered JCheckBox components of the list of type JCheckBox */
  ArrayList                  m_checkBoxes      = new ArrayList();



  // CONSTRUCTORS
  //////////////////////////////////////////////////////////////////////

  /**
   * Create a CheckBox list.
   *
   * @param items The objects to be displayed in the list.
   */
  public CheckBoxList( Object[] items )  {
    super(items);
    init();
  }

  /**
   * Create a CheckBox list that can always be selected. The Default
   * Checkbox factory will be used.
   * 
   */
  public CheckBoxList()  {
    init();
  }


  private void init(){
    // Render each item as a checkbox followed by its label.
    this.setCellRenderer(m_cellRenderer = new CellRenderer(this));

    // Clicking on an item toggles the checkbox of that item.
    this.addMouseListener(
                   new MouseAdapter() {
                       public void mousePressed(MouseEvent e) {
                         // The nearest item is hit only if the point lies inside its cell.
                         int index = locationToIndex(e.getPoint());
                         if (index != -1 && getCellBounds(index, index).contains(e.getPoint()))   {
                           // Get the objects checkbox and mark it 'clicked'.
                           JCheckBox aCheck = (JCheckBox)(m_checkBoxes.get(index));
                           // doClick runs the checkbox's own action listeners, such as those added
                           // by a custom factory.
                           aCheck.doClick();
                           // Repaint the display to show the new state
                           repaint();
                         } // if-end
                       } // mousePressed(e)
                     } // MouseAdapter()
                   ); // addMouseListener()
    // The list's own selection only marks the highlighted row; which items are checked is kept in
    // the checkboxes.
    this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  // PUBLIC METHODS
  ////////////////////////////////////////////////////////////////////

  public void setCheckBoxFactory(ICheckBoxFactory l){ m_checkBoxFactory = l;}


  /**
   * Get a reference to the ICheckBoxFactory in use by the list.
   * @return An ICheckBoxFactory object capable of creating JCheckBox objects for the list.
   */
  public ICheckBoxFactory getCheckBoxFactory(){ return m_checkBoxFactory; }

  /**
   * Get all the checkboxs in this CheckBox List.
   * @return a JCheckBox [] containing the checkboxes in this list.
   */
  public JCheckBox [] getCheckBoxes() { 
    // The array comes from the checkboxes built so far, which can be fewer than the items in the
    // list, with empty entries for rows not yet rendered.
    return m_cellRenderer.getCheckBoxes();
  }


  /**
   * Retrieve the checked/selected checkboxes of this CheckBoxList. Because
   * CheckBoxList has unknown type data items (i.e., Object) but has all the
   * items wrapped by a CheckBox, we get the selected CheckBoxes.
   */

  public JCheckBox[] getSelectedCheckBoxes()  {
    ArrayList result = new ArrayList();
  
    JCheckBox[] allCheckBoxes = getCheckBoxes();
    for(int i=0; i<allCheckBoxes.length; i++)
      if( allCheckBoxes[i] != null && allCheckBoxes[i].isSelected() )
        result.add(allCheckBoxes[i]);

    return (JCheckBox[]) result.toArray(new JCheckBox[0]);
  }

  /**
   * Retrieve objects related with the selected checkboxes of this CheckBoxList. 
   * Because CheckBoxList has unknown type data items (i.e., Object) but has all 
   * the items wrapped by a CheckBox, we get the selected CheckBoxes.
   */

  public Object[] getSelectedObjects()  {
    ArrayList result = new ArrayList();
  
    JCheckBox[] allCheckBoxes = getCheckBoxes();
    // Checkbox i belongs to list item i, since each row's checkbox is stored at its own index.
    for(int i=0; i<allCheckBoxes.length && i<this.getModel().getSize(); i++)
      if( allCheckBoxes[i] != null && allCheckBoxes[i].isSelected() )
        result.add(this.getModel().getElementAt(i));

    return result.toArray(new Object[0]);
  }


  //INTERNAL CLASS
  ///////////////////////////////////////////////////////////////////////
  
  /** Cell Renderer for the CheckBox */
  protected static class CellRenderer
    extends JPanel
    implements ListCellRenderer {
   
    private final CheckBoxList checkBoxList;

    protected CellRenderer(CheckBoxList list){
      checkBoxList = list;
    }

    public Component getListCellRendererComponent(
                                              JList list,
                                              Object value, // value to display
                                              int index,    // cell index
                                              boolean isSelected, // is the cell selected
                                              boolean cellHasFocus) // the list and the cell have the focus
    {
      String stringValue = value.toString();
      Object previousComponent = null;
      JCheckBox checkBox = null;

      // Is the index still in the bounds of checkbox size?
      if( checkBoxList.m_checkBoxes.size() > index)
        previousComponent = checkBoxList.m_checkBoxes.get( index );

      if ( null == previousComponent ) {
        if( list instanceof CheckBoxList ){
          checkBox =
            ( (CheckBoxList) list).getCheckBoxFactory().createCheckBox( index );
        } else {
          checkBox = new JCheckBox();
        }
        checkBox.setEnabled( true );
        // Rows rendered past the end of the list leave empty entries for the rows before them.
        while( checkBoxList.m_checkBoxes.size() <= index )
          checkBoxList.m_checkBoxes.add(null);
        checkBoxList.m_checkBoxes.set(index, checkBox);
      } else {
        checkBox = (JCheckBox) previousComponent;
      }


      checkBox.setBackground(isSelected ? checkBoxList.getSelectionBackground() : this.getBackground());
      checkBox.setForeground(isSelected ? checkBoxList.getSelectionForeground() : this.getForeground());
      // Enabled state, font and colours are copied from this panel each time, so a factory's own
      // settings for these are overwritten.
      checkBox.setEnabled(this.isEnabled());
      checkBox.setFont(this.getFont());
      checkBox.setFocusPainted(false);
      checkBox.setBorderPainted(true);
      checkBox.setBorder(isSelected ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);

      // The one panel is used for every row, so its old contents are removed before this row's
      // parts are added.
      this.removeAll();

      JLabel textComponent = new JLabel(stringValue);


      this.setLayout( new BoxLayout( this, BoxLayout.X_AXIS ));
      this.add( checkBox );

      this.add( Box.createHorizontalStrut( 10 ) );

      this.add( textComponent );

      return this;
    }  // getListCellRendererComponent

    private JCheckBox [] getCheckBoxes() {
      // A new array is made each time, so a caller changing it does not change the list.
      return (JCheckBox []) checkBoxList.m_checkBoxes.toArray(new JCheckBox[0]);
    }
  } // end of inner class CellRenderer



  public static void main(String [] args){
    JFrame f = new JFrame("Finder");
    Object[] items = {
      "Item 1", "Item 2", "Item 3",
      "Item 1", "Item 2", "Item 3",
      "Item 1", "Item 2", "Item 3",
      "Item 1", "Item 2", "Item 3",
      "Item 1", "Item 2", "Item 3",
    };
    final CheckBoxList cbl = new CheckBoxList(items);
    cbl.setCheckBoxFactory(new ICheckBoxFactory() {
      public JCheckBox createCheckBox(int index) {
        JCheckBox jcb = new JCheckBox();
        jcb.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            System.out.println("SELECTED BOXES: ");
            // The selected objects are built again for every row printed, in this demo only.
            for(int i=0; i<cbl.getSelectedObjects().length; i++){
              System.out.println("  " + cbl.getSelectedObjects()[i].toString());
            }
          }
        });
        return jcb;
      }
    });

    JScrollPane sp = new JScrollPane();
    sp.getViewport().add( cbl );
    f.getContentPane().add( sp );
    f.pack();
    f.setVisible(true);

  }

}  // end of class CheckBoxList
