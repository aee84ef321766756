/*
 * Renders a console page that lists migratable RMI service beans by running a fixed nest of tag
 * handlers and writing whitespace blocks between them. _jspService opens an action tag that
 * publishes a ListMBeansAction under "action", a bean-set tag fed from that action's beans, and a
 * page tag. The page tag holds header links with a create link, then a table with two columns.
 * Every text block is encoded once at class load by _getBytes, and _writeText decides for each
 * response whether those bytes can be sent or the string must be printed. _isStale and
 * _staticIsStale answer whether the page resource has changed by asking a StaleChecker.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
  * Compiled page for /domain/MigratableRMIServiceTable.jsp: lists the
  * MigratableRMIServiceMBean instances in a table with Name and Classname columns.
  */

public final class __migratablermiservicetable extends JspBase implements StaleIndicator{
  /**
   * Walks from the given tag up through its parents, releasing each one. An exception from one
   * release is swallowed so the rest of the chain is still released. A null argument does nothing,
   * which covers the error path when no tag was open.
   */
  private static void _releaseTags(Tag t) {
    while(t!=null) {
      Tag t_ = t;
      t = t.getParent();
      try{t_.release();}catch(Exception e){};
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so a context of any other type throws
   * ClassCastException. It then asks whether the page's resource path is stale against the fixed
   * stamp and strings passed with it.
   */
  public boolean _isStale() {
    final StaleChecker _sc = (weblogic.servlet.jsp.StaleChecker)
      getServletConfig().getServletContext();
    final javax.servlet.http.HttpSessionContext _ctx = null;
    javax.servlet.http.HttpSession _session = null;
    long _time = 0;
    if(_sc.isResourceStale("/domain/MigratableRMIServiceTable.jsp",1147667507419L,"8.1.6.0", "America/Los_Angeles"))
      return true;
    
    return false;
  }

  /**
   * Does the same check as _isStale, but with the checker supplied by the caller, so no servlet
   * config is needed.
   */
  public static boolean _staticIsStale(StaleChecker _sc) {
    final javax.servlet.http.HttpSessionContext _ctx = null;
    javax.servlet.http.HttpSession _session = null;
    long _time = 0;
    if(_sc.isResourceStale("/domain/MigratableRMIServiceTable.jsp",1147667507419L,"8.1.6.0", "America/Los_Angeles"))
      return true;
    
    return false;
  }

  /**
   * Sends the pre-encoded bytes only when every block encoded at load time and the response still
   * uses a charset those bytes match. On that path writer must be a ByteWriter, or the cast
   * throws. Otherwise the writer encodes the string itself.
   */
  private static void _writeText(ServletResponse res, JspWriter writer, String s, byte[] bytes)
    throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(res)) {
      ((ByteWriter) writer).write(bytes, s);
    } else {
      writer.print(s);
    }
  }

  /**
   * Returns false only for the four charset names listed, so the Cp1252 bytes can be sent
   * unchanged. Any other name, for example UTF-8, or a null encoding returns true and forces
   * writer.print.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String currentEncoding = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding)||"Cp1252".equals(currentEncoding)||
	"ISO8859_1".equals(currentEncoding)||"ASCII".equals(currentEncoding)) {
      return(false);
    } else if ("Cp1252".equals(currentEncoding)) {
      return(false);
    }
    return(true);
  }

  /**
   * _getBytes clears this flag when the encoding is unsupported, which turns off the byte path for
   * every block. The declaration must stay above the block fields: static initializers run top to
   * bottom, so a declaration placed later would reset the flag to true after a failure.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  /**
   * Encodes s in originalEncoding. On UnsupportedEncodingException it returns null; _writeText
   * never reads that null, because encodedBytesOk is false from then on.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException u) {
      // fall back to printing the text through the writer
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each whitespace block is paired with its bytes, encoded once when the class loads and written
   * in sequence between the tags.
   */
  private final static String block0 = "\r\n\r\n\r\n";
  private final static byte[] block0Bytes = _getBytes(block0);


  private final static String block1 = "\r\n ";
  private final static byte[] block1Bytes = _getBytes(block1);


  private final static String block2 = "\r\n  ";
  private final static byte[] block2Bytes = _getBytes(block2);


  private final static String block3 = "\r\n    ";
  private final static byte[] block3Bytes = _getBytes(block3);


  private final static String block4 = "\r\n    ";
  private final static byte[] block4Bytes = _getBytes(block4);


  private final static String block5 = "\r\n      ";
  private final static byte[] block5Bytes = _getBytes(block5);


  private final static String block6 = "\r\n      ";
  private final static byte[] block6Bytes = _getBytes(block6);


  private final static String block7 = "\r\n    ";
  private final static byte[] block7Bytes = _getBytes(block7);


  private final static String block8 = "\r\n  ";
  private final static byte[] block8Bytes = _getBytes(block8);


  private final static String block9 = "\r\n ";
  private final static byte[] block9Bytes = _getBytes(block9);


  private final static String block10 = "\r\n";
  private final static byte[] block10Bytes = _getBytes(block10);


  private final static String block11 = "\r\n";
  private final static byte[] block11Bytes = _getBytes(block11);



public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory jspFactory = JspFactory.getDefaultFactory();
    ServletContext application = getServletConfig().getServletContext();
    Tag parent = null;
    // Each of these holds a doStartTag result for one nesting depth. i2 and i3 are reused by the
    // table and column tags, which sit at the same depths as the page and header-links tags.
    int i0, i1, i2, i3, i4 = 0;
    weblogic.management.console.tags.deprecated.CreateLinkTag createLinkTag = null;
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.table.ColumnTag columnTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag declareBeanSetTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.table.TableTag tableTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    __migratablermiservicetable page = this;
    
    // Sets up a page context with /common/error.jsp as the error page, a session, an 8192-byte
    // buffer and autoflush. Every block and tag writes through its writer.
    PageContext pageContext = jspFactory.getPageContext(
      this, request, response,
      "/common/error.jsp"
      ,true
		, 8192, true
    );

    JspWriter out = pageContext.getOut();
    // Keeps the outermost writer so the catch block can pop any body writers pushed above it.
    JspWriter local_out = out;

    /*JSP1.0: implicit objects*/
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, local_out, block0, block0Bytes);

      if (actionTag == null) {
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      // parent always names the innermost open tag, so the catch block can release it and every
      // ancestor if anything throws.
      parent = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      // Return codes follow the JSP Tag constants. From doStartTag, 0 is SKIP_BODY and 2 is
      // EVAL_BODY_BUFFERED, which a plain Tag may not return. From doEndTag, 5 is SKIP_PAGE, and
      // from doAfterBody, 2 is EVAL_BODY_AGAIN.
      i0 = actionTag.doStartTag();
      if (i0 == 2) {
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order. A value
      // of another type fails the cast, and the catch block sends it to the error page.
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      if (i0 != 0) {
        do {
          // Re-read on each body pass so the nested tags use the attribute's current value.
          action = (ListMBeansAction) pageContext.findAttribute("action");
          _writeText(response, local_out, block1, block1Bytes);

          if (declareBeanSetTag == null) {
            declareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
          }
          declareBeanSetTag.setPageContext(pageContext);
          declareBeanSetTag.setParent(actionTag);
          parent = declareBeanSetTag;
          // The bean-set tag gets the action's bean list and is declared with
          // MigratableRMIServiceMBean as its class.
          declareBeanSetTag.setBeans(action.getBeans());
          declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.MigratableRMIServiceMBean"));
          i1 = declareBeanSetTag.doStartTag();
          if (i1 == 2) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (i1 != 0) {
            do {
              _writeText(response, local_out, block2, block2Bytes);

              if (pageTag == null) {
                pageTag = new weblogic.management.console.tags.deprecated.PageTag();
              }
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanSetTag);
              parent = pageTag;
              i2 = pageTag.doStartTag();
              if (i2 == 2) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (i2 != 0) {
                do {
                  _writeText(response, local_out, block3, block3Bytes);

                  if (headerLinksTag == null) {
                    headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
                  }
                  headerLinksTag.setPageContext(pageContext);
                  headerLinksTag.setParent(pageTag);
                  parent = headerLinksTag;
                  i3 = headerLinksTag.doStartTag();
                  if (i3 == 2) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (i3 != 0) {
                    do {
                      if (createLinkTag == null) {
                        createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
                      }
                      createLinkTag.setPageContext(pageContext);
                      createLinkTag.setParent(headerLinksTag);
                      parent = createLinkTag;
                      i4 = createLinkTag.doStartTag();
                      if (i4 == 2) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // On SKIP_PAGE the response ends here: the tag and its ancestors are
                      // released, and the remaining text blocks are not written.
                      if (createLinkTag.doEndTag() == 5) {
                        parent = null;
                        _releaseTags(createLinkTag);
                        return;
                      }
                      // Step back to the enclosing tag before releasing this one, so parent again
                      // names the innermost tag still open.
                      parent = createLinkTag.getParent();
                      createLinkTag.release();
                    } while (headerLinksTag.doAfterBody() == 2);
                  }
                  // The create link loop repeats only while headerLinksTag asks for its body
                  // again; a single pass writes one create link.
                  if (headerLinksTag.doEndTag() == 5) {
                    parent = null;
                    _releaseTags(headerLinksTag);
                    return;
                  }
                  parent = headerLinksTag.getParent();
                  headerLinksTag.release();
                  _writeText(response, local_out, block4, block4Bytes);

                  if (tableTag == null) {
                    tableTag = new weblogic.management.console.tags.table.TableTag();
                  }
                  tableTag.setPageContext(pageContext);
                  // The table is a sibling of the header links, nested directly under the page tag
                  // rather than under headerLinksTag.
                  tableTag.setParent(pageTag);
                  parent = tableTag;
                  // This name identifies the table to the table tag.
                  tableTag.setName(StringUtils.valueOf("domain_MigratableRMIServiceTable"));
                  i2 = tableTag.doStartTag();
                  if (i2 == 2) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (i2 != 0) {
                    do {
                      _writeText(response, local_out, block5, block5Bytes);

                      if (columnTag == null) {
                        columnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      parent = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Name"));
                      i3 = columnTag.doStartTag();
                      if (i3 == 2) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // A column tag has no body here, so the tag ends right after its start.
                      if (columnTag.doEndTag() == 5) {
                        parent = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      parent = columnTag.getParent();
                      columnTag.release();
                      _writeText(response, local_out, block6, block6Bytes);

                      // The same handler instance is reused for the second column after its
                      // release, so this check is false and only the attribute changes, from Name
                      // to Classname.
                      if (columnTag == null) {
                        columnTag = new weblogic.management.console.tags.table.ColumnTag();
                      }
                      columnTag.setPageContext(pageContext);
                      columnTag.setParent(tableTag);
                      parent = columnTag;
                      columnTag.setAttribute(StringUtils.valueOf("Classname"));
                      i3 = columnTag.doStartTag();
                      if (i3 == 2) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (columnTag.doEndTag() == 5) {
                        parent = null;
                        _releaseTags(columnTag);
                        return;
                      }
                      parent = columnTag.getParent();
                      columnTag.release();
                      _writeText(response, local_out, block7, block7Bytes);

                    } while (tableTag.doAfterBody() == 2);
                  }
                  // Both columns are written again on each pass the table tag requests through
                  // doAfterBody.
                  if (tableTag.doEndTag() == 5) {
                    parent = null;
                    _releaseTags(tableTag);
                    return;
                  }
                  parent = tableTag.getParent();
                  tableTag.release();
                  _writeText(response, local_out, block8, block8Bytes);

                } while (pageTag.doAfterBody() == 2);
              }
              if (pageTag.doEndTag() == 5) {
                parent = null;
                _releaseTags(pageTag);
                return;
              }
              parent = pageTag.getParent();
              pageTag.release();
              _writeText(response, local_out, block9, block9Bytes);

            } while (declareBeanSetTag.doAfterBody() == 2);
          }
          // When the bean-set tag ends normally, control returns to the action tag's body, which
          // may repeat the whole nest.
          if (declareBeanSetTag.doEndTag() == 5) {
            parent = null;
            _releaseTags(declareBeanSetTag);
            return;
          }
          parent = declareBeanSetTag.getParent();
          declareBeanSetTag.release();
          _writeText(response, local_out, block10, block10Bytes);

        } while (actionTag.doAfterBody() == 2);
      }
      // Ending the action tag is the last tag step; only block11 is written after it.
      if (actionTag.doEndTag() == 5) {
        parent = null;
        _releaseTags(actionTag);
        return;
      }
      parent = actionTag.getParent();
      actionTag.release();
      // Reads the attribute again once the action tag has ended, so action holds whatever value is
      // present after doEndTag.
      action = (ListMBeansAction) pageContext.findAttribute("action");
      _writeText(response, local_out, block11, block11Bytes);

    } catch (Throwable t) {
      // Pops any body writers above the outermost writer, so the error page writes to the page's
      // own stream. It then releases the open tag chain and passes the throwable to the page
      // context, which forwards to the error page set above.
      while (out != null && out != local_out) {out = pageContext.popBody();}
      _releaseTags(parent);
      pageContext.handlePageException(t);
    }
  }
}
