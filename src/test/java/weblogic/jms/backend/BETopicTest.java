package weblogic.jms.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.DeliveryMode;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mariadb.jdbc.MariaDbDataSource;

import weblogic.jdbc.common.internal.ConnectionPoolManager;
import weblogic.jms.JMSService;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.TextMessageImpl;
import weblogic.jms.dispatcher.Dispatcher;
import weblogic.jms.dispatcher.DispatcherId;
import weblogic.jms.dispatcher.Request;
import weblogic.jms.store.JMSStore;
import weblogic.jms.store.MariaDBServer;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class BETopicTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static BackEnd start(String name, JMSStore store) throws Exception {
        BackEnd be = new BackEnd(name, JMSService.getJMSService(), null);
        if (store != null) {
            store.open();
            be.setStore(store);
        }
        be.addDestination(new BETopic(JMSID.create(), "T", be, "jms.T", true, 0));
        be.start();
        return be;
    }

    private static BESession session() {
        return new BESession(new BEConnection(JMSID.create(), null), Session.AUTO_ACKNOWLEDGE);
    }

    private static void publish(BackEnd be, String text, String color, int mode) throws Exception {
        TextMessageImpl m = new TextMessageImpl(text);
        m.setStringProperty("color", color);
        m.setJMSDeliveryMode(mode);
        m.setAdjustedDeliveryMode(mode);
        BEProducerSendRequest r = new BEProducerSendRequest(JMSID.create(), m);
        be.send("T", r);
        assertEquals(m.getJMSMessageID(), r.waitForResult(10000));
    }

    private static String receive(BackEnd be, BEConsumer c) throws Exception {
        BEMessageReference ref = ((BETopic) be.findDestination("T")).removeMessage(c, 0, false, null);
        if (ref == null) return null;
        c.acknowledge(ref);
        return ((TextMessageImpl) ref.getMessage()).getText();
    }

    @Test
    public void publishedMessageReachesEverySubscriber() throws Exception {
        BackEnd be = start("JMSServerA", null);
        BEConsumer all1 = be.createConsumer(session(), "T", null, false, false);
        BEConsumer all2 = be.createConsumer(session(), "T", null, false, false);
        BEConsumer red = be.createConsumer(session(), "T", "color = 'red'", false, false);
        publish(be, "hello", "blue", DeliveryMode.NON_PERSISTENT);
        assertEquals("hello", receive(be, all1));
        assertEquals("hello", receive(be, all2));
        assertNull(receive(be, red));
        publish(be, "red one", "red", DeliveryMode.NON_PERSISTENT);
        assertEquals("red one", receive(be, red));
        assertEquals("red one", receive(be, all1));
        assertNull(receive(be, all1));
        be.shutdown();
    }

    /**
     * The client's end of a connection, as it hands its dispatcher in: each message pushed to it
     * goes to the listener of the consumer that an entry names, and is acknowledged after it.
     */
    private static final class Client implements Dispatcher {
        final HashMap listeners = new HashMap();
        final HashMap sessions = new HashMap();
        final List types = new ArrayList();

        public DispatcherId getId() {
            return new DispatcherId("client");
        }

        public void dispatchNoReply(Request r) {
            JMSPushRequest push = (JMSPushRequest) r;
            types.add(new Integer(r.getInvocableType()));
            for (JMSPushEntry e = push.getPushEntries(); e != null; e = e.getNext()) {
                ((MessageListener) listeners.get(e.getConsumerId())).onMessage(push.getMessage());
                ((BESession) sessions.get(e.getSequencerId())).acknowledge(e.getSequenceNumber());
            }
        }

        BESession listen(BackEnd be, BEConnection con, String selector, final String name,
                         final LinkedBlockingQueue got) throws Exception {
            BESession s = new BESession(con, Session.AUTO_ACKNOWLEDGE);
            BEConsumer c = be.createConsumer(s, "T", selector, false, true);
            sessions.put(s.getSequencerId(), s);
            listeners.put(c.getId(), new MessageListener() {
                public void onMessage(Message m) {
                    got.add(name + ":" + ((TextMessageImpl) m).getText());
                }
            });
            return s;
        }
    }

    @Test
    public void publishedMessageIsPushedToListeners() throws Exception {
        BackEnd be = start("JMSServerD", null);
        Client client = new Client();
        BEConnection con = new BEConnection(JMSID.create(), client);
        LinkedBlockingQueue got = new LinkedBlockingQueue();
        BESession one = client.listen(be, con, null, "one", got);
        client.listen(be, con, null, "two", got);
        client.listen(be, con, "color = 'red'", "red", got);
        publish(be, "pushed", "blue", DeliveryMode.NON_PERSISTENT);
        List texts = new ArrayList();
        texts.add(got.poll(10, TimeUnit.SECONDS));
        texts.add(got.poll(10, TimeUnit.SECONDS));
        assertTrue(texts.toString(), texts.contains("one:pushed") && texts.contains("two:pushed"));
        assertNull(got.poll(500, TimeUnit.MILLISECONDS));
        // both sessions share the connection's dispatcher: one request, for the connection
        assertEquals("[1]", client.types.toString());
        assertEquals(0, one.getUnackedCount());
        be.shutdown();
    }

    @Test
    public void blockingReceiveGetsTheNextMessage() throws Exception {
        BackEnd be = start("JMSServerB", null);
        BEConsumer c = be.createConsumer(session(), "T", null, false, false);
        BEConsumerReceiveRequest wait = new BEConsumerReceiveRequest();
        assertNull(((BETopic) be.findDestination("T")).removeMessage(c, 10000, false, wait));
        publish(be, "later", "x", DeliveryMode.NON_PERSISTENT);
        BEMessageReference ref = wait.waitForResult(10000);
        assertNotNull(ref);
        assertEquals("later", ((TextMessageImpl) ref.getMessage()).getText());
        be.shutdown();
    }

    @Test
    public void binaryCorrelationIdReachesTheSubscriberAsSet() throws Exception {
        BackEnd be = start("JMSServerE", null);
        BEConsumer c = be.createConsumer(session(), "T", null, false, false);
        TextMessageImpl m = new TextMessageImpl("reply");
        byte[] id = { (byte) 0xCA, (byte) 0xFE, 0, (byte) 0x80 };
        m.setJMSCorrelationIDAsBytes(id);
        BEProducerSendRequest r = new BEProducerSendRequest(JMSID.create(), m);
        be.send("T", r);
        r.waitForResult(10000);
        BEMessageReference ref = ((BETopic) be.findDestination("T")).removeMessage(c, 0, false, null);
        assertArrayEquals(id, ref.getMessage().getJMSCorrelationIDAsBytes());
        be.shutdown();
    }

    /** Makes the store of a JMS server anew, over the same medium. */
    private interface Store {
        JMSStore make();
    }

    /**
     * Two durable subscribers get a persistent message; the one that acknowledged it before the
     * restart does not get it again, the other one does.
     */
    private static void durableSubscribersKeepWhatTheyDidNotAcknowledge(Store store) throws Exception {
        BackEnd be = start("JMSServerC", store.make());
        BEConsumer acked = be.createDurableSubscriber(session(), "client", "acked", "T", null, false, false);
        BEConsumer other = be.createDurableSubscriber(session(), "client", "other", "T", null, false, false);
        be.closeConsumer(other, false);
        publish(be, "kept", "x", DeliveryMode.PERSISTENT);
        publish(be, "lost", "x", DeliveryMode.NON_PERSISTENT);
        assertEquals("kept", receive(be, acked));
        Thread.sleep(500);
        be.shutdown();

        be = start("JMSServerC", store.make());
        acked = be.createDurableSubscriber(session(), "client", "acked", "T", null, false, false);
        other = be.createDurableSubscriber(session(), "client", "other", "T", null, false, false);
        assertNull(receive(be, acked));
        assertEquals("kept", receive(be, other));
        assertNull(receive(be, other));
        be.shutdown();
    }

    @Test
    public void durableSubscribersGetWhatTheyDidNotAcknowledgeAfterRestart() throws Exception {
        final String dir = tmp.newFolder("store").getAbsolutePath();
        durableSubscribersKeepWhatTheyDidNotAcknowledge(new Store() {
            public JMSStore make() {
                return new JMSStore(-1, "JMSServerC", "DS", dir, false);
            }
        });
    }

    @Test
    public void durableSubscribersGetWhatTheyDidNotAcknowledgeAfterRestartOfAJDBCStore() throws Exception {
        try (MariaDBServer db = new MariaDBServer(tmp.newFolder("db"), 8192)) {
            ConnectionPoolManager.addPool("jmsDurablePool", new MariaDbDataSource(db.url("jms")));
            durableSubscribersKeepWhatTheyDidNotAcknowledge(new Store() {
                public JMSStore make() {
                    return new JMSStore(-1, "JMSServerC", null, "jmsDurablePool", "D1", null, false, "JS");
                }
            });
        } finally {
            ConnectionPoolManager.removePool("jmsDurablePool");
        }
    }

    /** Writes the config.xml of domain mydomain: its realm, server myserver and these elements. */
    public static void writeConfig(File dir, String elements) throws Exception {
        String realm = "Security:Name=myrealm";
        StringBuilder config = new StringBuilder("<Domain Name=\"mydomain\">\n<Security Name=\"mydomain\">\n"
            + "<weblogic.management.security.Realm Name=\"" + realm + "\" DefaultRealm=\"true\""
            + " AuthenticationProviders=\"" + realm + "DefaultAuthenticator\" Authorizers=\"" + realm
            + "DefaultAuthorizer\" RoleMappers=\"" + realm + "DefaultRoleMapper\"/>\n");
        String[] providers = { "authentication.DefaultAuthenticator", "authorization.DefaultAuthorizer",
                               "authorization.DefaultRoleMapper" };
        for (int i = 0; i < providers.length; i++) {
            config.append("<weblogic.security.providers." + providers[i] + " Name=\"" + realm
                + providers[i].substring(providers[i].indexOf('.') + 1) + "\" Realm=\"" + realm + "\"/>\n");
        }
        config.append("</Security>\n<SecurityConfiguration Name=\"mydomain\"/>\n<Server Name=\"myserver\"/>\n"
            + elements + "</Domain>\n");
        Files.write(new File(dir, "config.xml").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void serverRegistersRuntimeMBeansThatCountASend() throws Exception {
        File dir = tmp.newFolder("domain");
        writeConfig(dir, "<JMSServer Name=\"JMSServer1\" Targets=\"myserver\">\n<JMSTopic JNDIName=\"jms.T\" Name=\"T\"/>\n"
            + "</JMSServer>\n");
        StringBuffer out = new StringBuffer();
        Process p = DeploymentJobsTest.start(dir, out, "-Dweblogic.ListenPort=7973",
            "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
            RuntimeRun.class.getName());
        assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertTrue(out.toString(), out.toString().contains("runtime: T received 1 of 1 destinations, 0 left"));
    }

    /**
     * Runs in the server's process: publishes to T, prints what the runtime MBeans that the server
     * registered for T and its JMS server show, and how many are left once the JMS service stops.
     */
    public static final class RuntimeRun {
        public static void main(String[] args) {
            try {
                weblogic.Server.start();
                AuthenticatedSubject kernel = (AuthenticatedSubject)
                    AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
                Object result = SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
                    public Object run() {
                        try {
                            publish(JMSService.getJMSService().findBackEnd("JMSServer1"), "hello", "red",
                                    DeliveryMode.NON_PERSISTENT);
                            MBeanHome home = Admin.getInstance().getAdminMBeanHome();
                            WebLogicMBean t = (WebLogicMBean) home.getMBeansByType("JMSDestinationRuntime").iterator().next();
                            WebLogicMBean s = (WebLogicMBean) home.getMBeansByType("JMSServerRuntime").iterator().next();
                            String figures = t.getName() + " received " + t.getAttribute("MessagesReceivedCount")
                                + " of " + s.getAttribute("DestinationsCurrentCount") + " destinations";
                            JMSService.getJMSService().shutdown();
                            return figures + ", " + home.getMBeansByType("JMSDestinationRuntime").size() + " left";
                        } catch (Exception e) {
                            return e;
                        }
                    }
                });
                System.out.println("runtime: " + result);
                weblogic.Server.shutdown();
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            System.exit(0);
        }
    }
}
