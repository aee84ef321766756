package weblogic.nodemanager.internal;

import java.util.Hashtable;

/**
 * Keeps track of pending server startup requests (RequestObject),
 * keyed by server.
 **/

public class RequestManager
{
  private static RequestManager reqMan = null;

  private Hashtable startupRequests = null;

  public RequestManager()
  {
    startupRequests = new Hashtable();  
  }

  /**
   * Lazy creation is locked on the class, but reqMan is not volatile. The table inside is a
   * synchronized Hashtable, yet the check-then-act pairs in the methods below are not atomic.
   */
  public static RequestManager getRequestManager()
    {
    if(reqMan == null)
      synchronized(RequestManager.class)
    {
      if(reqMan == null)
      {
        reqMan = new RequestManager();
        debug("RequestManager initialized.");
      }
    }
    return reqMan;
  }

  /**
   *
   * @return true if the request was added to RequestManager, false otherwise
   */
  public boolean addRequest(String serverName, 
    RequestObject request)
  {
    // Keeps the first request for a key; a later one is refused instead of replacing it.
    if(!startupRequests.containsKey(serverName))
    {
      startupRequests.put(serverName, request);
      debug("Added request : " + request);
      return true;
    }
    else
    {
      debug("Request for " + serverName + " already exists.");
      return false;    
    }
  }

  public boolean containsKey(String serverName)
  {
    return startupRequests.containsKey(serverName);
  }

  /**
   *
   * @return the request's answer for the given message, or false if there
   *         is no request for the server
   */
  public boolean isComplete(String serverName, String msg)
  {
    RequestObject request = null;

    if(startupRequests.containsKey(serverName))
    {
      request = (RequestObject)startupRequests.get(serverName);
      return request.isComplete(msg); 
    }
    else
    {
      return false;
    }

  }
 
  public boolean success(String serverName)
  {
    RequestObject request = null;

    if(startupRequests.containsKey(serverName))
    {
      // Removing on success or failure ends the request, so later completions for the same key
      // only log and return false.
      request = (RequestObject)startupRequests.remove(serverName);
      request.success();
      debug("Sucessfully completed : " + request);
      return true;
    }
    else
    {
      debug("Request for " + serverName + " already completed.");
      return false;    
    }
  }

  public boolean failure(String serverName)
  {
    RequestObject request = null;

    if(startupRequests.containsKey(serverName))
    {
      request = (RequestObject)startupRequests.remove(serverName);
      request.failure();
      debug("Request failed : " + request);
      return true;
    }
    else
    {
      debug("Request for " + serverName + " already completed.");
      return false;    
    }
  }
  /**
   * Fail the request, passing the given exception on to it.
   */
  public boolean failure(String serverName, Throwable t)
  {
    RequestObject request = null;

    if(startupRequests.containsKey(serverName))
    {
      request = (RequestObject)startupRequests.remove(serverName);
      request.failure(t);
      debug("Request failed : " + request);
      return true;
    }
    else
    {
      debug("Request for " + serverName + " already completed.");
      return false;    
    }
  }

  /**
   * @return whether the pending request can be cancelled, false if there is none.
   **/
  public boolean isCancellable(String serverName)
  {
    if(startupRequests.containsKey(serverName))
    {
      RequestObject request = (RequestObject)(startupRequests.get(serverName));
      return request.isCancellable();
    }
    else
      return false;
  }

  /**
   * @return whether the pending request was cancelled, true if there is none.
   **/
  public boolean isCancelled(String serverName)
  {
    // A missing request counts as cancelled, so callers treat an already finished or removed
    // request as not needing to proceed.
    if(startupRequests.containsKey(serverName))
    {
      RequestObject request = (RequestObject)(startupRequests.get(serverName));
      return request.isCancelled();
    }
    else
      return true;
  }
  
  /**
   * Marks the pending request of the server as no longer cancellable.
   **/
  public void makeRequestUncancellable(String serverName)
  {
    // Requires a pending request; for an unknown key this throws NullPointerException.
    RequestObject request = (RequestObject)(startupRequests.get(serverName));
    request.setIsCancellable(false);
  }

  /* Cancel the request and remove it if the cancel succeeded. */
  public boolean cancel(String serverName)
  {
    RequestObject request = null;
    // Check to see if request is in the Hashtable
    if(startupRequests.containsKey(serverName))
    {
      // Get the request
      request = (RequestObject)startupRequests.get(serverName);

      // cancel the request
      if(request.cancel())
      {
        // Removed only if the request accepted the cancel. A refused cancel stays pending and
        // returns false.
        startupRequests.remove(serverName);
	return true;
      }
      else
	return false;
    }
    else
      return false;
  }
  
  public String toString()
  {
    StringBuffer buf = new StringBuffer("RequestManager(" + hashCode() + ")\n");
    buf.append(startupRequests.toString());
    return buf.toString();
  }

  private static void debug(String msg)
  {
    NodeManagerHelper.printLog("<RequestManager> " + msg, "Debug");
  }
  /**
   * Returns null when no request is pending for the key.
   */
  public RequestObject getRequest(String serverName)
  {
     RequestObject request = null;

    if(startupRequests.containsKey(serverName))
    {
      request = (RequestObject)startupRequests.get(serverName);
    }
    return request;

  }
}
