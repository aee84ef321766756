/*
 * Renders an administration console page that lists WTCResourcesMBean configuration beans in a
 * table. _jspService writes fixed text blocks and drives a fixed nest of tag handlers. An outer
 * action tag publishes a ListMBeansAction under the page attribute "action", and its bean
 * collection feeds a bean-set declaration. Inside that sit a page tag, two intro texts keyed on
 * the bean count, header links holding a create link, and a table with a Name column. Text goes
 * out through _writeText, which uses bytes encoded at class load when the response charset allows
 * it. _isStale and _staticIsStale report whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __wtcresourcestable extends JspBase implements StaleIndicator {

/**
 * Walks from the given tag up through getParent, releasing each tag on the way, and does nothing
 * for null. The parent is read before release is called, so the walk does not depend on what
 * release leaves in the tag. Any exception from one release is dropped so the tags above it are
 * still released.
 */
static private void _releaseTags(Tag t) {
	Tag prevTag;
	while (t != null) {
		prevTag = t;
		t = t.getParent();
		try {
			prevTag.release();
		} catch (Exception ignore) {}
	}
}

    /**
     * Casts the servlet context to StaleChecker and passes the resource path, a recorded timestamp
     * and two settings to isResourceStale. The cast throws ClassCastException if the container's
     * context does not implement that interface.
     */
    public boolean _isStale() {
	ServletContext context = getServletConfig().getServletContext();
	
	JspWriter out = null;
	long lastModified = 0;

	if (((StaleChecker) context).isResourceStale(
		 "/domain/WTCResourcesTable.jsp", 1147667508153l,
		 "8.1.6.0",
		 "America/Los_Angeles"))
		return true;
	return false;
    }

    /**
     * Makes the same check through a caller-supplied checker with identical arguments, so it
     * answers the same as _isStale without needing an instance.
     */
    public static boolean _staticIsStale(StaleChecker cc) {
	
	JspWriter out = null;
	long lastModified = 0;

	if (cc.isResourceStale("/domain/WTCResourcesTable.jsp", 1147667508153l,
		     "8.1.6.0",
		     "America/Los_Angeles"))
		return true;
	return false;
    }

    public __wtcresourcestable () {}

    /**
     * The byte path needs two things: the class-load encoding must have worked, and the response
     * charset must still be one that gives the same bytes. Then the pre-encoded array goes
     * straight to the writer, which must also be a ByteWriter. Otherwise the string is printed and
     * the JspWriter encodes it with the current charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String data, 
        byte[] encodedBytes)
        throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ByteWriter bw = (ByteWriter) out;
            bw.write(encodedBytes, data);
        } else {
            out.print(data);
        }
    }
	
    /**
     * Four charset names count as unchanged, and anything else returns true, including null, since
     * equals on a literal never matches null. Example: "UTF-8" gives true, so _writeText falls
     * back to out.print.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
	String encoding = res.getCharacterEncoding();
	if ("ISO-8859-1".equals(encoding)) return false;
	if ("Cp1252".equals(encoding))     return false;
	if ("ISO8859_1".equals(encoding))  return false;
	if ("ASCII".equals(encoding))      return false;
	return true;
    }

    /**
     * Charset used to pre-encode every static text block at class load.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Field initializers run in textual order, so this flag is set to true before any _getBytes
     * call below. If it were declared after the byte arrays, it would overwrite a false left by a
     * failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * On an unsupported charset this returns null and clears the flag, so _writeText never hands a
     * null array to the ByteWriter.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }   
        catch(UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }   
    }   

    /**
     * Fixed text written between tags, here only line breaks and indentation; each block has a
     * byte twin encoded once at class load.
     */
    private final static String	_wl_block0 ="\r\n"+
		"\r\n"+
		"\r\n";

    private final static byte _wl_block0Bytes[] = _getBytes(_wl_block0);

 
    private final static String	_wl_block1 ="\r\n";

    private final static byte _wl_block1Bytes[] = _getBytes(_wl_block1);

 
    private final static String	_wl_block2 ="\r\n";

    private final static byte _wl_block2Bytes[] = _getBytes(_wl_block2);

 
    private final static String	_wl_block3 ="\r\n"+
		"\r\n";

    private final static byte _wl_block3Bytes[] = _getBytes(_wl_block3);

 
    private final static String	_wl_block4 ="\r\n  ";

    private final static byte _wl_block4Bytes[] = _getBytes(_wl_block4);

 
    private final static String	_wl_block5 ="\r\n  ";

    private final static byte _wl_block5Bytes[] = _getBytes(_wl_block5);

 
    private final static String	_wl_block6 ="\r\n  ";

    private final static byte _wl_block6Bytes[] = _getBytes(_wl_block6);

 
    private final static String	_wl_block7 ="\r\n    ";

    private final static byte _wl_block7Bytes[] = _getBytes(_wl_block7);

 
    private final static String	_wl_block8 ="\r\n    ";

    private final static byte _wl_block8Bytes[] = _getBytes(_wl_block8);

 
    private final static String	_wl_block9 ="\r\n    ";

    private final static byte _wl_block9Bytes[] = _getBytes(_wl_block9);

 
    private final static String	_wl_block10 ="\r\n    ";

    private final static byte _wl_block10Bytes[] = _getBytes(_wl_block10);

 
    private final static String	_wl_block11 ="\r\n       ";

    private final static byte _wl_block11Bytes[] = _getBytes(_wl_block11);

 
    private final static String	_wl_block12 ="\r\n    ";

    private final static byte _wl_block12Bytes[] = _getBytes(_wl_block12);

 
    private final static String	_wl_block13 ="\r\n\t";

    private final static byte _wl_block13Bytes[] = _getBytes(_wl_block13);

 
    private final static String	_wl_block14 ="\r\n  ";

    private final static byte _wl_block14Bytes[] = _getBytes(_wl_block14);

 
    private final static String	_wl_block15 ="\r\n";

    private final static byte _wl_block15Bytes[] = _getBytes(_wl_block15);

 
    private final static String	_wl_block16 ="\r\n";

    private final static byte _wl_block16Bytes[] = _getBytes(_wl_block16);

 



/**
 * Output comes from a strict start/body/end sequence per tag. Each nested tag gets the page
 * context and its enclosing tag as parent before doStartTag. __current always names the innermost
 * open tag so the catch block can release the right chain.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    ServletContext application = getServletConfig().getServletContext();
    Object page = this;
    javax.servlet.jsp.tagext.Tag __current = null;
    
    int __eval = 0;
    int __wl_ctxPushCount=0;
    weblogic.management.console.tags.deprecated.CreateLinkTag createLinkTag = null;
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.table.ColumnTag columnTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag declareBeanSetTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.table.TableTag tableTag = null;
    weblogic.management.console.tags.IntroTextTag introTextTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;

	JspFactory factory = JspFactory.getDefaultFactory();
	// The page context names "/common/error.jsp" as the error page, joins the session, and uses an
	// 8192-character buffer with autoflush.
	PageContext pageContext = 
	    factory.getPageContext(this, request, response, 
				   "/common/error.jsp",
				   true, 8192, true);
	JspWriter out = pageContext.getOut();

	// Keeps the page's own writer so the catch block can pop body writers pushed by tags until out
	// is back to this one.
	JspWriter writer = out;
	// Creates a session if the request has none, so every view of this page carries one.
	HttpSession session = request.getSession(true);

    try {
        
_writeText(	response, out, _wl_block0,_wl_block0Bytes);
 
        
    
_writeText(response, out, _wl_block1,_wl_block1Bytes);
 
    
_writeText(response, out, _wl_block2,_wl_block2Bytes);
 
_writeText(	response, out, _wl_block3,_wl_block3Bytes);
 

      // The handler locals start as null, so each tag is created fresh here on every request.
      if (actionTag == null) {
	actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      
      __current = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      // None of these tags implement BodyTag, so a start result of EVAL_BODY_BUFFERED breaks the
      // tag protocol and is turned into a JspTagException.
      __eval = actionTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
      // A SKIP_BODY start skips the whole nested page, but doEndTag still runs.
      if (__eval != Tag.SKIP_BODY) {
      do {
	// The action is looked up again on every body pass; findAttribute searches page, request,
	// session and application scope in that order.
	ListMBeansAction bodyAction = (ListMBeansAction) pageContext.findAttribute("action");
 
_writeText(	response, out, _wl_block4,_wl_block4Bytes);
 
    // This single collection feeds the bean-set declaration and both intro text conditions, so
    // they all see the same bean count.
    Collection beans = bodyAction.getBeans(); 
_writeText(	response, out, _wl_block5,_wl_block5Bytes);
 

      if (declareBeanSetTag == null) {
	declareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
      }
      declareBeanSetTag.setPageContext(pageContext);
      // Parent links make each tag the child of the one enclosing it, and _releaseTags walks these
      // same links.
      declareBeanSetTag.setParent(actionTag);
      
      __current = declareBeanSetTag;
      declareBeanSetTag.setBeans(beans);
      declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCResourcesMBean"));
      __eval = declareBeanSetTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__eval != Tag.SKIP_BODY) {
      do {
 
_writeText(	response, out, _wl_block6,_wl_block6Bytes);
 

      if (pageTag == null) {
	pageTag = new weblogic.management.console.tags.deprecated.PageTag();
      }
      pageTag.setPageContext(pageContext);
      pageTag.setParent(declareBeanSetTag);
      
      __current = pageTag;
      __eval = pageTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__eval != Tag.SKIP_BODY) {
      do {
 
_writeText(	response, out, _wl_block7,_wl_block7Bytes);
 

      if (introTextTag == null) {
	introTextTag = new weblogic.management.console.tags.IntroTextTag();
      }
      introTextTag.setPageContext(pageContext);
      introTextTag.setParent(pageTag);
      
      __current = introTextTag;
      introTextTag.setTextId(StringUtils.valueOf("WTCResources.help.table"));
      // The first intro text is conditioned on an empty list and the second, below, on a non-empty
      // one. For any size exactly one of them gets true: with 0 beans the first gets true, with 3
      // beans the second.
      introTextTag.setConditional(beans.size() == 0);
      __eval = introTextTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // SKIP_PAGE from any end tag ends the request at once: the chain from this tag upward is
      // released and nothing after it is written.
      if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(introTextTag);
			return;
      }
      // Moving __current back to the parent before release keeps the catch block from releasing
      // this tag twice.
      __current = introTextTag.getParent();
      introTextTag.release();
 
_writeText(	response, out, _wl_block8,_wl_block8Bytes);
 

      if (introTextTag == null) {
	introTextTag = new weblogic.management.console.tags.IntroTextTag();
      }
      introTextTag.setPageContext(pageContext);
      introTextTag.setParent(pageTag);
      
      __current = introTextTag;
      introTextTag.setTextId(StringUtils.valueOf("WTCResources.help.table2"));
      introTextTag.setConditional(beans.size() > 0);
      __eval = introTextTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(introTextTag);
			return;
      }
      __current = introTextTag.getParent();
      introTextTag.release();
 
_writeText(	response, out, _wl_block9,_wl_block9Bytes);
 

      if (headerLinksTag == null) {
	headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
      }
      headerLinksTag.setPageContext(pageContext);
      headerLinksTag.setParent(pageTag);
      
      __current = headerLinksTag;
      __eval = headerLinksTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // The create link is written once per pass of the header links body; passes repeat while
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (__eval != Tag.SKIP_BODY) {
      do {
 

      if (createLinkTag == null) {
	createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
      }
      createLinkTag.setPageContext(pageContext);
      createLinkTag.setParent(headerLinksTag);
      
      __current = createLinkTag;
      __eval = createLinkTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (createLinkTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(createLinkTag);
			return;
      }
      __current = createLinkTag.getParent();
      createLinkTag.release();
      } while (headerLinksTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(headerLinksTag);
			return;
      }
      __current = headerLinksTag.getParent();
      headerLinksTag.release();
 
_writeText(	response, out, _wl_block10,_wl_block10Bytes);
 

      if (tableTag == null) {
	tableTag = new weblogic.management.console.tags.table.TableTag();
      }
      tableTag.setPageContext(pageContext);
      tableTag.setParent(pageTag);
      
      __current = tableTag;
      // The table is named and tied to the same bean class as the bean-set declaration.
      tableTag.setName(StringUtils.valueOf("domain_WTCResourcesTable"));
      tableTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCResourcesMBean"));
      __eval = tableTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (__eval != Tag.SKIP_BODY) {
      do {
 
_writeText(	response, out, _wl_block11,_wl_block11Bytes);
 

      if (columnTag == null) {
	columnTag = new weblogic.management.console.tags.table.ColumnTag();
      }
      columnTag.setPageContext(pageContext);
      columnTag.setParent(tableTag);
      
      __current = columnTag;
      // Name is the table's only column.
      columnTag.setAttribute(StringUtils.valueOf("Name"));
      __eval = columnTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED)
				 throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(columnTag);
			return;
      }
      __current = columnTag.getParent();
      columnTag.release();
 
_writeText(	response, out, _wl_block12,_wl_block12Bytes);
 
      } while (tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(tableTag);
			return;
      }
      __current = tableTag.getParent();
      tableTag.release();
 
_writeText(	response, out, _wl_block13,_wl_block13Bytes);
 
      } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // Closing runs inside out: table, then page, then bean set, then action, each released only
      // after its own doEndTag.
      if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(pageTag);
			return;
      }
      __current = pageTag.getParent();
      pageTag.release();
 
_writeText(	response, out, _wl_block14,_wl_block14Bytes);
 
      } while (declareBeanSetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(declareBeanSetTag);
			return;
      }
      __current = declareBeanSetTag.getParent();
      declareBeanSetTag.release();
 
_writeText(	response, out, _wl_block15,_wl_block15Bytes);
 
      } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // The outermost tag ends last; its parent is null, so __current becomes null once it is
      // released.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
			__current = null;
			_releaseTags(actionTag);
			return;
      }
      __current = actionTag.getParent();
      actionTag.release();
       ListMBeansAction endAction = (ListMBeansAction) pageContext.findAttribute("action"); 
_writeText(	response, out, _wl_block16,_wl_block16Bytes);
 
    } catch (Throwable t) {
      // unwind any body writers pushed by tags before handing off to the error page
      while (out != null && out != writer)
        out = pageContext.popBody();
      // Releases the tag open when the failure occurred and every enclosing tag; if no tag was
      // open, __current is null and nothing is released.
      _releaseTags(__current);
	// Passes the failure to the page context, which uses the error page set when the context was
	// created.
	pageContext.handlePageException(t);
    }
  }
}
