/*
 * Renders a console page that shows and edits the settings of a credential-mapper security
 * provider. Each request runs a fixed nest of custom tags. An action tag publishes an
 * MBeanDialogAction under the page attribute "action", and a bean declaration is made over that
 * action's MBean. Inside a page tag, an outer dialog holds a "general" sub-dialog, a "details"
 * sub-dialog and an import/export control. Static text between tags goes through _writeText, which
 * writes precomputed Cp1252 bytes while the response encoding stays one of four accepted names,
 * and otherwise prints the string. A doEndTag result of 5 stops the page at once, and any
 * throwable unwinds pushed bodies, releases the active tag chain and hands the error to the page
 * context.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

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
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet class for the page; implementing StaleIndicator lets the container ask, through
 * _isStale, whether the resource behind it has changed. Its only fields are static: the encoding
 * flag and the paired text blocks, shared by every instance and request, while all tag handlers
 * live in locals of _jspService.
 */
public final   class __defaultcredentialmapper extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator { 

/**
* This method is used to release all the jsp tag handler objects
* hierarchy which starts with the specified tag handler.  This
* method is useful to release all the tag handler's resources at
* the earliest.
*/

private static void _releaseTags(javax.servlet.jsp.tagext.Tag t){
  // Walks from the given tag up through getParent to the root, releasing each handler on the way;
  // the parent is read before release so the walk keeps its next link even if release clears the
  // tag's fields. A null argument releases nothing, and a chain of ExcludeAttributeTag,
  // IncludeAttributesTag, ThreeColumnFormTag, DialogTag, DialogTag, PageTag, DeclareBeanTag,
  // ActionTag, as set up in _jspService, takes eight release calls in that order.
  while(t!=null){
      javax.servlet.jsp.tagext.Tag temp = t;
      t=t.getParent();
    try{
      // Exceptions from release are swallowed so that one failing handler does not stop its
      // ancestors from being released, and on the error path does not replace the throwable about
      // to be handed to handlePageException.
      temp.release();
    }catch(Exception e){}
  }
}
  /**
   * Casts the servlet context to StaleChecker (a ClassCastException if it is not one) and asks
   * whether the resource at this path still matches the recorded timestamp, version stamp and time
   * zone; true means this class no longer matches it.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = 
    (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
     return
      checker.isResourceStale("/security/DefaultCredentialMapper.jsp",  1147667510263l, "8.1.6.0", "America/Los_Angeles");
   }
  /**
   * Same check as _isStale, but with the checker passed in, so it needs no instance or servlet
   * config; the path and stamp arguments must stay identical in both methods or the two checks
   * would disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
     return
      checker.isResourceStale("/security/DefaultCredentialMapper.jsp",  1147667510263l, "8.1.6.0", "America/Los_Angeles");
   }
/**
 * Writes one static fragment as either its string or its precomputed bytes; b must be the Cp1252
 * encoding of text, and can be null only when the flag is false, since that case never reaches the
 * byte write.
 */
private static void _writeText(javax.servlet.ServletResponse response,
			       javax.servlet.jsp.JspWriter out,
			       String text, byte[] b)
  throws IOException
{
  // The byte path is taken only while the blocks were encoded and the response encoding is still
  // accepted; for example a response set to UTF-8 makes _hasEncodingChanged return true, so the
  // string is printed and the writer encodes it. When the byte path is chosen, out must be a
  // ByteWriter or the cast throws.
  if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response))
    out.print(text);
  else
    // we need to special case approved encodings, where we do an 8 bit 
    // conversion to bytes.
    ((weblogic.servlet.jsp.ByteWriter)out).write(b, text);
}

private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
{
   // The encoding is read on every call rather than cached, so each fragment is checked against
   // the response's current setting.
   String recentOne=response.getCharacterEncoding();
   // Returns false, keeping the byte path, for ISO-8859-1, Cp1252, ISO8859_1 and ASCII; any other
   // name, or a null encoding (equals(null) is false), returns true and forces the string path.
   if("ISO-8859-1".equals(recentOne) ||
          "Cp1252".equals(recentOne) ||
          "ISO8859_1".equals(recentOne) ||
          "ASCII".equals(recentOne))
          return false; // still approved
   else
        if("Cp1252".equals(recentOne) )
           return false;
        else
           return true; 
}

/**
 * Shared mutable flag, true while the Cp1252 blocks are usable and cleared by _getBytes if that
 * charset is missing. It is declared, and so initialised, before every block field; if it sat
 * below them, its initialiser would run after the blocks and overwrite a false set while encoding
 * them.
 */
private static boolean _WL_ENCODED_BYTES_OK = true; // set false if the original encoding is not supported
/**
 * Charset used by _getBytes to encode every block; it is also among the names _hasEncodingChanged
 * accepts.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252"; // encoding of the precomputed byte blocks


/**
 * Encodes one block during class initialisation; on UnsupportedEncodingException it returns null
 * and clears the shared flag, which sends every later write of every block down the string path,
 * so a null array is never handed to the byte writer.
 */
private static byte[] _getBytes(String s){
   byte result[] = null;
   try{
      result = s.getBytes(_WL_ORIGINAL_ENCODING);
   }catch(java.io.UnsupportedEncodingException e){
     _WL_ENCODED_BYTES_OK = false;
   }
   return result;
}


/**
 * Each static fragment is kept twice, as a string and as its Cp1252 bytes, and the pair must hold
 * the same text since _writeText may emit either; the blocks hold only line breaks and indentation
 * and are numbered in the order the page writes them.
 */
private final static String _wl_block0 ="\r\n\r\n\r\n";
private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


private final static String _wl_block1 ="\r\n    ";
private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


private final static String _wl_block2 ="\r\n        ";
private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


private final static String _wl_block3 ="\r\n            ";
private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


/**
 * Blocks 4 through 8 hold the same text but stay separate fields, one for each gap before the
 * intro text and the four controls of the general form.
 */
private final static String _wl_block4 ="\r\n                        ";
private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


private final static String _wl_block5 ="\r\n                        ";
private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


private final static String _wl_block6 ="\r\n                        ";
private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


private final static String _wl_block7 ="\r\n                        ";
private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


private final static String _wl_block8 ="\r\n                        ";
private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


private final static String _wl_block9 ="\r\n                    ";
private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


private final static String _wl_block10 ="\r\n                ";
private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


private final static String _wl_block11 ="\r\n                ";
private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


private final static String _wl_block12 ="\r\n                        ";
private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


private final static String _wl_block13 ="\r\n                    ";
private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


private final static String _wl_block14 ="\r\n                ";
private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


private final static String _wl_block15 ="\r\n\r\n                ";
private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


private final static String _wl_block16 ="\r\n\r\n            ";
private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


private final static String _wl_block17 ="\r\n        ";
private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


private final static String _wl_block18 ="\r\n    ";
private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


/**
 * Block 19 follows the bean declaration inside the action tag's body; block 20 is written after
 * the action tag has closed.
 */
private final static String _wl_block19 ="\r\n";
private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


private final static String _wl_block20 ="\r\n\r\n\r\n\r\n";
private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  /**
   * Serves one request by walking the tag tree depth first: each tag is given the page context and
   * its parent, started, looped while doAfterBody returns 2, ended and released. A handler is
   * released only after its children, and its parent becomes activeTag again, so a later failure
   * releases the right chain.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Innermost tag in use; the catch block releases from here up to the root, and each early
    // return clears it after releasing that chain itself.
    javax.servlet.jsp.tagext.Tag activeTag = null;
    // Handlers start null and are created on first use; release leaves the variable set, so a
    // reused slot keeps its instance: __jsp_tag_18 serves four controls, __jsp_tag_23 ten
    // exclusions, and __jsp_tag_15 and __jsp_tag_21 serve both sub-dialogs, each time given page
    // context, parent and attributes again.
    weblogic.management.console.tags.deprecated.DeclareBeanTag __jsp_tag_2 = null;
    weblogic.management.console.tags.deprecated.ActionTag __jsp_tag_8 = null;
    weblogic.management.console.tags.IntroTextTag __jsp_tag_17 = null;
    weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_18 = null;
    weblogic.management.console.tags.form.DialogTag __jsp_tag_15 = null;
    weblogic.management.console.tags.form.IncludeAttributesTag __jsp_tag_22 = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag __jsp_tag_21 = null;
    weblogic.management.console.tags.form.ExcludeAttributeTag __jsp_tag_23 = null;
    weblogic.management.console.tags.deprecated.PageTag __jsp_tag_11 = null;
    weblogic.management.console.tags.form.DialogTag __jsp_tag_12 = null;
    weblogic.management.console.tags.security.ImportExportTag __jsp_tag_14 = null;
    javax.servlet.jsp.JspFactory __jspf = javax.servlet.jsp.JspFactory.getDefaultFactory();
    javax.servlet.jsp.PageContext pageContext;
    // Arguments are the servlet, request, response, the error page that handlePageException
    // forwards to, a session requirement, an 8192-character output buffer and auto-flush.
    pageContext=__jspf.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out=pageContext.getOut();
    // Kept so the catch block can pop every BodyContent writer still stacked above the page
    // writer.
    JspWriter __originalOut = out;
    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);

    try{
      // tag return codes: 0 = SKIP_BODY, 2 = EVAL_BODY_BUFFERED / EVAL_BODY_AGAIN, 5 = SKIP_PAGE
      _writeText(response, out,_wl_block0, _wl_block0Bytes);

      MBeanDialogAction action = null;

      // Outermost tag, with no parent; all the dialog output is written inside its body.
      if (__jsp_tag_8 == null)
        __jsp_tag_8 = new ActionTag();
      __jsp_tag_8.setPageContext(pageContext);
      __jsp_tag_8.setParent(null);
      activeTag = __jsp_tag_8;
      // The id is the name under which the action object is then looked up with findAttribute, and
      // the class names the action type.
      __jsp_tag_8.setId(StringUtils.valueOf("action"));
      __jsp_tag_8.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // ActionTag is used as a plain tag: 0 skips its body, 2 is refused by the throw below, and
      // any other value, such as 1, runs the body once and again for each doAfterBody result of 2.
      int actionStart = __jsp_tag_8.doStartTag();
      if (actionStart == 2)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read once before the body so the variable is set even when the body is skipped, then again
      // at the start of each pass in case the attribute has changed after doAfterBody.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (actionStart != 0) {
        do {
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out,_wl_block1, _wl_block1Bytes);

          if (__jsp_tag_2 == null)
            __jsp_tag_2 = new DeclareBeanTag();
          __jsp_tag_2.setPageContext(pageContext);
          __jsp_tag_2.setParent(__jsp_tag_8);
          activeTag = __jsp_tag_2;
          // The declared bean is the action's MBean; if no attribute named action was found,
          // action is null here and the NullPointerException ends the page through the catch
          // block.
          __jsp_tag_2.setBean(action.getMBean());
          __jsp_tag_2.setClass(StringUtils.valueOf("weblogic.security.providers.credentials.DefaultCredentialMapper"));
          // Same start-result rules as the action tag: 2 throws, 0 skips the body, other values
          // run it.
          int beanStart = __jsp_tag_2.doStartTag();
          if (beanStart == 2)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (beanStart != 0) {
            do {
              _writeText(response, out,_wl_block2, _wl_block2Bytes);

              // The page tag nests under the bean tag, and its body holds the whole outer dialog.
              if (__jsp_tag_11 == null)
                __jsp_tag_11 = new PageTag();
              __jsp_tag_11.setPageContext(pageContext);
              __jsp_tag_11.setParent(__jsp_tag_2);
              activeTag = __jsp_tag_11;
              int pageStart = __jsp_tag_11.doStartTag();
              if (pageStart == 2)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (pageStart != 0) {
                do {
                  _writeText(response, out,_wl_block3, _wl_block3Bytes);

                  if (__jsp_tag_12 == null)
                    __jsp_tag_12 = new DialogTag();
                  __jsp_tag_12.setPageContext(pageContext);
                  __jsp_tag_12.setParent(__jsp_tag_11);
                  activeTag = __jsp_tag_12;
                  // Unlike the plain tags, DialogTag may ask for a buffered body: on 2, a
                  // BodyContent is pushed and becomes out, then setBodyContent and doInitBody run
                  // once before the first pass, in the order the JSP body protocol requires. Body
                  // text goes to that buffer until popBody in the finally block restores the
                  // enclosing writer, even if the body throws or returns early.
                  int dialogStart = __jsp_tag_12.doStartTag();
                  if (dialogStart != 0) {
                    if (dialogStart == 2) {
                      out = pageContext.pushBody();
                      __jsp_tag_12.setBodyContent((BodyContent) out);
                      __jsp_tag_12.doInitBody();
                    }
                    try {
                      do {
                        // Written straight to out, which at this point may be the pushed
                        // BodyContent.
                        out.print("\r\n                ");

                        if (__jsp_tag_15 == null)
                          __jsp_tag_15 = new DialogTag();
                        __jsp_tag_15.setPageContext(pageContext);
                        __jsp_tag_15.setParent(__jsp_tag_12);
                        activeTag = __jsp_tag_15;
                        // The first sub-dialog is named general; the same handler is later renamed
                        // details.
                        __jsp_tag_15.setName(StringUtils.valueOf("general"));
                        int generalStart = __jsp_tag_15.doStartTag();
                        if (generalStart != 0) {
                          if (generalStart == 2) {
                            out = pageContext.pushBody();
                            __jsp_tag_15.setBodyContent((BodyContent) out);
                            __jsp_tag_15.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");

                              if (__jsp_tag_21 == null)
                                __jsp_tag_21 = new ThreeColumnFormTag();
                              __jsp_tag_21.setPageContext(pageContext);
                              __jsp_tag_21.setParent(__jsp_tag_15);
                              activeTag = __jsp_tag_21;
                              // Form tag with a plain body; 2 is refused just as for the other
                              // non-body tags.
                              int generalFormStart = __jsp_tag_21.doStartTag();
                              if (generalFormStart == 2)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (generalFormStart != 0) {
                                do {
                                  _writeText(response, out,_wl_block4, _wl_block4Bytes);

                                  if (__jsp_tag_17 == null)
                                    __jsp_tag_17 = new IntroTextTag();
                                  __jsp_tag_17.setPageContext(pageContext);
                                  __jsp_tag_17.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_17;
                                  // Intro text chosen by message key, placed first in the general
                                  // form.
                                  __jsp_tag_17.setTextId(StringUtils.valueOf("DefaultCredentialMapper.configuration.general.info"));
                                  if (__jsp_tag_17.doStartTag() == 2)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  // A doEndTag result of 5 stops the page: this tag's chain up to
                                  // the root is released, activeTag is cleared, and the return
                                  // passes through the enclosing finally blocks, which pop any
                                  // bodies the dialog tags pushed. Every tag below ends with the
                                  // same check.
                                  if (__jsp_tag_17.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_17);
                                    return;
                                  }
                                  // Before the handler is released, activeTag moves back to the
                                  // form tag, so a failure in the next step releases from the
                                  // still-open parent upward.
                                  activeTag = __jsp_tag_17.getParent();
                                  __jsp_tag_17.release();
                                  _writeText(response, out,_wl_block5, _wl_block5Bytes);

                                  if (__jsp_tag_18 == null)
                                    __jsp_tag_18 = new ReflectingControlTag();
                                  __jsp_tag_18.setPageContext(pageContext);
                                  __jsp_tag_18.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_18;
                                  // First of four reflecting controls in the general form, given
                                  // the attribute names Name, Description, Version and
                                  // CredentialMappingDeploymentEnabled in that order.
                                  __jsp_tag_18.setAttribute(StringUtils.valueOf("Name"));
                                  // The start result is not checked here; it is handed, with the
                                  // page context and the handler, to
                                  // StandardTagLib.fakeEmptyBodyTag, as this control has no body
                                  // in the page.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_18, __jsp_tag_18.doStartTag(), true);
                                  if (__jsp_tag_18.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_18);
                                    return;
                                  }
                                  activeTag = __jsp_tag_18.getParent();
                                  __jsp_tag_18.release();
                                  _writeText(response, out,_wl_block6, _wl_block6Bytes);

                                  if (__jsp_tag_18 == null)
                                    __jsp_tag_18 = new ReflectingControlTag();
                                  __jsp_tag_18.setPageContext(pageContext);
                                  __jsp_tag_18.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_18;
                                  // The null check finds the handler left from the Name control,
                                  // so the same instance is set up again for Description.
                                  __jsp_tag_18.setAttribute(StringUtils.valueOf("Description"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_18, __jsp_tag_18.doStartTag(), true);
                                  if (__jsp_tag_18.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_18);
                                    return;
                                  }
                                  activeTag = __jsp_tag_18.getParent();
                                  __jsp_tag_18.release();
                                  _writeText(response, out,_wl_block7, _wl_block7Bytes);

                                  if (__jsp_tag_18 == null)
                                    __jsp_tag_18 = new ReflectingControlTag();
                                  __jsp_tag_18.setPageContext(pageContext);
                                  __jsp_tag_18.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_18;
                                  __jsp_tag_18.setAttribute(StringUtils.valueOf("Version"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_18, __jsp_tag_18.doStartTag(), true);
                                  if (__jsp_tag_18.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_18);
                                    return;
                                  }
                                  activeTag = __jsp_tag_18.getParent();
                                  __jsp_tag_18.release();
                                  _writeText(response, out,_wl_block8, _wl_block8Bytes);

                                  if (__jsp_tag_18 == null)
                                    __jsp_tag_18 = new ReflectingControlTag();
                                  __jsp_tag_18.setPageContext(pageContext);
                                  __jsp_tag_18.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_18;
                                  __jsp_tag_18.setAttribute(StringUtils.valueOf("CredentialMappingDeploymentEnabled"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_18, __jsp_tag_18.doStartTag(), true);
                                  if (__jsp_tag_18.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_18);
                                    return;
                                  }
                                  activeTag = __jsp_tag_18.getParent();
                                  __jsp_tag_18.release();
                                  // After the last control the form body repeats while doAfterBody
                                  // returns 2, which would write the intro and all four controls
                                  // again.
                                  _writeText(response, out,_wl_block9, _wl_block9Bytes);
                                } while (__jsp_tag_21.doAfterBody() == 2);
                              }
                              // End of the general form; the released handler stays in
                              // __jsp_tag_21 and is set up again inside the details dialog.
                              if (__jsp_tag_21.doEndTag() == 5) {
                                activeTag = null;
                                _releaseTags(__jsp_tag_21);
                                return;
                              }
                              activeTag = __jsp_tag_21.getParent();
                              __jsp_tag_21.release();
                              _writeText(response, out,_wl_block10, _wl_block10Bytes);
                            } while (__jsp_tag_15.doAfterBody() == 2);
                          } finally {
                            // Pops only when this dialog pushed a buffer, keyed on generalStart,
                            // so an unbuffered body never pops an enclosing buffer.
                            if (generalStart == 2)
                              out = pageContext.popBody();
                          }
                        }
                        // The general dialog ends here, still inside the outer dialog's body.
                        if (__jsp_tag_15.doEndTag() == 5) {
                          activeTag = null;
                          _releaseTags(__jsp_tag_15);
                          return;
                        }
                        activeTag = __jsp_tag_15.getParent();
                        __jsp_tag_15.release();
                        _writeText(response, out,_wl_block11, _wl_block11Bytes);

                        // The same DialogTag instance is reused for the second sub-dialog, now
                        // named details, again with the outer dialog as parent.
                        if (__jsp_tag_15 == null)
                          __jsp_tag_15 = new DialogTag();
                        __jsp_tag_15.setPageContext(pageContext);
                        __jsp_tag_15.setParent(__jsp_tag_12);
                        activeTag = __jsp_tag_15;
                        __jsp_tag_15.setName(StringUtils.valueOf("details"));
                        // Kept apart from generalStart so the finally block below pops only for
                        // this dialog's own push.
                        int detailsStart = __jsp_tag_15.doStartTag();
                        if (detailsStart != 0) {
                          if (detailsStart == 2) {
                            out = pageContext.pushBody();
                            __jsp_tag_15.setBodyContent((BodyContent) out);
                            __jsp_tag_15.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");

                              if (__jsp_tag_21 == null)
                                __jsp_tag_21 = new ThreeColumnFormTag();
                              __jsp_tag_21.setPageContext(pageContext);
                              __jsp_tag_21.setParent(__jsp_tag_15);
                              activeTag = __jsp_tag_21;
                              int detailsFormStart = __jsp_tag_21.doStartTag();
                              if (detailsFormStart == 2)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (detailsFormStart != 0) {
                                do {
                                  _writeText(response, out,_wl_block12, _wl_block12Bytes);

                                  if (__jsp_tag_22 == null)
                                    __jsp_tag_22 = new IncludeAttributesTag();
                                  __jsp_tag_22.setPageContext(pageContext);
                                  __jsp_tag_22.setParent(__jsp_tag_21);
                                  activeTag = __jsp_tag_22;
                                  // The include tag gets two message keys, one as its null-text id
                                  // and one as its non-null-text id; IncludeAttributesTag decides
                                  // which is shown.
                                  __jsp_tag_22.setNullTextId(StringUtils.valueOf("DefaultCredentialMapper.help.empty.info"));
                                  __jsp_tag_22.setNonNullTextId(StringUtils.valueOf("DefaultCredentialMapper.help.info"));
                                  // May buffer its body like the dialogs; when it does, the
                                  // exclusions inside write into that buffer.
                                  int includeStart = __jsp_tag_22.doStartTag();
                                  if (includeStart != 0) {
                                    if (includeStart == 2) {
                                      out = pageContext.pushBody();
                                      __jsp_tag_22.setBodyContent((BodyContent) out);
                                      __jsp_tag_22.doInitBody();
                                    }
                                    try {
                                      do {
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        // Ten attributes are excluded, one per setup of
                                        // __jsp_tag_23: the supported import and export formats
                                        // and constraints, the four attributes the general form
                                        // shows, ProviderClassName and Realm. Each exclusion is a
                                        // plain tag carrying only a name.
                                        __jsp_tag_23.setName(StringUtils.valueOf("SupportedImportFormats"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("SupportedExportFormats"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("SupportedImportConstraints"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("SupportedExportConstraints"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        // Name, Description, Version and
                                        // CredentialMappingDeploymentEnabled excluded here are the
                                        // same four attributes the general form shows.
                                        __jsp_tag_23.setName(StringUtils.valueOf("Name"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("Description"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("Version"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("CredentialMappingDeploymentEnabled"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("ProviderClassName"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        out.print("\r\n                            ");

                                        if (__jsp_tag_23 == null)
                                          __jsp_tag_23 = new ExcludeAttributeTag();
                                        __jsp_tag_23.setPageContext(pageContext);
                                        __jsp_tag_23.setParent(__jsp_tag_22);
                                        activeTag = __jsp_tag_23;
                                        __jsp_tag_23.setName(StringUtils.valueOf("Realm"));
                                        if (__jsp_tag_23.doStartTag() == 2)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (__jsp_tag_23.doEndTag() == 5) {
                                          activeTag = null;
                                          _releaseTags(__jsp_tag_23);
                                          return;
                                        }
                                        activeTag = __jsp_tag_23.getParent();
                                        __jsp_tag_23.release();
                                        // The last break is indented less, closing the include
                                        // tag's body.
                                        out.print("\r\n                        ");
                                      } while (__jsp_tag_22.doAfterBody() == 2);
                                    } finally {
                                      // Restores the enclosing writer only if the include tag
                                      // pushed one.
                                      if (includeStart == 2)
                                        out = pageContext.popBody();
                                    }
                                  }
                                  // The include tag ends after all ten exclusions have run.
                                  if (__jsp_tag_22.doEndTag() == 5) {
                                    activeTag = null;
                                    _releaseTags(__jsp_tag_22);
                                    return;
                                  }
                                  activeTag = __jsp_tag_22.getParent();
                                  __jsp_tag_22.release();
                                  _writeText(response, out,_wl_block13, _wl_block13Bytes);
                                } while (__jsp_tag_21.doAfterBody() == 2);
                              }
                              if (__jsp_tag_21.doEndTag() == 5) {
                                activeTag = null;
                                _releaseTags(__jsp_tag_21);
                                return;
                              }
                              activeTag = __jsp_tag_21.getParent();
                              __jsp_tag_21.release();
                              _writeText(response, out,_wl_block14, _wl_block14Bytes);
                            } while (__jsp_tag_15.doAfterBody() == 2);
                          } finally {
                            if (detailsStart == 2)
                              out = pageContext.popBody();
                          }
                        }
                        if (__jsp_tag_15.doEndTag() == 5) {
                          activeTag = null;
                          _releaseTags(__jsp_tag_15);
                          return;
                        }
                        activeTag = __jsp_tag_15.getParent();
                        __jsp_tag_15.release();
                        _writeText(response, out,_wl_block15, _wl_block15Bytes);

                        // After both sub-dialogs, an import/export control is added to the outer
                        // dialog and given the same MBean as the bean declaration.
                        if (__jsp_tag_14 == null)
                          __jsp_tag_14 = new ImportExportTag();
                        __jsp_tag_14.setPageContext(pageContext);
                        __jsp_tag_14.setParent(__jsp_tag_12);
                        activeTag = __jsp_tag_14;
                        __jsp_tag_14.setBean(action.getMBean());
                        if (__jsp_tag_14.doStartTag() == 2)
                          throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (__jsp_tag_14.doEndTag() == 5) {
                          activeTag = null;
                          _releaseTags(__jsp_tag_14);
                          return;
                        }
                        activeTag = __jsp_tag_14.getParent();
                        __jsp_tag_14.release();
                        _writeText(response, out,_wl_block16, _wl_block16Bytes);
                      } while (__jsp_tag_12.doAfterBody() == 2);
                    } finally {
                      // Pops the outer dialog's buffer if it pushed one; the inner finally blocks
                      // have already popped their own by this point.
                      if (dialogStart == 2)
                        out = pageContext.popBody();
                    }
                  }
                  if (__jsp_tag_12.doEndTag() == 5) {
                    activeTag = null;
                    _releaseTags(__jsp_tag_12);
                    return;
                  }
                  activeTag = __jsp_tag_12.getParent();
                  __jsp_tag_12.release();
                  _writeText(response, out,_wl_block17, _wl_block17Bytes);
                } while (__jsp_tag_11.doAfterBody() == 2);
              }
              // Page tag ends; taking its parent hands activeTag back to the bean tag.
              if (__jsp_tag_11.doEndTag() == 5) {
                activeTag = null;
                _releaseTags(__jsp_tag_11);
                return;
              }
              activeTag = __jsp_tag_11.getParent();
              __jsp_tag_11.release();
              _writeText(response, out,_wl_block18, _wl_block18Bytes);
            } while (__jsp_tag_2.doAfterBody() == 2);
          }
          // The bean tag ends inside the action tag's body.
          if (__jsp_tag_2.doEndTag() == 5) {
            activeTag = null;
            _releaseTags(__jsp_tag_2);
            return;
          }
          activeTag = __jsp_tag_2.getParent();
          __jsp_tag_2.release();
          _writeText(response, out,_wl_block19, _wl_block19Bytes);
        } while (__jsp_tag_8.doAfterBody() == 2);
      }
      // The action tag ends last; its parent is null, so after this no tag is active.
      if (__jsp_tag_8.doEndTag() == 5) {
        activeTag = null;
        _releaseTags(__jsp_tag_8);
        return;
      }
      activeTag = __jsp_tag_8.getParent();
      __jsp_tag_8.release();
      // The action is looked up once more after its tag has ended.
      action = (MBeanDialogAction) pageContext.findAttribute("action");

       // Trailing line breaks close the page output.
       _writeText(response, out,_wl_block20, _wl_block20Bytes);

}catch(Throwable e){
	// Pops every BodyContent still stacked above the page writer, comparing against __originalOut,
	// so error handling writes to the page's own output.
	while (out != null && out != __originalOut)
	  out = pageContext.popBody();
      // Releases from the innermost tag that was open when the throwable occurred up to the root;
      // a null activeTag releases nothing.
      _releaseTags(activeTag);
      // Hands the throwable to the page context, which forwards to /common/error.jsp as set when
      // the context was created.
      pageContext.handlePageException(e);
}
}
}
