package weblogic.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.jms.backend.BETopicTest;
import weblogic.management.deploy.DeploymentJobsTest;

/**
 * A server (port 7974) whose config.xml has two JMS servers with a topic each, a distributed
 * topic of both and a connection factory, and a web application in its applications directory.
 */
public class JMSServiceTest {

    private static final int PORT = 7974;

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Process server;

    private static final StringBuffer out = new StringBuffer();

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = tmp.newFolder("domain");
        BETopicTest.writeConfig(dir, "<JMSServer Name=\"JMSServer1\" Targets=\"myserver\">\n"
            + "<JMSTopic JNDIName=\"jms.T1\" Name=\"T1\"/>\n</JMSServer>\n"
            + "<JMSServer Name=\"JMSServer2\" Targets=\"myserver\">\n"
            + "<JMSTopic JNDIName=\"jms.T2\" Name=\"T2\"/>\n</JMSServer>\n"
            + "<JMSDistributedTopic JNDIName=\"jms.DT\" Name=\"DT\" Targets=\"myserver\">\n"
            + "<JMSDistributedTopicMember JMSTopic=\"T1\" Name=\"DT1\"/>\n"
            + "<JMSDistributedTopicMember JMSTopic=\"T2\" Name=\"DT2\"/>\n</JMSDistributedTopic>\n"
            + "<JMSConnectionFactory JNDIName=\"jms.TopicCF\" Name=\"TopicCF\" Targets=\"myserver\"/>\n");
        File app = new File(dir, "applications/jmsapp/WEB-INF");
        app.mkdirs();
        Files.write(new File(app, "web.xml").toPath(), ("<web-app>\n  <servlet>\n"
            + "    <servlet-name>jms</servlet-name>\n    <servlet-class>" + PublishServlet.class.getName()
            + "</servlet-class>\n  </servlet>\n  <servlet-mapping>\n    <servlet-name>jms</servlet-name>\n"
            + "    <url-pattern>/jms</url-pattern>\n  </servlet-mapping>\n</web-app>\n")
            .getBytes(StandardCharsets.UTF_8));
        server = DeploymentJobsTest.start(dir, out, "-Dweblogic.ListenPort=" + PORT,
            "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
            "weblogic.Server");
        for (int i = 0; i < 600 && out.indexOf("<000331>") < 0 && server.isAlive(); i++) Thread.sleep(100);
        assertTrue(out.toString(), out.indexOf("<000331>") >= 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.destroy();
        server.waitFor(30, TimeUnit.SECONDS);
    }

    /**
     * Publishes a message to one topic and takes it from another (or the same) with a receive and
     * with a listener; what each got.
     */
    static String publishAndReceive(Context ctx, String publishTo, String subscribeTo) throws Exception {
        TopicConnection con = ((TopicConnectionFactory) ctx.lookup("jms.TopicCF")).createTopicConnection();
        try {
            TopicSession session = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic from = (Topic) ctx.lookup(subscribeTo);
            TopicSubscriber receiver = session.createSubscriber(from);
            final LinkedBlockingQueue heard = new LinkedBlockingQueue();
            session.createSubscriber(from).setMessageListener(new MessageListener() {
                public void onMessage(Message m) {
                    try {
                        heard.add(((TextMessage) m).getText());
                    } catch (JMSException e) {
                        heard.add(e.toString());
                    }
                }
            });
            con.start();
            session.createPublisher((Topic) ctx.lookup(publishTo)).publish(session.createTextMessage("hello"));
            Message got = receiver.receive(10000);
            return "received " + (got == null ? null : ((TextMessage) got).getText())
                + ", heard " + heard.poll(10, TimeUnit.SECONDS);
        } finally {
            con.close();
        }
    }

    /** The server's naming tree, from this process. */
    private static Context remote() throws Exception {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        env.put(Context.PROVIDER_URL, "t3://localhost:" + PORT);
        env.put(Context.SECURITY_PRINCIPAL, "system");
        env.put(Context.SECURITY_CREDENTIALS, "secret123");
        return new InitialContext(env);
    }

    /** In the deployed application: publishes and receives through the server's own naming tree. */
    public static final class PublishServlet extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            try {
                resp.getWriter().print(publishAndReceive(new weblogic.jndi.Environment().getInitialContext(),
                                                         "jms.T1", "jms.T1"));
            } catch (Exception e) {
                e.printStackTrace(resp.getWriter());
            }
        }
    }

    @Test
    public void servletAndProgramOfAnotherProcessPublishAndReceive() throws Exception {
        assertEquals("received hello, heard hello", publishAndReceive(remote(), "jms.T1", "jms.T1"));
        String answer = null;
        for (int i = 0; i < 100 && answer == null; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + "/jmsapp/jms").openConnection();
            if (c.getResponseCode() == 200) {
                InputStream in = c.getInputStream();
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                in.close();
            } else {
                Thread.sleep(300);
            }
        }
        assertEquals("received hello, heard hello", answer);
    }

    @Test
    public void messageOfOneMemberOfADistributedTopicReachesTheOther() throws Exception {
        assertEquals("received hello, heard hello", publishAndReceive(remote(), "jms.T1", "jms.T2"));
    }
}
