/*
 * Base task with empty foreground, interrupt and cleanup hooks; subclasses supply only
 * runBackground and may use the stored manager.
 */
package weblogic.tools.jellybeans.api.task;

public abstract class DefaultTask implements JbTask {

    protected JbTaskManager manager;

    public void setTaskManager(JbTaskManager manager) {
        this.manager = manager;
    }

    public abstract void runBackground();

    public void runForeground() {
    }

    public void interrupt() {
    }

    public void cleanup() {
    }
}
