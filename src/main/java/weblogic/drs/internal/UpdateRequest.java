package weblogic.drs.internal;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;

// UpdateRequest is a queued replication request processed by an update

public interface UpdateRequest extends ExecuteRequest {
 /**
  * Runs the queued request on a kernel execute thread.
  */
 void execute(ExecuteThread t) throws Exception;

 String toString();
}
