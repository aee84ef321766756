/*
 * Unchecked signal from runBackground that TaskThread treats as an interrupted run.
 */
package weblogic.tools.jellybeans.api.task;

public class JbTaskInterruptedException extends RuntimeException {

    public JbTaskInterruptedException(String msg) {
	super(msg);
    }
}
