/*
 * Edits a message-driven bean through two descriptor parts: the ejb-jar bean that
 * getDescriptor().getBean() holds, and the message-driven-descriptor of the weblogic bean. Each
 * setter reads the old value, stores the text through convertString, and fires an event named
 * after the XML tag that carries the raw argument. The destination element and the weblogic
 * descriptor are made on the first write, so getters return null until something has been set.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBeanImpl;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBean;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * A message-driven bean of the jar: its message-driven element (destination type, selector,
 * acknowledge mode, transaction type) with its message-driven-descriptor of
 * weblogic-ejb-jar.xml (the destination's and the connection factory's JNDI names).
 */
public class MessageDrivenCMBean extends BaseEJBCMBean {

    public MessageDrivenCMBean(CompositeMBeanDescriptor cmbd, EJBJarCMBean jar) {
        super(cmbd, jar);
    }

    /**
     * Precondition: the descriptor's bean is a MessageDrivenMBean, or the cast throws
     * ClassCastException.
     */
    private MessageDrivenMBean mdb() {
        return (MessageDrivenMBean) getDescriptor().getBean();
    }

    /**
     * Null when the descriptor has no weblogic bean, which is why the getters test wl() before
     * reading from it.
     */
    private MessageDrivenDescriptorMBean wl() {
        return getDescriptor().getWlBean() == null ? null
            : getDescriptor().getWlBean().getMessageDrivenDescriptor();
    }

    public String getTransactionType() {
        return mdb().getTransactionType();
    }

    public void setTransactionType(String s) {
        String old = getTransactionType();
        mdb().setTransactionType(convertString(s));
        firePropertyChange("<transaction-type>", old, s);
    }

    public String getMessageSelector() {
        return mdb().getMessageSelector();
    }

    public void setMessageSelector(String s) {
        String old = getMessageSelector();
        mdb().setMessageSelector(convertString(s));
        firePropertyChange("<message-selector>", old, s);
    }

    public String getAcknowledgeMode() {
        return mdb().getAcknowledgeMode();
    }

    public void setAcknowledgeMode(String s) {
        String old = getAcknowledgeMode();
        mdb().setAcknowledgeMode(convertString(s));
        firePropertyChange("<acknowledge-mode>", old, s);
    }

    public String getDestinationType() {
        MessageDrivenDestinationMBean d = mdb().getMessageDrivenDestination();
        return d == null ? null : d.getDestinationType();
    }

    public void setDestinationType(String s) {
        String old = getDestinationType();
        MessageDrivenDestinationMBean d = mdb().getMessageDrivenDestination();
        // The destination element is created on the first write, even one of null. Example:
        // setDestinationType(null) on a bean with no destination adds an element whose type is
        // null.
        if (d == null) {
            d = new MessageDrivenDestinationMBeanImpl();
            mdb().setMessageDrivenDestination(d);
        }
        d.setDestinationType(convertString(s));
        firePropertyChange("<destination-type>", old, s);
    }

    public String getSubscriptionDurability() {
        MessageDrivenDestinationMBean d = mdb().getMessageDrivenDestination();
        return d == null ? null : d.getSubscriptionDurability();
    }

    public void setSubscriptionDurability(String s) {
        String old = getSubscriptionDurability();
        MessageDrivenDestinationMBean d = mdb().getMessageDrivenDestination();
        // Shares the destination element with the destination type. Whichever setter runs first
        // creates it, and the other reuses it.
        if (d == null) {
            d = new MessageDrivenDestinationMBeanImpl();
            mdb().setMessageDrivenDestination(d);
        }
        d.setSubscriptionDurability(convertString(s));
        firePropertyChange("<subscription-durability>", old, s);
    }

    public String getDestinationJNDIName() {
        return wl() == null ? null : wl().getDestinationJNDIName();
    }

    public void setDestinationJNDIName(String s) {
        String old = getDestinationJNDIName();
        // Writing goes through getOrCreateMessageDrivenDescriptor, so a write succeeds even when
        // wl() is still null.
        getOrCreateMessageDrivenDescriptor().setDestinationJNDIName(convertString(s));
        firePropertyChange("<destination-jndi-name>", old, s);
    }

    public String getConnectionFactoryJNDIName() {
        return wl() == null ? null : wl().getConnectionFactoryJNDIName();
    }

    public void setConnectionFactoryJNDIName(String s) {
        String old = getConnectionFactoryJNDIName();
        getOrCreateMessageDrivenDescriptor().setConnectionFactoryJNDIName(convertString(s));
        firePropertyChange("<connection-factory-jndi-name>", old, s);
    }

    public String toString() {
        // Shows the bean by its EJB name, which may be null.
        return getEJBName();
    }
}
