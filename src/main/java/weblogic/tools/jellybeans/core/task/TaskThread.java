/*
 * Runs as a worker that takes one queued task handler, runs its background part on this thread and
 * then passes the foreground part or an interrupt notice to the Swing event thread. Before this
 * thread exits, it starts a replacement worker, so the pool size stays fixed. Handler state moves
 * from WAITING to EXECUTING to FINISHING under the handler's lock, and then to FINISHED on the
 * event thread.
 */
package weblogic.tools.jellybeans.core.task;

import javax.swing.SwingUtilities;

import weblogic.tools.jellybeans.api.task.JbTaskInterruptedException;
import weblogic.tools.jellybeans.api.task.TaskHandler;
import weblogic.tools.jellybeans.util.AssertUtil;

public class TaskThread extends Thread {

    private TaskManager manager;

    public TaskThread(TaskManager manager) {
	this.manager = manager;
    }

    public void run() {

	TaskHandler handler = null;

	synchronized (manager.getTaskLock()) {
	    // Loops rather than testing once, because a wakeup does not guarantee a task is still
	    // queued when another worker has already taken it.
	    while (manager.getTaskCount() == 0) {
		try {
		    // An interrupt while waiting is ignored, and the thread keeps waiting.
		    manager.getTaskLock().wait();
		} catch (InterruptedException e) {}
	    }
	    handler = manager.getNextTask();
	}

	// Runs outside the queue lock, so other workers can take and run tasks at the same time.
	execute(handler);

	// time to exit
	TaskThread thread = new TaskThread(manager);
	thread.start();
    }

    private void execute(TaskHandler handler) {

	try {
	    boolean execute = false;
	    boolean interrupted = false;

	    synchronized (handler) {
		// Only a WAITING task is run. An INTERRUPTED task was cancelled while it was still queued
		// and goes straight to the foreground step with interrupt set.
		switch (handler.getState()) {
		    case TaskHandler.WAITING:
			execute = true;
			handler.setState(TaskHandler.EXECUTING);
			// Records this thread so interruptTask can interrupt a task that is already executing.
			handler.setThread(this);
			// clear any pending interrupt flag before running
			interrupted();
			break;
		    case TaskHandler.INTERRUPTED:
			interrupted = true;
			break;
		    default:
			AssertUtil.handleUnexpectedCase("bad task state");
		}
	    }

	    if (execute) {
		try {
		    handler.getTask().runBackground();
		} catch (JbTaskInterruptedException e) {
		    interrupted = true;
		} catch (RuntimeException e) {
		    AssertUtil.handleUnexpectedException(e);
		    // An unexpected runtime exception is reported and then handled like an interruption,
		    // so the event thread calls the task's interrupt rather than runForeground.
		    interrupted = true;
		}
	    }

	    synchronized (handler) {
		// After this point interruptTask has no effect, since it acts only on WAITING or
		// EXECUTING.
		handler.setState(TaskHandler.FINISHING);
	    }

	    SwingUtilities.invokeLater(
		new ExecuteForeground(handler, interrupted));

	} catch (Throwable t) {
	    // Catches every Throwable, including Errors, so run still goes on to start the replacement
	    // worker.
	    AssertUtil.handleUnexpectedException(t);
	}
    }

    private class ExecuteForeground implements Runnable {

        private TaskHandler handler;
	private boolean interrupt;

	public ExecuteForeground(TaskHandler handler, boolean interrupt) {
	    this.handler = handler;
	    this.interrupt = interrupt;
	}

	/**
	 * Runs on the Swing event thread: it calls either interrupt or runForeground, marks the
	 * handler FINISHED, cleans up, and removes the task from the manager.
	 */
	public void run() {

	    if (interrupt) {
		handler.getTask().interrupt();
	    } else {
		handler.getTask().runForeground();
	    }

	    handler.setState(TaskHandler.FINISHED);

	    handler.getTask().cleanup();

	    // Remove the handler for the task
	    synchronized (manager.getTaskLock()) {
		// Must run before the handler's task is cleared, because removeTask finds the handler
		// through the task key.
		manager.removeTask(handler.getTask());
		handler.setTask(null);
	    }
	}
    }
}
