/*
 * Holds a scrollable string list with Edit..., Remove... and Add... buttons that change the list
 * in place. Edit and Remove start disabled, any selection change enables them, and any button
 * press disables them again. Edit and Add ask for text through a TextFieldDialog and read its
 * value once setVisible returns; Remove deletes the selected rows. A non-null constructor array or
 * setItems replaces the list's model with a new DefaultListModel copied from the array, and
 * getList exposes the inner JList so DoubleList can set its borders, models and selection
 * listeners.
 */
package weblogic.marathon.utils;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.tools.ui.TextFieldDialog;

public class EditableList extends JPanel {
    private String[] m_items;

    private JPanel m_mainP = new JPanel(new PercentageLayout());

    private JScrollPane m_listSP = new JScrollPane();

    private JList m_listL = new JList(new DefaultListModel());

    /**
     * Package-visible horizontal box that UIUtils fills with the three buttons.
     */
    Box m_buttons = Box.createHorizontalBox();

    private JButton m_editB = new JButton("Edit...");

    private JButton m_removeB = new JButton("Remove...");

    private JButton m_addB = new JButton("Add...");

    /**
     * Build an EditableList with nothing selected.
     * 
     */
    public EditableList() {
        // With null items the list keeps the empty DefaultListModel from its field initializer.
        this(null);
    }

    /**
     * Build an EditableList with nothing selected.
     * 
     * @param items
     *            the list of items
     * 
     */
    public EditableList(String[] items) {
        m_items = items;
        modelToUI();
    }

    /**
     * Set the list of string to edit.
     * 
     * @param items
     *            the new list of items to edit.
     * 
     */
    public void setItems(String[] items) {
        m_items = items;
        // Each call builds a new model, discarding any edits made to the previous one.
        initUIWithModel();
    }

    private void modelToUI() {
        initUIWithoutModel();

        if (null != m_items)
            initUIWithModel();

    }

    private void initUIWithoutModel() {
        // Grid units of PercentageLayout's default 100x100 grid; m_mainP fills x 0..100 and y
        // 2..100 of this panel.
        int x = 0, y = 2;
        int buttonWidth = 100; // total available space  

        //=========================================================================
        // Add Buttons:
        //=========================================================================

        setLayout(new PercentageLayout());
        add(m_mainP, new Rectangle(x, y, buttonWidth - x, 100 - y));

        m_editB.setEnabled(false);
        m_removeB.setEnabled(false);

        // listSP is the scrollPane that hold the list
        m_mainP.add(m_listSP, new Rectangle(x, y, buttonWidth - x, 80));

        m_listSP.setPreferredSize(new java.awt.Dimension(400, 200));
        m_listSP.getViewport().add(m_listL);

        JButton buttons[] = new JButton[] { m_editB, m_removeB, m_addB };
        UIUtils.createRightAlignedButtons(m_buttons, buttons);

        // Adding the scroll pane again replaces its earlier constraint of height 80, so it spans y
        // 2..87, with the button box at y 90..100.
        m_mainP.add(m_listSP, new Rectangle(x, y, buttonWidth - x, 85));
        m_mainP.add(m_buttons, new Rectangle(x, 90, buttonWidth - x,
                10));

        // listeners
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    EditableList.this.onButtonPressed(event);
                }
            });
        }

        // selecting an item enables the edit and remove buttons
        JList[] listL = new JList[] { m_listL };
        for (int i = 0; i < listL.length; i++) {
            listL[i].addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    EditableList.this.onListSelected(e);
                }
            });
        }
    }

    public JList getList() {
        return m_listL;
    }

    private void initUIWithModel() {

        //=========================================================================
        // Add Model to List:
        //=========================================================================

        DefaultListModel model1 = new DefaultListModel();
        for (int i = 0; i < m_items.length; i++)
            model1.add(i, m_items[i]);
        m_listL.setModel(model1);
    }

    private void onListSelected(ListSelectionEvent e) {
        // Both buttons are enabled on any selection event; onButtonPressed disables them after
        // each action.
        m_editB.setEnabled(true);
        m_removeB.setEnabled(true);
    }

    private void onButtonPressed(ActionEvent e) {
        // Indices are read once, before any change. Edit keeps the list size, so they stay valid;
        // Remove walks them from last to first, so removing [0,2] deletes index 2 and then 0.
        int selectedIndices[] = m_listL.getSelectedIndices();
        DefaultListModel model = (DefaultListModel) m_listL.getModel();

        if (e.getSource() == m_editB) {
            // for each items we do an EDIT
            for (int i = selectedIndices.length - 1; i >= 0; i--) {
                // open an individual text field dialog and ask to retype the item
                DefaultListModel tempModel = (DefaultListModel) m_listL
                        .getModel();
                String selectedValue = (String) tempModel
                        .getElementAt(selectedIndices[i]);
                // Each selected item gets its own dialog prefilled with its current text, starting
                // from the last selected index; the returned value overwrites the item at the same
                // index.
                TextFieldDialog tfD = new TextFieldDialog(selectedValue);
                tfD.setVisible(true);
                // that value goes into selectedValue
                tempModel.setElementAt((String) tfD.getValue(),
                        selectedIndices[i]);
            }
        } else if (e.getSource() == m_removeB) {
            // for each items we remove it
            for (int i = selectedIndices.length - 1; i >= 0; i--) {
                model.removeElementAt(selectedIndices[i]);
            }
        } else if (e.getSource() == m_addB) {
            // for each items we add a NEW field
            DefaultListModel tempModel = (DefaultListModel) m_listL.getModel();
            TextFieldDialog tfD = new TextFieldDialog(null);
            tfD.setVisible(true);

            // Inserting at getSize() appends the new value at the end.
            tempModel.insertElementAt((String) tfD.getValue(), tempModel
                    .getSize());
        }

        // we need to set the buttons to be unavailable
        m_editB.setEnabled(false);
        // Disabled after every action, Add included, until the next selection event.
        m_removeB.setEnabled(false);

    }

    private static void logMessage(String mes) {
        System.out.println("[EditableList] " + mes);
    }

    public static void main(String[] p) {
        String[] fromStr = new String[] { "Anna", "Bruno", "Clara",
                "Dario" };
        EditableList eList = new EditableList(fromStr);
        JFrame mainF = new JFrame("List");
        mainF.getContentPane().add(eList);
        mainF.pack();
        mainF.setSize(300, 400);
        mainF.setVisible(true);
        // Prints the frame size after setSize, for example 300 400.
        System.out.println("size:" + mainF.getWidth() + " " + mainF.getHeight());
    }
}
