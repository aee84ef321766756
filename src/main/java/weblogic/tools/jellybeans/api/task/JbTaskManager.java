package weblogic.tools.jellybeans.api.task;

/**
 * The JbTaskManager is used to run tasks.
 */
public interface JbTaskManager {

    /**
     * Shared object identity used as a key; it carries no state of its own.
     */
    public static Object KEY = new Object();

    /**
     * Add a task for cancelable background execution.
     */
    void addTask(JbTask task);

    /**
     * Interrupt a task that was previously added.
     * @param task the task that you want to stop
     */
    void interruptTask(JbTask task);
}
