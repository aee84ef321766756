package weblogic.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.nodemanager.client.NodeManagerClient;

/**
 * The node manager daemon, listening on port 8051 of this machine, starts a server process from
 * its start template on the client's command, and kills it on the next.
 */
public class NodeManagerTest {

    private static final int NM_PORT = 8051;
    private static final int SERVER_PORT = 8052;

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static ServerSocket listener;

    @BeforeClass
    public static void startDaemon() throws Exception {
        File template = tmp.newFile("startTemplate.sh");
        Files.copy(NodeManagerTest.class.getResourceAsStream("/weblogic/nodemanager/startTemplate.sh"),
                   template.toPath(), StandardCopyOption.REPLACE_EXISTING);
        template.setExecutable(true);
        System.setProperty("weblogic.nodemanager.ListenPort", Integer.toString(NM_PORT));
        System.setProperty("weblogic.nodemanager.SecureListener", "false");
        System.setProperty("weblogic.nodemanager.StartTemplate", template.getAbsolutePath());
        System.setProperty("weblogic.nodemanager.SavedLogsDirectory", tmp.newFolder("NodeManagerLogs").getAbsolutePath());
        System.setProperty("weblogic.nodemanager.PIDFileReadRetryCount", "15");
        System.setProperty("weblogic.nodemanager.ScavangerDelaySeconds", "60");
        listener = NodeManager.listen();
        new Thread() {
            public void run() {
                NodeManager.serve(listener);
            }
        }.start();
    }

    @AfterClass
    public static void stopDaemon() throws IOException {
        NodeManager.stop();
    }

    private static Properties descriptor(String server) {
        Properties p = new Properties();
        p.setProperty("weblogic.Name", server);
        p.setProperty("weblogic.Domain", "nmdomain");
        p.setProperty("nodemanager.debugEnabled", "false");
        p.setProperty("nodemanager.sslEnabled", "false");
        return p;
    }

    private static String run(Properties p, String command) throws Exception {
        File log = tmp.newFile();
        new NodeManagerClient().executeCommand("localhost", NM_PORT, log, p, command);
        return new String(Files.readAllBytes(log.toPath()), "UTF-8");
    }

    private static boolean answers(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
            c.setConnectTimeout(2000);
            c.getResponseCode();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void startsAndKillsAServerProcess() throws Exception {
        Properties start = descriptor("managed1");
        start.setProperty("RootDirectory", tmp.newFolder("managed1").getAbsolutePath());
        start.setProperty("classpath", System.getProperty("java.class.path"));
        start.setProperty("javaHome", System.getProperty("java.home"));
        start.setProperty("ts1", "system");
        start.setProperty("ts2", "pass1234");
        start.setProperty("serverStartArgs", "-Dweblogic.ListenPort=" + SERVER_PORT);
        String answer = run(start, "start");
        assertTrue(answer, answer.indexOf("reached state RUNNING") >= 0);
        assertEquals("RUNNING", run(descriptor("managed1"), "getState").trim());
        assertTrue(answers(SERVER_PORT));

        String killed = run(descriptor("managed1"), "kill");
        assertTrue(killed, killed.indexOf("was killed") >= 0);
        for (int i = 0; i < 50 && answers(SERVER_PORT); i++) Thread.sleep(200);
        assertTrue("the server still answers", !answers(SERVER_PORT));
        assertEquals("SHUTDOWN", run(descriptor("managed1"), "getState").trim());
    }

    @Test
    public void refusesToKillAServerItDidNotStart() throws Exception {
        try {
            run(descriptor("stranger"), "kill");
            fail("killed a server it never started");
        } catch (NodeManagerException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("previously started using Node Manager") >= 0);
        }
    }

    @Test
    public void refusesNamesThatArePaths() throws Exception {
        try {
            run(descriptor("../x"), "getState");
            fail("accepted a path as a server name");
        } catch (NodeManagerException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Invalid domain or server name") >= 0);
        }
    }

    @Test
    public void pingAndVersion() throws Exception {
        String ping = run(new Properties(), "ping");
        assertTrue(ping, ping.startsWith("State : RUNNING"));
        assertTrue(ping, ping.indexOf("weblogic.nodemanager.listenPort : " + NM_PORT) >= 0);
        assertEquals("2", run(new Properties(), "version").trim());
    }
}
