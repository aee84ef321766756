package weblogic.nodemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.NodeManagerRuntimeMBean;
import weblogic.nodemanager.client.NodeManagerClient;
import weblogic.nodemanager.client.NodeManagerTask;
import weblogic.nodemanager.internal.NMMessage;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The node manager daemon, listening on port 8051 of this machine, starts a server process from
 * its start template on the client's command, and kills it on the next.
 */
public class NodeManagerTest {

    private static final int NM_PORT = 8051;
    private static final int SERVER_PORT = 8052;
    private static final int ADMIN_PORT = 8111;
    private static final int MANAGED_PORT = 8112;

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

    /**
     * The admin server's own objects, as its console calls them: the NodeManagerRuntime of the
     * managed server's Machine in config.xml starts the server through the daemon, asks its state
     * and logs, and kills it; the admin server itself is not started that way, and a shutdown
     * needs the server's agent, which the daemon does not have.
     */
    @Test
    public void adminServerStartsAndKillsItsManagedServer() throws Exception {
        File domain = tmp.newFolder("domain");
        String out = runServer(domain, "weblogic.Server", "<000331>");
        File config = new File(domain, "config.xml");
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        text = text.replace("<Server Name=\"admin\"/>", "<Machine Name=\"m1\">\n"
            + "    <NodeManager ListenAddress=\"localhost\" ListenPort=\"" + NM_PORT + "\"/>\n"
            + "  </Machine>\n  <Server ListenPort=\"" + MANAGED_PORT + "\" Machine=\"m1\" Name=\"managed1\">\n"
            + "    <ServerStart Arguments=\"-Dweblogic.ListenPort=" + MANAGED_PORT + "\" ClassPath=\""
            + System.getProperty("java.class.path") + "\" JavaHome=\"" + System.getProperty("java.home")
            + "\" Password=\"pass1234\" RootDirectory=\"" + tmp.newFolder("managed").getAbsolutePath()
            + "\" Username=\"system\"/>\n  </Server>\n  <Server Name=\"admin\"/>");
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));

        out = runServer(domain, AdminRun.class.getName(), "done");
        assertTrue(out, out.indexOf("ping State : RUNNING") >= 0);
        assertTrue(out, out.indexOf("version Node Manager Protocol Version : 2") >= 0);
        assertTrue(out, out.indexOf("start SUCCESS answers true") >= 0);
        assertTrue(out, out.indexOf("state RUNNING") >= 0);
        assertTrue(out, out.indexOf("logs managed1 true") >= 0);
        assertTrue(out, out.indexOf("shutdown FAILED") >= 0 && out.indexOf("is not monitored") >= 0);
        assertTrue(out, out.indexOf("kill SUCCESS answers false") >= 0);
        assertTrue(out, out.indexOf("state SHUTDOWN") >= 0);
        assertTrue(out, out.indexOf("admin refused") >= 0);
    }

    /** Runs a class in the admin server's process, in the domain, until its output has the text. */
    private static String runServer(File domain, String main, String until) throws Exception {
        File log = new File(domain, "server.out");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), "-Dweblogic.Name=admin",
            "-Dweblogic.ListenPort=" + ADMIN_PORT, "-Dweblogic.management.username=system",
            "-Dweblogic.management.password=pass1234", main)
            .directory(domain).redirectErrorStream(true).redirectOutput(log).start();
        try {
            for (int i = 0; i < 1200; i++) {
                String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
                if (out.indexOf(until) >= 0 || !p.isAlive()) return out;
                Thread.sleep(100);
            }
            return "timed out";
        } finally {
            p.destroy();
            p.waitFor(30, TimeUnit.SECONDS);
        }
    }

    /** In the admin server: the node manager commands that its console sends, one line each. */
    public static final class AdminRun {
        private static String await(NodeManagerTask t) throws InterruptedException {
            for (int i = 0; i < 600 && t.isRunning(); i++) Thread.sleep(100);
            return t.getStatus() + (t.getError() == null ? "" : " " + t.getError().getMessage());
        }

        public static void main(String[] args) throws Exception {
            weblogic.Server.start();
            AuthenticatedSubject kernel = (AuthenticatedSubject)
                AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
            SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
                public Object run() {
                    try {
                        MBeanHome home = Admin.getInstance().getAdminMBeanHome();
                        MachineMBean machine = (MachineMBean) home.getAdminMBean("m1", "Machine");
                        NodeManagerRuntimeMBean nm = machine.lookupNodeManagerRuntime();
                        System.out.println("ping " + nm.ping(machine.getNodeManager())[0]);
                        System.out.println("version " + nm.getVersion(machine.getNodeManager())[0]);
                        ServerMBean managed = (ServerMBean) home.getAdminMBean("managed1", "Server");
                        System.out.println("start " + await(nm.start(managed)) + " answers " + answers(MANAGED_PORT));
                        System.out.println("state " + nm.getState(managed));
                        String log = new String(Files.readAllBytes(nm.getLogs(managed, "WL_output").toPath()));
                        System.out.println("logs managed1 " + (log.indexOf("managed1") >= 0));
                        System.out.println("shutdown " + await(nm.shutdown(managed)));
                        String killed = await(nm.kill(managed));
                        for (int i = 0; i < 50 && answers(MANAGED_PORT); i++) Thread.sleep(100);
                        System.out.println("kill " + killed + " answers " + answers(MANAGED_PORT));
                        System.out.println("state " + nm.getState(managed));
                        try {
                            nm.start((ServerMBean) home.getAdminMBean("admin", "Server"));
                        } catch (NodeManagerException e) {
                            System.out.println("admin refused");
                        }
                    } catch (Exception e) {
                        e.printStackTrace(System.out);
                    }
                    return null;
                }
            });
            System.out.println("done");
            weblogic.Server.shutdown();
            System.exit(0);
        }
    }

    @Test
    public void refusesToKillAServerItDidNotStart() throws Exception {
        try {
            run(descriptor("stranger"), "kill");
            fail("killed a server it never started");
        } catch (NodeManagerException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("previously started using Node Manager") >= 0);
        }
        // the node manager's own log, which tells of the failure, is still read
        String log = run(descriptor("stranger"), "getNMLog");
        assertTrue(log, log.indexOf("previously started using Node Manager") >= 0);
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
    public void aPeerThatClosesBeforeAnyLineGivesAnIOException() throws Exception {
        ServerSocket server = new ServerSocket(0);
        try {
            new Socket("localhost", server.getLocalPort()).close();
            Socket sock = server.accept();
            try {
                new NMMessage(sock).receive();
                fail("read a message from a peer that sent nothing");
            } catch (IOException e) {
                // the peer is gone
            } finally {
                sock.close();
            }
        } finally {
            server.close();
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
