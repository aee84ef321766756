package weblogic.jms.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.jms.DeliveryMode;
import javax.jms.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.jms.JMSService;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.TextMessageImpl;
import weblogic.jms.store.JMSStore;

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
    public void durableSubscriberGetsPersistentMessagesAfterRestart() throws Exception {
        String dir = tmp.newFolder("store").getAbsolutePath();
        BackEnd be = start("JMSServerC", new JMSStore(-1, "JMSServerC", "DS", dir, false));
        BEConsumer d = be.createDurableSubscriber(session(), "client", "sub", "T", null, false, false);
        be.closeConsumer(d, false);
        publish(be, "kept", "x", DeliveryMode.PERSISTENT);
        publish(be, "lost", "x", DeliveryMode.NON_PERSISTENT);
        Thread.sleep(500);
        be.shutdown();

        be = start("JMSServerC", new JMSStore(-1, "JMSServerC", "DS", dir, false));
        d = be.createDurableSubscriber(session(), "client", "sub", "T", null, false, false);
        assertEquals("kept", receive(be, d));
        assertNull(receive(be, d));
        be.shutdown();
    }
}
