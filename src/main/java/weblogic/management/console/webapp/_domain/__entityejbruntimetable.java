/*
 * Renders an administration page that lists entity EJB runtime beans as a table with one column
 * per runtime statistic. An ActionTag first places a ListMBeansAction in the page context under
 * "action", and a DeclareBeanSetTag hands that action's beans, typed as EntityEJBRuntimeMBean, to
 * the tags nested inside it. Inside, a PageTag wraps a TableTag named
 * "domain_EntityEJBRuntimeTable", which holds fourteen ColumnTags, each given an attribute path
 * such as "PoolRuntime.IdleBeansCount". The whitespace between tags is written from strings that
 * are encoded once at class load, and staleness checks tell the container whether the page source
 * has changed. Any exception is routed to "/common/error.jsp".
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Shares one set of static text blocks and byte arrays across all requests; per-request state
 * lives only in locals of _jspService.
 */
public final class __entityejbruntimetable extends JspBase implements StaleIndicator {


    /**
     * Releases a tag and every ancestor reachable through getParent, stopping at the first null
     * parent. From a ColumnTag the chain is ColumnTag, TableTag, PageTag, DeclareBeanSetTag,
     * ActionTag, then null, because the ActionTag's parent is set to null, so five tags are
     * released.
     */
    private static void _releaseTags(Tag t) 
    {
	while (t != null) {
	    // The parent link is read before release, so the walk does not depend on what release
	    // leaves in the parent field.
	    Tag parent = t;
	    t = t.getParent();

	    // Each release failure is swallowed so that one broken tag does not stop the remaining
	    // ancestors from being released.
	    try { parent.release(); } catch (Exception e) { } }
    }


    /**
     * Reports whether the page resource has changed since this class was built, so the container
     * can decide whether to rebuild it.
     */
    public boolean _isStale() {
       // Relies on the servlet context also implementing StaleChecker; if it does not, the cast
       // throws ClassCastException.
       weblogic.servlet.jsp.StaleChecker sci =
       (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
       {
	long mainLastModified = 0L;
	
	
	// The resource path and the fixed values after it are handed unchanged to the checker, which
	// alone decides staleness.
	if (sci.isResourceStale("/domain/EntityEJBRuntimeTable.jsp", 1147667505888L, "8.1.6.0", "America/Los_Angeles")) {
	   return true;
	}
      }
      return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the checker, so it can run without an
     * instance or a servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
       {
	long mainLastModified = 0L;
	
	
	if (sci.isResourceStale("/domain/EntityEJBRuntimeTable.jsp", 1147667505888L, "8.1.6.0", "America/Los_Angeles")) {
	   return true;
	}
      }
      return false;
    }

      /**
       * Writes one static text block, using the bytes encoded at class load when they are usable
       * and otherwise letting the writer encode the string itself.
       */
      private static void _writeText(ServletResponse response,
        JspWriter out, String text, byte[] bytes) throws IOException {
        // The byte path needs two things: every block encoded successfully at load, and a response
        // encoding that matches Cp1252 for the bytes written. The cast assumes the page writer is
        // a ByteWriter.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
              ((ByteWriter) out).write(bytes, text);
        } else {
            // Fallback for responses in another encoding. For "UTF-8" the bytes would be
            // mis-encoded, so the writer converts the text instead.
            out.print(text);
        }
      }
 
      /**
       * Returns false only for the four encoding names listed, whose bytes for these whitespace
       * blocks match the Cp1252 bytes. Any other name, including a null encoding, returns true.
       */
      private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) return false;
        if ("Cp1252".equals(encoding)) return false;
        return true;
      }


    /**
     * Starts true and is cleared by _getBytes if Cp1252 is unavailable. It must be declared above
     * the byte-array fields, because static initializers run in textual order; placed after them,
     * its initializer would reset a cleared flag to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    

    /**
     * Encodes a text block once at class load. It returns null on failure, and the cleared flag
     * then keeps _writeText from ever touching that null array.
     */
    private static byte[] _getBytes(String text) {
      try  {
        return text.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (UnsupportedEncodingException uee)  {
        // A single failure disables the byte path for every block, not just this one.
        _WL_ENCODED_BYTES_OK = false;
      }
      return null;
    }
    
    /**
     * Each _wl_blockN string is a run of CR LF and indentation between tags, paired with its
     * pre-encoded bytes. Blocks 4 to 17 precede the fourteen columns in order.
     */
    private final static String _wl_block0 ="\r\n\r\n\r\n";
       private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    


    private final static String _wl_block1 ="\r\n ";
       private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    


    private final static String _wl_block2 ="\r\n  ";
       private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    


    private final static String _wl_block3 ="\r\n    ";
       private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    


    private final static String _wl_block4 ="\r\n      ";
       private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    


    private final static String _wl_block5 ="\r\n      ";
       private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    


    private final static String _wl_block6 ="\r\n      ";
       private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    


    private final static String _wl_block7 ="\r\n      ";
       private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    


    private final static String _wl_block8 ="\r\n      ";
       private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    


    private final static String _wl_block9 ="\r\n      ";
       private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    


    private final static String _wl_block10 ="\r\n      ";
       private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    


    private final static String _wl_block11 ="\r\n      ";
       private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    


    private final static String _wl_block12 ="\r\n      ";
       private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    


    private final static String _wl_block13 ="\r\n      ";
       private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    


    private final static String _wl_block14 ="\r\n      ";
       private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    


    private final static String _wl_block15 ="\r\n      ";
       private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    


    private final static String _wl_block16 ="\r\n      ";
       private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    


    private final static String _wl_block17 ="\r\n      ";
       private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    


    private final static String _wl_block18 ="\r\n    ";
       private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    


    private final static String _wl_block19 ="\r\n  ";
       private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    


    private final static String _wl_block20 ="\r\n ";
       private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    


    private final static String _wl_block21 ="\r\n";
       private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    


    private final static String _wl_block22 ="\r\n";
       private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    


    /**
     * Renders the page by driving the tag lifecycle by hand. For each tag it sets the context and
     * parent, calls doStartTag, loops the body while doAfterBody returns EVAL_BODY_AGAIN, then
     * calls doEndTag and release. Tags nest as ActionTag, DeclareBeanSetTag, PageTag, TableTag,
     * then the columns.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
	throws IOException, ServletException
    {
	getServletConfig().getServletContext();
    
	// Tracks the innermost open tag so the catch block can release exactly the tags still open
	// when an exception occurs.
	Tag _activeTag = null;
	int __tag1 = 0;
      int __tag2 = 0;
      int __tag3 = 0;
      int __tag4 = 0;
      int __tag5 = 0;
	// Tag handles start null and are created on first use. The ColumnTag handle is then reused for
	// every column.
	weblogic.management.console.tags.deprecated.PageTag _wl_jsp_0 = null;
	weblogic.management.console.tags.table.ColumnTag _wl_jsp_1 = null;
	weblogic.management.console.tags.deprecated.DeclareBeanSetTag _wl_jsp_2 = null;
	weblogic.management.console.tags.table.TableTag _wl_jsp_3 = null;
	weblogic.management.console.tags.deprecated.ActionTag _wl_jsp_4 = null;
	
	
	__entityejbruntimetable page = this;
	// Errors go to "/common/error.jsp"; the page takes part in a session, uses an 8192-character
	// buffer and flushes automatically when it fills.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
	JspWriter _originalOut = out; 
	// Creates a session if the request has none, so session-scoped lookups by the tags have a
	// session to use.
	HttpSession session = request.getSession(true);
        
	// Everything that writes output or runs tags sits in this try, so a failure at any depth
	// reaches the single handler below.
	try {
		_writeText(response,out,_wl_block0,_wl_block0Bytes);


{
 // Local view of the page-context attribute "action", refreshed from the context at each point
 // where a tag may have changed it.
 weblogic.management.console.actions.mbean.ListMBeansAction action = null;

	action =null;
	if (null == _wl_jsp_4) _wl_jsp_4 = new weblogic.management.console.tags.deprecated.ActionTag();
	_wl_jsp_4.setPageContext(pageContext);
	// The outermost tag has no parent, which is what ends the walk in _releaseTags.
	_wl_jsp_4.setParent(null);
	_activeTag = _wl_jsp_4;
	// The id "action" names the attribute under which this tag stores the ListMBeansAction
	// instance of the given class.
	_wl_jsp_4.setId(weblogic.utils.StringUtils.valueOf("action"));
	_wl_jsp_4.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
	int ncallRtn = _wl_jsp_4.doStartTag();
  // These tags are not BodyTags, so a buffered-body result cannot be honoured; the JspTagException
  // goes to the catch block and the error page.
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// findAttribute searches the page, request, session and application scopes in turn, so the
	// action is found wherever the tag stored it.
	action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
// SKIP_BODY skips the whole nested table, but the end tag and the trailing text below still run.
if (ncallRtn != Tag.SKIP_BODY) {
do {


					 // Read again on each pass because the tag may replace the attribute between
					 // body iterations.
					 action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

	_writeText(response,out,_wl_block1,_wl_block1Bytes);

	if (null == _wl_jsp_2) _wl_jsp_2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
	_wl_jsp_2.setPageContext(pageContext);
	_wl_jsp_2.setParent(_activeTag);
	_activeTag = _wl_jsp_2;
	// Depends on the action having been stored under "action" by the start tag; the bean set
	// passed here is what the table columns read from.
	_wl_jsp_2.setBeans(action.getBeans());
	// Declares the element type of the bean set, so the column attribute paths below are resolved
	// against EntityEJBRuntimeMBean.
	_wl_jsp_2.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.runtime.EntityEJBRuntimeMBean"));
	ncallRtn = _wl_jsp_2.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (ncallRtn != Tag.SKIP_BODY) {
do {
	_writeText(response,out,_wl_block2,_wl_block2Bytes);
	// The PageTag sits between the bean set and the table, so the TableTag's parent chain runs
	// through it.
	if (null == _wl_jsp_0) _wl_jsp_0 = new weblogic.management.console.tags.deprecated.PageTag();
	_wl_jsp_0.setPageContext(pageContext);
	_wl_jsp_0.setParent(_activeTag);
	_activeTag = _wl_jsp_0;
	ncallRtn = _wl_jsp_0.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (ncallRtn != Tag.SKIP_BODY) {
do {
	_writeText(response,out,_wl_block3,_wl_block3Bytes);
	if (null == _wl_jsp_3) _wl_jsp_3 = new weblogic.management.console.tags.table.TableTag();
	_wl_jsp_3.setPageContext(pageContext);
	_wl_jsp_3.setParent(_activeTag);
	_activeTag = _wl_jsp_3;
	// The table name is a fixed key; a change here is a change to the identifier the table tag
	// receives.
	_wl_jsp_3.setName(weblogic.utils.StringUtils.valueOf("domain_EntityEJBRuntimeTable"));
	ncallRtn = _wl_jsp_3.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (ncallRtn != Tag.SKIP_BODY) {
do {
	_writeText(response,out,_wl_block4,_wl_block4Bytes);
	// Created only on the first column. Every later null check finds the same instance, which is
	// reset through setPageContext, setParent and setAttribute after the previous column's
	// release.
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	// Each column's attribute is a property path on the bean. A dotted path such as
	// "PoolRuntime.IdleBeansCount" reaches through a nested runtime object.
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("EJBName"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	// Columns have no body, so doEndTag follows doStartTag directly, and the start tag's return
	// value is checked only for the buffered case.
	ncallRtn = _wl_jsp_1.doEndTag();
// SKIP_PAGE ends the request at once. The column and all its ancestors are released, and no
// further columns or closing text are written.
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	// Moves the active tag back to the TableTag before the next column, so its setParent call
	// links it to the table and not to the previous column.
	_activeTag = _activeTag.getParent();
	// Clears per-use state before the same instance is configured for the next column.
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block5,_wl_block5Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.IdleBeansCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block6,_wl_block6Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.BeansInUseCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block7,_wl_block7Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.WaiterTotalCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block8,_wl_block8Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.TimeoutTotalCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block9,_wl_block9Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("CacheRuntime.CachedBeansCurrentCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block10,_wl_block10Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("CacheRuntime.CacheAccessCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block11,_wl_block11Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("CacheRuntime.CacheHitCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block12,_wl_block12Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("CacheRuntime.ActivationCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block13,_wl_block13Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("CacheRuntime.PassivationCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block14,_wl_block14Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("LockingRuntime.LockEntriesCurrentCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block15,_wl_block15Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("LockingRuntime.LockManagerAccessCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block16,_wl_block16Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("LockingRuntime.WaiterTotalCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	_writeText(response,out,_wl_block17,_wl_block17Bytes);
	if (null == _wl_jsp_1) _wl_jsp_1 = new weblogic.management.console.tags.table.ColumnTag();
	_wl_jsp_1.setPageContext(pageContext);
	_wl_jsp_1.setParent(_activeTag);
	_activeTag = _wl_jsp_1;
	_wl_jsp_1.setAttribute(weblogic.utils.StringUtils.valueOf("LockingRuntime.TimeoutTotalCount"));
	ncallRtn = _wl_jsp_1.doStartTag();
  if (ncallRtn == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

	ncallRtn = _wl_jsp_1.doEndTag();
if (ncallRtn == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_1); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_1.release();
	// Text after the last column is written inside the table loop, so it repeats once per table
	// body pass.
	_writeText(response,out,_wl_block18,_wl_block18Bytes);
} while (_wl_jsp_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// The table's end tag runs only after its body loop finishes, or directly when its start tag
// returned SKIP_BODY.
if (_wl_jsp_3.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_3); return; }
	// Returns the active tag to the PageTag so an exception after this point releases only the
	// tags still open.
	_activeTag = _activeTag.getParent();
	_wl_jsp_3.release();
	_writeText(response,out,_wl_block19,_wl_block19Bytes);
} while (_wl_jsp_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// Same end sequence for the PageTag; SKIP_PAGE releases it with the bean-set and action tags above
// it.
if (_wl_jsp_0.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_0); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_0.release();
	_writeText(response,out,_wl_block20,_wl_block20Bytes);
} while (_wl_jsp_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// Closes the bean-set tag after all page and table output has been written.
if (_wl_jsp_2.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_2); return; }
	_activeTag = _activeTag.getParent();
	_wl_jsp_2.release();

	_writeText(response,out,_wl_block21,_wl_block21Bytes);
} while (_wl_jsp_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// Closes the action tag last, matching the order in which the tags were opened.
if (_wl_jsp_4.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
 _releaseTags(_wl_jsp_4); return; }
	// Moves the active tag to the ActionTag's null parent, so after this point the catch block has
	// no tag left to release.
	_activeTag = _activeTag.getParent();
	_wl_jsp_4.release();

 // The action is read once more after the end tag, in case the tag changed the stored attribute
 // while finishing.
 action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
}

	// Written after every tag has closed, so it is reached only when no tag returned SKIP_PAGE.
	_writeText(response,out,_wl_block22,_wl_block22Bytes);
    } catch (Throwable _ee) { while ( out != null && out != _originalOut) out = pageContext.popBody();
      // Releases the innermost open tag and its ancestors; if no tag is open, _activeTag is null
      // and nothing is released.
      _releaseTags(_activeTag); 
    // Hands the throwable to the page context, which uses the error page named when the context
    // was created.
    pageContext.handlePageException(_ee);
}
  }
}
