/*
 * Runs a hand-written page, shaped like compiled JSP servlets, inside an embedded Jetty server. It
 * checks normal output, forwarding of a page exception to an error servlet, and whether the page's
 * source is stale. start() builds one context under /app holding the page and an /error servlet,
 * then sets the application attribute who; each test fetches its page over HTTP through get(). The
 * page writes literal text as bytes through ByteWriter and buffers a tag body with pushBody and
 * popBody. On any throwable it unwinds the pushed bodies before handing the throwable to
 * handlePageException.
 */
package weblogic.servlet.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A page written the way the compiled console pages are, run under the embedded web container
 * through JspBase and the page context the default JspFactory gives it.
 */
public class JspBaseTest {

  /**
   * The fixed local port the server binds to; get() builds its URLs from the same value, so both
   * change together.
   */
  private static final int PORT = 7211;
  private static Server server;
  private static File docroot;
  /**
   * Kept so the staleness test calls _isStale on the very instance registered with the server,
   * whose servlet config the container sets.
   */
  private static Page page;

  /** Upper-cases its body, as a buffered body tag does. */
  public static class ShoutTag extends BodyTagSupport {
    public int doStartTag() { return EVAL_BODY_BUFFERED; }
    public int doEndTag() throws JspException {
      try {
        // getPreviousOut is the writer that was current before pushBody, so the upper-cased body
        // goes to the enclosing output, not back into the buffer.
        getPreviousOut().print(getBodyContent().getString().toUpperCase());
      } catch (IOException e) {
        throw new JspException(e);
      }
      return EVAL_PAGE;
    }
  }

  public static class Page extends JspBase implements StaleIndicator {
    public boolean _isStale() {
      // The servlet context is cast to StaleChecker, so this check works only where the context
      // implements it; otherwise the cast throws ClassCastException.
      StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
      // The staleness test expects the page to count as stale only once /page.jsp exists with a
      // modification time later than the 1000000L given here.
      return sci.isResourceStale("/page.jsp", 1000000L, "8.1.6.0", "UTC");
    }

    /**
     * Text is written through ByteWriter.write with both its Cp1252-encoded bytes and the string
     * itself. The cast assumes that whichever writer is current, the page writer or a pushed body,
     * implements ByteWriter.
     */
    private static void _writeText(JspWriter out, String text) throws IOException {
      ((ByteWriter) out).write(text.getBytes("Cp1252"), text);
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
          this, request, response, "/error", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Remembered so the catch block can pop pushed bodies until out is the page writer again.
      JspWriter _originalOut = out;
      try {
        _writeText(out, "Hello ");
        ShoutTag tag = new ShoutTag();
        tag.setPageContext(pageContext);
        // EVAL_BODY_BUFFERED sends the body into the BodyContent made by pushBody; the tag reads
        // that buffer back in doEndTag.
        if (tag.doStartTag() == BodyTagSupport.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          tag.setBodyContent((BodyContent) out);
          tag.doInitBody();
        }
        _writeText(out, "quiet ");
        // findAttribute searches the page, request, session and application scopes in that order,
        // so it finds the who attribute set on the servlet context in start().
        out.print(pageContext.findAttribute("who"));
        // popBody restores out to the enclosing writer before doEndTag, so the trailing "!" goes
        // to the page output. For example, "quiet world" is buffered here and then printed as
        // "QUIET WORLD" after "Hello ".
        out = pageContext.popBody();
        tag.doEndTag();
        // A fail parameter throws after the tag has already written its output, which drives the
        // catch path.
        if (request.getParameter("fail") != null) {
          throw new IllegalStateException("page failed");
        }
        out.print("!");
      } catch (Throwable t) {
        // Pops only the bodies still pushed. A throw that comes after popBody finds out equal to
        // _originalOut, so nothing is popped.
        while (out != null && out != _originalOut) {
          out = pageContext.popBody();
        }
        // Because /error was given as the error page URL to getPageContext, handlePageException
        // forwards there with the throwable in the request attribute PageContext.EXCEPTION, which
        // the error servlet reads.
        pageContext.handlePageException(t);
      }
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    docroot = Files.createTempDirectory("jspbase").toFile();
    server = new Server(new InetSocketAddress("localhost", PORT));
    // Sessions are enabled because getPageContext is asked for a session by its needsSession
    // argument, true.
    ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
    ctx.setContextPath("/app");
    ctx.setResourceBase(docroot.getPath());
    page = new Page();
    ctx.addServlet(new ServletHolder(page), "/page.jsp");
    ctx.addServlet(new ServletHolder(new HttpServlet() {
      protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        Throwable t = (Throwable) req.getAttribute(PageContext.EXCEPTION);
        res.getWriter().print("error page: " + t.getMessage());
      }
    }), "/error");
    server.setHandler(ctx);
    server.start();
    // Set on the context after server.start(); the page reaches it through application scope.
    ctx.getServletContext().setAttribute("who", "world");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
    // The page file is removed first because File.delete removes a directory only when it is
    // empty.
    new File(docroot, "page.jsp").delete();
    docroot.delete();
  }

  private static String get(String path) throws IOException {
    HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:" + PORT + "/app" + path).openConnection();
    try (InputStream in = con.getInputStream()) {
      // ISO-8859-1 maps each byte to one char, so the ASCII responses compare exactly.
      return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
  }

  @Test
  public void pageWritesTextBodiesAndApplicationAttributes() throws Exception {
    // The page writes "Hello " directly, buffers "quiet world" and has ShoutTag upper-case it,
    // then writes "!".
    assertEquals("Hello QUIET WORLD!", get("/page.jsp"));
  }

  @Test
  public void pageExceptionGoesToTheErrorPage() throws Exception {
    // The test expects the output already written to be discarded by the forward, leaving only the
    // error servlet's text.
    assertEquals("error page: page failed", get("/page.jsp?fail=1"));
  }

  @Test
  public void pageIsStaleOnlyWhenItsSourceIsNewer() throws Exception {
    // page.jsp does not exist in the docroot yet, so the page is not expected to be stale.
    assertFalse(page._isStale());
    File src = new File(docroot, "page.jsp");
    Files.write(src.toPath(), "<%-- page --%>".getBytes());
    assertTrue(page._isStale());
    // 500000 ms is earlier than the 1000000 passed in _isStale, so the source no longer counts as
    // newer.
    src.setLastModified(500000L);
    assertFalse(page._isStale());
  }
}
