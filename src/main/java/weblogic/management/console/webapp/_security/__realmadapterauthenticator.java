/*
 * Renders a console dialog page for a realm-adapter authenticator MBean by running a fixed nest of
 * custom tags: an action tag, a bean declaration, a page tag, a dialog holding "general" and
 * "details" tabs, and a three-column form inside each tab. The static text between tags is written
 * through writeText, which prefers byte arrays encoded once at class load. The general form shows
 * Name, Description, Version and ControlFlag controls, plus an ActiveTypes chooser backed by
 * ActiveTypesAttribute when the action is not creating a bean. The details form lists attributes
 * through an include tag that excludes eight named attributes. A SKIP_PAGE from any end tag ends
 * rendering, and any Throwable goes to the page context's exception handling, set up here with
 * /common/error.jsp as the error page.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.management.DynamicMBean;
import javax.servlet.ServletConfig;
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * One instance serves every request, so all tag handlers and page variables in _jspService are
 * locals. Only the static fields (the text blocks, their encoded bytes, encodedBytesOk and
 * stringArrayClass) are shared between requests.
 */
public final class __realmadapterauthenticator
extends JspBase
implements StaleIndicator { 

  /**
   * Cleared by getBytes when ORIGINAL_ENCODING cannot be used, which happens while the static
   * block fields below are initialised. It must be declared before those fields: static
   * initialisers run in textual order, so an initialiser placed after them would reset a false
   * value back to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The charset used to build every blockNBytes array; hasEncodingChanged treats a response in
   * this charset as still matching those bytes.
   */
  private static final String ORIGINAL_ENCODING = "Cp1252";
  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping at a null
   * parent. A null argument does nothing. The parent is read before release so the walk does not
   * depend on what release leaves in the tag. An exception from one release is swallowed so the
   * remaining ancestors are still released.
   */
  private static void releaseTags(Tag thandler) {
    while (thandler != null) {
      Tag tag = thandler;
      thandler = thandler.getParent();
      try {
        tag.release();
      } catch (Exception ignore) { }
    }
  }
  /**
   * Reports whether the page must be reloaded. It casts the servlet context to StaleChecker, so it
   * needs a container whose context implements that interface, and it passes the JSP resource path
   * and its recorded values to isResourceStale unchanged.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig()
                                         .getServletContext();
    ServletContext context = null;
    long file_time_millis = 0L;
    if (checker.isResourceStale("/security/RealmAdapterAuthenticator.jsp",
                                1147667510435L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same check as _isStale, for callers that already hold a StaleChecker and have no instance. The
   * path and recorded values here must stay identical to those in _isStale, or the two checks will
   * disagree.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    ServletContext context = null;
    long file_time_millis = 0L;
    if (checker.isResourceStale("/security/RealmAdapterAuthenticator.jsp",
                                1147667510435L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * When encodedBytesOk is false the byte arrays may be null; the first test sends that case down
   * the print path, so a null array is never handed to ByteWriter.write.
   */
  private static void writeText(ServletResponse response, JspWriter writer, String block, byte[] byte_block) 
    throws IOException {
    // Pre-encoded bytes are used only when every block could be encoded at class load and the
    // response still uses an encoding that gives the same bytes for this text. Otherwise the
    // string is printed and the writer encodes it. The byte path is taken only when the writer
    // is a ByteWriter; any other writer gets the printed string.
    if (!encodedBytesOk || hasEncodingChanged(response) || !(writer instanceof ByteWriter))
      writer.print(block);
    else {
      ((ByteWriter)writer).write(byte_block, block);
    }
  }

  /**
   * Returns false when the response charset is ISO-8859-1 (under either spelling), Cp1252 or
   * ASCII, and true for anything else, including a null encoding. The listed charsets are treated
   * as equal because every text block holds only CR, LF, tab and space, which encode to the same
   * bytes in all of them. For example, "UTF-8" returns true, so writeText prints the string and
   * lets the writer encode it.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String current = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(current) || ORIGINAL_ENCODING.equals(current) || "ISO8859_1".equals(current) || "ASCII".equals(current))
      return false;
    else if (ORIGINAL_ENCODING.equals(current))
      return false;
    return true;
  }
  /**
   * Called once per block during static initialisation. On an unsupported charset it clears
   * encodedBytesOk and returns null, which leaves the byte path disabled for the life of the
   * class.
   */
  private static byte[] getBytes(String data) {
    try {
      return data.getBytes(ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Each static text block is a String paired with its bytes encoded in ORIGINAL_ENCODING;
   * writeText picks one form per call. The pairs are numbered in the order _jspService writes
   * them, and a block's text and bytes must be edited together.
   */
  private static final String block0 =  "\r\n\r\n\r\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static final String block1 =  "\r\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static final String block2 =  "\r\n";
  private static final byte[] block2Bytes = getBytes(block2);
  private static final String block3 =  "\r\n\r\n\r\n";
  private static final byte[] block3Bytes = getBytes(block3);
  private static final String block4 =  "\r\n    ";
  private static final byte[] block4Bytes = getBytes(block4);
  private static final String block5 =  "\r\n        ";
  private static final byte[] block5Bytes = getBytes(block5);
  private static final String block6 =  "\r\n            ";
  private static final byte[] block6Bytes = getBytes(block6);
  private static final String block7 =  "\r\n                        ";
  private static final byte[] block7Bytes = getBytes(block7);
  private static final String block8 =  "\r\n                        ";
  private static final byte[] block8Bytes = getBytes(block8);
  private static final String block9 =  "\r\n                        ";
  private static final byte[] block9Bytes = getBytes(block9);
  private static final String block10 =  "\r\n                        ";
  private static final byte[] block10Bytes = getBytes(block10);
  private static final String block11 =  "\r\n                        ";
  private static final byte[] block11Bytes = getBytes(block11);
  private static final String block12 =  "\r\n";
  private static final byte[] block12Bytes = getBytes(block12);
  private static final String block13 =  "\r\n                        ";
  private static final byte[] block13Bytes = getBytes(block13);
  private static final String block14 =  "\r\n";
  private static final byte[] block14Bytes = getBytes(block14);
  private static final String block15 =  "\r\n                    ";
  private static final byte[] block15Bytes = getBytes(block15);
  private static final String block16 =  "\r\n                ";
  private static final byte[] block16Bytes = getBytes(block16);
  private static final String block17 =  "\r\n                ";
  private static final byte[] block17Bytes = getBytes(block17);
  private static final String block18 =  "\r\n\t\t                ";
  private static final byte[] block18Bytes = getBytes(block18);
  private static final String block19 =  "\r\n                        ";
  private static final byte[] block19Bytes = getBytes(block19);
  private static final String block20 =  "\r\n                    ";
  private static final byte[] block20Bytes = getBytes(block20);
  private static final String block21 =  "\r\n                ";
  private static final byte[] block21Bytes = getBytes(block21);
  private static final String block22 =  "\r\n            ";
  private static final byte[] block22Bytes = getBytes(block22);
  private static final String block23 =  "\r\n        ";
  private static final byte[] block23Bytes = getBytes(block23);
  private static final String block24 =  "\r\n    ";
  private static final byte[] block24Bytes = getBytes(block24);
  private static final String block25 =  "\r\n";
  private static final byte[] block25Bytes = getBytes(block25);
  private static final String block26 =  "\r\n\r\n\r\n\r\n";
  private static final byte[] block26Bytes = getBytes(block26);

  /**
   * Writes the blocks and runs the tags in document order. Each tag follows the same cycle: set
   * the page context and parent, set its attributes, call doStartTag, loop over the body while
   * doAfterBody returns EVAL_BODY_AGAIN, call doEndTag, then restore the parent as current and
   * release the tag. Body content reaches a buffered tag only through the pushBody and popBody
   * calls paired in finally blocks.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    // Tracks the innermost tag currently open, so the catch block can release the open chain from
    // there upward.
    Tag _jsp_parent_tag = null;
    ActionTag _jspx_th_pc_action_1 = null;
    DeclareBeanTag _jspx_th_pc_declare_var_2 = null;
    PageTag _jspx_th_pc_create_body_4 = null;
    DialogTag _jspx_th_pc_create_body_5 = null;
    DialogTag _jspx_th_pc_create_7 = null;
    ThreeColumnFormTag _jspx_th_pc_create_body_8 = null;
    IntroTextTag _jspx_th_pc_property_9 = null;
    ReflectingControlTag _jspx_th_pc_property_10 = null;
    ReflectingControlTag _jspx_th_pc_property_12 = null;
    IncludeAttributesTag _jspx_th_pc_create_5 = null;
    ExcludeAttributeTag _jspx_th_pc_inex_6 = null;
    __realmadapterauthenticator page = this; 
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Requests a page context with /common/error.jsp as the error page, a session, an
    // 8192-character buffer and auto-flush.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                                                            "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop any pushed body contents until out is back
    // to it.
    final JspWriter out_ = out;
    // Passing true creates a session when the request has none, so every view of this page has a
    // session.
    HttpSession session = request.getSession(true);
    try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
{
  // Each handler variable starts as null, so this creates the tag once per request. Later blocks
  // that use the same variable reuse the instance after its release call.
  if (_jspx_th_pc_action_1 == null) {
    _jspx_th_pc_action_1 = new ActionTag();
  }
  _jspx_th_pc_action_1.setPageContext(pageContext);
  _jspx_th_pc_action_1.setParent(null);
  // Set before doStartTag so that a failure inside the tag still releases it, through the catch
  // block.
  _jsp_parent_tag = _jspx_th_pc_action_1;
  _jspx_th_pc_action_1.setId(StringUtils.valueOf("action"));
  // The action tag is told which action class to use and the id "action". The code below then
  // reads the action back from page scope under that id, so the tag must publish it there.
  _jspx_th_pc_action_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
int _jspx_eval_pc_action_1 = _jspx_th_pc_action_1.doStartTag();
// ActionTag is not a BodyTag, so a buffered-body request from it is rejected with a
// JspTagException, which the catch block routes to the error page.
if (_jspx_eval_pc_action_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// Read once after the start tag and again at the top of each body pass, so a re-bound "action"
// attribute is picked up on every iteration.
MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
if (_jspx_eval_pc_action_1 != Tag.SKIP_BODY) {
  do {
action = (MBeanDialogAction) pageContext.findAttribute("action");
    writeText(response, out, block4, block4Bytes);
{
  if (_jspx_th_pc_declare_var_2 == null) {
    _jspx_th_pc_declare_var_2 = new DeclareBeanTag();
  }
  _jspx_th_pc_declare_var_2.setPageContext(pageContext);
  _jspx_th_pc_declare_var_2.setParent(_jspx_th_pc_action_1);
  _jsp_parent_tag = _jspx_th_pc_declare_var_2;
  // Takes the bean from the action, so the action must already be in page scope and non-null. A
  // NullPointerException here ends up in the catch block.
  _jspx_th_pc_declare_var_2.setBean(action.getMBean());
  _jspx_th_pc_declare_var_2.setId(StringUtils.valueOf("theBean"));
  _jspx_th_pc_declare_var_2.setClass(StringUtils.valueOf("weblogic.security.providers.realmadapter.RealmAdapterAuthenticator"));
int _jspx_eval_pc_declare_var_2 = _jspx_th_pc_declare_var_2.doStartTag();
if (_jspx_eval_pc_declare_var_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// The declared bean is read from page scope under "theBean" after doStartTag, then re-read on
// every body pass like the action.
DynamicMBean theBean = (DynamicMBean) pageContext.findAttribute("theBean");
if (_jspx_eval_pc_declare_var_2 != Tag.SKIP_BODY) {
  do {
theBean = (DynamicMBean) pageContext.findAttribute("theBean");
      writeText(response, out, block5, block5Bytes);
{
  if (_jspx_th_pc_create_body_4 == null) {
    _jspx_th_pc_create_body_4 = new PageTag();
  }
  _jspx_th_pc_create_body_4.setPageContext(pageContext);
  _jspx_th_pc_create_body_4.setParent(_jspx_th_pc_declare_var_2);
  _jsp_parent_tag = _jspx_th_pc_create_body_4;
// PageTag is also not a BodyTag; only SKIP_BODY and body evaluation without buffering are accepted
// from it.
int _jspx_eval_pc_create_body_4 = _jspx_th_pc_create_body_4.doStartTag();
if (_jspx_eval_pc_create_body_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_pc_create_body_4 != Tag.SKIP_BODY) {
  do {
      writeText(response, out, block6, block6Bytes);
{
  if (_jspx_th_pc_create_body_5 == null) {
    _jspx_th_pc_create_body_5 = new DialogTag();
  }
  _jspx_th_pc_create_body_5.setPageContext(pageContext);
  _jspx_th_pc_create_body_5.setParent(_jspx_th_pc_create_body_4);
  _jsp_parent_tag = _jspx_th_pc_create_body_5;
// DialogTag may ask for a buffered body. In that case out is switched to a fresh BodyContent and
// handed to the tag before doInitBody, and the matching finally pops it back even if the body
// throws.
int _jspx_eval_pc_create_body_5 = _jspx_th_pc_create_body_5.doStartTag();
if (_jspx_eval_pc_create_body_5 != Tag.SKIP_BODY) {
  if (_jspx_eval_pc_create_body_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    _jspx_th_pc_create_body_5.setBodyContent((BodyContent) out);
    _jspx_th_pc_create_body_5.doInitBody();
  }
  try {
  do {
    // Inside a dialog body the text goes straight to out rather than through writeText, because
    // out may be a BodyContent here rather than the response writer.
    out.print("\r\n                ");
{
  if (_jspx_th_pc_create_7 == null) {
    _jspx_th_pc_create_7 = new DialogTag();
  }
  _jspx_th_pc_create_7.setPageContext(pageContext);
  _jspx_th_pc_create_7.setParent(_jspx_th_pc_create_body_5);
  _jsp_parent_tag = _jspx_th_pc_create_7;
  // The first inner dialog is the "general" tab. The same handler is reused below for "details"
  // after this one is released.
  _jspx_th_pc_create_7.setName(StringUtils.valueOf("general"));
int _jspx_eval_pc_create_7 = _jspx_th_pc_create_7.doStartTag();
if (_jspx_eval_pc_create_7 != Tag.SKIP_BODY) {
  if (_jspx_eval_pc_create_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    _jspx_th_pc_create_7.setBodyContent((BodyContent) out);
    _jspx_th_pc_create_7.doInitBody();
  }
  try {
  do {
    out.print("\r\n                    ");
{
  if (_jspx_th_pc_create_body_8 == null) {
    _jspx_th_pc_create_body_8 = new ThreeColumnFormTag();
  }
  _jspx_th_pc_create_body_8.setPageContext(pageContext);
  _jspx_th_pc_create_body_8.setParent(_jspx_th_pc_create_7);
  _jsp_parent_tag = _jspx_th_pc_create_body_8;
// The form tag may not buffer, so its body is written directly into whatever out currently is.
int _jspx_eval_pc_create_body_8 = _jspx_th_pc_create_body_8.doStartTag();
if (_jspx_eval_pc_create_body_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_pc_create_body_8 != Tag.SKIP_BODY) {
  do {
      writeText(response, out, block7, block7Bytes);
{
  if (_jspx_th_pc_property_9 == null) {
    _jspx_th_pc_property_9 = new IntroTextTag();
  }
  _jspx_th_pc_property_9.setPageContext(pageContext);
  _jspx_th_pc_property_9.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_9;
  // The intro text is named by a text id, not given as literal text.
  _jspx_th_pc_property_9.setTextId(StringUtils.valueOf("RealmAdapterAuthenticator.general.info"));
int _jspx_eval_pc_property_9 = _jspx_th_pc_property_9.doStartTag();
if (_jspx_eval_pc_property_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// Apart from the buffered check, the start result is not used: the tag has no body, so control
// goes straight to doEndTag.
int _jspx_eval_pc_property_10 = _jspx_th_pc_property_9.doEndTag();
// On SKIP_PAGE the tag and every ancestor are released and the method returns. The return still
// passes through the enclosing finally blocks, which pop any buffered bodies, and it skips the
// catch, so the error page is not used.
if (_jspx_eval_pc_property_10 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_9);
  return;
}
// Restores the parent as the current tag before release, keeping _jsp_parent_tag pointing at a tag
// that is still open.
_jsp_parent_tag = _jspx_th_pc_property_9.getParent();
_jspx_th_pc_property_9.release();
}
      writeText(response, out, block8, block8Bytes);
{
  // One ReflectingControlTag instance renders four controls in turn: Name, Description, Version
  // and ControlFlag. Each block sets the page context, the parent and the attribute afresh because
  // the previous block released the instance.
  if (_jspx_th_pc_property_10 == null) {
    _jspx_th_pc_property_10 = new ReflectingControlTag();
  }
  _jspx_th_pc_property_10.setPageContext(pageContext);
  _jspx_th_pc_property_10.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_10;
  _jspx_th_pc_property_10.setAttribute(StringUtils.valueOf("Name"));
int _jspx_eval_pc_property_10 = _jspx_th_pc_property_10.doStartTag();
// The start result is passed to StandardTagLib.fakeEmptyBodyTag before doEndTag, because this
// control is used with no body.
StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_pc_property_10, _jspx_eval_pc_property_10, true);
int _jspx_eval_pc_property_11 = _jspx_th_pc_property_10.doEndTag();
if (_jspx_eval_pc_property_11 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_10);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_10.getParent();
_jspx_th_pc_property_10.release();
}
      writeText(response, out, block9, block9Bytes);
{
  if (_jspx_th_pc_property_10 == null) {
    _jspx_th_pc_property_10 = new ReflectingControlTag();
  }
  _jspx_th_pc_property_10.setPageContext(pageContext);
  _jspx_th_pc_property_10.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_10;
  _jspx_th_pc_property_10.setAttribute(StringUtils.valueOf("Description"));
int _jspx_eval_pc_property_11 = _jspx_th_pc_property_10.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_pc_property_10, _jspx_eval_pc_property_11, true);
int _jspx_eval_pc_property_12 = _jspx_th_pc_property_10.doEndTag();
if (_jspx_eval_pc_property_12 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_10);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_10.getParent();
_jspx_th_pc_property_10.release();
}
      writeText(response, out, block10, block10Bytes);
{
  if (_jspx_th_pc_property_10 == null) {
    _jspx_th_pc_property_10 = new ReflectingControlTag();
  }
  _jspx_th_pc_property_10.setPageContext(pageContext);
  _jspx_th_pc_property_10.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_10;
  _jspx_th_pc_property_10.setAttribute(StringUtils.valueOf("Version"));
int _jspx_eval_pc_property_12 = _jspx_th_pc_property_10.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_pc_property_10, _jspx_eval_pc_property_12, true);
int _jspx_eval_pc_property_13 = _jspx_th_pc_property_10.doEndTag();
if (_jspx_eval_pc_property_13 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_10);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_10.getParent();
_jspx_th_pc_property_10.release();
}
      writeText(response, out, block11, block11Bytes);
{
  if (_jspx_th_pc_property_10 == null) {
    _jspx_th_pc_property_10 = new ReflectingControlTag();
  }
  _jspx_th_pc_property_10.setPageContext(pageContext);
  _jspx_th_pc_property_10.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_10;
  _jspx_th_pc_property_10.setAttribute(StringUtils.valueOf("ControlFlag"));
int _jspx_eval_pc_property_12_2 = _jspx_th_pc_property_10.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_pc_property_10, _jspx_eval_pc_property_12_2, true);
int _jspx_eval_pc_property_13_1 = _jspx_th_pc_property_10.doEndTag();
if (_jspx_eval_pc_property_13_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_10);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_10.getParent();
_jspx_th_pc_property_10.release();
}
      writeText(response, out, block12, block12Bytes);
      // The ActiveTypes chooser and its surrounding text (block13 and block14) are written only
      // when the action is not in create mode. For example, when isCreate() returns true, the
      // output goes from block12 straight to block15.
      if(!action.isCreate())
      {
      writeText(response, out, block13, block13Bytes);
{
  if (_jspx_th_pc_property_12 == null) {
    _jspx_th_pc_property_12 = new ReflectingControlTag();
  }
  _jspx_th_pc_property_12.setPageContext(pageContext);
  _jspx_th_pc_property_12.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_12;
  // Instead of naming an attribute, this control is given a new ActiveTypesAttribute for each
  // request, which reads and writes ActiveTypes and draws its choices from SupportedTypes.
  _jspx_th_pc_property_12.setAttributeInstance(new ActiveTypesAttribute(this));
int _jspx_eval_pc_property_12_3 = _jspx_th_pc_property_12.doStartTag();
StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_pc_property_12, _jspx_eval_pc_property_12_3, true);
int _jspx_eval_pc_property_13_2 = _jspx_th_pc_property_12.doEndTag();
if (_jspx_eval_pc_property_13_2 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_12);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_12.getParent();
_jspx_th_pc_property_12.release();
}
      writeText(response, out, block14, block14Bytes);
      }
      writeText(response, out, block15, block15Bytes);
  } while (_jspx_th_pc_create_body_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// The form's end tag runs after its body loop ends; SKIP_PAGE stops the page here like any other
// end tag.
int _jspx_eval_pc_create_body_8_1 = _jspx_th_pc_create_body_8.doEndTag();
if (_jspx_eval_pc_create_body_8_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_body_8);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_body_8.getParent();
_jspx_th_pc_create_body_8.release();
}
      writeText(response, out, block16, block16Bytes);
  } while (_jspx_th_pc_create_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // The pop depends on the saved start result, so a body is popped only if one was pushed for
    // this tag.
    if (_jspx_eval_pc_create_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
}
// doEndTag is called even when the dialog skipped its body.
int _jspx_eval_pc_create_7_1 = _jspx_th_pc_create_7.doEndTag();
if (_jspx_eval_pc_create_7_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_7);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_7.getParent();
_jspx_th_pc_create_7.release();
}
      writeText(response, out, block17, block17Bytes);
{
  // The dialog handler released after the general tab is reused for the "details" tab, with the
  // same parent dialog and a new name.
  if (_jspx_th_pc_create_7 == null) {
    _jspx_th_pc_create_7 = new DialogTag();
  }
  _jspx_th_pc_create_7.setPageContext(pageContext);
  _jspx_th_pc_create_7.setParent(_jspx_th_pc_create_body_5);
  _jsp_parent_tag = _jspx_th_pc_create_7;
  _jspx_th_pc_create_7.setName(StringUtils.valueOf("details"));
int _jspx_eval_pc_create_7_2 = _jspx_th_pc_create_7.doStartTag();
if (_jspx_eval_pc_create_7_2 != Tag.SKIP_BODY) {
  if (_jspx_eval_pc_create_7_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    _jspx_th_pc_create_7.setBodyContent((BodyContent) out);
    _jspx_th_pc_create_7.doInitBody();
  }
  try {
  do {
    out.print("\r\n                    ");
{
  // The same ThreeColumnFormTag instance is reused for the details form, now with the details
  // dialog as its parent.
  if (_jspx_th_pc_create_body_8 == null) {
    _jspx_th_pc_create_body_8 = new ThreeColumnFormTag();
  }
  _jspx_th_pc_create_body_8.setPageContext(pageContext);
  _jspx_th_pc_create_body_8.setParent(_jspx_th_pc_create_7);
  _jsp_parent_tag = _jspx_th_pc_create_body_8;
int _jspx_eval_pc_create_body_8_2 = _jspx_th_pc_create_body_8.doStartTag();
if (_jspx_eval_pc_create_body_8_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_pc_create_body_8_2 != Tag.SKIP_BODY) {
  do {
      writeText(response, out, block18, block18Bytes);
{
  if (_jspx_th_pc_property_9 == null) {
    _jspx_th_pc_property_9 = new IntroTextTag();
  }
  _jspx_th_pc_property_9.setPageContext(pageContext);
  _jspx_th_pc_property_9.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_property_9;
  // Same intro tag as the general tab, here showing a different text id.
  _jspx_th_pc_property_9.setTextId(StringUtils.valueOf("RealmAdapterAuthenticator.help.info"));
int _jspx_eval_pc_property_9_1 = _jspx_th_pc_property_9.doStartTag();
if (_jspx_eval_pc_property_9_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_property_10_1 = _jspx_th_pc_property_9.doEndTag();
if (_jspx_eval_pc_property_10_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_property_9);
  return;
}
_jsp_parent_tag = _jspx_th_pc_property_9.getParent();
_jspx_th_pc_property_9.release();
}
      writeText(response, out, block19, block19Bytes);
{
  // The include tag lists the bean's attributes. Its null text id names the message shown when
  // none remain, and its body holds the exclusions below. It may buffer its body, which is handled
  // like the dialogs.
  if (_jspx_th_pc_create_5 == null) {
    _jspx_th_pc_create_5 = new IncludeAttributesTag();
  }
  _jspx_th_pc_create_5.setPageContext(pageContext);
  _jspx_th_pc_create_5.setParent(_jspx_th_pc_create_body_8);
  _jsp_parent_tag = _jspx_th_pc_create_5;
  // Names the message key used when the include tag has no attributes to show.
  _jspx_th_pc_create_5.setNullTextId(StringUtils.valueOf("message.nodetails"));
int _jspx_eval_pc_create_5 = _jspx_th_pc_create_5.doStartTag();
if (_jspx_eval_pc_create_5 != Tag.SKIP_BODY) {
  if (_jspx_eval_pc_create_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    _jspx_th_pc_create_5.setBodyContent((BodyContent) out);
    _jspx_th_pc_create_5.doInitBody();
  }
  try {
  do {
    out.print("\r\n                            ");
{
  // Eight exclusions follow: Name, Description, Version and ControlFlag (the four general-tab
  // controls), then SupportedTypes, ActiveTypes, ProviderClassName and Realm. One
  // ExcludeAttributeTag instance is reused, with each block resetting the name after the previous
  // release.
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("Name"));
int _jspx_eval_pc_inex_6 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("Description"));
int _jspx_eval_pc_inex_6_1 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_1 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("Version"));
int _jspx_eval_pc_inex_6_2 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_2 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_2 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("ControlFlag"));
int _jspx_eval_pc_inex_6_3 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_3 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_3 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  // SupportedTypes is also the source of the chooser's valid values in
  // ActiveTypesAttribute.getValids.
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("SupportedTypes"));
int _jspx_eval_pc_inex_6_4 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_4 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_4 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  // ActiveTypes is the attribute edited by the chooser on the general tab when the action is not
  // creating.
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("ActiveTypes"));
int _jspx_eval_pc_inex_6_5 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_5 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_5 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("ProviderClassName"));
int _jspx_eval_pc_inex_6_6 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_6 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_6 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                            ");
{
  if (_jspx_th_pc_inex_6 == null) {
    _jspx_th_pc_inex_6 = new ExcludeAttributeTag();
  }
  _jspx_th_pc_inex_6.setPageContext(pageContext);
  _jspx_th_pc_inex_6.setParent(_jspx_th_pc_create_5);
  _jsp_parent_tag = _jspx_th_pc_inex_6;
  _jspx_th_pc_inex_6.setName(StringUtils.valueOf("Realm"));
int _jspx_eval_pc_inex_6_7 = _jspx_th_pc_inex_6.doStartTag();
if (_jspx_eval_pc_inex_6_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_pc_inex_7_7 = _jspx_th_pc_inex_6.doEndTag();
if (_jspx_eval_pc_inex_7_7 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_inex_6);
  return;
}
_jsp_parent_tag = _jspx_th_pc_inex_6.getParent();
_jspx_th_pc_inex_6.release();
}
      out.print("\r\n                        ");
  } while (_jspx_th_pc_create_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // Pops the include tag's body only when doStartTag asked for buffering, returning out to the
    // form's writer.
    if (_jspx_eval_pc_create_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
}
// The include tag's end tag runs after its body, so any buffered body has already been popped
// back.
int _jspx_eval_pc_create_5_1 = _jspx_th_pc_create_5.doEndTag();
if (_jspx_eval_pc_create_5_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_5);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_5.getParent();
_jspx_th_pc_create_5.release();
}
      writeText(response, out, block20, block20Bytes);
  } while (_jspx_th_pc_create_body_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_pc_create_body_8_3 = _jspx_th_pc_create_body_8.doEndTag();
if (_jspx_eval_pc_create_body_8_3 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_body_8);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_body_8.getParent();
_jspx_th_pc_create_body_8.release();
}
      writeText(response, out, block21, block21Bytes);
  } while (_jspx_th_pc_create_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // Keyed on the details dialog's own start result, not the general tab's, because the handler
    // was reused with a new start result.
    if (_jspx_eval_pc_create_7_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
}
int _jspx_eval_pc_create_7_3 = _jspx_th_pc_create_7.doEndTag();
if (_jspx_eval_pc_create_7_3 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_7);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_7.getParent();
_jspx_th_pc_create_7.release();
}
      writeText(response, out, block22, block22Bytes);
  } while (_jspx_th_pc_create_body_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (_jspx_eval_pc_create_body_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
}
// The outer dialog ends only after both tabs have ended and their bodies have been popped.
int _jspx_eval_pc_create_body_5_1 = _jspx_th_pc_create_body_5.doEndTag();
if (_jspx_eval_pc_create_body_5_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_body_5);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_body_5.getParent();
_jspx_th_pc_create_body_5.release();
}
      writeText(response, out, block23, block23Bytes);
  } while (_jspx_th_pc_create_body_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_pc_create_body_4_1 = _jspx_th_pc_create_body_4.doEndTag();
if (_jspx_eval_pc_create_body_4_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_create_body_4);
  return;
}
_jsp_parent_tag = _jspx_th_pc_create_body_4.getParent();
_jspx_th_pc_create_body_4.release();
}
      writeText(response, out, block24, block24Bytes);
  } while (_jspx_th_pc_declare_var_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// The bean declaration ends after the page tag; a SKIP_PAGE here releases the declaration and the
// action above it.
int _jspx_eval_pc_declare_var_2_1 = _jspx_th_pc_declare_var_2.doEndTag();
if (_jspx_eval_pc_declare_var_2_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_declare_var_2);
  return;
}
_jsp_parent_tag = _jspx_th_pc_declare_var_2.getParent();
_jspx_th_pc_declare_var_2.release();
DynamicMBean afterBean = (DynamicMBean) pageContext.findAttribute("theBean");
}
      writeText(response, out, block25, block25Bytes);
  } while (_jspx_th_pc_action_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
// The action tag is the outermost tag, so its release leaves _jsp_parent_tag null again.
int _jspx_eval_pc_action_1_1 = _jspx_th_pc_action_1.doEndTag();
if (_jspx_eval_pc_action_1_1 == Tag.SKIP_PAGE) { 
  _jsp_parent_tag = null;
  releaseTags(_jspx_th_pc_action_1);
  return;
}
_jsp_parent_tag = _jspx_th_pc_action_1.getParent();
_jspx_th_pc_action_1.release();
MBeanDialogAction afterAction = (MBeanDialogAction) pageContext.findAttribute("action");
}
      // The closing text is written only when no end tag returned SKIP_PAGE.
      writeText(response, out, block26, block26Bytes);
    } catch (Throwable t) {
      // Pops any body contents still pushed when the Throwable escaped, so the page context writer
      // is back to the base writer before the exception is handled.
      while (out != null && out != out_)
        out = pageContext.popBody();
      // Releases the innermost open tag and each of its ancestors; when no tag is open this is
      // null and does nothing.
      releaseTags(_jsp_parent_tag);
      // Hands the Throwable to the page context, which was created with /common/error.jsp as its
      // error page.
      pageContext.handlePageException(t);
    }
  }
  /**
   * Caches the String[] class for ActiveTypesAttribute; it is filled the first time an attribute
   * is constructed.
   */
  static Class stringArrayClass;
  /**
   * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so the call can sit inside
   * a super(...) argument without the constructor declaring a checked exception.
   */
  static Class classForName(String cname) {
    try { return Class.forName(cname); } catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
  }
  /**
   * A model attribute that the page creates per request for the ActiveTypes chooser. Its get and
   * set go through Security helpers to the bean's ActiveTypes attribute, and its list of choices
   * comes from the bean's SupportedTypes.
   */
  public static class ActiveTypesAttribute
  extends ModelAttribute { 

    private final __realmadapterauthenticator page;

    public ActiveTypesAttribute(__realmadapterauthenticator page) {
      // Passes the authenticator type name, the attribute name "ActiveTypesChooser" and the
      // String[] type; the conditional loads that class only when the cache is still empty.
      super("weblogic.security.providers.authentication.RealmAdapterAuthenticator","ActiveTypesChooser", stringArrayClass == null? (stringArrayClass=classForName("[Ljava.lang.String;")): stringArrayClass);
      this.page = page;
      // Marks the attribute as changeable and turns on its valid-values setting, which getValids
      // supplies.
      setChangeable(true);
      setValids(true);
    }

    /**
     * Casts the object to DynamicMBean and reads SupportedTypes as a String[]. A null result
     * returns null, so there are no choices; otherwise each string is turned into a Valid by
     * Valid.Factory.getValids. A bean of another type, or a value that is not a String[], throws
     * ClassCastException.
     */
    public Valid[] getValids(Object object)
      throws Exception {
      java.util.List valids = new ArrayList();
      String[] data = (String[])Security.getCommoAttribute((DynamicMBean)object, "SupportedTypes");
      if(data == null) return null;
      return Valid.Factory.getValids(data);
    }

    /**
     * Writes the submitted value to the bean's ActiveTypes attribute as given, with no conversion
     * here.
     */
    public void doSet(Object object, Object data)
      throws Exception {
      Security.setCommoAttribute((DynamicMBean)object, "ActiveTypes", data);
    }

    /**
     * Reads ActiveTypes from the bean through the same helper that doSet writes with, so the
     * chooser shows the stored value.
     */
    public Object doGet(Object object)
      throws Exception {
      return Security.getCommoAttribute((DynamicMBean)object, "ActiveTypes");
    }

    public boolean isDynamic() {
      return false;
    }
  }
}
