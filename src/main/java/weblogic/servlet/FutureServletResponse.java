package weblogic.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The response to a request that is answered later, from another thread: the request is put in
 * asynchronous mode, the reply is written when it is known, and send() completes it.
 */
public class FutureServletResponse {

  private final AsyncContext async;

  /** The request's servlet must support asynchronous requests. */
  public FutureServletResponse(HttpServletRequest request) {
    async = request.startAsync();
    async.setTimeout(0);
  }

  public PrintWriter getWriter() throws IOException {
    return async.getResponse().getWriter();
  }

  /** Sends what was written and ends the request. */
  public void send() throws IOException {
    async.getResponse().flushBuffer();
    async.complete();
  }
}
