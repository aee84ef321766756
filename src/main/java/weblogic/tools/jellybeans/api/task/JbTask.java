package weblogic.tools.jellybeans.api.task;

/**
 * A JbTask is the object that gets executed by tasks submitted to
 * JbTaskManager.
 */
public interface JbTask {
    
    /**
     * Set the task manager. This is usually called by the task manager
     * implementation during the add task operation.
     * @param manager the task manager
     */
    public void setTaskManager(JbTaskManager manager);

   
    /**
     * Run the background portion of the task. This method is called outside
     * of the <code>SwingUtilities</code> event queue.
     */
    public void runBackground();

   
    /**
     * Run the foreground portion of the task. This method will executed
     * in the <code>SwingUtilities</code> event queue.
     */
    public void runForeground();

   
    /**
     * The runBackground method of this task has been interrupted by
     * a call to the task manager's interrupt method. This method is called
     * in SwingUtilities event queue.
     */
    public void interrupt();

    /**
     * Clean up after this task, after the runBackground, runForeground, or
     * interrupt methods have completed.
     */
    public void cleanup();
}
