/*
 * Writes the HTML error page for a failed request: it takes the throwable from the JSP page
 * exception attribute, or else from the servlet error exception attribute, and prints its message
 * and stack trace, both HTML-escaped, after the shared stylesheet.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.security.Utils;

/**
 * Page servlet for /common/error.jsp, the error page of the console's pages and actions: it
 * shows the failure that the request carries (the page exception, or the servlet error
 * exception), with its causes.
 */
public final class __error extends weblogic.servlet.jsp.JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    Throwable t = (Throwable) request.getAttribute(PageContext.EXCEPTION);
    if (t == null) t = (Throwable) request.getAttribute("javax.servlet.error.exception");
    // The content type can only be set while nothing is committed; output that was already
    // committed keeps the type it had.
    if (!response.isCommitted()) response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>Error</title>");
    // Flushed so the head written so far goes out before the included stylesheet writes into the
    // same response, keeping the two in order.
    out.flush();
    request.getRequestDispatcher("/common/stylesheet.jsp").include(request, response);
    out.println("</head><body>");
    out.println("<p class='banner'>The console could not do what was asked</p>");
    if (t == null) {
      out.println("<p class='error'>No error was given.</p>");
    } else {
      out.println("<p class='error'>" + Utils.encodeXSS(String.valueOf(t.getMessage() != null ? t.getMessage() : t.toString())) + "</p>");
      StringWriter sw = new StringWriter();
      // printStackTrace also prints the chain of causes, so the block below the message shows each
      // cause in turn.
      t.printStackTrace(new PrintWriter(sw));
      out.println("<pre>" + Utils.encodeXSS(sw.toString()) + "</pre>");
    }
    out.println("</body></html>");
  }
}
