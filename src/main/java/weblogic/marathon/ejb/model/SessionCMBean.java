/*
 * Exposes a session bean's session-type and transaction-type from its descriptor bean as
 * properties and fires a change event named after the element when they are set.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * A session bean of the jar: its session element with the bean's entry of
 * weblogic-ejb-jar.xml. Stateful or Stateless, Container or Bean managed transactions.
 */
public class SessionCMBean extends BaseEntitySessionCMBean {

    public static final String SESSION_TYPE = "<session-type>";
    public static final String TRANSACTION_TYPE = "<transaction-type>";

    public SessionCMBean(CompositeMBeanDescriptor cmbd, EJBJarCMBean jar) {
        super(cmbd, jar);
    }

    private SessionMBean session() {
        // Assumes the descriptor's bean is a session bean; any other kind fails the cast.
        return (SessionMBean) getDescriptor().getBean();
    }

    public String getSessionType() {
        return session().getSessionType();
    }

    public void setSessionType(String type) {
        String old = getSessionType();
        type = convertString(type);
        // A value that is null after conversion, or unchanged, writes nothing and fires no event.
        if (type != null && !type.equals(old)) {
            session().setSessionType(type);
            firePropertyChange(SESSION_TYPE, old, type);
        }
    }

    public String getTransactionType() {
        return session().getTransactionType();
    }

    public void setTransactionType(String type) {
        String old = getTransactionType();
        // Written and reported even when unchanged; the event carries the value as given, not as
        // converted.
        session().setTransactionType(convertString(type));
        firePropertyChange(TRANSACTION_TYPE, old, type);
    }

    public String getHomeClassName() {
        // Answers with the remote home class only.
        return getRemoteHomeClassName();
    }

    public String toString() {
        return getEJBName();
    }
}
