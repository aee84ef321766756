/*
 * Holds one node manager request's command descriptor and derives from it the server name, domain
 * and debug flag. executeCommand sends "online" and "offline" to the subclass methods and
 * "getLogs" and "getNMLog" to sendLog, which streams a log file line by line through the output
 * handler. Subclasses prepare a start with serverDir, setupOutputFiles and then startLogReaders,
 * which needs the files set up first, and build the java command line with getOnlineCommandArgs.
 * Descriptor values that are missing, empty or "NULL" count as absent.
 */
package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Properties;

import weblogic.nodemanager.internal.LogReader;
import weblogic.nodemanager.internal.NodeManagerHelper;
import weblogic.nodemanager.internal.OutputHandler;

/**
 * What every process control shares: the command descriptor of the request, the files of the
 * server (its output, error and pid files in the saved logs directory), the command line that
 * starts it, and the dispatch of the command to online, offline or the log transfer.
 */
public abstract class BaseProcessControl implements ProcessControl {

    /**
     * The request's properties; every other piece of per-request state is read from it.
     */
    protected Properties commandDescriptor;
    protected OutputHandler outputHandler;
    protected OutputStream resultOutputStream;
    protected Socket sock;
    protected String serverName;
    protected String domain;
    protected boolean debugEnabled;
    protected String savedLogsDirectoryPath;
    /**
     * These three stay null until setupOutputFiles runs.
     */
    protected File outputFile;
    protected File errorFile;
    protected File pidFile;
    /**
     * Set only by startLogReaders; null before.
     */
    private LogReader outputLogReader;
    private LogReader errorLogReader;

    protected BaseProcessControl(OutputHandler outputHandler, OutputStream out,
                                 Properties commandDescriptor) {
        this.outputHandler = outputHandler;
        this.resultOutputStream = out;
        this.commandDescriptor = commandDescriptor;
        this.serverName = commandDescriptor.getProperty("weblogic.Name");
        this.domain = commandDescriptor.getProperty("weblogic.Domain");
        // Only the exact string "true" enables debugging.
        this.debugEnabled = "true".equals(commandDescriptor.getProperty("nodemanager.debugEnabled"));
        this.savedLogsDirectoryPath = NodeManagerHelper.getSavedLogsDirectoryPath();
    }

    public void setSocket(Socket sock) {
        this.sock = sock;
    }

    public LogReader getOutputLogReader() {
        return outputLogReader;
    }

    public LogReader getErrorLogReader() {
        return errorLogReader;
    }

    public abstract void online() throws NodeManagerException;

    public abstract void offline() throws NodeManagerException;

    /** Runs the command of the descriptor. */
    public void executeCommand() throws NodeManagerException {
        String command = commandDescriptor.getProperty("command");
        if ("online".equals(command)) {
            online();
        } else if ("offline".equals(command)) {
            offline();
        } else if ("getLogs".equals(command) || "getNMLog".equals(command)) {
            sendLog(command);
        } else {
            // Any other command, including a missing one, fails here.
            throw new NodeManagerException("Unknown command '" + command + "'");
        }
    }

    private void sendLog(String command) throws NodeManagerException {
        String type = commandDescriptor.getProperty("nodemanager.logType");
        File log;
        // getNMLog sends the node manager log whatever logType says.
        if ("getNMLog".equals(command) || "NM_output".equals(type)) {
            log = NodeManagerHelper.getNodeManagerLogFile();
        } else if ("WL_output".equals(type)) {
            log = serverFile("out");
        } else if ("WL_error".equals(type)) {
            log = serverFile("err");
        } else {
            throw new NodeManagerException("Unknown log type '" + type + "'");
        }
        try {
            // A missing file sends no lines, but the handler is still told it is done.
            if (log != null && log.exists()) {
                BufferedReader r = new BufferedReader(new FileReader(log));
                try {
                    for (String line = r.readLine(); line != null; line = r.readLine()) {
                        outputHandler.write(line, resultOutputStream, false);
                    }
                } finally {
                    r.close();
                }
            }
        } catch (IOException e) {
            throw new NodeManagerException("Could not send the log " + log + ": " + e.getMessage());
        } finally {
            // Runs after success, a read failure or a missing file; an unknown log type throws
            // before this try, so done is not called then.
            outputHandler.done(sock, resultOutputStream);
        }
    }

    /** The directory of the server's files in the saved logs directory. */
    protected File serverDir() {
        // Example: domain "mydomain" and server "ms1" give <saved logs>/mydomain_ms1.
        return new File(savedLogsDirectoryPath, domain + "_" + serverName);
    }

    private File serverFile(String suffix) {
        // Example: suffix "out" for server ms1 gives mydomain_ms1/ms1.out.
        return new File(serverDir(), serverName + "." + suffix);
    }

    /** Makes the server's output, error and pid files, empty. */
    protected void setupOutputFiles() throws NodeManagerException {
        File dir = serverDir();
        // Fails only when the directory is absent and cannot be made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new NodeManagerException("Could not create the directory " + dir);
        }
        outputFile = serverFile("out");
        errorFile = serverFile("err");
        pidFile = serverFile("pid");
        try {
            // Deleting before creating leaves each of the three files empty; the result of delete
            // is not checked.
            for (int i = 0; i < 3; i++) {
                File f = i == 0 ? outputFile : i == 1 ? errorFile : pidFile;
                f.delete();
                f.createNewFile();
            }
        } catch (IOException e) {
            throw new NodeManagerException("Could not create the files of server " + serverName + ": " + e.getMessage());
        }
    }

    /** Starts the readers that follow the server's output and error files. */
    protected void startLogReaders() {
        // Example: "mydomain::ms1"; the boolean is true for the output reader and false for the
        // error reader.
        String key = domain + "::" + serverName;
        outputLogReader = new LogReader(outputFile, key, true);
        errorLogReader = new LogReader(errorFile, key, false);
        outputLogReader.start();
        errorLogReader.start();
    }

    private String value(String key) {
        String v = commandDescriptor.getProperty(key);
        // Null, empty or the literal "NULL" all become null.
        return v == null || v.equals("NULL") || v.length() == 0 ? null : v;
    }

    /** The directory the server runs in: its RootDirectory, else the node manager's. */
    protected String getCurrentWorkingDir() {
        // An empty string when RootDirectory is absent.
        String dir = value("RootDirectory");
        return dir == null ? "" : dir;
    }

    /** The command line that starts the server, after the given prefix. */
    protected String getOnlineCommandArgs(String prefix) throws NodeManagerException {
        // Example on Unix with prefix "", javaHome /jdk, only name ms1 and domain d set, and
        // default listen settings: "/jdk/bin/java -Dweblogic.Name=ms1 -Dweblogic.Domain=d
        // -Dweblogic.system.NodeManagerAddress=localhost:5555 weblogic.Server".
        StringBuffer b = new StringBuffer(prefix);
        String javaHome = value("javaHome");
        // Falls back to the node manager's JavaHome, which itself defaults to java.home; if still
        // null the bare "java" is used.
        if (javaHome == null) javaHome = NodeManager.getJavaHome();
        b.append(javaHome == null ? "java" : new File(new File(javaHome, "bin"), "java").getPath());
        String cp = value("classpath");
        if (cp != null) b.append(" -classpath ").append(cp);
        String beaHome = value("bea.home");
        if (beaHome != null) b.append(" -Dbea.home=").append(beaHome);
        String policy = value("java.security.policy");
        if (policy != null) b.append(" -Djava.security.policy=").append(policy);
        String args = value("serverStartArgs");
        // serverStartArgs go in unchanged, after the system properties above and before the name
        // and domain.
        if (args != null) b.append(' ').append(args);
        b.append(" -Dweblogic.Name=").append(serverName);
        b.append(" -Dweblogic.Domain=").append(domain);
        String admin = value("weblogic.management.server");
        if (admin != null) b.append(" -Dweblogic.management.server=").append(admin);
        // The ts1 and ts2 values become the management username and password properties.
        String user = value("ts1");
        if (user != null) b.append(" -Dweblogic.management.username=").append(user);
        String password = value("ts2");
        if (password != null) b.append(" -Dweblogic.management.password=").append(password);
        String mode = value("weblogic.management.startupMode");
        if (mode != null) b.append(" -Dweblogic.management.startupMode=").append(mode);
        b.append(" -Dweblogic.system.NodeManagerAddress=")
            .append(NodeManager.getListenAddressAsString()).append(':').append(NodeManager.getListenPort());
        // The main class comes last, after every option.
        b.append(" weblogic.Server");
        return b.toString();
    }

    /** Refuses to act on a server that a saved descriptor shows in another domain. */
    protected void checkDomainValidity(Properties saved) throws NodeManagerException {
        String savedDomain = saved.getProperty("weblogic.Domain");
        // A saved descriptor without a domain passes.
        if (savedDomain != null && !savedDomain.equals(domain)) {
            throw new NodeManagerException("Server " + serverName + " was started in domain "
                                           + savedDomain + ", not in " + domain);
        }
    }
}
