/*
 * Shows a dialog with two string lists side by side and arrow buttons that move the selected
 * entries from one list to the other. Ok copies both lists' final contents back into arrays, and
 * Cancel only hides the dialog. The constructors store the arrays and titles, then modelToUI
 * builds the components, listeners and JOptionPane before it fills the list models. Inside the
 * class the left/right field names are swapped: m_rightStrings holds the left box's entries and
 * m_leftStrings the right box's, and the public getters swap them back. m_isEditable chooses
 * between plain JLists and EditableList panels.
 */
package weblogic.marathon.utils;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.tools.ui.BaseDialog;

public class DoubleList extends BaseDialog {
    /**
     * Chooses between the plain JLists and the EditableList panels; it starts false and each UI
     * step branches on it.
     */
    private boolean m_isEditable = false;

    private String[] m_fromStrings;

    private String[] m_toStrings;
    // in reverwse for tweeking to the needs of the dismiss

    private String[] m_rightStrings = null;

    /**
     * Swapped naming: m_leftStrings holds the right box's entries (at first m_toStrings) and
     * m_rightStrings, declared above, holds the left box's; Ok overwrites both with new arrays.
     */
    private String[] m_leftStrings = null;

    private String m_leftTitle = null;

    private String m_rightTitle = null;

    private JPanel m_contentP = new JPanel(new PercentageLayout());

    private JList m_list1 = new JList();

    private EditableList m_editableList1 = new EditableList();

    private JList m_list2 = new JList();

    private EditableList m_editableList2 = new EditableList();

    private JButton m_okB = new JButton("Ok");

    private JButton m_cancelB = new JButton("Cancel");

    private JButton m_rightB = new JButton("==>");

    private JButton m_leftB = new JButton("<==");

    private JFrame m_mainF = null;

    /**
     * Hosts the content panel as its message and uses Ok and Cancel as its option buttons.
     */
    private JOptionPane m_optionPane;

    /**
     * Build a DoubleList with nothing selected.
     * 
     * @param fromStrings
     *            the content of all elements which might appear in the left box
     * 
     */

    public DoubleList(String fromStrings[], String[] toStrings) {
        // Uses a new untitled frame as owner and passes null for both titles, so neither list gets
        // a titled border.
        this(new JFrame(""), fromStrings, toStrings, null, null);
    }

    public DoubleList(String fromStrings[], String[] toStrings,
            String leftTitle, String rightTitle) {
        this(new JFrame(""), fromStrings, toStrings, leftTitle, rightTitle);
    }

    /**
     * Build a DoubleList on a given frame with nothing selected.
     * 
     * @param fromStrings
     *            the content of all elements which might appear in the left box
     * 
     */

    public DoubleList(JFrame mainF, String[] fromStrings, String[] toStrings,
            String leftTitle, String rightTitle) {
        // The true flag goes straight to BaseDialog; every field is stored before modelToUI reads
        // them.
        super(mainF, true);

        m_mainF = mainF;
        m_fromStrings = fromStrings;
        m_toStrings = toStrings;
        m_leftTitle = leftTitle;
        m_rightTitle = rightTitle;
        modelToUI();
    }

    private void modelToUI() {
        // Components and listeners are always created; the models are filled only when both arrays
        // are non-null.
        initUIWithoutModel();

        if ((null != m_fromStrings) && (null != m_toStrings))
            initUIWithModel();

    }

    private void initUIWithoutModel() {
        // Positions are in PercentageLayout's default 100x100 grid units: the left list spans x
        // 2..42, the arrow buttons x 44..54 (2*x+width), and the right list x 54..94, all from y
        // 2; the buttons sit at y 22 and 42 and are 10 units tall.
        int x = 2, y = 2;
        int width = 40;
        int buttonWidth = 10;

        // internally we will have the right list on the left and vice versa.
        m_leftStrings = m_toStrings;
        m_rightStrings = m_fromStrings;

        // we start by disabling the buttons
        m_leftB.setEnabled(false);
        // Both arrows start disabled; a list selection enables one of them.
        m_rightB.setEnabled(false);

        if (m_isEditable) {
            if (null != m_leftTitle)
                m_editableList1.getList().setBorder(
                        new TitledBorder(BorderFactory.createEtchedBorder(),
                                m_leftTitle));

            if (null != m_rightTitle)
                m_editableList2.getList().setBorder(
                        new TitledBorder(BorderFactory.createEtchedBorder(),
                                m_rightTitle));

            m_contentP.add(m_editableList1, new Rectangle(x, y, width, 80));
            m_contentP.add(m_editableList2,
                    new Rectangle(2 * x + 50, y, width, 80));

        } else {
            if (null != m_leftTitle)
                m_list1.setBorder(new TitledBorder(BorderFactory
                        .createEtchedBorder(), m_leftTitle));

            if (null != m_rightTitle)
                m_list2.setBorder(new TitledBorder(BorderFactory
                        .createEtchedBorder(), m_rightTitle));

            m_contentP.add(m_list1, new Rectangle(x, y, width, 80));
            m_contentP.add(m_list2, new Rectangle(2 * x + 50, y, width, 80));

        }

        m_contentP.add(m_leftB, new Rectangle(2 * x + width, y + 20,
                buttonWidth, 10));

        m_contentP.add(m_rightB, new Rectangle(2 * x + width, y + 40,
                buttonWidth, 10));

        // Ok and Cancel become the option pane's own buttons, with Ok as the initial value; their
        // clicks reach onButtonPressed through the listeners added below, not through the pane's
        // value.
        Object[] button = { m_okB, m_cancelB };
        Object[] panel = { m_contentP };
        m_optionPane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE,
                JOptionPane.YES_NO_OPTION, null, button, button[0]);

        setContentPane(m_optionPane);

        setSize(new Dimension(600, 500));

        // Closing the window hides it and leaves the arrays untouched, just as Cancel does.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        // main command listener
        JButton[] buttons = new JButton[] { m_okB, m_cancelB, m_leftB, m_rightB };

        for (int i = 0; i < buttons.length; i++) {
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    DoubleList.this.onButtonPressed(event);
                }
            });
        }

        // Selection listeners go on whichever JLists are shown, so in editable mode they sit on
        // the inner lists of the EditableList panels.
        JList[] jlists = new JList[2];
        if (!m_isEditable) {
            jlists[0] = m_list1;
            jlists[1] = m_list2;
        } else {
            jlists[0] = m_editableList1.getList();
            jlists[1] = m_editableList2.getList();
        }

        for (int i = 0; i < jlists.length; i++) {
            jlists[i].addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    DoubleList.this.onListSelected(e);
                }
            });
        }

        // Packs the owning frame, not this dialog, whose size was set to 600x500 above.
        m_mainF.pack();
    }

    private void onListSelected(ListSelectionEvent e) {
        if (m_isEditable) {
            // A selection in the left list enables only ==> (move right); a selection event from
            // the other list enables only <==.
            boolean onlist1 = (e.getSource() == m_editableList1.getList());
            m_rightB.setEnabled(onlist1);
            m_leftB.setEnabled(!onlist1);
        } else {
            boolean onlist1 = (e.getSource() == m_list1);
            m_rightB.setEnabled(onlist1);
            m_leftB.setEnabled(!onlist1);
        }
    }

    private void onButtonPressed(ActionEvent e) {

        // The arrow buttons move entries; Ok and Cancel are handled after this block.
        if ((e.getSource() == m_leftB) || (e.getSource() == m_rightB)) {
            // let's find the origin (origin list) and destination

            // listDestination (listOrigin)
            JList listOrig = (m_isEditable) ? m_editableList1.getList()
                    : m_list1;
            JList listDest = (m_isEditable) ? m_editableList2.getList()
                    : m_list2;

            if (e.getSource() == m_leftB) {
                listOrig = m_list2;
                listDest = m_list1;
            }

            if (m_isEditable) {
                listOrig = m_editableList2.getList();
                listDest = m_editableList1.getList();
            }

            // move the selected items
            int selectedIndices[] = listOrig.getSelectedIndices();
            // Both models are cast to DefaultListModel, which initUIWithModel installs; the move
            // needs their remove and add methods.
            DefaultListModel origModel = (DefaultListModel) listOrig.getModel();

            DefaultListModel destModel = (DefaultListModel) listDest.getModel();
            // moving stuff
            for (int i = selectedIndices.length - 1; i >= 0; i--) {
                // Going from the last index to the first keeps the lower indices valid while items
                // are removed; for example, selecting [1,3] of [A,B,C,D] removes D and then B, and
                // appends them, so the destination ends with D, B.
                String selectedValue = (String) listOrig.getModel().getElementAt(
                        selectedIndices[i]);
                origModel.remove(selectedIndices[i]);
                destModel.add(listDest.getModel().getSize(), selectedValue);
            }

            // disabling the buttons
            m_leftB.setEnabled(false);
            // The move has consumed the selection, so both arrows wait for a new selection event.
            m_rightB.setEnabled(false);

        }
        // end of the button moving stuff part

        // listeners
        if (e.getSource() == m_okB) {
            // export the left and right list into the left
            // and right list of strings.
            DefaultListModel list1Model = (DefaultListModel) m_list1.getModel();
            DefaultListModel list2Model = (DefaultListModel) m_list2.getModel();

            int size = list1Model.getSize();
            if (m_isEditable) {
                list1Model = (DefaultListModel) m_editableList1.getList()
                        .getModel();
                list2Model = (DefaultListModel) m_editableList2.getList()
                        .getModel();
                size = list1Model.getSize();
            }

            // copyInto writes into a String[] typed as Object[], so every model element must be a
            // String or an ArrayStoreException follows. List1 (left box) goes into m_rightStrings
            // and list2 into m_leftStrings, matching the swapped getters.
            m_rightStrings = new String[size];
            list1Model.copyInto((Object[]) m_rightStrings);

            m_leftStrings = new String[list2Model.getSize()];
            list2Model.copyInto((Object[]) m_leftStrings);

            setVisible(false);
        } else if (e.getSource() == m_cancelB) {
            // Cancel hides the dialog without touching the arrays, so the getters still return the
            // constructor's arrays.
            setVisible(false);
        }

    }

    /**
     * @return the strings of the left list
     */
    public String[] getLeftStrings() {
        // Before Ok this is the fromStrings array passed in; after Ok it is a new array of the
        // left box's contents.
        return m_rightStrings; //swaped
    }

    /**
     * @return the strings of the right list
     */
    public String[] getRightStrings() {
        // Before Ok this is the toStrings array passed in; after Ok it is a new array of the right
        // box's contents.
        return m_leftStrings; //swaped
    }

    private static void logMessage(String mes) {
        System.out.println("[DoubleList] " + mes);
    }

    private void initUIWithModel() {


        // A new DefaultListModel is copied from each array, so moves never alter the caller's
        // arrays; only Ok replaces the fields.
        DefaultListModel model1 = new DefaultListModel();
        for (int i = 0; i < m_fromStrings.length; i++)
            model1.add(i, m_fromStrings[i]);

        m_list1.setModel(model1);
        if (m_isEditable) {
            m_editableList1.getList().setModel(model1);
            m_editableList2.getList().setModel(model1);
        }

        DefaultListModel model2 = new DefaultListModel();
        for (int i = 0; i < m_toStrings.length; i++)
            model2.add(i, m_toStrings[i]);

        m_list2.setModel(model2);
        if (m_isEditable) {
            // In editable mode setItems gives each panel its own new model, replacing the model1
            // set on both just above.
            m_editableList1.setItems(m_fromStrings);
            m_editableList2.setItems(m_toStrings);
        }
    }

    public static void main(String[] args) {
        String fromStr[] = new String[] { "Anna", "Bruno" };
        String toStr[] = new String[] { "Clara", "Dario" };

        DoubleList strList = new DoubleList(fromStr, toStr, "Left box",
                "Right box");
        // The getters are read after setVisible returns and print the contents as they stood when
        // the dialog was closed.
        strList.setVisible(true);
        for (int i = 0; i < strList.getLeftStrings().length; i++) {
            System.out.println("left:" + strList.getLeftStrings()[i]);
        }
        for (int i = 0; i < strList.getRightStrings().length; i++) {
            System.out.println("right:" + strList.getRightStrings()[i]);
        }
    }

}
