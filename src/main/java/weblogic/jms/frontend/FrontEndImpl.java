package weblogic.jms.frontend;

import java.io.IOException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.security.auth.login.LoginException;

import weblogic.jms.JMSService;
import weblogic.jms.backend.BEConnection;
import weblogic.jms.backend.BEConsumer;
import weblogic.jms.backend.BEDestination;
import weblogic.jms.backend.BEMessageReference;
import weblogic.jms.backend.BEProducerSendRequest;
import weblogic.jms.backend.BESession;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.DispatcherId;
import weblogic.jms.dispatcher.DispatcherImpl;
import weblogic.jms.dispatcher.Request;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * The JMS front end of the server: the connections, sessions and consumers of its clients over
 * the back ends of this server. Each connection has its dispatcher, where the back end leaves
 * the messages it pushes to the connection's consumers until the client polls for them.
 */
public final class FrontEndImpl implements FrontEnd {

    /** How long a publish waits for the back end to take its message. */
    private static final long SEND_TIMEOUT = 60000;

    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final JMSService service;
    private final HashMap connections = new HashMap();
    private final HashMap sessions = new HashMap();
    private final HashMap consumers = new HashMap();

    public FrontEndImpl(JMSService service) {
        this.service = service;
    }

    private static void put(HashMap map, JMSID id, Object o) {
        synchronized (map) {
            map.put(id, o);
        }
    }

    private static Object remove(HashMap map, JMSID id) {
        synchronized (map) {
            return map.remove(id);
        }
    }

    private static Object find(HashMap map, JMSID id, String what) throws JMSException {
        Object o;
        synchronized (map) {
            o = map.get(id);
        }
        if (o == null) throw new weblogic.jms.common.IllegalStateException("The " + what + " is closed");
        return o;
    }

    private BackEnd backEnd(DestinationImpl topic) throws JMSException {
        BackEnd be = topic == null ? null : service.findBackEnd(topic.getServerName());
        if (be == null) throw new InvalidDestinationException("The topic " + topic + " is not on this server");
        return be;
    }

    /** The topic's name in its JMS server; of a distributed topic, that of its member. */
    private static String memberName(DestinationImpl topic) {
        return topic instanceof DistributedDestinationImpl
            ? ((DistributedDestinationImpl) topic).getInstanceName() : topic.getName();
    }

    public JMSID createConnection(String user, String password) throws JMSException {
        if (user != null) {
            PrincipalAuthenticator pa = (PrincipalAuthenticator) SecurityServiceManager
                .getSecurityService(kernelId, "weblogicDEFAULT", SecurityService.ServiceType.AUTHENTICATION);
            try {
                if (pa == null) throw new LoginException("the security realm is not running");
                pa.authenticate(new SimpleCallbackHandler(user, password));
            } catch (LoginException e) {
                throw new JMSSecurityException("Authentication for user " + user + " denied");
            }
        }
        JMSID id = service.getNextId();
        put(connections, id, new BEConnection(id, new DispatcherImpl(new DispatcherId(id.toString()))));
        return id;
    }

    public JMSID createSession(JMSID connection, int acknowledgeMode) throws JMSException {
        BESession s = new BESession((BEConnection) find(connections, connection, "connection"), acknowledgeMode);
        put(sessions, s.getSequencerId(), s);
        return s.getSequencerId();
    }

    public JMSID createConsumer(JMSID session, DestinationImpl topic, String selector,
                                boolean noLocal, String clientId, String name, boolean listener)
        throws JMSException {
        BESession s = (BESession) find(sessions, session, "session");
        BackEnd be = backEnd(topic);
        BEConsumer c;
        if (name == null) {
            c = be.createConsumer(s, memberName(topic), selector, noLocal, listener);
        } else {
            try {
                c = be.createDurableSubscriber(s, clientId, name, memberName(topic), selector, noLocal, listener);
            } catch (IOException e) {
                throw new weblogic.jms.common.JMSException("The durable subscriber " + name + " was not stored", e);
            }
        }
        put(consumers, c.getId(), c);
        be.push(c);
        return c.getId();
    }

    public void setListener(JMSID consumer, boolean listener) throws JMSException {
        BEConsumer c = (BEConsumer) find(consumers, consumer, "consumer");
        c.getDestination().getBackEnd().setListener(c, listener);
    }

    public JMSMessageId publish(JMSID connection, DestinationImpl topic, MessageImpl message)
        throws JMSException {
        MessageImpl m = message.cloneit();
        m.setId(null);
        BEProducerSendRequest r = new BEProducerSendRequest(connection, m);
        backEnd(topic).send(memberName(topic), r);
        Object result;
        try {
            result = r.waitForResult(SEND_TIMEOUT);
        } catch (InterruptedException e) {
            throw new weblogic.jms.common.JMSException("interrupted", e);
        }
        if (result instanceof JMSException) throw (JMSException) result;
        if (result == null) throw new weblogic.jms.common.JMSException("The topic " + topic + " took no message");
        return m.getId();
    }

    public JMSPushRequest receive(JMSID consumer, long millis) throws JMSException {
        BEConsumer c = (BEConsumer) find(consumers, consumer, "consumer");
        BEMessageReference ref;
        try {
            ref = c.getDestination().getBackEnd().receive(c, millis);
        } catch (InterruptedException e) {
            throw new weblogic.jms.common.JMSException("interrupted", e);
        }
        return ref == null ? null : BackEnd.pushRequest(c, ref);
    }

    public void acknowledge(JMSID session, long sequenceNumber) throws JMSException {
        BESession s = (BESession) find(sessions, session, "session");
        s.acknowledge(sequenceNumber);
        push(s);
    }

    public void recover(JMSID session) throws JMSException {
        BESession s = (BESession) find(sessions, session, "session");
        s.recover();
        push(s);
    }

    /** The consumers of the session; a consumer with a listener gets what waits for it. */
    private BEConsumer[] consumers(BESession s, boolean push) throws JMSException {
        ArrayList of = new ArrayList();
        synchronized (consumers) {
            for (Iterator i = consumers.values().iterator(); i.hasNext();) {
                BEConsumer c = (BEConsumer) i.next();
                if (c.getSession() == s) of.add(c);
            }
        }
        BEConsumer[] r = (BEConsumer[]) of.toArray(new BEConsumer[of.size()]);
        for (int i = 0; push && i < r.length; i++) r[i].getDestination().getBackEnd().push(r[i]);
        return r;
    }

    private void push(BESession s) throws JMSException {
        consumers(s, true);
    }

    public void closeConsumer(JMSID consumer) throws JMSException {
        BEConsumer c = (BEConsumer) remove(consumers, consumer);
        if (c != null) c.getDestination().getBackEnd().closeConsumer(c, false);
    }

    public void unsubscribe(String clientId, String name) throws JMSException {
        BackEnd[] bes = service.getBackEnds();
        for (int i = 0; i < bes.length; i++) {
            BEDestination[] ds = bes[i].getDestinations();
            for (int k = 0; k < ds.length; k++) {
                for (Iterator c = ds[k].getConsumers(); c.hasNext();) {
                    BEConsumer sub = (BEConsumer) c.next();
                    if (sub.isDurable() && name.equals(sub.getSubscriptionName())
                        && (clientId == null ? sub.getClientId() == null : clientId.equals(sub.getClientId()))) {
                        bes[i].closeConsumer(sub, true);
                        return;
                    }
                }
            }
        }
        throw new InvalidDestinationException("No durable subscriber " + name + " of client " + clientId);
    }

    public void closeSession(JMSID session) throws JMSException {
        BESession s = (BESession) remove(sessions, session);
        if (s == null) return;
        BEConsumer[] cs = consumers(s, false);
        for (int i = 0; i < cs.length; i++) closeConsumer(cs[i].getId());
        s.recover();
    }

    public void closeConnection(JMSID connection) throws JMSException {
        BEConnection c = (BEConnection) remove(connections, connection);
        if (c == null) return;
        ArrayList of = new ArrayList();
        synchronized (sessions) {
            for (Iterator i = sessions.values().iterator(); i.hasNext();) {
                BESession s = (BESession) i.next();
                if (s.getConnection() == c) of.add(s.getSequencerId());
            }
        }
        for (int i = 0; i < of.size(); i++) closeSession((JMSID) of.get(i));
        ((DispatcherImpl) c.getDispatcher()).close();
    }

    public Request[] poll(JMSID connection, long millis) throws JMSException {
        BEConnection c;
        synchronized (connections) {
            c = (BEConnection) connections.get(connection);
        }
        try {
            return c == null ? null : ((DispatcherImpl) c.getDispatcher()).take(millis);
        } catch (InterruptedException e) {
            return new Request[0];
        }
    }
}
