/*
 * Queues background tasks and serves them FIFO to a fixed pool of worker threads. addTask wraps
 * each task in a handler, records it in a task-to-handler map and pushes it onto the queue.
 * Workers wait on the queue and take handlers from the other end. The queue object is the single
 * lock for both the queue and the map. interruptTask uses the handler's own lock to either mark a
 * queued task as interrupted or interrupt the thread running it.
 */
package weblogic.tools.jellybeans.core.task;

import java.util.HashMap;
import java.util.LinkedList;

import weblogic.tools.jellybeans.api.task.JbTask;
import weblogic.tools.jellybeans.api.task.JbTaskManager;
import weblogic.tools.jellybeans.api.task.TaskHandler;
import weblogic.tools.jellybeans.util.AssertUtil;
import weblogic.utils.Debug;

public class TaskManager implements JbTaskManager {

    /**
     * The worker count stays at this value because each TaskThread starts a replacement before it
     * exits.
     */
    private static final int THREAD_COUNT = 2;

    /**
     * Also serves as the monitor for the handler map and for workers waiting on new tasks.
     */
    private LinkedList tasks = new LinkedList();
    private HashMap handlers = new HashMap();


    public TaskManager() {
	for (int i = 0; i < THREAD_COUNT; i++) {
	    new TaskThread(this).start();
	}
    }

    /***************************************************************************
     * Executing a task.
     **************************************************************************/

    Object getTaskLock() {
	return tasks;
    }
    /**
     * Not synchronized itself; callers must already hold the getTaskLock monitor.
     */
    int getTaskCount() {
	return tasks.size();
    }

    public void addTask(JbTask task) {

	task.setTaskManager(this);

	TaskHandlerImpl handler = null;

	synchronized (tasks) {
	    handler = new TaskHandlerImpl(task);
	    handlers.put(task, handler);
	    // addFirst here paired with removeLast in getNextTask gives FIFO order: if A then B are
	    // added, A runs first.
	    tasks.addFirst(handler);
	    // One new task needs only one worker, so notify wakes a single waiting thread.
	    tasks.notify();
	}
    }

    public void interruptTask(JbTask task) {

	TaskHandler handler = null;
	boolean isValid = false;

	synchronized (tasks) {
	    handler = (TaskHandler)handlers.get(task);
	    isValid = (handler != null);
	}

	AssertUtil.assertTrue(isValid, "task handler not found");

	// Locks the handler, as TaskThread does for its state changes, so a task cannot move from
	// WAITING to EXECUTING between this check and the update.
	synchronized(handler) {
	    if (handler.getState() == TaskHandler.WAITING) {
		// The handler stays queued; the worker that takes it sees INTERRUPTED and skips
		// runBackground.
		handler.setState(TaskHandler.INTERRUPTED);
	    } else if (handler.getState() == TaskHandler.EXECUTING) {
		handler.getThread().interrupt();
	    }
	}
    }

    TaskHandler getNextTask() {
	// Callers must hold the lock and check getTaskCount first, because LinkedList.removeLast
	// throws NoSuchElementException when the list is empty.
	return ((TaskHandler)tasks.removeLast());
    }


    public void removeAllTasks() {
	synchronized (tasks) {
	    tasks.clear();
	    handlers = new HashMap();
	}
    }

    public void removeTask(JbTask task) {
	synchronized(task) {
	    privateRemoveTask(task);
	}
    }

    private void privateRemoveTask(JbTask task) {
	task.cleanup();
	TaskHandlerImpl th;
	synchronized (tasks) {
	    th = (TaskHandlerImpl)handlers.remove(task);
	}
	th.setTask(null);

	Debug.assertion(null != th,
	    "Trying to remove non-existent task " + task);
    }

    /***************************************************************************
     * Logging.
     **************************************************************************/


    private static void logMessage(String msg) {
	System.out.println("[TaskManager] " + msg);
    }
}
