/*
 * Per-task record of the task, its running thread and its state, which moves from WAITING or
 * INTERRUPTED through EXECUTING and FINISHING to FINISHED.
 */
package weblogic.tools.jellybeans.api.task;

public interface TaskHandler {

    public static final int WAITING = 1;
    public static final int INTERRUPTED = 2;
    public static final int EXECUTING = 3;
    public static final int FINISHING= 4;
    public static final int FINISHED = 5;

    int getState();
    JbTask getTask();

    void setTask(JbTask task);
    void setState(int state);

    Thread getThread();
    void setThread(Thread t);

}
