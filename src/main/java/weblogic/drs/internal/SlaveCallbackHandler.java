/*
 * Wraps a Slave and hands each callback to it as a request on the weblogic.kernel.System execute
 * queue, so the caller returns without waiting for the slave's work. Any exception the slave
 * throws is raised on the execute thread, not to the caller.
 */
package weblogic.drs.internal;

import java.util.ArrayList;

import weblogic.drs.Slave;
import weblogic.drs.Version;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;

// this class is a wrapper class for the Slave interface.  It provides threading
// for notification to the slave
class SlaveCallbackHandler implements Slave {
   private Slave delegate;

   SlaveCallbackHandler(Slave delegate) {
      this.delegate = delegate;
   }
   
   /**
    * The parameters are final so the anonymous request can capture them. It runs
    * delegate.prepareUpdate later, on a kernel thread.
    */
   public void prepareUpdate(final ArrayList deltaDescriptorsCopy, final boolean autoCommitCopy) {   
      // prepare update
      ExecuteRequest eReq = new ExecuteRequest() {
         public void execute(ExecuteThread exeThread) throws Exception {
            delegate.prepareUpdate(deltaDescriptorsCopy, autoCommitCopy);
         }   
      };
      Kernel.execute(eReq, "weblogic.kernel.System");
   }
   
   public void commitUpdate(final Version newVersionCopy) {   
      // commit update
      ExecuteRequest eReq = new ExecuteRequest() {
         public void execute(ExecuteThread exeThread) throws Exception {
            // A null delegate makes the queued commit do nothing.
            if (delegate != null)
               delegate.commitUpdate(newVersionCopy);
         }   
      };
      Kernel.execute(eReq, "weblogic.kernel.System");
   }
   
   public void cancelUpdate(final Version toVersionCopy, 
         final Version currentVersionCopy) {   
      // cancel update
      ExecuteRequest eReq = new ExecuteRequest() {
         public void execute(ExecuteThread exeThread) throws Exception {
            // A null delegate makes the queued cancel do nothing. The two versions are passed
            // through in the order received.
            if (delegate != null)
               delegate.cancelUpdate(toVersionCopy, currentVersionCopy);
         }   
      };
      Kernel.execute(eReq, "weblogic.kernel.System");
   }
}
