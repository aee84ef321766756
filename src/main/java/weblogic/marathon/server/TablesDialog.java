/*
 * Builds a modal dialog that places a TablesPanel inside a JOptionPane with custom Ok and Cancel
 * buttons and reports which table the user chose. The shorter constructors fill in missing
 * arguments with null, and the main frame of MainApp when no owner is given. Selecting a table in
 * the panel's list enables Ok. actionPerformed stores the outcome in the option pane's value and
 * hides the dialog, and getValue reads it back once the modal setVisible call returns, as main
 * does.
 */
package weblogic.marathon.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.marathon.MainApp;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.tools.ui.BaseDialog;

/**
 *  A dialog for browsing and selecting a database table.
 *  <p>
 *
 */

public class TablesDialog extends BaseDialog implements ActionListener,
                                                        ListSelectionListener{
    //--- Private member variables -------------------------------------------
    private String m_initialValue;
    private String m_title;
    private JFrame m_mainF = null;

    private JOptionPane m_optionPane;
    private TablesPanel m_tablesP = null;

    private JButton m_okB = new JButton("Ok");
    private JButton m_cancelB = new JButton("Cancel");

    public TablesDialog(Database aModel) {
        this(aModel, null, null);
    }

    public TablesDialog(Database aModel, String aTitle) {
        this(aModel, null, aTitle);
    }

    /**
     * Uses the application's main frame as owner, so MainApp must already have an instance when
     * this constructor runs.
     */
    public TablesDialog(Database aModel, ServerData aServer, String aTitle) {
        this(MainApp.getInstance().getFrame(), aModel, aServer, aTitle);
    }

    public TablesDialog(JFrame aMainF, Database aModel,
                        ServerData aServer,
                        String aTitle) {
    // Passing true makes the dialog modal, so setVisible(true) blocks the caller until a button
    // hides the dialog.
    super(aMainF, true);
        // Set the title.
        if (null != aModel && null != aModel.getConnectionPool()) {
            // The title names the connection pool only when both the database and its pool are
            // non-null; otherwise no title is set here.
            setTitle("Browsing " + aModel.getConnectionPool().getName());
        }
        m_mainF = aMainF;

        m_initialValue = null;
        // Create an array of the form components and put it in a JOptionPane
        m_tablesP = new TablesPanel(aModel);
        Object[] message = {m_tablesP};

        // Create an array specifying the number of dialog buttons
        // and their text.
        Object[] options = {m_okB, m_cancelB};

        // Create the JOptionPane.
        m_optionPane = new JOptionPane(message,
                                       JOptionPane.PLAIN_MESSAGE,
                                       JOptionPane.YES_NO_OPTION,
                                       null,
                                       options,
                                       options[0]);
        // The option pane fills the whole dialog and shows the tables panel above the two custom
        // buttons; options[0] makes Ok the initial choice.
        setContentPane(m_optionPane);

        if (null != m_title) {
            m_optionPane.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                                    m_title));
        }

        this.pack();
        m_okB.addActionListener(this);
        m_cancelB.addActionListener(this);
        // Ok starts disabled so that a value cannot be confirmed before a table is picked;
        // valueChanged enables it.
        m_okB.setEnabled(false);
        m_tablesP.getTablesList().addListSelectionListener(this);

        modelToUI();
    }


    public String[] getTables() {
        return m_tablesP.getTables();
    }

    /*m*
     *  Populate the UI with the data from the model.
     */
    private void modelToUI() {
        initUIWithoutModel();
        if (null != m_initialValue) {
            initUIWithModel();
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_okB) {
            // Ok marks the pane's value as something other than UNINITIALIZED_VALUE, which is the
            // only thing getValue checks before reading the panel's selection again.
            m_optionPane.setValue(m_tablesP.getValue());
            setVisible(false);

        } else if (e.getSource() == m_cancelB) {
            // This sentinel is what makes getValue return null after Cancel.
            m_optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
            setVisible(false);
        }
    }

    private void initUIWithoutModel() {
    }

    /*m*
     *  Populate the UI with the data from the model.
     */
    private void initUIWithModel() {
    }

    public Object getValue() {
        Object value = null;
        // A JOptionPane starts with UNINITIALIZED_VALUE, so closing the dialog without pressing
        // either button also yields null.
        if (m_optionPane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
            value = m_tablesP.getValue();
        }
        return value;
    }
    //List Selection Listener
    public void valueChanged(ListSelectionEvent le) {
        // Adjusting events fire repeatedly while the user drags across the list; only the final
        // event of a selection change enables Ok.
        if (!le.getValueIsAdjusting()) {
            DefaultListModel model = (DefaultListModel)m_tablesP.getTablesList().getModel();
            le.getFirstIndex();
            m_okB.setEnabled(true);
        }
    }
    private static void ppp(String s) {
        System.out.println("[TablesDialog] " + s);
    }
    /**
     *  Test routine.
     */
    public static void main(String[] args) {
        JFrame jf = new JFrame();
        // The jf is still needed to indicate the dialog.
        TablesDialog dialog = new TablesDialog(jf, new Database(), null, null);
        dialog.setVisible(true);
        // The cast succeeds because getValue returns the panel's selected Table, or null after
        // Cancel.
        Table db = (Table)dialog.getValue();
        System.out.println("Answer:" + db.getName());
    }

}
