/*
 * Runs as the main of a child JVM. It boots the server in the working directory, looks up the
 * replication service and registers under version 0 of one data identifier, either as a slave that
 * applies text updates or as a master that drives four of them. The slave gathers each prepared
 * update's items in pending, moves them into text on commit and drops them on cancel. The master
 * starts each update and waits on lock until a callback records its outcome. Both sides append
 * progress lines to a report file, and the master waits for the slave's ready line before sending
 * anything.
 */
package weblogic.drs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import weblogic.drs.internal.DataReplicationService;
import weblogic.drs.internal.DeltaDescriptorImpl;

/**
 * A server of the replication test, run as its own process from its domain directory: it boots
 * the server, then as "slave" keeps a copy of a text (each update's item appended, an item
 * "refuse" refused, an item "slow" prepared slowly) and as "master" updates the text on server B:
 * "hello", then "refuse", then "world", then "slow", which it cancels while B prepares it. Each
 * side writes what happened, a line each, to its report file.
 *
 *   java weblogic.drs.DRSServerProcess master|slave REPORT [SLAVE_REPORT]
 */
public class DRSServerProcess {

    /**
     * Master and slave register under this same identifier, which is what lets the master's
     * updates reach the slave.
     */
    static final DataIdentifier ID = new DataIdentifier(7, "replicated-text");

    private static File report;

    /**
     * Synchronized so lines from callback threads and main do not interleave. The file is opened
     * for append and closed each time, so a process polling it sees each line once written.
     */
    static synchronized void report(String line) {
        try {
            FileWriter w = new FileWriter(report, true);
            w.write(line + "\n");
            w.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static String read(File f) throws IOException {
        // A missing file reads as empty, so a poller can start before the file exists.
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8") : "";
    }

    public static void main(String[] args) throws Exception {
        report = new File(args[1]);
        weblogic.Server.start();
        final DataReplicationService drs = DataReplicationService.getDataReplicationService();
        Version v0 = new Version(ID, 0);
        if (args[0].equals("slave")) {
            final StringBuffer text = new StringBuffer();
            final StringBuffer pending = new StringBuffer();
            drs.registerSlave(v0, new Slave() {
                public void prepareUpdate(ArrayList deltas, boolean autoCommit) {
                    try {
                        for (Iterator i = deltas.iterator(); i.hasNext();) {
                            DeltaDescriptor d = (DeltaDescriptor) i.next();
                            for (Iterator k = d.getDeltaItemDescriptors().iterator(); k.hasNext();) {
                                String item = (String) ((DeltaItemDescriptor) k.next()).getContent();
                                // Keeps the slow update in its prepare phase long enough for the
                                // master's cancel, sent one second after the start, to arrive.
                                if (item.equals("slow")) Thread.sleep(3000);
                                if (item.equals("refuse")) {
                                    report("refused " + d.toVersion().getNumber());
                                    // Returns at once, so prepareSucceeded is never called for the
                                    // refused update and the master sees it fail.
                                    drs.prepareFailed(ID, new Exception("refused"));
                                    return;
                                }
                                pending.append(item);
                            }
                        }
                        report("prepared");
                        drs.prepareSucceeded(ID);
                    } catch (Exception e) {
                        report("error " + e);
                    }
                }

                public void commitUpdate(Version v) {
                    // Only committed items reach text, so the line shows the text as of this
                    // version: after hello and then world it reads helloworld.
                    text.append(pending);
                    pending.setLength(0);
                    report("committed " + v.getNumber() + " " + text);
                    try {
                        drs.commitSucceeded(ID, v);
                    } catch (NotificationException e) {
                        report("error " + e);
                    }
                }

                public void cancelUpdate(Version to, Version current) {
                    // Discards what prepare gathered, so a cancelled update never shows in text.
                    pending.setLength(0);
                    report("cancelled " + to.getNumber());
                }
            });
            report("ready");
        } else {
            // lock and outcome carry each final result from the master callbacks to the main
            // thread. outcome is a one-element array so that the anonymous class can write to it.
            final Object lock = new Object();
            final String[] outcome = new String[1];
            drs.registerMaster(v0, new Master() {
                // Only updateSucceeded and updateFailed call done, so only they wake the main
                // loop; the cancel and commit callbacks just report.
                private void done(String s) {
                    report(s);
                    synchronized (lock) {
                        outcome[0] = s;
                        lock.notifyAll();
                    }
                }

                public void updateSucceeded(Version newVersion, Version oldVersion) {
                    done("succeeded " + newVersion.getNumber());
                }

                public void updateFailed(Version from, Version to, UpdateException reason) {
                    done("failed " + to.getNumber() + " " + reason.getFailureDescriptions());
                }

                public void commitFailed(Version from, Version to, Exception reason, String server) {
                    report("commit failed " + server);
                }

                public void cancelSucceeded(Version version, String server) {
                    report("cancel succeeded " + version.getNumber() + " on " + server);
                }

                public void cancelFailed(Version version, Exception reason, String server) {
                    report("cancel failed " + server);
                }

                public void receivedStatusFrom(java.io.Serializable status, String server) {
                }

                public ArrayList getDeltas(Version from, String server) {
                    return null;
                }
            });
            File slaveReport = new File(args[2]);
            // Polls the slave's report up to 600 times at 100 ms, one minute in all, so no update
            // goes out before the slave has registered.
            for (int i = 0; i < 600 && read(slaveReport).indexOf("ready") < 0; i++) Thread.sleep(100);
            String[] items = {"hello", "refuse", "world", "slow"};
            Version from = v0;
            for (int n = 0; n < items.length; n++) {
                // Each update runs from the last succeeded version. refuse fails as 1 to 2, which
                // leaves from at 1, so world is sent as 1 to 2 again and slow as 2 to 3.
                Version to = from.next();
                ArrayList scope = new ArrayList();
                // The item's scope names server B, the slave.
                scope.add("B");
                ArrayList list = new ArrayList();
                list.add(new DeltaItemDescriptor(items[n], scope));
                if (items[n].equals("slow")) {
                    // The slow update is not waited on. After one second, while B still sleeps in
                    // prepare, it is cancelled, and the master polls its own report for up to 20
                    // seconds for cancel succeeded.
                    drs.startUpdate(new DeltaDescriptorImpl(from, to, list), 60000, false);
                    Thread.sleep(1000);
                    drs.cancelUpdate(to);
                    for (int i = 0; i < 200 && read(report).indexOf("cancel succeeded") < 0; i++) Thread.sleep(100);
                    continue;
                }
                // outcome is cleared and the update started while lock is held, so a callback that
                // fires at once is not lost before wait begins. wait releases lock so the callback
                // can enter.
                synchronized (lock) {
                    outcome[0] = null;
                    drs.startUpdate(new DeltaDescriptorImpl(from, to, list), 60000, false);
                    while (outcome[0] == null) lock.wait(60000);
                }
                // Only a success moves from forward.
                if (outcome[0].startsWith("succeeded")) from = to;
            }
            report("done");
        }
    }
}
