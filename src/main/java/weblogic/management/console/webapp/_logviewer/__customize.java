/*
 * Renders the log viewer's customization form as a JSP page servlet. Fixed runs of line breaks and
 * indentation are written between the start and end of a nested tag chain: an action tag, then a
 * page tag, then a bean declaration, then a three-column form. Inside the form, control tags are
 * backed by the ReflectingAttribute subclasses at the bottom, which supply the choice lists for
 * columns, servers, subsystems, severities and the Since window. Variable `t` always tracks the
 * innermost open tag, so a failure or an early page stop can release that tag and every ancestor
 * before control leaves `_jspService`.
 */
package weblogic.management.console.webapp._logviewer;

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

import weblogic.management.console.actions.log.CustomizeLogViewAction;
import weblogic.management.console.actions.log.DoCustomizeLogViewAction;
import weblogic.management.console.actions.log.ViewLogAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UnitsHelper;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.logging.LogSearchCriteria;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask whether the page resource is stale; all
 * rendering happens in `_jspService`.
 */
public final class __customize
  extends
    JspBase
  implements
    StaleIndicator
{

  /**
   * Report on if this jsp file is stale,
   * based on dates of things the file includes/forwards to statically.
   **/
  public boolean _isStale() {
  // The servlet context is cast to StaleChecker, so this method only works where the container's
  // context implements that interface; otherwise the cast throws ClassCastException.
  StaleChecker ctx = (StaleChecker)getServletConfig().getServletContext();
  if (ctx.isResourceStale("/logviewer/customize.jsp", 1147667510075L , "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Report if this JSP file is stale,
   * based on the given statically included and forwarded-to jsp files
   **/
  public static boolean _staticIsStale(StaleChecker checker) {
    // Does the same check as `_isStale` but against a caller-supplied checker, so it needs no
    // servlet instance or config.
    if (checker.isResourceStale("/logviewer/customize.jsp", 1147667510075L , "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Write text directly or via the encoded bytes array.
   *
   * The char version is used if the response encoding has changed.
   */
  private static void writeText(ServletResponse res, JspWriter writer,
                                String text, byte[] enc)
    throws IOException
  {
    // The byte path is taken only when every pre-encoding succeeded and the response still uses a
    // charset those bytes fit. For example, "ISO-8859-1" writes `enc` through ByteWriter, while
    // "UTF-8" falls back to `writer.print(text)`. The cast assumes the page writer is a ByteWriter
    // whenever this branch runs.
    if (encodedBytesOk && !hasEncodingChanged(res))
      ((ByteWriter)writer).write(enc, text);
    else
      writer.print(text);
  }

  
  private static boolean hasEncodingChanged(ServletResponse res) {
    // Returns false, meaning the bytes are reusable, when the response charset is one of the
    // listed single-byte names or equals `originalEncoding`. Any other name, including null,
    // counts as changed.
    String newEnc = res.getCharacterEncoding();
    // encodings that leave the pre-encoded bytes usable
    if ("ISO-8859-1".equals(newEnc) || originalEncoding.equals(newEnc) ||
        "ISO8859_1".equals(newEnc) ||  "ASCII".equals(newEnc))
      return false;
    if (originalEncoding.equals(newEnc)) return false;
    return true;
  }

  // may be set to false by getBytes() if we don't support invoking
  // String.getBytes(String enc)
  private static boolean encodedBytesOk = true;
  // this is the encoding of the original char sequence.
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes with `originalEncoding`. This runs once per block during class initialization, so any
   * failure is known before the first request.
   */
  private static byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) {
      // The flag is static, so a single unsupported-encoding failure switches every later write to
      // the char path. That means the null returned here never reaches ByteWriter. The flag is
      // declared above the block fields, so its `true` initializer has already run and cannot
      // overwrite this `false`.
      encodedBytesOk = false;
      return null;
    }
  }

  // Bytes for the encoded HTML chars
private static final String block0 = "\r\n\r\n\r\n";
/**
 * Each blockN string is a fixed run of line breaks and indentation written between tags. Its
 * paired blockNBytes holds the same text pre-encoded once at class load, so `writeText` can skip
 * per-request encoding.
 */
private static final byte[] block0Bytes = getBytes(block0);
private static final String block1 = "\r\n\r\n";
private static final byte[] block1Bytes = getBytes(block1);
private static final String block2 = "\r\n";
private static final byte[] block2Bytes = getBytes(block2);
private static final String block3 = "\r\n";
private static final byte[] block3Bytes = getBytes(block3);
private static final String block4 = "\r\n";
private static final byte[] block4Bytes = getBytes(block4);
private static final String block5 = "\r\n";
private static final byte[] block5Bytes = getBytes(block5);
private static final String block6 = "\r\n";
private static final byte[] block6Bytes = getBytes(block6);
private static final String block7 = "\r\n";
private static final byte[] block7Bytes = getBytes(block7);
private static final String block8 = "\r\n";
private static final byte[] block8Bytes = getBytes(block8);
private static final String block9 = "\r\n";
private static final byte[] block9Bytes = getBytes(block9);
private static final String block10 = "\r\n";
private static final byte[] block10Bytes = getBytes(block10);
private static final String block11 = "\r\n";
private static final byte[] block11Bytes = getBytes(block11);
private static final String block12 = "\r\n";
private static final byte[] block12Bytes = getBytes(block12);
private static final String block13 = "\r\n";
private static final byte[] block13Bytes = getBytes(block13);
private static final String block14 = "\r\n\r\n";
private static final byte[] block14Bytes = getBytes(block14);
private static final String block15 = "\r\n\r\n";
private static final byte[] block15Bytes = getBytes(block15);
private static final String block16 = "\r\n    ";
private static final byte[] block16Bytes = getBytes(block16);
private static final String block17 = "\r\n    ";
private static final byte[] block17Bytes = getBytes(block17);
private static final String block18 = "\r\n\r\n      ";
private static final byte[] block18Bytes = getBytes(block18);
private static final String block19 = "\r\n\r\n        ";
private static final byte[] block19Bytes = getBytes(block19);
private static final String block20 = "\r\n        ";
private static final byte[] block20Bytes = getBytes(block20);
private static final String block21 = "\r\n        ";
private static final byte[] block21Bytes = getBytes(block21);
private static final String block22 = "\r\n        ";
private static final byte[] block22Bytes = getBytes(block22);
private static final String block23 = "\r\n\r\n        ";
private static final byte[] block23Bytes = getBytes(block23);
private static final String block24 = "\r\n\r\n        ";
private static final byte[] block24Bytes = getBytes(block24);
private static final String block25 = "\r\n        ";
private static final byte[] block25Bytes = getBytes(block25);
private static final String block26 = "\r\n        ";
private static final byte[] block26Bytes = getBytes(block26);
private static final String block27 = "\r\n        ";
private static final byte[] block27Bytes = getBytes(block27);
private static final String block28 = "\r\n        ";
private static final byte[] block28Bytes = getBytes(block28);
private static final String block29 = "\r\n        ";
private static final byte[] block29Bytes = getBytes(block29);
private static final String block30 = "\r\n\r\n\r\n      ";
private static final byte[] block30Bytes = getBytes(block30);
private static final String block31 = "\r\n    ";
private static final byte[] block31Bytes = getBytes(block31);
private static final String block32 = "\r\n  ";
private static final byte[] block32Bytes = getBytes(block32);
private static final String block33 = "\r\n";
private static final byte[] block33Bytes = getBytes(block33);
private static final String block34 = "\r\n\r\n\r\n\r\n";
private static final byte[] block34Bytes = getBytes(block34);


  
  /**
   * Releases the given tag and all of its ancestors.
   */
  private static void releaseTags(Tag t)
  {
    // Walks from the given tag up through its parents. A null start, as set before each early
    // return, releases nothing.
    while (t != null)
    {
      Tag freeTag = t;
      // The parent is read before `release()` so the walk does not rely on state the release call
      // may reset.
      t = t.getParent();
      try
      {
        // A failure releasing one tag is swallowed so the remaining ancestors are still released.
        freeTag.release();
      }
      catch (Exception re)
      {
        // failures while releasing are ignored
      }
    }
  }
    

  /**
   * Handles each request by writing the static text and driving the tag lifecycle in document
   * order: setPageContext, setParent, the attribute setters, doStartTag, the body loop, doEndTag,
   * then release. Any Throwable is caught and handed to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Each tag variable starts null. `t` names the innermost tag whose start has run but whose
    // release has not, which is what the catch block releases from.
    Tag t  = null;PageTag pageTag = null;ReflectingControlTag controlTag = null;ReflectingControlTag reflectingControlTag = null;ReflectingControlTag r = null;GenericLayoutElementTag genericLayoutElementTag = null;DeclareBeanTag declareBeanTag = null;ActionTag actionTag = null;ThreeColumnFormTag threeColumnFormTag = null;
    // Errors go to "/common/error.jsp". The arguments also request a session, an 8192-character
    // output buffer and auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
       this,
       request, 
       response,
       "/common/error.jsp",
       true, 8192, true);
    
    JspWriter out = pageContext.getOut();
    
JspWriter writer = out;
    // Creates a session if none exists, so later tag and action code can rely on one being
    // present.
    request.getSession(true);

try {
    writeText(response, writer, block0, block0Bytes);
    writeText(response, writer, block1, block1Bytes);
    writeText(response, writer, block2, block2Bytes);
writeText(response, writer, block3, block3Bytes);
    writeText(response, writer, block4, block4Bytes);
    writeText(response, writer, block5, block5Bytes);
writeText(response, writer, block6, block6Bytes);
    writeText(response, writer, block7, block7Bytes);
    writeText(response, writer, block8, block8Bytes);
writeText(response, writer, block9, block9Bytes);
    writeText(response, writer, block10, block10Bytes);
    writeText(response, writer, block11, block11Bytes);
writeText(response, writer, block12, block12Bytes);
    writeText(response, writer, block13, block13Bytes);
    writeText(response, writer, block14, block14Bytes);


      // Each tag is set up the same way: create it if needed, bind it to the page context, link it
      // to its enclosing tag, and record it in `t` before any setter or start call can throw.
      if (actionTag == null)
        actionTag = new ActionTag();  
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      t = actionTag;


// Sets the id to "action" and names the action class to use. The id is the attribute name looked
// up right after doStartTag.
actionTag.setId(StringUtils.valueOf("action"));actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.log.CustomizeLogViewAction"));

      int __tag_result1 = actionTag.doStartTag();
      if (__tag_result1 == BodyTag.EVAL_BODY_BUFFERED) {
        // None of these tags implements BodyTag, so a buffered-body result is rejected with a
        // JspTagException. That exception is then routed through the catch block to the error
        // page.
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches the page, request, session and application scopes in that order. If
      // the object found is not a CustomizeLogViewAction, the cast throws, and the error page
      // handles it.
      CustomizeLogViewAction action = (CustomizeLogViewAction)pageContext.findAttribute("action");



       // The body runs only when doStartTag did not return SKIP_BODY. It repeats for as long as
       // the tag's doAfterBody returns EVAL_BODY_AGAIN.
       if (__tag_result1 != Tag.SKIP_BODY) {
      do {

  // The action is looked up again on each body pass, so a repeated pass sees whatever object is
  // currently stored under "action".
  action = (CustomizeLogViewAction)pageContext.findAttribute("action");     
     
writeText(response, writer, block15, block15Bytes);
    
     Helpers.catalog(pageContext); 
    
  // The form submits through a DoCustomizeLogViewAction built around the action's ViewLogAction.
  // Both objects are created before any inner tag runs.
  ViewLogAction viewLogAction = action.getViewLogAction();
  DoCustomizeLogViewAction doAction =
    new DoCustomizeLogViewAction(viewLogAction);
  
writeText(response, writer, block16, block16Bytes);
    
      if (pageTag == null)
        pageTag = new PageTag();  
      pageTag.setPageContext(pageContext);
      // Parent links form the chain action, page, declare-bean, form. `releaseTags` follows these
      // links when unwinding.
      pageTag.setParent(actionTag);
      t = pageTag;


pageTag.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_logviewer_customize.html"));

      int __tag_result3 = pageTag.doStartTag();
      if (__tag_result3 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
       if (__tag_result3 != Tag.SKIP_BODY) {
        do {

writeText(response, writer, block17, block17Bytes);
    
      if (declareBeanTag == null)
        declareBeanTag = new DeclareBeanTag();  
      declareBeanTag.setPageContext(pageContext);
      declareBeanTag.setParent(pageTag);
      t = declareBeanTag;


// The ViewLogAction from the action becomes the declared bean, which the reflecting controls below
// read their attributes from.
declareBeanTag.setBean(viewLogAction);
    declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.log.ViewLogAction"));

      int __tag_result5 = declareBeanTag.doStartTag();
      if (__tag_result5 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
       if (__tag_result5 != Tag.SKIP_BODY) {
        do {

writeText(response, writer, block18, block18Bytes);
    
      if (threeColumnFormTag == null)
        threeColumnFormTag = new ThreeColumnFormTag();  
      threeColumnFormTag.setPageContext(pageContext);
      threeColumnFormTag.setParent(declareBeanTag);
      t = threeColumnFormTag;


// The form's submit target is the `doAction` wrapper created above, not the customize action
// itself.
threeColumnFormTag.setSubmitAction(doAction);

      int __tag_result7 = threeColumnFormTag.doStartTag();
      if (__tag_result7 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
       if (__tag_result7 != Tag.SKIP_BODY) {
        do {

writeText(response, writer, block19, block19Bytes);
    
      if (controlTag == null)
        controlTag = new ReflectingControlTag();  
      controlTag.setPageContext(pageContext);
      controlTag.setParent(threeColumnFormTag);
      t = controlTag;


// The Columns attribute is given a control 4 high and 400 wide. Both sizes are parsed from strings
// with Integer.valueOf, so a non-numeric value would throw NumberFormatException.
controlTag.setAttributeInstance(
  new Columns(this));controlTag.setHeight(Integer.valueOf(StringUtils.valueOf("4")));controlTag.setWidth(Integer.valueOf(StringUtils.valueOf("400")));

      // These control tags have no body here. The start result goes to
      // StandardTagLib.fakeEmptyBodyTag, and only doEndTag decides whether the rest of the page is
      // skipped.
      StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
      // On SKIP_PAGE, `t` is cleared first so the catch block cannot release twice. Then this tag
      // and all its ancestors are released and no further output is written.
      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(controlTag);
        return;
      }
      // After a normal end, `t` steps back to the still-open form tag, because the control is
      // released and is no longer owned by this page.
      t = controlTag.getParent();
      controlTag.release();


writeText(response, writer, block20, block20Bytes);
    
      // The same `controlTag` instance is reused after its release, so every setter is applied
      // again, including the parent and page context.
      if (controlTag == null)
        controlTag = new ReflectingControlTag();  
      controlTag.setPageContext(pageContext);
      controlTag.setParent(threeColumnFormTag);
      t = controlTag;


// The Servers attribute gets the same 4-by-400 control. Its choices come from the domain of the
// ViewLogAction's MBean.
controlTag.setAttributeInstance(
  new Servers(this));controlTag.setHeight(Integer.valueOf(StringUtils.valueOf("4")));controlTag.setWidth(Integer.valueOf(StringUtils.valueOf("400")));

      StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(controlTag);
        return;
      }
      t = controlTag.getParent();
      controlTag.release();


writeText(response, writer, block21, block21Bytes);
    
      if (controlTag == null)
        controlTag = new ReflectingControlTag();  
      controlTag.setPageContext(pageContext);
      controlTag.setParent(threeColumnFormTag);
      t = controlTag;


// This control's choices come from the console's subsystem list.
controlTag.setAttributeInstance(
  new Subsystems(this));controlTag.setHeight(Integer.valueOf(StringUtils.valueOf("4")));controlTag.setWidth(Integer.valueOf(StringUtils.valueOf("400")));

      StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(controlTag);
        return;
      }
      t = controlTag.getParent();
      controlTag.release();


writeText(response, writer, block22, block22Bytes);
    
      if (controlTag == null)
        controlTag = new ReflectingControlTag();  
      controlTag.setPageContext(pageContext);
      controlTag.setParent(threeColumnFormTag);
      t = controlTag;


// This control offers the log severities from LogSearchCriteria.
controlTag.setAttributeInstance(
  new Severities(this));controlTag.setHeight(Integer.valueOf(StringUtils.valueOf("4")));controlTag.setWidth(Integer.valueOf(StringUtils.valueOf("400")));

      StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(controlTag);
        return;
      }
      t = controlTag.getParent();
      controlTag.release();


writeText(response, writer, block23, block23Bytes);
    
      if (genericLayoutElementTag == null)
        genericLayoutElementTag = new GenericLayoutElementTag();  
      genericLayoutElementTag.setPageContext(pageContext);
      genericLayoutElementTag.setParent(threeColumnFormTag);
      t = genericLayoutElementTag;


      // The layout element is driven like the controls, but its start result goes through the
      // buffered-body check instead of fakeEmptyBodyTag.
      int __tag_result10 = genericLayoutElementTag.doStartTag();
      if (__tag_result10 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (genericLayoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(genericLayoutElementTag);
        return;
      }
      t = genericLayoutElementTag.getParent();
      genericLayoutElementTag.release();


writeText(response, writer, block24, block24Bytes);
    
      if (reflectingControlTag == null)
        reflectingControlTag = new ReflectingControlTag();  
      reflectingControlTag.setPageContext(pageContext);
      reflectingControlTag.setParent(threeColumnFormTag);
      t = reflectingControlTag;


// This control is bound by attribute name alone, with no ReflectingAttribute instance and no size
// set.
reflectingControlTag.setAttribute(StringUtils.valueOf("Users"));

      StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
      if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(reflectingControlTag);
        return;
      }
      t = reflectingControlTag.getParent();
      reflectingControlTag.release();


writeText(response, writer, block25, block25Bytes);
    
      if (reflectingControlTag == null)
        reflectingControlTag = new ReflectingControlTag();  
      reflectingControlTag.setPageContext(pageContext);
      reflectingControlTag.setParent(threeColumnFormTag);
      t = reflectingControlTag;


// SubString is bound by attribute name alone, like Users.
reflectingControlTag.setAttribute(StringUtils.valueOf("SubString"));

      StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
      if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(reflectingControlTag);
        return;
      }
      t = reflectingControlTag.getParent();
      reflectingControlTag.release();


writeText(response, writer, block26, block26Bytes);
    
      if (r == null)
        r = new ReflectingControlTag();  
      r.setPageContext(pageContext);
      r.setParent(threeColumnFormTag);
      t = r;


// Since is the only attribute that takes the page context, because its labels are built per
// request through the units helper. It uses its own tag variable `r`.
r.setAttributeInstance(
  new Since(this, pageContext));

      StandardTagLib.fakeEmptyBodyTag(pageContext, r, r.doStartTag(), true);
      if (r.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(r);
        return;
      }
      t = r.getParent();
      r.release();


writeText(response, writer, block27, block27Bytes);
    
      if (reflectingControlTag == null)
        reflectingControlTag = new ReflectingControlTag();  
      reflectingControlTag.setPageContext(pageContext);
      reflectingControlTag.setParent(threeColumnFormTag);
      t = reflectingControlTag;


// This binds by attribute name only. The MaxMessages class below is not used here, so no fixed
// choice list is attached.
reflectingControlTag.setAttribute(StringUtils.valueOf("MaxMessages"));

      StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
      if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(reflectingControlTag);
        return;
      }
      t = reflectingControlTag.getParent();
      reflectingControlTag.release();


writeText(response, writer, block28, block28Bytes);
    
      if (reflectingControlTag == null)
        reflectingControlTag = new ReflectingControlTag();  
      reflectingControlTag.setPageContext(pageContext);
      reflectingControlTag.setParent(threeColumnFormTag);
      t = reflectingControlTag;


// Ongoing is bound by attribute name alone.
reflectingControlTag.setAttribute(StringUtils.valueOf("Ongoing"));

      StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
      if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(reflectingControlTag);
        return;
      }
      t = reflectingControlTag.getParent();
      reflectingControlTag.release();


writeText(response, writer, block29, block29Bytes);
    
      if (reflectingControlTag == null)
        reflectingControlTag = new ReflectingControlTag();  
      reflectingControlTag.setPageContext(pageContext);
      reflectingControlTag.setParent(threeColumnFormTag);
      t = reflectingControlTag;


// Forward is bound by attribute name alone and is the last control in the form.
reflectingControlTag.setAttribute(StringUtils.valueOf("Forward"));

      StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(), true);
      if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
        t = null;
        releaseTags(reflectingControlTag);
        return;
      }
      t = reflectingControlTag.getParent();
      reflectingControlTag.release();


writeText(response, writer, block30, block30Bytes);
    
      } while (threeColumnFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }


      // The form's end tag runs after its body loop has finished. The same SKIP_PAGE check then
      // unwinds from the form upward.
      if (threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
        t  = null;
        releaseTags(threeColumnFormTag);
        return;
      }
      t = threeColumnFormTag.getParent();
      threeColumnFormTag.release();
writeText(response, writer, block31, block31Bytes);
    
              } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }


              // The declare-bean tag ends only after the form has been released. Each level closes
              // strictly inside out.
              if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                t  = null;
                releaseTags(declareBeanTag);
                return;
              }
              t = declareBeanTag.getParent();
              declareBeanTag.release();
writeText(response, writer, block32, block32Bytes);
    
                      } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  }


                      // The page tag's end follows the same pattern, with `t` moving to the action
                      // tag afterwards.
                      if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                        t  = null;
                        releaseTags(pageTag);
                        return;
                      }
                      t = pageTag.getParent();
                      pageTag.release();
writeText(response, writer, block33, block33Bytes);
    
                          } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      }


                        // The outermost tag ends last. A normal end leaves `t` at its parent,
                        // which is null, so nothing remains to release.
                        if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                          t  = null;
                          releaseTags(actionTag);
                          return;
                        }
                        t = actionTag.getParent();
                        actionTag.release();

  // The action is read once more after its tag has ended. The value is not used again before the
  // final block is written.
  action = (CustomizeLogViewAction)pageContext.findAttribute("action");
  
writeText(response, writer, block34, block34Bytes);
    
    }
catch (Throwable ex) {
      while (out != null && out != writer) out = pageContext.popBody();
      // Any body writers pushed by tags are popped until `out` is back to the page writer. Then
      // the open tag chain is released, and the Throwable is passed to handlePageException for the
      // error page.
      releaseTags(t);
      pageContext.handlePageException(ex);
    }
  }
  
  /**
   * Lazily cached Class objects shared by the attribute classes. The first use loads each one via
   * `classForName`, and later uses reuse the stored value.
   */
  static Class viewLogActionClass;
 static Class serverMBeanClass;

  /**
   * Binds the Columns attribute of ViewLogAction and reports that it has a fixed set of choices.
   */
  public static class Columns extends ReflectingAttribute {
    private final __customize page;
    
    public Columns(__customize page) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "Columns"
      );
      this.page = page;
    }

    public boolean isValids() {
      return true;
    }
    
    /**
     * Builds the choices from LogSearchCriteria.COLUMN_LIST together with the given key string.
     * The object argument is ignored.
     */
    public Valid[] getValids(Object object) {
      return Valid.Factory.getValids(LogSearchCriteria.COLUMN_LIST, "logviewer.columns");
    }
  }
  
  public static class Severities extends ReflectingAttribute {
    private final __customize page;
    
    public Severities(__customize page) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "Severities"
      );
      this.page = page;
    }

    public boolean isValids() {
      return true;
    }
    
    /**
     * Severity choices come from LogSearchCriteria.SEVERITIES, with the severity key string.
     */
    public Valid[] getValids(Object object) {
      return Valid.Factory.getValids(LogSearchCriteria.SEVERITIES, "logviewer.severity");
    }
  }
  
  public static class Subsystems extends ReflectingAttribute {
    private final __customize page;
    
    public Subsystems(__customize page) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "Subsystems"
      );
      this.page = page;
    }

    public boolean isValids() {
      return true;
    }
    
    /**
     * Uses the subsystem names from ConsoleUtils; a new array is built on each call.
     */
    public Valid[] getValids(Object object) {
      return Valid.Factory.getValids(ConsoleUtils.getSubsystems());
    }
  }
  
  /**
   * Offers fixed look-back windows in milliseconds for the Since attribute. The values are
   * labelled for display when the object is constructed.
   */
  public static class Since extends ReflectingAttribute {
  private final long SECOND = 1000;
  private final long MINUTE = SECOND*60;
  private final long HOUR = MINUTE*60;
  private final long DAY = HOUR*24;
  private final long WEEK = DAY*7;
  /**
   * A month is taken as 30 days here, so MONTH is 2,592,000,000 ms.
   */
  private final long MONTH = DAY*30;


  /**
   * There are nine windows, from longest to shortest. For example, MONTH*3 is 7,776,000,000 ms,
   * DAY is 86,400,000 ms and MINUTE*5 is 300,000 ms.
   */
  private final long[] SINCE =
    {
      MONTH*3,
      MONTH,
      WEEK,
      DAY*3,
      DAY,
      HOUR*8,
      HOUR,
      MINUTE*5,
      MINUTE,
    };

  /**
   * Instance field initializers run after the super call, so SINCE already holds its nine entries
   * when this array is sized to them.
   */
  private Valid[] mValids = new Valid[SINCE.length];

    private final __customize page;
    
    public Since(__customize page,
      PageContext pageContext) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "Since"
      );
      this.page = page;

    // The units helper comes from the page context, so the labels reflect the requesting page's
    // settings.
    UnitsHelper unitsHelper = Helpers.units(pageContext);

    for (int i = 0; i < mValids.length; i++)
    {
      // Each choice pairs the raw millisecond count, boxed as a Long, with its formatted label.
      // For example, 3,600,000 is paired with the helper's text for one hour.
      mValids[i] = new SimpleValid(
        new Long(SINCE[i]), unitsHelper.getTimeMillis(SINCE[i]));
    }
    }

    public boolean isValids() {
      return true;
    }
    
    public Valid[] getValids(Object object) {
      return mValids;
    }
  }
  
  public static class MaxMessages extends ReflectingAttribute {
/**
 * Fixed message-count choices from 10 to 10000, handed to the valids factory as int values.
 */
private final int[] MAXMESSAGES = {10, 50, 100, 500, 1000, 5000, 10000};

    private final __customize page;
    
    public MaxMessages(__customize page) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "MaxMessages"
      );
      this.page = page;
    }

    public boolean isValids() {
      return true;
    }
    
    public Valid[] getValids(Object object) {
      return Valid.Factory.getValids(MAXMESSAGES);
    }
  }
  
  public static class Servers extends ReflectingAttribute {
    private final __customize page;
    
    public Servers(__customize page) throws Exception {
        super((viewLogActionClass == null?(viewLogActionClass=classForName("weblogic.management.console.actions.log.ViewLogAction")):viewLogActionClass).getName(),
      "Servers"
      );
      this.page = page;
    }

    public boolean isValids() {
      return true;
    }
    
    /**
     * The object must be a ViewLogAction, or the cast throws ClassCastException. The server
     * choices are the MBeans of ServerMBean type scoped by the domain of that action's MBean.
     */
    public Valid[] getValids(Object object) throws java.lang.Exception  {
      return Valid.Factory.getMBeanValids(
        MBeans.getMBeansScopedBy(
          MBeans.getDomainFor(((ViewLogAction)object).getMBean()),(serverMBeanClass == null?(serverMBeanClass=classForName("weblogic.management.configuration.ServerMBean")):serverMBeanClass)));
    }
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy class
   * lookups can be written inline as expressions. A missing class then surfaces as an Error that
   * the page's catch block still receives.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  
}
