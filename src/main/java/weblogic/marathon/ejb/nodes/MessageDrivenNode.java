/*
 * Builds the tree node of a message-driven bean. Its panel is a scrollable property sheet
 * generated from a table of rows that describe the bean's editable properties.
 */
package weblogic.marathon.ejb.nodes;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.MessageDrivenCMBean;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/** The node of a message-driven bean: its destination, selector and transactions. */
public class MessageDrivenNode extends BaseBeanNode {

    /**
     * Each row gives a property of MessageDrivenCMBean, its label, a description, the allowed
     * values or null for free text, and the descriptor element it maps to. The durability and
     * acknowledge lists offer an empty value ahead of the named ones.
     */
    static final Object[][] DATA = {
        { "EJBName", "EJB name", "The name of the bean in the descriptors", null, "<ejb-name>" },
        { "EJBClassName", "Bean class", "The class of the bean", null, "<ejb-class>" },
        { "DestinationType", "Destination type", "A queue or a topic",
          new String[] { "javax.jms.Queue", "javax.jms.Topic" }, "<destination-type>" },
        { "DestinationJNDIName", "Destination JNDI name", "Where the destination is bound", null, "<destination-jndi-name>" },
        { "ConnectionFactoryJNDIName", "Connection factory JNDI name", "The factory the bean's connection comes from", null, "<connection-factory-jndi-name>" },
        { "SubscriptionDurability", "Subscription durability", "Durable or NonDurable (topics)",
          new String[] { "", "Durable", "NonDurable" }, "<subscription-durability>" },
        { "MessageSelector", "Message selector", "Which messages the bean gets", null, "<message-selector>" },
        { "AcknowledgeMode", "Acknowledge mode", "How bean-managed transactions acknowledge",
          new String[] { "", "Auto-acknowledge", "Dups-ok-acknowledge" }, "<acknowledge-mode>" },
        { "TransactionType", "Transaction type", "Who demarcates the transactions",
          new String[] { "Container", "Bean" }, "<transaction-type>" },
    };

    public MessageDrivenNode(MessageDrivenCMBean mdb, MainAppTree tree) {
        // panel is static because the component must exist before the superclass constructor runs,
        // and no instance method can be called at that point.
        super(mdb, tree, panel(mdb));
    }

    private static JComponent panel(MessageDrivenCMBean m) {
        // The sheet is bound to the given bean through setEditingBean and wrapped in a scroll
        // pane.
        PropertyPanel p = new PropertyPanel(new PropertySet(MessageDrivenCMBean.class, DATA));
        p.setEditingBean(m);
        return new JScrollPane(p);
    }
}
