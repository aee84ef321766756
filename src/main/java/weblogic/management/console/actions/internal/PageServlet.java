package weblogic.management.console.actions.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the console's pages (*.jsp): each page path runs its compiled page class,
 * /domain/JMSQueue.jsp the class weblogic.management.console.webapp._domain.__jmsqueue (each
 * folder gets a "_" before it, the page "__", names in lower case, other characters than
 * letters and digits become "_"). A page without a compiled class is served as the file of the
 * web application, if there is one.
 */
public final class PageServlet extends HttpServlet {

  public static final String PAGE_PACKAGE = "weblogic.management.console.webapp";

  private final Map mPages = new HashMap();

  /** The class name of the compiled page of a page path. */
  public static String getPageClassName(String path) {
    StringBuffer sb = new StringBuffer(PAGE_PACKAGE);
    String[] parts = path.split("/");
    for (int i = 0; i < parts.length; i++) {
      String part = parts[i];
      if (part.length() == 0) continue;
      boolean last = i == parts.length - 1;
      if (last && part.endsWith(".jsp")) part = part.substring(0, part.length() - 4);
      sb.append('.').append(last ? "__" : "_");
      part = part.toLowerCase();
      for (int j = 0; j < part.length(); j++) {
        char c = part.charAt(j);
        sb.append(Character.isLetterOrDigit(c) ? c : '_');
      }
    }
    return sb.toString();
  }

  private static String getPagePath(HttpServletRequest request) {
    String path = (String) request.getAttribute(RequestDispatcher.INCLUDE_SERVLET_PATH);
    if (path == null) return request.getServletPath();
    return path;
  }

  private Servlet getPage(String path) throws ServletException {
    synchronized (mPages) {
      if (mPages.containsKey(path)) return (Servlet) mPages.get(path);
      Servlet page = null;
      try {
        Class clz = Class.forName(getPageClassName(path), true, getClass().getClassLoader());
        page = (Servlet) clz.getDeclaredConstructor().newInstance();
        page.init(getServletConfig());
      } catch (ClassNotFoundException e) {
        page = null;
      } catch (ServletException e) {
        throw e;
      } catch (Exception e) {
        throw new ServletException("Cannot load the page " + path, e);
      }
      mPages.put(path, page);
      return page;
    }
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    if (request.getCharacterEncoding() == null) request.setCharacterEncoding("UTF-8");
    String path = getPagePath(request);
    Servlet page = getPage(path);
    if (page != null) {
      page.service(request, new OneOutputResponse(response));
      return;
    }
    InputStream in = getServletContext().getResourceAsStream(path);
    if (in == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, path);
      return;
    }
    try {
      if (request.getAttribute(RequestDispatcher.INCLUDE_SERVLET_PATH) == null) {
        response.setContentType("text/html");
      }
      Writer out = response.getWriter();
      Reader reader = new InputStreamReader(in, "UTF-8");
      char[] buf = new char[4096];
      for (int n; (n = reader.read(buf)) > 0;) {
        out.write(buf, 0, n);
      }
    } finally {
      in.close();
    }
  }

  /**
   * A response on which a page may write both text (its writer) and bytes (the output stream that
   * a servlet it calls asks for, such as the log search): the bytes go to the writer too,
   * decoded in the response's charset.
   */
  static final class OneOutputResponse extends javax.servlet.http.HttpServletResponseWrapper {

    private java.io.PrintWriter mWriter;

    OneOutputResponse(HttpServletResponse response) {
      super(response);
    }

    public java.io.PrintWriter getWriter() throws IOException {
      if (mWriter == null) mWriter = super.getWriter();
      return mWriter;
    }

    public javax.servlet.ServletOutputStream getOutputStream() throws IOException {
      final java.io.PrintWriter w = getWriter();
      final String charset = getCharacterEncoding() == null ? "ISO-8859-1" : getCharacterEncoding();
      return new javax.servlet.ServletOutputStream() {
        private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();

        public void write(int b) {
          pending.write(b);
          if (b == '\n') drain();
        }

        private void drain() {
          try {
            w.write(pending.toString(charset));
          } catch (java.io.UnsupportedEncodingException e) {
            w.write(pending.toString());
          }
          pending.reset();
        }

        public void flush() {
          drain();
          w.flush();
        }

        public void close() {
          flush();
        }

        public boolean isReady() {
          return true;
        }

        public void setWriteListener(javax.servlet.WriteListener l) {
        }
      };
    }
  }

  public void destroy() {
    synchronized (mPages) {
      for (java.util.Iterator i = mPages.values().iterator(); i.hasNext();) {
        Servlet page = (Servlet) i.next();
        if (page != null) page.destroy();
      }
      mPages.clear();
    }
  }
}
