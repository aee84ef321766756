/*
 * Renders a console page that lists the beans declared with class JDBCTxDataSourceMBean in a
 * table. _jspService builds a page context and then runs a fixed nest of tags. An action tag
 * exposes a ListMBeansAction under the attribute name action, and a bean-set tag is fed from that
 * action's beans. Inside sits a page tag that holds header links and a table with one column per
 * bean attribute. The text between tags goes out through _writeText, which writes bytes encoded
 * once at class load when the response charset allows it and prints the string otherwise.
 * _activeTag follows the innermost running tag, so a failure releases that tag and its parents
 * before the error page is shown.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so that the container can ask through _isStale whether the page source
 * has changed.
 */
public final class __jdbctxdatasourcetable extends JspBase implements StaleIndicator
{
  // Releases the given tag and all of its ancestors, ignoring failures.
  private static void _releaseTags(Tag tag) {
                while (tag != null) {
		    Tag current = tag;
		    // The parent is read before release, so the walk can keep going upward even if release
		    // clears the tag's state.
		    tag = tag.getParent();
		    try {
			current.release();
		    } catch (Exception e) {
		    }
	     }
	}
  /**
   * Casts the servlet context to StaleChecker, so a context of any other type throws
   * ClassCastException. Returns true only when the checker reports the page resource stale against
   * the fixed values passed here.
   */
  public boolean _isStale() {
    StaleChecker fs = (StaleChecker)getServletConfig().getServletContext();
    Object dependencies = null;
    long lastModifiedTimestamp = 0;
    if (fs.isResourceStale("/domain/JDBCTxDataSourceTable.jsp", 1147667506560L,"8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same check as _isStale, but with a checker supplied by the caller, so it can run
   * without a page instance.
   */
  public static boolean _staticIsStale(StaleChecker fs) {
    Object dependencies = null;
    long lastModifiedTimestamp = 0;
    if (fs.isResourceStale("/domain/JDBCTxDataSourceTable.jsp", 1147667506560L,"8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

 /**
  * Writes one text block. The cached bytes go straight to the ByteWriter only when encoding at
  * load time succeeded and the response charset is one of the accepted names. Otherwise s is
  * printed and the writer encodes it. The cast requires the page writer to be a ByteWriter.
  */
 private static void _writeText(ServletResponse servletResponse, JspWriter out, String s, byte[] b) throws IOException {
	if (encodedBytesOk && !_hasEncodingChanged(servletResponse)) {
	    ((ByteWriter)out).write(b, s);
	} else {
	    out.print(s);
	}
    }

   /**
    * Returns false for the four charset names listed. Any other name, including null, gives true,
    * because Cp1252 has already returned false above. Example: a response in UTF-8 gives true, so
    * _writeText prints the string instead of writing the Cp1252 bytes.
    */
   private static boolean _hasEncodingChanged(ServletResponse response) {
	String newEncoding = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(newEncoding) || "Cp1252".equals(newEncoding)
		|| "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding)) return false;
	return !"Cp1252".equals(newEncoding);
    }

  /**
   * Cleared by _getBytes when Cp1252 is unavailable. It must stay above the block fields: static
   * fields initialize in text order, so if it were declared below them, its true initializer would
   * run after _getBytes and undo a false.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a block at class load. On failure it returns null and turns off the byte path for
   * every block, so a null array is never handed to the ByteWriter.
   */
  private static byte[] _getBytes(String s){
	try {
	    return s.getBytes(originalEncoding);
	} catch (UnsupportedEncodingException e) {
	    encodedBytesOk = false;
	    return null;
	}
    }
 /**
  * Each block holds only line breaks and spaces written between tags. The paired byte array is its
  * Cp1252 form, computed once when the class loads.
  */
 private static final String block0 = "\r\n\r\n\r\n";
    private static final byte[] block0Bytes = _getBytes(block0);


 private static final String block1 = "\r\n ";
    private static final byte[] block1Bytes = _getBytes(block1);


 private static final String block2 = "\r\n  ";
    private static final byte[] block2Bytes = _getBytes(block2);


 private static final String block3 = "\r\n    ";
    private static final byte[] block3Bytes = _getBytes(block3);


 private static final String block4 = "\r\n    ";
    private static final byte[] block4Bytes = _getBytes(block4);


 private static final String block5 = "\r\n      ";
    private static final byte[] block5Bytes = _getBytes(block5);


 private static final String block6 = "\r\n      ";
    private static final byte[] block6Bytes = _getBytes(block6);


 private static final String block7 = "\r\n      ";
    private static final byte[] block7Bytes = _getBytes(block7);


 private static final String block8 = "\r\n      ";
    private static final byte[] block8Bytes = _getBytes(block8);


 private static final String block9 = "\r\n      ";
    private static final byte[] block9Bytes = _getBytes(block9);


 private static final String block10 = "\r\n      ";
    private static final byte[] block10Bytes = _getBytes(block10);


 private static final String block11 = "\r\n      ";
    private static final byte[] block11Bytes = _getBytes(block11);


 private static final String block12 = "\r\n\r\n      ";
    private static final byte[] block12Bytes = _getBytes(block12);


 private static final String block13 = "\r\n\r\n    ";
    private static final byte[] block13Bytes = _getBytes(block13);


 private static final String block14 = "\r\n  ";
    private static final byte[] block14Bytes = _getBytes(block14);


 private static final String block15 = "\r\n ";
    private static final byte[] block15Bytes = _getBytes(block15);


 private static final String block16 = "\r\n";
    private static final byte[] block16Bytes = _getBytes(block16);


 private static final String block17 = "\r\n\r\n";
    private static final byte[] block17Bytes = _getBytes(block17);


  /**
   * Handles one request. Each tag is given the page context and its parent, started, run again
   * while doAfterBody asks for another pass, ended and then released. Any Throwable goes to the
   * catch block.
   */
  public void _jspService(HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
	getServletConfig().getServletContext();
		// Always names the innermost tag under way and goes back to the parent after each tag
		// ends, so the catch block releases exactly the chain that is still open.
		Tag _activeTag = null;
	int __property_any = 0;
	int __tagMethod_any = 0;
	int __tagMethod_any1 = 0;
	int __tagMethod_any2 = 0;
	int __tagMethod_any1_init = 0;
	CreateLinkTag _jsp__tag9 = null;
	PageTag _jsp__tag0 = null;
	ColumnTag _jsp__tag7 = null;
	ColumnTag _jsp__tag8 = null;
	DeclareBeanSetTag _jsp__tag1 = null;
	HeaderLinksTag _jsp__tag2 = null;
	TableTag _jsp__tag3 = null;
	ActionTag _jsp__tag4 = null;
		__jdbctxdatasourcetable page = this;
		// The arguments set the error page /common/error.jsp, require a session, give an 8192-byte
		// buffer and turn autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(page, request, response,
			"/common/error.jsp", true, 8192, true);
	    JspWriter out = pageContext.getOut();
	    // Kept as the base writer; the catch block pops body writers until out is back to this
	    // one.
	    JspWriter jspWriter = out;
	    // Creates a session if the request has none.
	    request.getSession(true);

	try {
        _writeText(response, out, block0,block0Bytes);

        Object dummyToAllowInclude = null;
        // Tag variables start null, so each tag is created on first use and the same instance is
        // reused on later passes of an enclosing loop.
        if (_jsp__tag4 == null) {
          _jsp__tag4 = new ActionTag();
        }
        _jsp__tag4.setPageContext(pageContext);
        _jsp__tag4.setParent((Tag) null);
        _activeTag = _jsp__tag4;
        // The id is action, and the nested code reads the action back by that attribute name.
        _jsp__tag4.setId(StringUtils.valueOf("action"));
        _jsp__tag4.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        int status_4 = _jsp__tag4.doStartTag();
        // 2 is BodyTag.EVAL_BODY_BUFFERED, which only a BodyTag may return, so such a result
        // aborts the page through the catch block.
        if (status_4 == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
        // Tag.SKIP_BODY skips the nested content. Otherwise the body runs once, and again each
        // time doAfterBody returns 2, which is IterationTag.EVAL_BODY_AGAIN.
        if (status_4 != Tag.SKIP_BODY) {
          do {
        // Looked up again on every pass through findAttribute, which searches page, request,
        // session and application scope. If no attribute named action exists, this is null and
        // getBeans below fails into the catch block.
        ListMBeansAction currentAction = (ListMBeansAction) pageContext.findAttribute("action");
        _writeText(response, out, block1,block1Bytes);

        if (_jsp__tag1 == null) {
          _jsp__tag1 = new DeclareBeanSetTag();
        }
        _jsp__tag1.setPageContext(pageContext);
        // The parent links build the chain that _releaseTags walks upward on an early stop or a
        // failure.
        _jsp__tag1.setParent(_jsp__tag4);
        _activeTag = _jsp__tag1;
        // The bean set comes from the action's getBeans, so this line depends on the action tag
        // having started first.
        _jsp__tag1.setBeans(currentAction.getBeans());
        _jsp__tag1.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCTxDataSourceMBean"));
        int status_1 = _jsp__tag1.doStartTag();
        if (status_1 == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (status_1 != Tag.SKIP_BODY) {
          do {
        _writeText(response, out, block2,block2Bytes);

        if (_jsp__tag0 == null) {
          _jsp__tag0 = new PageTag();
        }
        _jsp__tag0.setPageContext(pageContext);
        // The page tag nests inside the bean set, so all the content below runs once per pass of
        // the bean-set loop.
        _jsp__tag0.setParent(_jsp__tag1);
        _activeTag = _jsp__tag0;
        int status_0 = _jsp__tag0.doStartTag();
        if (status_0 == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (status_0 != Tag.SKIP_BODY) {
          do {
        _writeText(response, out, block3,block3Bytes);

        if (_jsp__tag2 == null) {
          _jsp__tag2 = new HeaderLinksTag();
        }
        _jsp__tag2.setPageContext(pageContext);
        _jsp__tag2.setParent(_jsp__tag0);
        _activeTag = _jsp__tag2;
        int status_2 = _jsp__tag2.doStartTag();
        if (status_2 == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (status_2 != Tag.SKIP_BODY) {
          do {
        // CreateLinkTag has no body here, so it is started and ended at once inside the
        // header-links body.
        if (_jsp__tag9 == null) {
          _jsp__tag9 = new CreateLinkTag();
        }
        _jsp__tag9.setPageContext(pageContext);
        _jsp__tag9.setParent(_jsp__tag2);
        _activeTag = _jsp__tag9;
        if (_jsp__tag9.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        // 5 is Tag.SKIP_PAGE: the tag and all its ancestors are released and the method returns,
        // so no later text or tags are written.
        if (_jsp__tag9.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag9);
          return;
        }
        // Moves back to the parent before releasing, so a failure in the parent's doAfterBody
        // still releases the parent's chain.
        _activeTag = _jsp__tag9.getParent();
        _jsp__tag9.release();
          } while (_jsp__tag2.doAfterBody() == 2);
        }
        // Closes the header links; SKIP_PAGE here releases the header-links tag and its ancestors.
        if (_jsp__tag2.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag2);
          return;
        }
        _activeTag = _jsp__tag2.getParent();
        _jsp__tag2.release();
        _writeText(response, out, block4,block4Bytes);

        if (_jsp__tag3 == null) {
          _jsp__tag3 = new TableTag();
        }
        _jsp__tag3.setPageContext(pageContext);
        // The table is a sibling of the header links, and both are children of the page tag.
        _jsp__tag3.setParent(_jsp__tag0);
        _activeTag = _jsp__tag3;
        _jsp__tag3.setName(StringUtils.valueOf("domain_JDBCTxDataSourceTable"));
        int status_3 = _jsp__tag3.doStartTag();
        if (status_3 == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (status_3 != Tag.SKIP_BODY) {
          do {
        _writeText(response, out, block5,block5Bytes);

        // One ColumnTag instance serves the seven columns that follow. Each use sets the page
        // context, parent and attribute again after the previous release.
        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("Name"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block6,block6Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("JNDIName"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block7,block7Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("JNDINameSeperator"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block8,block8Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("PoolName"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block9,block9Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("RowPrefetchEnabled"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block10,block10Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("StreamChunkSize"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block11,block11Bytes);

        if (_jsp__tag7 == null) {
          _jsp__tag7 = new ColumnTag();
        }
        _jsp__tag7.setPageContext(pageContext);
        _jsp__tag7.setParent(_jsp__tag3);
        _activeTag = _jsp__tag7;
        _jsp__tag7.setAttribute(StringUtils.valueOf("EnableTwoPhaseCommit"));
        if (_jsp__tag7.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag7.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag7);
          return;
        }
        _activeTag = _jsp__tag7.getParent();
        _jsp__tag7.release();
        _writeText(response, out, block12,block12Bytes);

        // A second ColumnTag instance is used for this column, the only one here that is also
        // given a default of false.
        if (_jsp__tag8 == null) {
          _jsp__tag8 = new ColumnTag();
        }
        _jsp__tag8.setPageContext(pageContext);
        _jsp__tag8.setParent(_jsp__tag3);
        _activeTag = _jsp__tag8;
        _jsp__tag8.setAttribute(StringUtils.valueOf("RowPrefetchSize"));
        _jsp__tag8.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
        if (_jsp__tag8.doStartTag() == 2) {
          throw new JspTagException("Since tag class "+"weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); }
        if (_jsp__tag8.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag8);
          return;
        }
        _activeTag = _jsp__tag8.getParent();
        _jsp__tag8.release();
        _writeText(response, out, block13,block13Bytes);
          } while (_jsp__tag3.doAfterBody() == 2);
        }
        // Ends the table after its body loop. SKIP_PAGE here releases the table and its ancestors
        // and stops the page.
        if (_jsp__tag3.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag3);
          return;
        }
        _activeTag = _jsp__tag3.getParent();
        _jsp__tag3.release();
        // Text after the table closes; it is written once per pass of the page-tag loop.
        _writeText(response, out, block14,block14Bytes);
          } while (_jsp__tag0.doAfterBody() == 2);
        }
        // Ends the page tag, which holds both the header links and the table.
        if (_jsp__tag0.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag0);
          return;
        }
        _activeTag = _jsp__tag0.getParent();
        _jsp__tag0.release();
        _writeText(response, out, block15,block15Bytes);
          } while (_jsp__tag1.doAfterBody() == 2);
        }
        // Ends the bean-set tag after its loop; from here on _activeTag returns to the action tag.
        if (_jsp__tag1.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag1);
          return;
        }
        _activeTag = _jsp__tag1.getParent();
        _jsp__tag1.release();
        _writeText(response, out, block16,block16Bytes);
          } while (_jsp__tag4.doAfterBody() == 2);
        }
        // Ends the outermost action tag. After this, _activeTag becomes that tag's null parent.
        if (_jsp__tag4.doEndTag() == 5) {
          _activeTag = null;
          _releaseTags(_jsp__tag4);
          return;
        }
        _activeTag = _jsp__tag4.getParent();
        _jsp__tag4.release();
        ListMBeansAction finalAction = (ListMBeansAction) pageContext.findAttribute("action");
        // Trailing line breaks, written only when no tag asked to skip the rest of the page.
        _writeText(response, out, block17,block17Bytes);

	} catch (Throwable e) {
		// unwind any pushed body writers before reporting the error
		while (out != null && out != jspWriter) out = pageContext.popBody();
		// Releases the innermost open tag and every ancestor. When no tag is active, _activeTag is
		// null and nothing is released.
		_releaseTags( _activeTag );
		// Hands the failure to the page context, which forwards to the /common/error.jsp page set
		// when the context was created.
		pageContext.handlePageException(e);
	}
  }

}
