package weblogic.drs;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.drs.internal.DataReplicationService;
import weblogic.drs.internal.DeltaDescriptorImpl;
import weblogic.drs.internal.SlaveUpdate;
import weblogic.drs.internal.SlaveUpdatesManager;
import weblogic.drs.internal.transport.DRSMessage;

/**
 * An update replicates from server A (port 8071) to server B (port 8072) of one domain, each its
 * own process: prepared and committed in two phases; an update that B refuses fails on A; the
 * next one goes through; one that A cancels while B prepares it is cancelled on B.
 */
public class DataReplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List processes = new ArrayList();

    @After
    public void stop() throws Exception {
        for (int i = 0; i < processes.size(); i++) {
            Process p = (Process) processes.get(i);
            p.destroy();
            p.waitFor();
        }
    }

    private Process start(File dir, String name, String... args) throws Exception {
        List cmd = new ArrayList();
        cmd.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add("-Dweblogic.Name=" + name);
        cmd.add("-Dweblogic.management.username=system");
        cmd.add("-Dweblogic.management.password=pass1234");
        // the first boot, which only writes the domain, listens on A's port too
        if (args.length == 0) cmd.add("-Dweblogic.ListenPort=8071");
        cmd.add(args.length == 0 ? "weblogic.Server"
            : args[0].equals("pending") ? PendingUpdate.class.getName() : "weblogic.drs.DRSServerProcess");
        for (int i = 0; i < args.length; i++) cmd.add(args[i]);
        ProcessBuilder b = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
            .redirectOutput(new File(dir, name + ".out"));
        Process p = b.start();
        processes.add(p);
        return p;
    }

    private static String read(File f) throws Exception {
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static boolean waitFor(File f, String text, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            if (read(f).indexOf(text) >= 0) return true;
            Thread.sleep(100);
        }
        return false;
    }

    private static void copy(File from, File to) throws Exception {
        to.mkdirs();
        File[] files = from.listFiles();
        for (int i = 0; i < files.length; i++) {
            File t = new File(to, files[i].getName());
            if (files[i].isDirectory()) copy(files[i], t);
            else Files.copy(files[i].toPath(), t.toPath());
        }
    }

    private static String server(String name, int port) {
        return "<Server ListenPort=\"" + port + "\" ListenPortEnabled=\"true\" Name=\"" + name
            + "\" ServerVersion=\"8.1.6.0\"/>";
    }

    @Test
    public void anUpdateReplicatesToTheOtherServer() throws Exception {
        // the domain: its first boot writes config.xml and the realm, which both servers share
        File a = tmp.newFolder("A");
        Process first = start(a, "A");
        assertTrue(read(new File(a, "A.out")), waitFor(new File(a, "A.out"), "<000331>", 60));
        first.destroy();
        first.waitFor();
        processes.clear();
        File config = new File(a, "config.xml");
        String text = read(config).replace("<Server Name=\"A\"/>",
            server("A", 8071) + "\n  " + server("B", 8072));
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
        File b = tmp.newFolder("B");
        copy(a, b);

        File slaveReport = new File(b, "report.txt");
        File masterReport = new File(a, "report.txt");
        start(b, "B", "slave", slaveReport.getPath());
        start(a, "A", "master", masterReport.getPath(), slaveReport.getPath());
        assertTrue(read(masterReport) + read(new File(a, "A.out")), waitFor(masterReport, "done", 120));
        String master = read(masterReport);
        String slave = read(slaveReport);
        assertTrue(master, master.indexOf("succeeded 1") >= 0);
        assertTrue(master, master.indexOf("failed 2") >= 0);
        assertTrue(master, master.indexOf("succeeded 2") >= 0);
        assertTrue(slave, slave.indexOf("committed 1 hello") >= 0);
        assertTrue(slave, slave.indexOf("refused 2") >= 0);
        assertTrue(slave, slave.indexOf("committed 2 helloworld") >= 0);
        assertTrue(master, master.indexOf("cancel succeeded 3 on B") >= 0);
        assertTrue(slave, slave.indexOf("cancelled 3") >= 0);
        assertTrue(slave, slave.indexOf("committed 3") < 0);
    }

    @Test
    public void aPendingUpdateIsPreparedAfterTheReset() throws Exception {
        File a = tmp.newFolder("A");
        File report = new File(a, "report.txt");
        start(a, "A", "pending", report.getPath());
        assertTrue(read(report) + read(new File(a, "A.out")), waitFor(report, "prepared 120000", 60));
    }

    /** Runs in a server's process: a slave update that holds a prepare to version 1 is reset. */
    public static final class PendingUpdate {
        public static void main(final String[] args) throws Exception {
            System.setProperty("weblogic.ListenPort", "8071");
            weblogic.Server.start();
            DataReplicationService drs = DataReplicationService.getDataReplicationService();
            Version v0 = new Version(DRSServerProcess.ID, 0);
            drs.registerSlave(v0, new Slave() {
                public void prepareUpdate(ArrayList deltas, boolean autoCommit) {
                    try {
                        // the prepare carries no timeout: the slave's timer runs on its default
                        long timeout = SlaveUpdatesManager.getSlaveUpdatesManager().findUpdate(DRSServerProcess.ID).getTimeout();
                        Files.write(new File(args[1]).toPath(), ("prepared " + timeout).getBytes(StandardCharsets.UTF_8));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void commitUpdate(Version v) {
                }

                public void cancelUpdate(Version to, Version current) {
                }
            });
            final SlaveUpdate u = SlaveUpdatesManager.getSlaveUpdatesManager().findUpdate(DRSServerProcess.ID);
            final DRSMessage prepare = new DRSMessage(drs.getVersion(), (byte) 1, new DeltaDescriptorImpl(v0, v0.next(), null));
            DataReplicationService.runAsKernel(new Runnable() {
                public void run() {
                    u.setPendingUpdate(prepare);
                    u.reset();
                }
            });
        }
    }
}
