/*
 * Shows the names of the server's connection pools, read once from ServerData when the dialog is
 * built, in a single-selection list. Next is enabled only while a row is selected; pressing it
 * hides this dialog and opens a TableChooser over a Database built from the chosen pool. An
 * optional pool name is preselected, and the Finish button is hidden.
 */
package weblogic.marathon.server;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.db.Database;
import weblogic.tools.wizard.BaseWizard;

/**
 * The step of the table wizard that picks a connection pool of the connected server; Next
 * browses the tables of the pool's database.
 */
public class ConnectionPoolChooser extends BaseWizard implements ActionListener, ListSelectionListener {

    private ServerData m_serverData;
    private JList m_poolsL;
    /**
     * Same order as the list's names, so a selected list index indexes this array.
     */
    private JDBCConnectionPoolMBean[] m_pools;

    public ConnectionPoolChooser(ServerData sd) {
        this(sd, null);
    }

    public ConnectionPoolChooser(ServerData sd, String selectedPool) {
        super(null, "Connection pools of " + sd.getServer(), true, null);
        m_serverData = sd;
        m_pools = sd.getConnectionPools();
        String[] names = new String[m_pools.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = m_pools[i].getName();
        }
        m_poolsL = new JList(names);
        m_poolsL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_poolsL.addListSelectionListener(this);
        JPanel p = new JPanel(new BorderLayout(5, 5));
        p.add(new JLabel("Connection pool:"), BorderLayout.NORTH);
        JScrollPane sp = new JScrollPane(m_poolsL);
        sp.setPreferredSize(new Dimension(300, 200));
        p.add(sp, BorderLayout.CENTER);
        initWizard(p, false);
        getFinishButton().setVisible(false);
        // Disabled at first; selecting the given pool name below fires valueChanged, which enables
        // it. A name not in the list selects nothing and Next stays disabled.
        getNextButton().setEnabled(false);
        getNextButton().addActionListener(this);
        if (selectedPool != null) {
            m_poolsL.setSelectedValue(selectedPool, true);
        }
        UIUtils.centerWindow(this);
    }

    public void valueChanged(ListSelectionEvent e) {
        getNextButton().setEnabled(m_poolsL.getSelectedIndex() >= 0);
    }

    public void actionPerformed(ActionEvent e) {
        int i = m_poolsL.getSelectedIndex();
        // Guards against a press with no selection.
        if (i < 0) {
            return;
        }
        TableChooser tc = new TableChooser(new Database(m_pools[i]), m_serverData, m_pools[i].getName());
        // This step is hidden rather than disposed before the table chooser shows.
        setVisible(false);
        tc.setVisible(true);
    }
}
