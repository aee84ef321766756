/*
 * Builds the tree node of a session bean. Its panel has two tabs, general settings and classes,
 * and each tab is a scrollable property sheet generated from a row table. Both sheets edit the
 * same bean.
 */
package weblogic.marathon.ejb.nodes;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/** The node of a session bean: its names, kind, transactions and classes. */
public class SessionNode extends BaseBeanNode {

    /**
     * Each row gives a property of SessionCMBean, its label, a description, the allowed values or
     * null for free text, and the descriptor element it maps to. The session and transaction types
     * offer only their two values, while the default transaction attribute offers an empty value
     * ahead of the six attribute names.
     */
    static final Object[][] GENERAL = {
        { "EJBName", "EJB name", "The name of the bean in the descriptors", null, "<ejb-name>" },
        { "JNDIName", "JNDI name", "Where the bean's home is bound", null, "<jndi-name>" },
        { "LocalJNDIName", "Local JNDI name", "Where the bean's local home is bound", null, "<local-jndi-name>" },
        { "SessionType", "Session type", "Whether the bean keeps a conversation's state",
          new String[] { "Stateless", "Stateful" }, "<session-type>" },
        { "TransactionType", "Transaction type", "Who demarcates the transactions",
          new String[] { "Container", "Bean" }, "<transaction-type>" },
        { "TransTimeoutSeconds", "Transaction timeout (s)", "Seconds before a transaction times out", null, "<trans-timeout-seconds>" },
        { "DefaultTransactionAttribute", "Default transaction attribute", "The attribute of methods without one",
          new String[] { "", "NotSupported", "Supports", "Required", "RequiresNew", "Mandatory", "Never" }, "default-transaction" },
    };

    /**
     * All five class rows are free text, with no choice lists.
     */
    static final Object[][] CLASSES = {
        { "EJBClassName", "Bean class", "The class of the bean", null, "<ejb-class>" },
        { "RemoteHomeClassName", "Home interface", "The remote home interface", null, "<home>" },
        { "RemoteClassName", "Remote interface", "The remote interface", null, "<remote>" },
        { "LocalHomeClassName", "Local home interface", "The local home interface", null, "<local-home>" },
        { "LocalClassName", "Local interface", "The local interface", null, "<local>" },
    };

    public SessionNode(SessionCMBean session, MainAppTree tree) {
        // The panel comes from a static helper because it must exist before the superclass
        // constructor runs.
        super(session, tree, panel(session));
    }

    private static JComponent panel(SessionCMBean s) {
        MarathonTextFormatter fmt = I18N.getTextFormatter();
        JTabbedPane tabs = new JTabbedPane();
        // Both sheets are bound to the same bean s, so edits on either tab go to one session bean.
        PropertyPanel general = new PropertyPanel(new PropertySet(SessionCMBean.class, GENERAL));
        general.setEditingBean(s);
        // Tab titles come from the localized text formatter.
        tabs.addTab(fmt.getGeneral(), new JScrollPane(general));
        PropertyPanel classes = new PropertyPanel(new PropertySet(SessionCMBean.class, CLASSES));
        classes.setEditingBean(s);
        tabs.addTab(fmt.getClasses(), new JScrollPane(classes));
        return tabs;
    }
}
