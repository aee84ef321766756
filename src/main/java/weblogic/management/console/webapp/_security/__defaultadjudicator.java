/*
 * Renders a console page for a security provider MBean by running a fixed tree of custom tag
 * handlers on each request, with literal whitespace written between them. An action tag publishes
 * "action", and its getMBean() result feeds both a bean-declaring tag and, near the end, an
 * import/export tag. Inside them, a page tag wraps a dialog with a "general" tab that shows the
 * Name, Description and Version controls, and a "details" tab that includes attributes minus five
 * named ones. Every tag runs in the same order: set page context and parent, set attributes,
 * doStartTag, an optional body loop, doEndTag, then release, while _activeTag tracks the innermost
 * open tag. Any Throwable pops pushed body buffers, releases the open tag chain and is passed to
 * the page context's error handling, and _isStale and _staticIsStale check the page resource
 * against a fixed lastModified value.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Runs as a servlet through JspBase; the StaleIndicator side lets the container ask _isStale
 * whether the page resource has changed.
 */
public final class __defaultadjudicator extends JspBase implements StaleIndicator {


  /**
   * Walks from the given tag up through getParent(), calling release() on each handler, and stops
   * at the first null parent, so passing null releases nothing. Any exception from release() is
   * swallowed so that one failing handler cannot keep its ancestors from being released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag tmp = tag;
      // The parent is read before release() runs, so the walk does not depend on what the tag
      // holds after it has been released.
      tag = tag.getParent();
      try {
        tmp.release();
      }
      catch (Exception e) { }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it, and asks whether the page resource differs from the recorded lastModified
   * value; true means stale.
   */
  public boolean _isStale() {
    StaleChecker stale = (StaleChecker)getServletConfig().getServletContext();
    Object compileLock = null;
    long lastModified = 0, sourceLastModified = 0;
      

    if (stale.isResourceStale("/security/DefaultAdjudicator.jsp", lastModified = 1147667510232L, "8.1.6.0", "America/Los_Angeles")) return true;

	  
    return false;
  }

  /**
   * Makes the same resource check as _isStale, but takes the checker directly, so it can run
   * without an instance or a servlet config.
   */
  public static boolean _staticIsStale(StaleChecker stale) {
    Object compileLock = null;
    long lastModified = 0, sourceLastModified = 0;

    if (stale.isResourceStale("/security/DefaultAdjudicator.jsp", lastModified = 1147667510232L, "8.1.6.0", "America/Los_Angeles")) return true;

	  
    return false;
  }

  /**
   * Encodes one literal block in the page encoding while the class loads. If that encoding is
   * unsupported, it turns off the shared _WL_ENCODED_BYTES_OK flag and returns null, which sends
   * every later _writeText call down the print path, so the null byte arrays are never written.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Chooses between writing the pre-encoded bytes and printing the string. The byte path casts the
   * current writer to ByteWriter, so it requires the writer in use at that point to implement that
   * type.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
    // Bytes are used only when every block encoded at class load and the response still uses an
    // encoding accepted by _hasEncodingChanged. For example, a "UTF-8" response fails the check,
    // so the string is printed and the writer encodes it again.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Returns false only when the response's character encoding is one of the four names listed. Any
   * other value, including null from getCharacterEncoding (null.equals is never called here,
   * because each literal is the receiver), returns true and forces the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String contentType = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(contentType) || "Cp1252".equals(contentType) || "ISO8859_1".equals(contentType) || "ASCII".equals(contentType)) {
      return false;
    } else if ("Cp1252".equals(contentType)) {
      return false;
    }
    return true;
  }

    /**
     * This field must stay above the block fields: static initializers run in text order, so if it
     * came after them, its "= true" would overwrite a false set by a failed _getBytes call.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The encoding the literal blocks are turned into bytes with; _hasEncodingChanged decides
     * whether those bytes can be sent as they are.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Each literal block is paired with its bytes, computed once at class load, and _writeText picks
 * one of the two at write time. Changing a string automatically changes its byte form.
 */
private static final String	_wl_block0	= "\r\n\r\n\r\n";
private static final byte[]	_wl_block0Bytes	= _getBytes(_wl_block0);


private static final String	_wl_block1	="\r\n    ";
private static final byte[]	_wl_block1Bytes	= _getBytes(_wl_block1);


private static final String	_wl_block2	="\r\n        ";
private static final byte[]	_wl_block2Bytes	= _getBytes(_wl_block2);


private static final String	_wl_block3	="\r\n            ";
private static final byte[]	_wl_block3Bytes	= _getBytes(_wl_block3);


private static final String	_wl_block4	="\r\n                    \t";
private static final byte[]	_wl_block4Bytes	= _getBytes(_wl_block4);


private static final String	_wl_block5	="\r\n                        ";
private static final byte[]	_wl_block5Bytes	= _getBytes(_wl_block5);


private static final String	_wl_block6	="\r\n                        ";
private static final byte[]	_wl_block6Bytes	= _getBytes(_wl_block6);


private static final String	_wl_block7	="\r\n                        ";
private static final byte[]	_wl_block7Bytes	= _getBytes(_wl_block7);


private static final String	_wl_block8	="\r\n                    ";
private static final byte[]	_wl_block8Bytes	= _getBytes(_wl_block8);


private static final String	_wl_block9	="\r\n                ";
private static final byte[]	_wl_block9Bytes	= _getBytes(_wl_block9);


private static final String	_wl_block10	="\r\n                ";
private static final byte[]	_wl_block10Bytes	= _getBytes(_wl_block10);


private static final String	_wl_block11	="\r\n                        ";
private static final byte[]	_wl_block11Bytes	= _getBytes(_wl_block11);


private static final String	_wl_block12	="\r\n                    ";
private static final byte[]	_wl_block12Bytes	= _getBytes(_wl_block12);


private static final String	_wl_block13	="\r\n                ";
private static final byte[]	_wl_block13Bytes	= _getBytes(_wl_block13);


private static final String	_wl_block14	="\r\n\r\n                ";
private static final byte[]	_wl_block14Bytes	= _getBytes(_wl_block14);


private static final String	_wl_block15	="\r\n\r\n            ";
private static final byte[]	_wl_block15Bytes	= _getBytes(_wl_block15);


private static final String	_wl_block16	="\r\n        ";
private static final byte[]	_wl_block16Bytes	= _getBytes(_wl_block16);


private static final String	_wl_block17	="\r\n    ";
private static final byte[]	_wl_block17Bytes	= _getBytes(_wl_block17);


private static final String	_wl_block18	="\r\n";
private static final byte[]	_wl_block18Bytes	= _getBytes(_wl_block18);


/**
 * This last block is written after the outermost action tag has ended and been released.
 */
private static final String	_wl_block19	="\r\n\r\n\r\n\r\n";
private static final byte[]	_wl_block19Bytes	= _getBytes(_wl_block19);




  /**
   * Handles one request by driving the tag tree in a fixed order; tag handlers are local to this
   * call, so concurrent requests do not share them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    // Holds the innermost tag currently open, so the catch block can release it and every
    // ancestor. Each tag sets it on entry and moves it back to its parent on a normal end.
    Tag _activeTag = null;
    // _originalOut is the page writer; comparing out against it tells the catch block how many
    // pushed body buffers are still open.
    JspWriter out = null, _originalOut = null;
    int __begin;
    int _tag0 = 0, _tag1 = 0, _tag2 = 0, _tag3 = 0, _tag4 = 0;
    int _tag5 = 0, _tag6 = 0, _tag7 = 0;
// Handlers start as null and are created on first use. Because release() does not clear these
// references, sibling tags of the same type reuse one instance, for example _jspx_th_wls_6 three
// times and _jspx_th_wls_11 five times, and each reuse sets page context, parent and attributes
// again.
IncludeAttributesTag _jspx_th_wls_3 = null;
    DialogTag _jspx_th_wls_4 = null;
PageTag _jspx_th_wls_5 = null;
ReflectingControlTag _jspx_th_wls_6 = null;
DialogTag _jspx_th_wls_7 = null;
ImportExportTag _jspx_th_wls_8 = null;
DeclareBeanTag _jspx_th_wls_9 = null;
IntroTextTag _jspx_th_wls_10 = null;
ExcludeAttributeTag _jspx_th_wls_11 = null;
ActionTag _jspx_th_wls_13 = null;
ThreeColumnFormTag _jspx_th_wls_14 = null;
__defaultadjudicator page = this;
    // Arguments are the servlet, request, response, the error page "/common/error.jsp", a session
    // flag of true, an 8192-byte buffer and autoflush true.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true,8192,true);

    out = pageContext.getOut();
    _originalOut = out;
    // getSession(true) creates a session when the request has none.
    final HttpSession session = request.getSession(true);
    
    // Everything after this point is inside the try, so any Throwable from a tag, cast or write
    // reaches the cleanup in the catch.
    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);


// Scripting variable for the action tag. It is refreshed from the page attributes after doStartTag
// and again at the start of each body pass.
MBeanDialogAction action=null;
if (_jspx_th_wls_13 == null) _jspx_th_wls_13 = new ActionTag();
_jspx_th_wls_13.setPageContext(pageContext);
_jspx_th_wls_13.setParent(null);
      // ActionTag
_activeTag = _jspx_th_wls_13;
// The id "action" is the same name that findAttribute reads back after doStartTag.
_jspx_th_wls_13.setId(StringUtils.valueOf("action"));
_jspx_th_wls_13.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
// A return of 0 (SKIP_BODY) skips the body. EVAL_BODY_BUFFERED is rejected because this tag is
// driven without pushBody or setBodyContent.
__begin = _jspx_th_wls_13.doStartTag();
if(__begin == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

// The cast fails with ClassCastException if the attribute has another type. If the attribute is
// absent, action is null and the later action.getMBean() throws NullPointerException, which the
// catch hands to handlePageException.
action = (MBeanDialogAction)pageContext.findAttribute("action");


// Runs the body only when doStartTag did not return 0, and repeats it while doAfterBody returns
// EVAL_BODY_AGAIN.
if (__begin != 0){
do {

      action = (MBeanDialogAction)pageContext.findAttribute("action");

      _writeText(response, out, _wl_block1, _wl_block1Bytes);


DynamicMBean theBean=null;
if (_jspx_th_wls_9 == null) _jspx_th_wls_9 = new DeclareBeanTag();
_jspx_th_wls_9.setPageContext(pageContext);
// Made a child of the action tag, so a walk up from here by _releaseTags also reaches the action
// tag.
_jspx_th_wls_9.setParent(_jspx_th_wls_13);
      // DeclareBeanTag
_activeTag = _jspx_th_wls_9;
// The MBean comes from the action published above, so action must be non-null before this line.
_jspx_th_wls_9.setBean(action.getMBean());
_jspx_th_wls_9.setId(StringUtils.valueOf("theBean"));
_jspx_th_wls_9.setClass(StringUtils.valueOf("weblogic.security.providers.authorization.DefaultAdjudicator"));
__begin = _jspx_th_wls_9.doStartTag();
if(__begin == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

theBean = (DynamicMBean)pageContext.findAttribute("theBean");


// Same body rule as the action tag: entered on a non-zero start and repeated on EVAL_BODY_AGAIN.
if (__begin != 0){
do {

      theBean = (DynamicMBean)pageContext.findAttribute("theBean");

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

        // The page tag sits under the bean tag and encloses the whole dialog; its parent link
        // keeps the release chain continuous.
        if (_jspx_th_wls_5 == null) _jspx_th_wls_5 = new PageTag();
        _jspx_th_wls_5.setPageContext(pageContext);
        _jspx_th_wls_5.setParent(_jspx_th_wls_9);
        _activeTag = _jspx_th_wls_5;
        __begin = _jspx_th_wls_5.doStartTag();
        if(__begin == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (__begin != 0){
          do {
            // tag body
              _writeText(response, out, _wl_block3, _wl_block3Bytes);

                  // The outer dialog is the first tag here that may buffer its body. On
                  // EVAL_BODY_BUFFERED, out is swapped for a pushed BodyContent, given to the tag,
                  // and doInitBody runs before the first pass.
                  if (_jspx_th_wls_7 == null) _jspx_th_wls_7 = new DialogTag();
                  _jspx_th_wls_7.setPageContext(pageContext);
                  _jspx_th_wls_7.setParent(_jspx_th_wls_5);
                  _activeTag = _jspx_th_wls_7;
                  // Kept in its own variable because __begin is overwritten by nested tags, and
                  // the finally below needs the dialog's own start result to know whether a buffer
                  // was pushed.
                  int __dialogBegin = _jspx_th_wls_7.doStartTag();
                  if (__dialogBegin != 0) {
                  if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _jspx_th_wls_7.setBodyContent((BodyContent) out);
                    _jspx_th_wls_7.doInitBody();
                  }
                  // The finally pops the buffer even when the body throws or returns early on
                  // SKIP_PAGE, so out is back to the enclosing writer afterward.
                  try {
                    do {
                      // tag body

                out.print("\r\n                ");

                                // First tab, named "general". Its handler is reused below for the
                                // "details" tab.
                                if (_jspx_th_wls_4 == null) _jspx_th_wls_4 = new DialogTag();
                                _jspx_th_wls_4.setPageContext(pageContext);
                                _jspx_th_wls_4.setParent(_jspx_th_wls_7);
                                _activeTag = _jspx_th_wls_4;
                                _jspx_th_wls_4.setName(StringUtils.valueOf("general"));
                                // Has its own start variable for the same reason as __dialogBegin:
                                // the finally must see this tag's result, not a nested one.
                                int __generalBegin = _jspx_th_wls_4.doStartTag();
                                if (__generalBegin != 0) {
                                if (__generalBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  _jspx_th_wls_4.setBodyContent((BodyContent) out);
                                  _jspx_th_wls_4.doInitBody();
                                }
                                try {
                                  do {
                                    // tag body

                out.print("\r\n                    ");

                                                  // The three-column form cannot buffer its body, so a
                                                  // buffered start result throws here instead of
                                                  // pushing a body.
                                                  if (_jspx_th_wls_14 == null) _jspx_th_wls_14 = new ThreeColumnFormTag();
                                                  _jspx_th_wls_14.setPageContext(pageContext);
                                                  _jspx_th_wls_14.setParent(_jspx_th_wls_4);
                                                  _activeTag = _jspx_th_wls_14;
                                                  __begin = _jspx_th_wls_14.doStartTag();
                                                  if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  if (__begin != 0){
                                                    do {
                                                      // tag body
                _writeText(response, out, _wl_block4, _wl_block4Bytes);

                                                                      // A bodiless intro tag: its start result is only
                                                                      // checked against EVAL_BODY_BUFFERED, and doEndTag
                                                                      // follows at once whatever it returns.
                                                                      if (_jspx_th_wls_10 == null) _jspx_th_wls_10 = new IntroTextTag();
                                                                      _jspx_th_wls_10.setPageContext(pageContext);
                                                                      _jspx_th_wls_10.setParent(_jspx_th_wls_14);
                                                                      _activeTag = _jspx_th_wls_10;
                                                                      _jspx_th_wls_10.setTextId(StringUtils.valueOf("DefaultAdjudicator.general.info"));
                                                                      __begin = _jspx_th_wls_10.doStartTag();
                                                                      if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                      // SKIP_PAGE ends the whole page: active tracking is
                                                                      // cleared, this tag and all its ancestors are
                                                                      // released, and the method returns. Enclosing
                                                                      // finally blocks still run on the way out and pop
                                                                      // any pushed buffers.
                                                                      if(_jspx_th_wls_10.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_jspx_th_wls_10);
                                                                        return;
                                                                      }
                                                                      // On a normal end, tracking moves back to the parent
                                                                      // before release, so the catch block never points at
                                                                      // a released child.
                                                                      _activeTag = _jspx_th_wls_10.getParent();
                                                                      _jspx_th_wls_10.release();

                _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                                                      // Shows the "Name" control. The same handler is then
                                                                      // reused for "Description" and "Version", each time
                                                                      // under the same form parent.
                                                                      if (_jspx_th_wls_6 == null) _jspx_th_wls_6 = new ReflectingControlTag();
                                                                      _jspx_th_wls_6.setPageContext(pageContext);
                                                                      _jspx_th_wls_6.setParent(_jspx_th_wls_14);
                                                                      _activeTag = _jspx_th_wls_6;
                                                                      _jspx_th_wls_6.setAttribute(StringUtils.valueOf("Name"));
                        // Instead of being checked inline like the other bodiless tags, the start
                        // result goes to StandardTagLib.fakeEmptyBodyTag together with the page
                        // context and the tag.
                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_6,
                                                                      _jspx_th_wls_6.doStartTag(), true);
                                                                      if (_jspx_th_wls_6.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_jspx_th_wls_6);
                                                                        return;
                                                                      }
                                                                      _activeTag = _jspx_th_wls_6.getParent();
                                                                      _jspx_th_wls_6.release();

                _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                                                      // Reuse: the null check is false on this pass, so
                                                                      // the released instance is set up again with a new
                                                                      // attribute.
                                                                      if (_jspx_th_wls_6 == null) _jspx_th_wls_6 = new ReflectingControlTag();
                                                                      _jspx_th_wls_6.setPageContext(pageContext);
                                                                      _jspx_th_wls_6.setParent(_jspx_th_wls_14);
                                                                      _activeTag = _jspx_th_wls_6;
                                                                      _jspx_th_wls_6.setAttribute(StringUtils.valueOf("Description"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_6,
                                                                      _jspx_th_wls_6.doStartTag(), true);
                                                                      if (_jspx_th_wls_6.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_jspx_th_wls_6);
                                                                        return;
                                                                      }
                                                                      _activeTag = _jspx_th_wls_6.getParent();
                                                                      _jspx_th_wls_6.release();

                _writeText(response, out, _wl_block7, _wl_block7Bytes);

                                                                      // Third and last control on the general tab; these
                                                                      // three names are the same ones the details tab
                                                                      // excludes first.
                                                                      if (_jspx_th_wls_6 == null) _jspx_th_wls_6 = new ReflectingControlTag();
                                                                      _jspx_th_wls_6.setPageContext(pageContext);
                                                                      _jspx_th_wls_6.setParent(_jspx_th_wls_14);
                                                                      _activeTag = _jspx_th_wls_6;
                                                                      _jspx_th_wls_6.setAttribute(StringUtils.valueOf("Version"));
                        StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_wls_6,
                                                                      _jspx_th_wls_6.doStartTag(), true);
                                                                      if (_jspx_th_wls_6.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(_jspx_th_wls_6);
                                                                        return;
                                                                      }
                                                                      _activeTag = _jspx_th_wls_6.getParent();
                                                                      _jspx_th_wls_6.release();

                _writeText(response, out, _wl_block8, _wl_block8Bytes);

                                                    } while (_jspx_th_wls_14.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                  }
                                                  // Ends the general form; a SKIP_PAGE result here
                                                  // releases the form, the tab and every outer tag.
                                                  if (_jspx_th_wls_14.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(_jspx_th_wls_14);
                                                    return;
                                                  }
                                                  _activeTag = _jspx_th_wls_14.getParent();
                                                  _jspx_th_wls_14.release();

                _writeText(response, out, _wl_block9, _wl_block9Bytes);

                                    } while (_jspx_th_wls_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Pops only if this tab pushed a buffer, which keeps pushes
                                    // and pops paired one to one.
                                    if (__generalBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // Ends the general tab. Its handler is released but kept for the
                                // details tab below.
                                if (_jspx_th_wls_4.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_4);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_4.getParent();
                                _jspx_th_wls_4.release();

                _writeText(response, out, _wl_block10, _wl_block10Bytes);

                                // Second tab, named "details". It reuses the first tab's handler
                                // and re-parents it to the outer dialog.
                                if (_jspx_th_wls_4 == null) _jspx_th_wls_4 = new DialogTag();
                                _jspx_th_wls_4.setPageContext(pageContext);
                                _jspx_th_wls_4.setParent(_jspx_th_wls_7);
                                _activeTag = _jspx_th_wls_4;
                                _jspx_th_wls_4.setName(StringUtils.valueOf("details"));
                                // Separate start variable, so this tab's finally pops only what
                                // this tab pushed.
                                int __detailsBegin = _jspx_th_wls_4.doStartTag();
                                if (__detailsBegin != 0) {
                                if (__detailsBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  _jspx_th_wls_4.setBodyContent((BodyContent) out);
                                  _jspx_th_wls_4.doInitBody();
                                }
                                try {
                                  do {
                                    // tag body

                out.print("\r\n                    ");

                                                  // The form handler is reused here, now parented to
                                                  // the details tab.
                                                  if (_jspx_th_wls_14 == null) _jspx_th_wls_14 = new ThreeColumnFormTag();
                                                  _jspx_th_wls_14.setPageContext(pageContext);
                                                  _jspx_th_wls_14.setParent(_jspx_th_wls_4);
                                                  _activeTag = _jspx_th_wls_14;
                                                  __begin = _jspx_th_wls_14.doStartTag();
                                                  if(__begin == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  if (__begin != 0){
                                                    do {
                                                      // tag body
                _writeText(response, out, _wl_block11, _wl_block11Bytes);

                                                                      // Includes attributes, with one text id for the case
                                                                      // named null and another for the non-null case. Like
                                                                      // the dialogs, it may buffer its body.
                                                                      if (_jspx_th_wls_3 == null) _jspx_th_wls_3 = new IncludeAttributesTag();
                                                                      _jspx_th_wls_3.setPageContext(pageContext);
                                                                      _jspx_th_wls_3.setParent(_jspx_th_wls_14);
                                                                      _activeTag = _jspx_th_wls_3;
                                                                      _jspx_th_wls_3.setNullTextId(StringUtils.valueOf("DefaultAdjudicator.help.empty.info"));
                                                                      _jspx_th_wls_3.setNonNullTextId(StringUtils.valueOf("DefaultAdjudicator.help.info"));
                                                                      // Its own start result decides the pop in this tag's
                                                                      // finally.
                                                                      int __includeBegin = _jspx_th_wls_3.doStartTag();
                                                                      if (__includeBegin != 0) {
                                                                      if (__includeBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                                                        out = pageContext.pushBody();
                                                                        _jspx_th_wls_3.setBodyContent((BodyContent) out);
                                                                        _jspx_th_wls_3.doInitBody();
                                                                      }
                                                                      try {
                                                                        do {
                                                                          // tag body

                          out.print("\r\n                            ");

                                // Five attribute names are excluded one after another with a
                                // single reused handler: Name, Description, Version,
                                // ProviderClassName and Realm.
                                if (_jspx_th_wls_11 == null) _jspx_th_wls_11 = new ExcludeAttributeTag();
                                _jspx_th_wls_11.setPageContext(pageContext);
                                _jspx_th_wls_11.setParent(_jspx_th_wls_3);
                                _activeTag = _jspx_th_wls_11;
                                _jspx_th_wls_11.setName(StringUtils.valueOf("Name"));
                                // The start result is checked only for EVAL_BODY_BUFFERED; no body
                                // loop follows, so any other value goes straight to doEndTag.
                                if(_jspx_th_wls_11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if(_jspx_th_wls_11.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_11);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_11.getParent();
                                _jspx_th_wls_11.release();
                          // Inside buffered bodies, literal text is printed to whatever out is at
                          // that moment, which may be a pushed BodyContent instead of the page
                          // writer.
                          out.print("\r\n                            ");

                                if (_jspx_th_wls_11 == null) _jspx_th_wls_11 = new ExcludeAttributeTag();
                                _jspx_th_wls_11.setPageContext(pageContext);
                                _jspx_th_wls_11.setParent(_jspx_th_wls_3);
                                _activeTag = _jspx_th_wls_11;
                                _jspx_th_wls_11.setName(StringUtils.valueOf("Description"));
                                if(_jspx_th_wls_11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if(_jspx_th_wls_11.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_11);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_11.getParent();
                                _jspx_th_wls_11.release();
                          out.print("\r\n                            ");

                                if (_jspx_th_wls_11 == null) _jspx_th_wls_11 = new ExcludeAttributeTag();
                                _jspx_th_wls_11.setPageContext(pageContext);
                                _jspx_th_wls_11.setParent(_jspx_th_wls_3);
                                _activeTag = _jspx_th_wls_11;
                                _jspx_th_wls_11.setName(StringUtils.valueOf("Version"));
                                if(_jspx_th_wls_11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if(_jspx_th_wls_11.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_11);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_11.getParent();
                                _jspx_th_wls_11.release();
                          out.print("\r\n                            ");

                                if (_jspx_th_wls_11 == null) _jspx_th_wls_11 = new ExcludeAttributeTag();
                                _jspx_th_wls_11.setPageContext(pageContext);
                                _jspx_th_wls_11.setParent(_jspx_th_wls_3);
                                _activeTag = _jspx_th_wls_11;
                                // The fourth exclusion follows the same setup and end sequence as
                                // the three before it.
                                _jspx_th_wls_11.setName(StringUtils.valueOf("ProviderClassName"));
                                if(_jspx_th_wls_11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if(_jspx_th_wls_11.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_11);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_11.getParent();
                                _jspx_th_wls_11.release();
                          out.print("\r\n                            ");

                                if (_jspx_th_wls_11 == null) _jspx_th_wls_11 = new ExcludeAttributeTag();
                                _jspx_th_wls_11.setPageContext(pageContext);
                                _jspx_th_wls_11.setParent(_jspx_th_wls_3);
                                _activeTag = _jspx_th_wls_11;
                                // The last exclusion; after it the include body ends its pass and
                                // doAfterBody decides whether to repeat.
                                _jspx_th_wls_11.setName(StringUtils.valueOf("Realm"));
                                if(_jspx_th_wls_11.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                if(_jspx_th_wls_11.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_11);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_11.getParent();
                                _jspx_th_wls_11.release();

                              out.print("\r\n                        ");

                                        } while (_jspx_th_wls_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      } finally {
                                        // Pops the include tag's buffer only if its own start
                                        // pushed one.
                                        if (__includeBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                          out = pageContext.popBody();
                                        }
                                      }
                                    }
                            // The include tag ends only after its buffer has been popped, so
                            // doEndTag sees out restored to the form's writer.
                            if (_jspx_th_wls_3.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(_jspx_th_wls_3);
                              return;
                            }
                            _activeTag = _jspx_th_wls_3.getParent();
                            _jspx_th_wls_3.release();

                _writeText(response, out, _wl_block12, _wl_block12Bytes);

                                                    } while (_jspx_th_wls_14.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                  }
                                                  // Ends the details form, the second use of the same
                                                  // form handler.
                                                  if (_jspx_th_wls_14.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(_jspx_th_wls_14);
                                                    return;
                                                  }
                                                  _activeTag = _jspx_th_wls_14.getParent();
                                                  _jspx_th_wls_14.release();

                _writeText(response, out, _wl_block13, _wl_block13Bytes);

                                    } while (_jspx_th_wls_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Pops the details tab's buffer when it was pushed.
                                    if (__detailsBegin == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // Ends the details tab; tracking then returns to the outer dialog.
                                if (_jspx_th_wls_4.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(_jspx_th_wls_4);
                                  return;
                                }
                                _activeTag = _jspx_th_wls_4.getParent();
                                _jspx_th_wls_4.release();

                _writeText(response, out, _wl_block14, _wl_block14Bytes);


// The import/export tag is a direct child of the outer dialog, placed after both tabs, and gets
// its bean from a second call to action.getMBean().
if (_jspx_th_wls_8 == null) _jspx_th_wls_8 = new ImportExportTag();
_jspx_th_wls_8.setPageContext(pageContext);
_jspx_th_wls_8.setParent(_jspx_th_wls_7);
      // ImportExportTag
_activeTag = _jspx_th_wls_8;
_jspx_th_wls_8.setBean(action.getMBean());
// Bodiless: only the buffered case is rejected, and doEndTag follows.
if(_jspx_th_wls_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if(_jspx_th_wls_8.doEndTag() == Tag.SKIP_PAGE) {
  _activeTag = null;
  _releaseTags(_jspx_th_wls_8);
  return;
}
_activeTag = _jspx_th_wls_8.getParent();
_jspx_th_wls_8.release();

                _writeText(response, out, _wl_block15, _wl_block15Bytes);

                      } while (_jspx_th_wls_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // The outer dialog's buffer is popped last, after both tabs and the
                      // import/export tag have closed.
                      if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // Ends the outer dialog; tracking moves back to the page tag.
                  if (_jspx_th_wls_7.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(_jspx_th_wls_7);
                    return;
                  }
                  _activeTag = _jspx_th_wls_7.getParent();
                  _jspx_th_wls_7.release();
 
        _writeText(response, out, _wl_block16, _wl_block16Bytes);

          } while (_jspx_th_wls_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // Ends the page tag, which is the last tag inside the bean tag's body.
        if (_jspx_th_wls_5.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_jspx_th_wls_5);
          return;
        }
        _activeTag = _jspx_th_wls_5.getParent();
        _jspx_th_wls_5.release();

                _writeText(response, out, _wl_block17, _wl_block17Bytes);

      } while (_jspx_th_wls_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
        // Ends the bean tag after its body loop; tracking returns to the action tag.
        if (_jspx_th_wls_9.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_jspx_th_wls_9);
          return;
        }
        _activeTag = _jspx_th_wls_9.getParent();
        _jspx_th_wls_9.release();
      
        // Reads the attribute again after the bean tag has finished.
        theBean = (DynamicMBean)pageContext.findAttribute("theBean");
      
      // DeclareBeanTag

      _writeText(response, out, _wl_block18, _wl_block18Bytes);

} while (_jspx_th_wls_13.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// Ends the outermost tag; getParent() is null here, so _activeTag becomes null afterward.
if(_jspx_th_wls_13.doEndTag() == Tag.SKIP_PAGE) {
  _activeTag = null;
  _releaseTags(_jspx_th_wls_13);
  return;
}
_activeTag = _jspx_th_wls_13.getParent();
_jspx_th_wls_13.release();

// Last read of the action attribute after its tag has ended.
action = (MBeanDialogAction)pageContext.findAttribute("action");

      // Trailing literal text, written after every tag has closed.
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
    } catch (Throwable _ex) {
      // Clear any buffers that may be left over.
      while (out != null && out != _originalOut) {
        // Pops each body buffer still pushed until out is the page writer again, so error handling
        // does not write into a tag's buffer.
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors. When no tag is open, for example if
      // the error came before the first tag or after the last one closed, _activeTag is null and
      // nothing is released.
      _releaseTags(_activeTag);
      // Passes the Throwable to the page context, which was created with "/common/error.jsp" as
      // its error page.
      pageContext.handlePageException(_ex);
    }
  }
}
