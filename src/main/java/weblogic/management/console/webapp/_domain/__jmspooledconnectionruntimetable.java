/*
 * Renders a page that lists JMS pooled connection runtime beans in a table by driving a nested
 * chain of custom tag handlers: an action tag that publishes a page attribute named action, a
 * bean-set tag fed from that action's beans, a page tag, two intro-text tags, and a table tag
 * holding nineteen column tags. Static text between tags is held both as strings and as Cp1252
 * byte arrays, and _writeText picks one form for each write based on the response's character
 * encoding. Every tag goes through the same calls in the same order: setPageContext, setParent,
 * attribute setters, doStartTag, an optional body loop, doEndTag, then release. _activeTag tracks
 * the innermost open tag, so the catch block can release the open chain before handing the error
 * to the page context. _isStale and _staticIsStale let the container ask whether the page's
 * resource path is stale.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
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
 * Implements StaleIndicator so the container can query staleness through _isStale. All per-request
 * state, including every tag handler, lives in locals of _jspService. The only mutable static is
 * _WL_ENCODED_BYTES_OK, which is shared by every instance and every request.
 */
public final class __jmspooledconnectionruntimetable extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through getParent, releasing each handler in turn, and stops
     * when a tag reports a null parent. For the action tag, whose parent is set to null, the walk
     * releases only that tag.
     */
    private static void _releaseTags(Tag t) {
        while(t != null) {
            Tag parent = t;
            // The parent link is read before release runs, so the walk continues upward no matter
            // what release does to the tag's own fields.
            t = t.getParent();
            // Exceptions from release are swallowed so one failing handler cannot keep its
            // ancestors from being released. This matters because the method runs inside the error
            // path.
            try {parent.release();} catch (Exception e) {}
        }
    }

    /**
     * Reports whether the resource behind this page is stale, using the servlet context as the
     * checker. It returns true only when isResourceStale says so.
     */
    public boolean _isStale() {
        // The servlet context must implement StaleChecker. Otherwise this cast throws
        // ClassCastException.
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        long __lastModified = 0;
        // Passes the page's resource path, a fixed long timestamp and two fixed strings to the
        // checker, which makes the staleness decision.
        if (sc.isResourceStale("/domain/JMSPooledConnectionRuntimeTable.jsp", 1147667507122l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Static form of _isStale that takes the checker as an argument, so staleness can be tested
     * without a servlet instance or its config. It makes the same call with the same arguments.
     */
    public static boolean _staticIsStale(StaleChecker ssc) {
        long __lastModified = 0;
        if (ssc.isResourceStale("/domain/JMSPooledConnectionRuntimeTable.jsp", 1147667507122l, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one static text block, either as its pre-encoded bytes or as the string. The bytes
     * are used only while pre-encoding succeeded at class load and the response encoding is still
     * compatible with Cp1252.
     */
    private static void _writeText(ServletResponse _res, JspWriter out, String text, byte[] _wl_encoded_text) 
        throws IOException
    {
        // The byte path casts out to ByteWriter, so it relies on the page context's writer
        // implementing that type. The write receives the string as well as the bytes.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_res))
            ((ByteWriter)out).write(_wl_encoded_text,text);
        else
            out.print(text);
    }

    /**
     * Returns true when the response encoding is not one whose output matches the stored Cp1252
     * bytes. For example, "UTF-8" matches none of the listed names, so the result is true and
     * _writeText falls back to print. "ISO-8859-1" or "Cp1252" give false, so the pre-encoded
     * bytes are written.
     */
    private static boolean _hasEncodingChanged(ServletResponse _res) {
        // getCharacterEncoding can return null. Null equals none of the names, so it counts as
        // changed and the string path is used.
        String loCharEnc = _res.getCharacterEncoding();
        return !("ISO-8859-1".equals(loCharEnc) ||
                 "Cp1252".equals(loCharEnc) ||
                 "ISO8859_1".equals(loCharEnc) ||
                 "ASCII".equals(loCharEnc)) &&
            !"Cp1252".equals(loCharEnc);
    }

    /**
     * Starts true and is set to false only by _getBytes when Cp1252 encoding is unsupported, which
     * turns every later write into a plain print. It is declared above the byte-array fields so
     * its initializer runs first; if it came after them, it would reset a false value back to
     * true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every text block. It is also one of the names _hasEncodingChanged
     * accepts, so the stored bytes stay valid for responses that use it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    
    
    /**
     * Five CRLF line breaks written before the action tag opens.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";

    /**
     * Encodes a text block in Cp1252 once, at class load. If the charset is missing, it clears the
     * shared flag and returns null, which is harmless because _writeText then never reads the byte
     * arrays.
     */
    private static byte[] _getBytes(String str) {
      try {return str.getBytes(_WL_ORIGINAL_ENCODING);}
      catch(UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }
    /**
     * Each byte array is built from the string declared just above it and is passed alongside that
     * string in the matching _writeText call.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    
/**
 * Whitespace written inside the action tag's body, just before the bean-set tag starts. The
 * following numbered blocks hold the indentation written between successive tags, in the order
 * they appear in _jspService.
 */
private static final String  _wl_block1 ="\r\n  ";

    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    
private static final String  _wl_block2 ="\r\n    ";

    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    
private static final String  _wl_block3 ="\r\n      ";

    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    
private static final String  _wl_block4 ="\r\n      ";

    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    
private static final String  _wl_block5 ="\r\n      ";

    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    
private static final String  _wl_block6 ="\r\n        ";

    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    
private static final String  _wl_block7 ="\r\n        ";

    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    
private static final String  _wl_block8 ="\r\n        ";

    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    
private static final String  _wl_block9 ="\r\n        ";

    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    
private static final String  _wl_block10 ="\r\n        ";

    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    
private static final String  _wl_block11 ="\r\n        ";

    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    
private static final String  _wl_block12 ="\r\n        ";

    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    
/**
 * Unlike its neighbours, this block holds an extra blank line. It sits between the last plain
 * column and the first column that receives a default setting.
 */
private static final String  _wl_block13 ="\r\n      \r\n        ";

    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    
private static final String  _wl_block14 ="\r\n        ";

    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    
private static final String  _wl_block15 ="\r\n        ";

    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    
private static final String  _wl_block16 ="\r\n        ";

    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    
private static final String  _wl_block17 ="\r\n        ";

    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    
private static final String  _wl_block18 ="\r\n        ";

    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    
private static final String  _wl_block19 ="\r\n        ";

    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    
private static final String  _wl_block20 ="\r\n        ";

    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    
private static final String  _wl_block21 ="\r\n        ";

    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    
private static final String  _wl_block22 ="\r\n        ";

    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    
private static final String  _wl_block23 ="\r\n        ";

    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    
private static final String  _wl_block24 ="\r\n        ";

    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    
/**
 * Written after the last column tag, at the end of each pass through the table body.
 */
private static final String  _wl_block25 ="\r\n      ";

    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    
private static final String  _wl_block26 ="\r\n    ";

    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    
private static final String  _wl_block27 ="\r\n  ";

    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    
/**
 * Written after the page tag closes, inside the bean-set tag's body loop.
 */
private static final String  _wl_block28 ="\r\n";

    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    
/**
 * Trailing line break written after the action tag has ended and been released.
 */
private static final String  _wl_block29 ="\r\n";

    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    

    /**
     * Renders one request. It creates the page context and session, drives the tag chain in
     * nesting order action, bean set, page, then intro texts, table and columns, and writes text
     * blocks between tags. It returns early whenever a doEndTag asks to skip the rest of the page.
     */
    public void _jspService(HttpServletRequest request, 
                                   HttpServletResponse response)
        throws IOException, ServletException 
    {

	getServletConfig().getServletContext();
	// Innermost tag that has been started and not yet released. It is set before each doStartTag
	// and moved to the parent after each release, so the catch block knows where to begin
	// releasing.
	Tag _activeTag = null;

	{PageTag pageTag=null;
	// Each handler variable starts null and is created lazily on first use. A second use of the
	// same tag type within this request reuses the released instance and reconfigures it.
	ColumnTag columnTag=null;
	// Separate handle of the same ColumnTag class, used only for the columns that receive a
	// default setting. The plain columns share columnTag.
	ColumnTag columnDefTag=null;
	DeclareBeanSetTag declareBeanSetTag=null;
	TableTag tableTag=null;
	IntroTextTag introTextTag=null;
	ActionTag actionTag=null;


	__jmspooledconnectionruntimetable page = this;
	// Gets a page context with "/common/error.jsp" as the error page, with session participation,
	// an 8192-byte buffer and auto-flush enabled.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
					this, request, response,
					"/common/error.jsp",  true, 8192, true);

	
	// The original writer is kept so the catch block can pop any pushed body writers back down to
	// it.
	JspWriter out = pageContext.getOut();JspWriter _wl_original_out=out;
	// Creates a session if the request has none.
	request.getSession(true);
        try {


_writeText(response,out,_wl_block0,_wl_block0Bytes);

					{
						// On the first pass the handler is constructed. The page context and
						// parent must be set before doStartTag so the tag can read attributes and
						// find its ancestors.
						if (actionTag == null) actionTag = new ActionTag();
						actionTag.setPageContext(pageContext);
						// The action tag is the root of the chain. Its null parent is what stops
						// _releaseTags and leaves _activeTag null after it ends.
						actionTag.setParent(((Tag) null));
						_activeTag = actionTag;
actionTag.setId(StringUtils.valueOf("action"));
// The action class is given by fully qualified name. The page later reads the attribute named by
// the id as a ListMBeansAction, so the class named here must be compatible with that cast.
actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
					}
	int __actiontag5 = actionTag.doStartTag();
	// None of these tag classes implements BodyTag, so a buffered-body result is treated as a
	// contract violation and thrown. The same guard follows every doStartTag below.
	if ( __actiontag5 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Reads the attribute the action tag published under its id. If none exists, action is null
	// and the first getBeans call throws, which the catch block passes to the error page.
	ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");
	// The body runs only when doStartTag does not return SKIP_BODY. It repeats for as long as
	// doAfterBody returns EVAL_BODY_AGAIN.
	if (__actiontag5 != Tag.SKIP_BODY) {
		do {
			// The attribute is looked up again on each pass, so every repetition of the body sees
			// the object currently stored under that name.
			action = (ListMBeansAction) pageContext.findAttribute("action");
_writeText(response,out,_wl_block1,_wl_block1Bytes);

						{
							if (declareBeanSetTag == null) declareBeanSetTag = new DeclareBeanSetTag();
							declareBeanSetTag.setPageContext(pageContext);
							// Nested under the action tag. A failure inside this tag's body
							// therefore releases both this tag and the action tag.
							declareBeanSetTag.setParent(((Tag) actionTag));
							_activeTag = declareBeanSetTag;
// The bean set comes straight from the action's beans. The same collection's size later drives the
// intro-text flags.
declareBeanSetTag.setBeans(action.getBeans());
// The bean type is passed as a class-name string.
declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSPooledConnectionRuntimeMBean"));
						}
	int __declarebeansettag6 = declareBeanSetTag.doStartTag();
	if ( __declarebeansettag6 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Same body-loop contract as the action tag: skipped on SKIP_BODY, repeated on
	// EVAL_BODY_AGAIN.
	if (__declarebeansettag6 != Tag.SKIP_BODY) {
		do {
_writeText(response,out,_wl_block2,_wl_block2Bytes);

							{
								if (pageTag == null) pageTag = new PageTag();
								pageTag.setPageContext(pageContext);
								// The page tag nests under the bean-set tag, and the intro-text,
								// table and column tags nest under it, so the release chain for
								// any failure runs up through it.
								pageTag.setParent(((Tag) declareBeanSetTag));
								_activeTag = pageTag;
							}
	int __pagetag7 = pageTag.doStartTag();
	if ( __pagetag7 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Body loop of the page tag. The intro texts and the table are rendered on each pass.
	if (__pagetag7 != Tag.SKIP_BODY) {
		do {
_writeText(response,out,_wl_block3,_wl_block3Bytes);

								{
									if (introTextTag == null) introTextTag = new IntroTextTag();
									introTextTag.setPageContext(pageContext);
									introTextTag.setParent(((Tag) pageTag));
									_activeTag = introTextTag;
// Text is selected by a message id string, not by literal text.
introTextTag.setTextId(StringUtils.valueOf("JMSPooledConnectionRuntime.help.table"));
// Exactly one of the two intro-text tags receives true. With zero beans this first tag gets true
// and the second gets false; with three beans this one gets false and the second gets true.
introTextTag.setConditional(action.getBeans().size()==0);
								}
	int __introtexttag8 = introTextTag.doStartTag();
	if ( __introtexttag8 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.IntroTextTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Intro-text tags have no body loop, so doEndTag follows doStartTag directly. SKIP_PAGE
	// releases everything from this tag up to the root and ends the request without writing the
	// remaining blocks.
	if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(introTextTag); 
	return;
	}
	// Moving _activeTag to the parent before release keeps the catch block from releasing this tag
	// a second time.
	_activeTag = introTextTag.getParent();
	introTextTag.release();
_writeText(response,out,_wl_block4,_wl_block4Bytes);

								{
									// introTextTag is already non-null here, so the released
									// instance from the first intro text is reused and fully
									// reconfigured, including a new text id and flag.
									if (introTextTag == null) introTextTag = new IntroTextTag();
									introTextTag.setPageContext(pageContext);
									introTextTag.setParent(((Tag) pageTag));
									_activeTag = introTextTag;
introTextTag.setTextId(StringUtils.valueOf("JMSPooledConnectionRuntime.help.table2"));
// Opposite condition of the first intro text: true whenever at least one bean is present.
introTextTag.setConditional(action.getBeans().size()>0);
								}
	int __introtexttag9 = introTextTag.doStartTag();
	if ( __introtexttag9 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.IntroTextTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(introTextTag); 
	return;
	}
	_activeTag = introTextTag.getParent();
	introTextTag.release();
_writeText(response,out,_wl_block5,_wl_block5Bytes);

								{
									// The table nests under the page tag, and every column tag
									// below sets the table as its parent.
									if (tableTag == null) tableTag = new TableTag();
									tableTag.setPageContext(pageContext);
									tableTag.setParent(((Tag) pageTag));
									_activeTag = tableTag;
tableTag.setName(StringUtils.valueOf("domain_JMSPooledConnectionRuntimeTable"));
// Sort is set to the same attribute name that the first column uses.
tableTag.setSort(StringUtils.valueOf("Name"));
								}
	int __tabletag10 = tableTag.doStartTag();
	if ( __tabletag10 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.TableTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Columns are declared inside this body loop, so a repeated pass declares all nineteen again.
	if (__tabletag10 != Tag.SKIP_BODY) {
		do {
_writeText(response,out,_wl_block6,_wl_block6Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
// First of seven plain columns, each set only by attribute name. They share one ColumnTag instance
// that is released and reconfigured between uses.
columnTag.setAttribute(StringUtils.valueOf("Name"));
											}
	int __columntag11 = columnTag.doStartTag();
	if ( __columntag11 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	// Same end handling as the intro texts: SKIP_PAGE releases from this column up to the root and
	// stops rendering.
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block7,_wl_block7Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
// Each plain column repeats the same sequence: set parent to the table, set the attribute, then
// start, end and release the tag.
columnTag.setAttribute(StringUtils.valueOf("NumAvailable"));
											}
	int __columntag12 = columnTag.doStartTag();
	if ( __columntag12 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block8,_wl_block8Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
columnTag.setAttribute(StringUtils.valueOf("NumReserved"));
											}
	int __columntag13 = columnTag.doStartTag();
	if ( __columntag13 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block9,_wl_block9Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
columnTag.setAttribute(StringUtils.valueOf("NumWaiters"));
											}
	int __columntag14 = columnTag.doStartTag();
	if ( __columntag14 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block10,_wl_block10Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
columnTag.setAttribute(StringUtils.valueOf("CurrCapacity"));
											}
	int __columntag15 = columnTag.doStartTag();
	if ( __columntag15 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block11,_wl_block11Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
columnTag.setAttribute(StringUtils.valueOf("MaxCapacity"));
											}
	int __columntag16 = columnTag.doStartTag();
	if ( __columntag16 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block12,_wl_block12Bytes);

											{
												if (columnTag == null) columnTag = new ColumnTag();
												columnTag.setPageContext(pageContext);
												columnTag.setParent(((Tag) tableTag));
												_activeTag = columnTag;
// Last of the seven plain columns.
columnTag.setAttribute(StringUtils.valueOf("NumConnectionObjects"));
											}
	int __columntag17 = columnTag.doStartTag();
	if ( __columntag17 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnTag); 
	return;
	}
	_activeTag = columnTag.getParent();
	columnTag.release();
_writeText(response,out,_wl_block13,_wl_block13Bytes);

											{
												// First of twelve columns built with columnDefTag.
												// Each sets an attribute name and a default flag.
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("NumLeaked"));
// Boolean.valueOf on the literal yields Boolean.FALSE, so every one of these twelve columns
// receives the same false default.
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag18 = columnDefTag.doStartTag();
	if ( __columndeftag18 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block14,_wl_block14Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
// The remaining columns follow the same pattern and differ only in the attribute name.
columnDefTag.setAttribute(StringUtils.valueOf("NumFailuresToRefresh"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag19 = columnDefTag.doStartTag();
	if ( __columndeftag19 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block15,_wl_block15Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("CreationDelayTime"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag20 = columnDefTag.doStartTag();
	if ( __columndeftag20 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block16,_wl_block16Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("HighestNumWaiters"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag21 = columnDefTag.doStartTag();
	if ( __columndeftag21 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block17,_wl_block17Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("HighestWaitSeconds"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag22 = columnDefTag.doStartTag();
	if ( __columndeftag22 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block18,_wl_block18Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("HighestNumReserved"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag23 = columnDefTag.doStartTag();
	if ( __columndeftag23 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block19,_wl_block19Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("HighestNumAvailable"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag24 = columnDefTag.doStartTag();
	if ( __columndeftag24 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block20,_wl_block20Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("NumUnavailable"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag25 = columnDefTag.doStartTag();
	if ( __columndeftag25 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block21,_wl_block21Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("HighestNumUnavailable"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag26 = columnDefTag.doStartTag();
	if ( __columndeftag26 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block22,_wl_block22Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("TotalNumAllocated"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag27 = columnDefTag.doStartTag();
	if ( __columndeftag27 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block23,_wl_block23Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
columnDefTag.setAttribute(StringUtils.valueOf("TotalNumDestroyed"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag28 = columnDefTag.doStartTag();
	if ( __columndeftag28 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
_writeText(response,out,_wl_block24,_wl_block24Bytes);

											{
												if (columnDefTag == null) columnDefTag = new ColumnTag();
												columnDefTag.setPageContext(pageContext);
												columnDefTag.setParent(((Tag) tableTag));
												_activeTag = columnDefTag;
// Last of the twelve columns with a default setting.
columnDefTag.setAttribute(StringUtils.valueOf("AverageReserved"));
columnDefTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											}
	int __columndeftag29 = columnDefTag.doStartTag();
	if ( __columndeftag29 == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException(
                                                    "Since tag class "+
                                                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, "+
                                                    "it cannot return BodyTag.EVAL_BODY_BUFFERED");}
	if (columnDefTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(columnDefTag); 
	return;
	}
	_activeTag = columnDefTag.getParent();
	columnDefTag.release();
// Written at the end of each table-body pass, after all nineteen columns.
_writeText(response,out,_wl_block25,_wl_block25Bytes);

										} while (tableTag.doAfterBody() ==BodyTag.EVAL_BODY_AGAIN);
									}
	// Once the table body finishes, SKIP_PAGE from the table releases it and its ancestors and
	// ends the request.
	if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(tableTag); 
	return;
	}
	// After the table is released, the page tag becomes the innermost open tag again.
	_activeTag = tableTag.getParent();
	tableTag.release();
// Written after the table, still inside the page tag's body.
_writeText(response,out,_wl_block26,_wl_block26Bytes);

							} while (pageTag.doAfterBody() ==BodyTag.EVAL_BODY_AGAIN);
						}
	// End of the page tag. SKIP_PAGE here releases the page, bean-set and action tags.
	if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(pageTag); 
	return;
	}
	// After release, _activeTag points back at the bean-set tag.
	_activeTag = pageTag.getParent();
	pageTag.release();
_writeText(response,out,_wl_block27,_wl_block27Bytes);

					} while (declareBeanSetTag.doAfterBody() ==BodyTag.EVAL_BODY_AGAIN);
				}
	// End of the bean-set tag. It follows the same skip-or-release rule as the inner tags.
	if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(declareBeanSetTag); 
	return;
	}
	// After release, _activeTag points back at the action tag.
	_activeTag = declareBeanSetTag.getParent();
	declareBeanSetTag.release();
_writeText(response,out,_wl_block28,_wl_block28Bytes);

			} while (actionTag.doAfterBody() ==BodyTag.EVAL_BODY_AGAIN);
		}
	// End of the root action tag. SKIP_PAGE releases only this tag, because its parent is null.
	if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
	_activeTag = null;
	_releaseTags(actionTag); 
	return;
	}
	// The action tag's parent is null, so _activeTag becomes null and a later failure in this
	// method releases nothing.
	_activeTag = actionTag.getParent();
	actionTag.release();
// After the action tag has ended, the action variable is refreshed from the page context.
action= (ListMBeansAction)pageContext.findAttribute("action");
// The trailing block is the last output. Control then leaves the try with no tag still open.
_writeText(response,out,_wl_block29,_wl_block29Bytes);


	} catch (Throwable t) {
		// Handle all uncaught throwables
		// Pop any body tags from the body stack
		while (out != null && out != _wl_original_out) {
			// Pops body writers until out is back to the original writer. A null result from
			// popBody also ends the loop.
			out = pageContext.popBody();
		}
		// Release all open tags
		_releaseTags(_activeTag);
		// Return the throwable to the JSP error page
		pageContext.handlePageException(t);
	}

	}}
}
