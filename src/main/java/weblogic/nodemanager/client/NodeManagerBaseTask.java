package weblogic.nodemanager.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import weblogic.management.internal.DynamicMBeanImpl;
import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * A command sent to a node manager, followed as a task: it runs until the node manager's answer
 * is in, which the task's log file holds; a failure is the task's error.
 */
public class NodeManagerBaseTask extends DynamicMBeanImpl implements NodeManagerTask, TaskRuntimeMBean {

    private final String description;
    private final File logFile;
    private final long beginTime = System.currentTimeMillis();
    private long endTime;
    private Exception error;
    private boolean running = true;
    private boolean systemTask;

    public NodeManagerBaseTask(String description, File logFile) {
        super(description, "NodeManagerTaskRuntime", null);
        this.description = description;
        this.logFile = logFile;
    }

    public File getLogFile() {
        return logFile;
    }

    /** The node manager answered: the task is done, failed when error is not null. */
    public synchronized void complete(Exception error) {
        this.error = error;
        running = false;
        endTime = System.currentTimeMillis();
        notifyAll();
    }

    /** Waits at most the given milliseconds for the task to end; true when it did. */
    public synchronized boolean waitForCompletion(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (running) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public synchronized long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public synchronized Exception getError() {
        return error;
    }

    public TaskRuntimeMBean getParentTask() {
        return null;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized String getStatus() {
        return running ? "RUNNING" : (error == null ? "SUCCESS" : "FAILED");
    }

    public TaskRuntimeMBean[] getSubTasks() {
        return new TaskRuntimeMBean[0];
    }

    public boolean isSystemTask() {
        return systemTask;
    }

    public void setSystemTask(boolean systemTask) {
        this.systemTask = systemTask;
    }

    public synchronized boolean isTerminal() {
        return !running;
    }

    /** Prints the node manager's answer, as far as it came. */
    public void printLog(PrintWriter out) {
        if (logFile == null || !logFile.exists()) return;
        try {
            BufferedReader r = new BufferedReader(new FileReader(logFile));
            try {
                for (String line = r.readLine(); line != null; line = r.readLine()) out.println(line);
            } finally {
                r.close();
            }
        } catch (IOException e) {
            out.println("The log " + logFile + " cannot be read: " + e.getMessage());
        }
        out.flush();
    }

    public void cancel() throws Exception {
        throw new Exception("A node manager command cannot be cancelled");
    }
}
