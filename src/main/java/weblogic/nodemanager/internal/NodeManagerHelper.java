package weblogic.nodemanager.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import weblogic.nodemanager.NodeManager;
import weblogic.nodemanager.NodeManagerException;
import weblogic.nodemanager.NodeManagerTextTextFormatter;

/**
 * The shared state of the node manager daemon: its log, the table of the servers it monitors
 * (by "domain::server"), the state of each server it started, the command descriptors it saved
 * for them in the saved logs directory, its timer and the helpers its requests share.
 */
public final class NodeManagerHelper {

    private static final String COMMAND_DONE = "__COMMAND_DONE__";

    private static final HashMap monEntries = new HashMap();
    private static final HashMap procStates = new HashMap();
    private static final HashMap monitors = new HashMap();
    private static final HashMap restartTasks = new HashMap();
    private static final HashMap resetTimers = new HashMap();
    private static Timer timer;
    private static final OutputHandler outputHandler = new OutputHandler();
    private static final ProcessControlFactory processControlFactory = new ProcessControlFactory();
    private static final NodeManagerTextTextFormatter textFormatter = new NodeManagerTextTextFormatter();
    private static PrintWriter logWriter;
    private static File logFile;

    private NodeManagerHelper() {
    }

    // ---------------------------------------------------------------- log

    /** Sends the node manager's log to a file too. */
    public static synchronized void setLogFile(File file) throws IOException {
        if (logWriter != null) logWriter.close();
        logFile = file;
        logWriter = new PrintWriter(new FileOutputStream(file, true), true);
    }

    public static synchronized File getNodeManagerLogFile() {
        return logFile;
    }

    public static String formatMessage(String msg, String severity) {
        return "<" + new SimpleDateFormat("MMM d, yyyy h:mm:ss a z").format(new Date()) + "> <"
            + severity + "> <NodeManager> <" + msg + ">";
    }

    public static void printLog(String msg) {
        printLog(msg, "Info", 0, null, false);
    }

    public static void printLog(String msg, String severity) {
        printLog(msg, severity, 0, null, false);
    }

    public static void printLog(String msg, String severity, int level) {
        printLog(msg, severity, level, null, false);
    }

    /**
     * Logs a message; a debug message only when debugging is on for the request or at the node
     * manager's debug level. With a client stream, the client gets the message too.
     */
    public static void printLog(String msg, String severity, int level, OutputStream out,
                                boolean debugEnabled) {
        boolean debug = "Debug".equals(severity);
        if (debug && !debugEnabled && NodeManager.getDebugLevel() < Math.max(1, level)
            && !NodeManagerDebug.isDebugEnabled()) {
            return;
        }
        // the client takes the failure marker as the command's failure; the log keeps the text only
        String marker = "__COMMAND_EXCEPTION__";
        String line = formatMessage(msg.startsWith(marker) ? msg.substring(marker.length()) : msg, severity);
        synchronized (NodeManagerHelper.class) {
            System.out.println(line);
            if (logWriter != null) logWriter.println(line);
        }
        if (out != null && (!debug || debugEnabled)) {
            try {
                outputHandler.write(msg.startsWith(marker) ? msg : line, out, true);
            } catch (IOException e) {
                // the client went away
            }
        }
    }

    public static String getCommandDoneString() {
        return COMMAND_DONE;
    }

    // ---------------------------------------------------------------- shared helpers

    public static synchronized Timer getNodeManagerTimer() {
        if (timer == null) timer = new Timer("NodeManager timer", true);
        return timer;
    }

    public static OutputHandler getOutputHandler() {
        return outputHandler;
    }

    public static ProcessControlFactory getProcessControlFactory() {
        return processControlFactory;
    }

    public static NodeManagerTextTextFormatter getTextFormatter() {
        return textFormatter;
    }

    public static String getSavedLogsDirectoryPath() {
        return NodeManager.getSavedLogsDirectory();
    }

    // ---------------------------------------------------------------- saved descriptors

    private static File descriptorFile(String dir, String name) {
        return new File(new File(dir, name), name + ".cmd");
    }

    /** Saves a server's command descriptor, so that later commands can act on the server. */
    public static void saveCommandDescriptor(String dir, String name, Properties descriptor)
        throws NodeManagerException {
        File f = descriptorFile(dir, name);
        f.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(f);
            try {
                descriptor.store(out, "command descriptor of " + name);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new NodeManagerException("Could not save the command descriptor " + f + ": " + e.getMessage());
        }
    }

    /** The saved command descriptor of a server; fails when the node manager never started it. */
    public static Properties getSavedCommandDescriptor(String dir, String name)
        throws NodeManagerException {
        File f = descriptorFile(dir, name);
        Properties p = new Properties();
        try {
            InputStream in = new FileInputStream(f);
            try {
                p.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new NodeManagerException("No saved command descriptor " + f);
        }
        return p;
    }

    // ---------------------------------------------------------------- server states

    public static String getProcState(String hashkey) {
        synchronized (procStates) {
            String s = (String) procStates.get(hashkey);
            return s == null ? "UNKNOWN" : s;
        }
    }

    public static void setProcState(String hashkey, String state) {
        synchronized (procStates) {
            procStates.put(hashkey, state);
        }
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e != null) e.setProcState(state);
    }

    // ---------------------------------------------------------------- monitor table

    private static MonitoredProcessTableEntry entry(String hashkey) {
        synchronized (monEntries) {
            return (MonitoredProcessTableEntry) monEntries.get(hashkey);
        }
    }

    private static int intValue(Properties p, String key, int def) {
        try {
            return Integer.parseInt(p.getProperty(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Adds (or replaces) the monitor entry of the server of a command descriptor. */
    public static void addMonEntry(Properties d, int monState) {
        String hashkey = d.getProperty("weblogic.Domain") + "::" + d.getProperty("weblogic.Name");
        MonitoredProcessTableEntry e = new MonitoredProcessTableEntry(hashkey,
            Integer.toString(monState), d.getProperty("serverListenProtocol", "http"),
            d.getProperty("serverListenHost", "localhost"), d.getProperty("serverListenPort", "0"),
            intValue(d, "serverHealthCheckIntervalSeconds", 180),
            intValue(d, "serverHealthCheckTimeoutSeconds", 60),
            "true".equals(d.getProperty("serverAutoRestartEnabled")),
            "true".equals(d.getProperty("serverAutoKillIfFailedEnabled")),
            intValue(d, "serverRestartMax", 2), intValue(d, "serverRestartIntervalSeconds", 3600),
            intValue(d, "serverHealthCheckStartDelaySeconds", 120),
            d.getProperty("ts1"), d.getProperty("ts2"), d.getProperty("targetMachineName"),
            d.getProperty("weblogic.Name"), d.getProperty("weblogic.management.server"),
            d.getProperty("weblogic.management.startupMode", "RUNNING"),
            intValue(d, "serverRestartDelaySeconds", 0),
            "true".equals(d.getProperty("hostsMigratableServices")), false);
        MonitoredProcessTableEntry old;
        synchronized (monEntries) {
            old = (MonitoredProcessTableEntry) monEntries.put(hashkey, e);
        }
        if (old != null) {
            e.setRestartCurr(old.getRestartCurr());
            e.setProcState(old.getProcState());
        } else {
            e.setProcState(getProcState(hashkey));
        }
    }

    /** Removes a server's monitor entry and stops its monitor thread. */
    public static void delMonEntry(String hashkey, boolean stopMonitor) {
        synchronized (monEntries) {
            monEntries.remove(hashkey);
        }
        ProcessMonitorThread t;
        synchronized (monitors) {
            t = (ProcessMonitorThread) monitors.remove(hashkey);
        }
        if (t != null && stopMonitor) t.stopMonitoring();
    }

    public static boolean isProcKnown(String hashkey) {
        return entry(hashkey) != null;
    }

    public static String getProcMonState(String hashkey) {
        MonitoredProcessTableEntry e = entry(hashkey);
        return e == null ? "0" : e.getMonState();
    }

    public static void setProcMonState(String hashkey, String state) {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e != null) e.setMonState(state);
    }

    public static void setProcLocked(String hashkey, boolean locked) {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e != null) e.setProcLocked(locked);
    }

    /**
     * Takes the settings a server reported with its health state
     * ("state::startupMode::autoRestart::autoKill::restartMax::restartInterval::healthInterval::healthTimeout::restartDelay").
     */
    public static void updtMonEntry(String hashkey, String reply) throws NodeManagerException {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e == null) throw new NodeManagerException("Server " + hashkey + " is not monitored");
        StringTokenizer t = new StringTokenizer(reply, "::");
        try {
            t.nextToken();
            e.setStartupMode(t.nextToken());
            e.setAutoRestartEnabled(Boolean.valueOf(t.nextToken()).booleanValue());
            e.setAutoKillIfFailedEnabled(Boolean.valueOf(t.nextToken()).booleanValue());
            e.setRestartMax(Integer.parseInt(t.nextToken()));
            e.setRestartInterval(Integer.parseInt(t.nextToken()));
            e.setHealthCheckIntervalSeconds(Integer.parseInt(t.nextToken()));
            e.setHealthCheckTimeoutSeconds(Integer.parseInt(t.nextToken()));
            e.setRestartDelaySeconds(Integer.parseInt(t.nextToken()));
        } catch (RuntimeException ex) {
            throw new NodeManagerException("Bad health state reply '" + reply + "' of " + hashkey);
        }
        updateProcEntryOnDisk(hashkey);
    }

    /** Writes what changed of a monitor entry into the server's saved descriptor. */
    public static void updateProcEntryOnDisk(String hashkey) {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e == null || !e.hasChanged()) return;
        try {
            e.updateOnDisk(getSavedLogsDirectoryPath());
        } catch (Exception ex) {
            printLog("Could not save the monitoring state of " + hashkey + ": " + ex.getMessage(), "Warning");
        }
    }

    /** Starts monitoring a server over the connection its agent opened. */
    public static void startProcMonThread(String hashkey, Socket sock) {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e == null) return;
        ProcessMonitorThread t = new ProcessMonitorThread(e, sock);
        ProcessMonitorThread old;
        synchronized (monitors) {
            old = (ProcessMonitorThread) monitors.put(hashkey, t);
        }
        if (old != null) old.stopMonitoring();
        t.start();
    }

    /** Asks a monitored server, through its agent, to shut down. */
    public static void sendShutdownCommand(String hashkey, boolean force) throws NodeManagerException {
        ProcessMonitorThread t;
        synchronized (monitors) {
            t = (ProcessMonitorThread) monitors.get(hashkey);
        }
        if (t == null) {
            throw new NodeManagerException("Server " + hashkey + " is not monitored by the node manager; it cannot be asked to shut down");
        }
        try {
            t.sendShutdownCommand(force);
        } catch (IOException e) {
            throw new NodeManagerException("Could not send the shutdown command to " + hashkey + ": " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- restarts

    public static void resetRestartCount(String hashkey) {
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e != null) e.setRestartCurr(0);
    }

    public static void removeMSRestartTimerTask(String hashkey) {
        TimerTask t;
        synchronized (restartTasks) {
            t = (TimerTask) restartTasks.remove(hashkey);
        }
        if (t != null) t.cancel();
    }

    public static void removeResetTimer(String hashkey) {
        TimerTask t;
        synchronized (resetTimers) {
            t = (TimerTask) resetTimers.remove(hashkey);
        }
        if (t != null) t.cancel();
    }

    /** Clears the restart count of a server once its restart interval passes without failure. */
    public static void rescheduleResetTimer(final String hashkey) {
        removeResetTimer(hashkey);
        MonitoredProcessTableEntry e = entry(hashkey);
        if (e == null || e.getRestartInterval() <= 0) return;
        TimerTask t = new TimerTask() {
            public void run() {
                resetRestartCount(hashkey);
            }
        };
        synchronized (resetTimers) {
            resetTimers.put(hashkey, t);
        }
        getNodeManagerTimer().schedule(t, e.getRestartInterval() * 1000L);
    }
}
