package weblogic.jms;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jms.backend.BEDestination;
import weblogic.jms.backend.BEStatistics;
import weblogic.jms.backend.BETopic;
import weblogic.jms.backend.JMSServerRuntime;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.client.JMSConnectionFactory;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.DistributedDestinationManager;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.DispatcherId;
import weblogic.jms.frontend.FrontEndImpl;
import weblogic.jms.server.ServerDDImpl;
import weblogic.jms.store.JMSStore;
import weblogic.jndi.WLContext;
import weblogic.jndi.WLInitialContextFactory;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.JMSConnectionFactoryMBean;
import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSDistributedTopicMBean;
import weblogic.management.configuration.JMSDistributedTopicMemberMBean;
import weblogic.management.configuration.JMSFileStoreMBean;
import weblogic.management.configuration.JMSJDBCStoreMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSStoreMBean;
import weblogic.management.configuration.JMSTopicMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 * The JMS service of the server. At boot it starts a back end for each JMS server of config.xml
 * that targets this server, with the store the JMS server names (a file store or a JDBC store),
 * and the topics of the JMS server, bound in JNDI under their JNDI names, with the runtime MBeans
 * of the JMS server and of its topics (taken out again at shutdown); each distributed topic
 * with a member here is bound under its JNDI name as a ServerDDImpl, which the members of other
 * servers join; and each connection factory that targets this server is bound under its JNDI
 * name, over the front end of this server.
 */
public final class JMSService implements ServerLifeCycle {

    private static JMSService service;

    private final HashMap backEnds = new HashMap();
    private final ArrayList runtimes = new ArrayList();
    private final HashMap virtualDestinations = new HashMap();
    private final ArrayList boundNames = new ArrayList();
    private final HashMap topicProxies = new HashMap();
    private final FrontEndImpl frontEnd = new FrontEndImpl(this);
    private final int messageSeed = (int) System.nanoTime();
    private long lastTimestamp;
    private int counter;
    private boolean started;

    public JMSService() {
        synchronized (JMSService.class) {
            if (service == null) service = this;
        }
    }

    /** The JMS service of this server, made on first use. */
    public static synchronized JMSService getJMSService() {
        if (service == null) new JMSService();
        return service;
    }

    /** The JMS service, once it has started. */
    public static JMSService getService() throws ManagementException {
        JMSService s = getJMSService();
        if (!s.started) throw new ManagementException("The JMS service is not started");
        return s;
    }

    /** The root context of the server's naming tree. */
    public static Context getContext(boolean replicated) throws NamingException {
        Hashtable env = new Hashtable();
        env.put(WLContext.CREATE_INTERMEDIATE_CONTEXTS, "true");
        return WLInitialContextFactory.getRoot().getContext(env);
    }

    /** Checks that the caller may browse the destination; every user may. */
    public static void checkBrowsePermission(DestinationImpl destination) throws JMSException {
    }

    public DistributedDestinationManager getDistributedDestinationManager() {
        return DistributedDestinationManager.manager();
    }

    /** A new id of a connection or another JMS object. */
    public JMSID getNextId() {
        return JMSID.create();
    }

    /** A new message id, newer than every id this service gave before. */
    public synchronized JMSMessageId getNextMessageId() {
        long now = System.currentTimeMillis();
        if (now > lastTimestamp) {
            lastTimestamp = now;
            counter = 0;
        } else {
            counter++;
        }
        return new JMSMessageId(messageSeed, lastTimestamp, counter, 0);
    }

    /** Sends a message to the multicast consumers of a topic; this server has no multicast transport. */
    public void sendMulticastMessage(MessageImpl message, DestinationImpl destination,
                                     JMSID connectionId, String group, int port, int ttl,
                                     long sequenceNumber, BackEnd backEnd, BEStatistics statistics) {
        message.decTopicReferenceCount();
    }

    /**
     * Makes the local member the proxy of a distributed topic (null: none); returns true when
     * the distributed destination manager has work to do.
     */
    public boolean updateTopicProxy(BEDestination localMember, String ddName) {
        synchronized (topicProxies) {
            if (localMember == null) return topicProxies.remove(ddName) != null;
            return topicProxies.put(ddName, localMember) != localMember;
        }
    }

    /** The distributed destination that has the destination of this name as a member, or null. */
    public DistributedDestination findVirtualDestinationMembership(String instanceName) {
        synchronized (virtualDestinations) {
            for (Iterator i = virtualDestinations.values().iterator(); i.hasNext();) {
                DistributedDestination dd = (DistributedDestination) i.next();
                if (dd.hasMember(instanceName)) return dd;
            }
        }
        return null;
    }

    public void addVirtualDestination(DistributedDestination dd) {
        synchronized (virtualDestinations) {
            virtualDestinations.put(dd.getName(), dd);
        }
    }

    public BackEnd findBackEnd(String name) {
        synchronized (backEnds) {
            return (BackEnd) backEnds.get(name);
        }
    }

    public BackEnd[] getBackEnds() {
        synchronized (backEnds) {
            return (BackEnd[]) backEnds.values().toArray(new BackEnd[backEnds.size()]);
        }
    }

    /** Adds a started back end. */
    public void addBackEnd(BackEnd backEnd) {
        synchronized (backEnds) {
            backEnds.put(backEnd.getName(), backEnd);
        }
        started = true;
    }

    // ---------------------------------------------------------------- server life cycle

    public void initialize() throws ServerLifecycleException {
        started = true;
        MBeanHome home;
        String serverName;
        try {
            home = Admin.getInstance().getAdminMBeanHome();
            serverName = Admin.getInstance().getLocalServer().getName();
        } catch (RuntimeException e) {
            return;
        }
        if (home == null) return;
        JMSServerMBean[] servers = (JMSServerMBean[])
            home.getMBeansByType("JMSServer").toArray(new JMSServerMBean[0]);
        for (int i = 0; servers != null && i < servers.length; i++) {
            if (!targets(servers[i], serverName)) continue;
            try {
                startBackEnd(servers[i]);
            } catch (Exception e) {
                throw new ServerLifecycleException("JMS server " + servers[i].getName()
                                                   + " could not start: " + e);
            }
        }
        JMSDistributedTopicMBean[] dds = (JMSDistributedTopicMBean[])
            home.getMBeansByType("JMSDistributedTopic").toArray(new JMSDistributedTopicMBean[0]);
        for (int i = 0; dds != null && i < dds.length; i++) {
            try {
                startDistributedTopic(dds[i]);
            } catch (Exception e) {
                throw new ServerLifecycleException("Distributed topic " + dds[i].getName()
                                                   + " could not start: " + e);
            }
        }
        JMSConnectionFactoryMBean[] factories = (JMSConnectionFactoryMBean[])
            home.getMBeansByType("JMSConnectionFactory").toArray(new JMSConnectionFactoryMBean[0]);
        for (int i = 0; i < factories.length; i++) {
            String jndiName = factories[i].getJNDIName();
            if (!targets(factories[i], serverName) || jndiName == null) continue;
            try {
                getContext(false).rebind(jndiName, new JMSConnectionFactory(frontEnd, factories[i].getClientId()));
            } catch (NamingException e) {
                throw new ServerLifecycleException("Connection factory " + factories[i].getName()
                                                   + " could not be bound: " + e);
            }
            synchronized (boundNames) {
                boundNames.add(jndiName);
            }
        }
    }

    private static boolean targets(DeploymentMBean mbean, String serverName) {
        TargetMBean[] targets = mbean.getTargets();
        for (int i = 0; targets != null && i < targets.length; i++) {
            if (serverName.equals(targets[i].getName())) return true;
        }
        return false;
    }

    private void startBackEnd(JMSServerMBean config) throws Exception {
        String name = config.getName();
        BackEnd be = new BackEnd(name, this, config);
        JMSStoreMBean storeConfig = config.getStore();
        JMSStore store = null;
        if (storeConfig instanceof JMSFileStoreMBean) {
            JMSFileStoreMBean fs = (JMSFileStoreMBean) storeConfig;
            String dir = fs.getDirectory();
            store = new JMSStore(-1, name, fs.getName(), dir == null ? "." + File.separator + fs.getName() : dir, false);
            if (fs.getSynchronousWritePolicy() != null) store.setSynchronousWritePolicy(fs.getSynchronousWritePolicy());
        } else if (storeConfig instanceof JMSJDBCStoreMBean) {
            JMSJDBCStoreMBean js = (JMSJDBCStoreMBean) storeConfig;
            store = new JMSStore(-1, name, be, js.getConnectionPool().getName(), js.getPrefixName(),
                                 null, false, js.getName());
        }
        if (store != null) {
            store.open();
            be.setStore(store);
        }
        JMSDestinationMBean[] dests = config.getDestinations();
        for (int i = 0; dests != null && i < dests.length; i++) {
            if (!(dests[i] instanceof JMSTopicMBean)) continue;
            BETopic topic = new BETopic(JMSID.create(), dests[i].getName(), be,
                                        dests[i].getJNDIName(), true, 0);
            be.addDestination(topic);
        }
        be.start();
        addBackEnd(be);
        JMSServerRuntime runtime = new JMSServerRuntime(be);
        synchronized (runtimes) {
            runtimes.add(runtime);
        }
        BEDestination[] all = be.getDestinations();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getJNDIName() != null) {
                getContext(false).rebind(all[i].getJNDIName(), all[i].getDestinationImpl());
                synchronized (boundNames) {
                    boundNames.add(all[i].getJNDIName());
                }
            }
        }
    }

    private void startDistributedTopic(JMSDistributedTopicMBean config) throws Exception {
        DistributedDestination dd = new DistributedDestination(config.getName(),
            DestinationImpl.TYPE_TOPIC, config.getJNDIName(), config.getLoadBalancingPolicy());
        JMSDistributedTopicMemberMBean[] members = config.getMembers();
        for (int i = 0; members != null && i < members.length; i++) {
            JMSTopicMBean t = members[i].getJMSTopic();
            if (t != null) dd.addMember(t.getName(), t.getJNDIName());
        }
        addVirtualDestination(dd);
        ArrayList configured = dd.getMembers();
        BackEnd[] bes;
        synchronized (backEnds) {
            bes = (BackEnd[]) backEnds.values().toArray(new BackEnd[backEnds.size()]);
        }
        for (int i = 0; i < configured.size(); i++) {
            DistributedDestinationImpl m = (DistributedDestinationImpl) configured.get(i);
            for (int k = 0; k < bes.length; k++) {
                BEDestination local = bes[k].findDestination(m.getInstanceName());
                if (local == null) continue;
                ServerDDImpl sdd = new ServerDDImpl(DestinationImpl.TYPE_TOPIC, dd.getName(),
                    dd.getJNDIName(), dd.getLoadBalancingPolicy(), m.getInstanceName(),
                    m.getInstanceJNDIName(), bes[k].getJMSServerId(), local.getId(),
                    new DispatcherId(Admin.getServerName()), i, false, true);
                sdd.setLocalDestination(local);
                getContext(false).bind("weblogic.jms.distributed." + dd.getName(), sdd);
            }
        }
    }

    public void prepareToSuspend() {
    }

    public void forceSuspend() {
    }

    public void resume() {
    }

    public void shutdown() throws ServerLifecycleException {
        BackEnd[] bes;
        synchronized (backEnds) {
            bes = (BackEnd[]) backEnds.values().toArray(new BackEnd[backEnds.size()]);
            backEnds.clear();
        }
        JMSServerRuntime[] rts;
        synchronized (runtimes) {
            rts = (JMSServerRuntime[]) runtimes.toArray(new JMSServerRuntime[runtimes.size()]);
            runtimes.clear();
        }
        for (int i = 0; i < rts.length; i++) {
            try {
                rts[i].unregister();
            } catch (ManagementException e) {
                // the MBean server is already down
            }
        }
        for (int i = 0; i < bes.length; i++) bes[i].shutdown();
        String[] names;
        synchronized (boundNames) {
            names = (String[]) boundNames.toArray(new String[boundNames.size()]);
            boundNames.clear();
        }
        for (int i = 0; i < names.length; i++) {
            try {
                getContext(false).unbind(names[i]);
            } catch (NamingException e) {
                // already gone
            }
        }
        started = false;
    }
}
