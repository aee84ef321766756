/*
 * Declares what a background task reports: its begin and end times, description, status, error and
 * place in a tree of parent and sub-tasks. It also declares printing the task's log and cancelling
 * it.
 */
package weblogic.management.runtime;

import java.io.PrintWriter;

/**
 * A task that runs in the background and reports its progress.
 */
public interface TaskRuntimeMBean extends RuntimeMBean
{
    public long getBeginTime();

    public String getDescription();

    public long getEndTime();

    public Exception getError();

    public TaskRuntimeMBean getParentTask();

    public boolean isRunning();

    public String getStatus();

    public TaskRuntimeMBean[] getSubTasks();

    public boolean isSystemTask();

    public void setSystemTask(boolean systemTask);

    public boolean isTerminal();

    public void printLog(PrintWriter out);

    /**
     * This is the only member that declares a checked exception, so callers must handle Exception.
     */
    public void cancel() throws Exception;
}
