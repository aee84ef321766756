/*
 * Renders one step of a connection-pool wizard in which the user enters the DBMS connection
 * properties for a JDBC connection pool. _jspService opens a fixed nesting of console tags
 * (action, pool bean, html, head, body, banner, content, wizard form, wizard step, step form) and
 * writes the static text between them through writeText. The driver info found from the action's
 * "databasedriver" attribute decides which fields appear: database name, then host, port, user and
 * password only when the driver requires them, then one field for each unknown required driver
 * attribute. The static text is held both as strings and as bytes pre-encoded in originalEncoding,
 * and writeText chooses between them per call. The nested ModelAttribute subclasses describe the
 * fields that ReflectingControlTag renders, and _isStale and _staticIsStale report whether the
 * page source has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jdbc.utils.JDBCDriverAttribute;
import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.JDBCConnectionPoolConfigureAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.FormSeparatorTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.management.console.utils.JDBC;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
*	This JSP renders the assistant step collecting the connection properties
*	(DBMS host, port, database name, user and password) of a JDBC connection pool.
**/

@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public final class __jdbcconnectionpoolassistant_configure extends JspBase implements StaleIndicator {

  // must be declared before the byte blocks, which may clear it
  private static boolean encodedBytesOk = true;
  // Charset used by toBytes to pre-encode every text block; hasEncodingChanged compares the
  // response charset against this name to decide whether those bytes can be sent as they are.
  private static final String originalEncoding = "Cp1252";

  // Each block pair holds one run of page text (line breaks and indentation only) and the same
  // text encoded once, at class initialization, by toBytes. If encoding fails, the byte array is
  // null and encodedBytesOk is false, so writeText falls back to printing the string for every
  // block.
  private static final String _wl_block0 = "\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = toBytes(_wl_block0);
  private static final String _wl_block1 = "\r\n";
  private static final byte[] _wl_block1Bytes = toBytes(_wl_block1);
  private static final String _wl_block2 = "\r\n";
  private static final byte[] _wl_block2Bytes = toBytes(_wl_block2);
  private static final String _wl_block3 = "\r\n";
  private static final byte[] _wl_block3Bytes = toBytes(_wl_block3);
  private static final String _wl_block4 = "\r\n";
  private static final byte[] _wl_block4Bytes = toBytes(_wl_block4);
  private static final String _wl_block5 = "\r\n";
  private static final byte[] _wl_block5Bytes = toBytes(_wl_block5);
  private static final String _wl_block6 = "\r\n";
  private static final byte[] _wl_block6Bytes = toBytes(_wl_block6);
  private static final String _wl_block7 = "\r\n";
  private static final byte[] _wl_block7Bytes = toBytes(_wl_block7);
  private static final String _wl_block8 = "\r\n";
  private static final byte[] _wl_block8Bytes = toBytes(_wl_block8);
  private static final String _wl_block9 = "\r\n";
  private static final byte[] _wl_block9Bytes = toBytes(_wl_block9);
  private static final String _wl_block10 = "\r\n";
  private static final byte[] _wl_block10Bytes = toBytes(_wl_block10);
  private static final String _wl_block11 = "\r\n";
  private static final byte[] _wl_block11Bytes = toBytes(_wl_block11);
  private static final String _wl_block12 = "\r\n";
  private static final byte[] _wl_block12Bytes = toBytes(_wl_block12);
  private static final String _wl_block13 = "\r\n";
  private static final byte[] _wl_block13Bytes = toBytes(_wl_block13);
  // Blocks are numbered in the order _jspService writes them; a block's spacing sits between two
  // specific tags, so changing the markup means keeping each pair's string and bytes in step.
  private static final String _wl_block14 = "\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block14Bytes = toBytes(_wl_block14);
  private static final String _wl_block15 = "\r\n\r\n";
  private static final byte[] _wl_block15Bytes = toBytes(_wl_block15);
  private static final String _wl_block16 = "\r\n\r\n ";
  private static final byte[] _wl_block16Bytes = toBytes(_wl_block16);
  private static final String _wl_block17 = "\r\n  ";
  private static final byte[] _wl_block17Bytes = toBytes(_wl_block17);
  private static final String _wl_block18 = "\r\n\r\n    ";
  private static final byte[] _wl_block18Bytes = toBytes(_wl_block18);
  private static final String _wl_block19 = "\r\n      ";
  private static final byte[] _wl_block19Bytes = toBytes(_wl_block19);
  private static final String _wl_block20 = "\r\n    ";
  private static final byte[] _wl_block20Bytes = toBytes(_wl_block20);
  private static final String _wl_block21 = "\r\n\r\n    ";
  private static final byte[] _wl_block21Bytes = toBytes(_wl_block21);
  private static final String _wl_block22 = "\r\n\r\n      ";
  private static final byte[] _wl_block22Bytes = toBytes(_wl_block22);
  private static final String _wl_block23 = "\r\n        ";
  private static final byte[] _wl_block23Bytes = toBytes(_wl_block23);
  private static final String _wl_block24 = "\r\n      ";
  private static final byte[] _wl_block24Bytes = toBytes(_wl_block24);
  private static final String _wl_block25 = "\r\n\r\n      ";
  private static final byte[] _wl_block25Bytes = toBytes(_wl_block25);
  private static final String _wl_block26 = "\r\n\r\n        ";
  private static final byte[] _wl_block26Bytes = toBytes(_wl_block26);
  private static final String _wl_block27 = "\r\n              ";
  private static final byte[] _wl_block27Bytes = toBytes(_wl_block27);
  private static final String _wl_block28 = "\r\n              ";
  private static final byte[] _wl_block28Bytes = toBytes(_wl_block28);
  private static final String _wl_block29 = "\r\n\r\n              ";
  private static final byte[] _wl_block29Bytes = toBytes(_wl_block29);
  private static final String _wl_block30 = "\r\n\r\n";
  private static final byte[] _wl_block30Bytes = toBytes(_wl_block30);
  private static final String _wl_block31 = "\r\n        ";
  private static final byte[] _wl_block31Bytes = toBytes(_wl_block31);
  private static final String _wl_block32 = "\r\n";
  private static final byte[] _wl_block32Bytes = toBytes(_wl_block32);
  private static final String _wl_block33 = "\r\n              ";
  private static final byte[] _wl_block33Bytes = toBytes(_wl_block33);
  private static final String _wl_block34 = "\r\n";
  private static final byte[] _wl_block34Bytes = toBytes(_wl_block34);
  private static final String _wl_block35 = "\r\n";
  private static final byte[] _wl_block35Bytes = toBytes(_wl_block35);
  private static final String _wl_block36 = "\r\n              ";
  private static final byte[] _wl_block36Bytes = toBytes(_wl_block36);
  private static final String _wl_block37 = "\r\n";
  private static final byte[] _wl_block37Bytes = toBytes(_wl_block37);
  private static final String _wl_block38 = "\r\n\r\n";
  private static final byte[] _wl_block38Bytes = toBytes(_wl_block38);
  private static final String _wl_block39 = "\r\n              ";
  private static final byte[] _wl_block39Bytes = toBytes(_wl_block39);
  private static final String _wl_block40 = "\r\n";
  private static final byte[] _wl_block40Bytes = toBytes(_wl_block40);
  private static final String _wl_block41 = "\r\n";
  private static final byte[] _wl_block41Bytes = toBytes(_wl_block41);
  private static final String _wl_block42 = "\r\n              ";
  private static final byte[] _wl_block42Bytes = toBytes(_wl_block42);
  private static final String _wl_block43 = "\r\n";
  private static final byte[] _wl_block43Bytes = toBytes(_wl_block43);
  private static final String _wl_block44 = "\r\n\r\n";
  private static final byte[] _wl_block44Bytes = toBytes(_wl_block44);
  private static final String _wl_block45 = "\r\n              ";
  private static final byte[] _wl_block45Bytes = toBytes(_wl_block45);
  private static final String _wl_block46 = "\r\n";
  private static final byte[] _wl_block46Bytes = toBytes(_wl_block46);
  private static final String _wl_block47 = "\r\n                ";
  private static final byte[] _wl_block47Bytes = toBytes(_wl_block47);
  private static final String _wl_block48 = "\r\n";
  private static final byte[] _wl_block48Bytes = toBytes(_wl_block48);
  private static final String _wl_block49 = "\r\n              ";
  private static final byte[] _wl_block49Bytes = toBytes(_wl_block49);
  private static final String _wl_block50 = "\r\n                ";
  private static final byte[] _wl_block50Bytes = toBytes(_wl_block50);
  private static final String _wl_block51 = "\r\n              ";
  private static final byte[] _wl_block51Bytes = toBytes(_wl_block51);
  private static final String _wl_block52 = "\r\n            ";
  private static final byte[] _wl_block52Bytes = toBytes(_wl_block52);
  private static final String _wl_block53 = "\r\n          ";
  private static final byte[] _wl_block53Bytes = toBytes(_wl_block53);
  private static final String _wl_block54 = "\r\n\r\n        ";
  private static final byte[] _wl_block54Bytes = toBytes(_wl_block54);
  private static final String _wl_block55 = "\r\n\r\n      ";
  private static final byte[] _wl_block55Bytes = toBytes(_wl_block55);
  private static final String _wl_block56 = "\r\n    ";
  private static final byte[] _wl_block56Bytes = toBytes(_wl_block56);
  private static final String _wl_block57 = "\r\n  ";
  private static final byte[] _wl_block57Bytes = toBytes(_wl_block57);
  private static final String _wl_block58 = "\r\n ";
  private static final byte[] _wl_block58Bytes = toBytes(_wl_block58);
  private static final String _wl_block59 = "\r\n";
  private static final byte[] _wl_block59Bytes = toBytes(_wl_block59);
  private static final String _wl_block60 = "\r\n\r\n";
  private static final byte[] _wl_block60Bytes = toBytes(_wl_block60);
  private static final String _wl_block61 = "\r\n\r\n\r\n";
  private static final byte[] _wl_block61Bytes = toBytes(_wl_block61);

  // Releases a tag and then every ancestor reached through getParent, stopping at null; the action
  // tag is given a null parent, so a walk from any tag in the page ends after the action tag. An
  // exception from one release is swallowed so the rest of the chain is still released.
  private static final void _releaseTags(Tag tag) {
    while (tag != null) {
      // The parent is read before release runs, so the walk does not depend on what release leaves
      // in the tag's parent field.
      Tag next = tag.getParent();

      try { tag.release(); }
      catch (Exception e) { }
      tag = next;
    }
  }

  // Asks the servlet context, cast to StaleChecker, whether the page source resource differs from
  // the stamp recorded for it; the cast throws ClassCastException if the context does not
  // implement StaleChecker.
  public boolean _isStale() {
    ServletContext     application = getServletConfig().getServletContext();

    // indicator variable for this file
    boolean isStale = false;

    // stale indicator for the page source
    isStale = isStale || ((StaleChecker)application).isResourceStale("/domain/JDBCConnectionPoolAssistant_Configure.jsp", 1147667505966L, "8.1.6.0", "America/Los_Angeles");

    // return true if the page is stale
    if (isStale) return true;

    // return false b/c nothing is stale
    return false;
  }
  // Same check as _isStale, but made through a StaleChecker the caller passes in, so it can run
  // without an instance of this page.
  public static boolean _staticIsStale(StaleChecker page) {
    // indicator variables for this file
    boolean isStale = false;

    // stale indicator for the page source
    isStale = isStale || ((StaleChecker)page).isResourceStale("/domain/JDBCConnectionPoolAssistant_Configure.jsp", 1147667505966L, "8.1.6.0", "America/Los_Angeles");

    // return true if this page is stale
    if (isStale) return true;

   return false;
  }


    // Chooses how to emit one static block. Bytes go out only when encoding succeeded, the
    // response charset matches, and the writer is a ByteWriter; otherwise the string is printed
    // and the writer encodes it. For example, a response charset of "UTF-8" makes
    // hasEncodingChanged true, so the string is printed; with "ISO-8859-1" and a ByteWriter, the
    // pre-encoded bytes are written together with the string.
    private static void writeText(ServletResponse response, JspWriter out, String outString, byte[] outBytes)
        throws IOException {

        // encodedBytesOk is tested first, so a null byte array from a failed toBytes never reaches
        // ByteWriter.write.
        if (!encodedBytesOk || hasEncodingChanged(response) || !(out instanceof ByteWriter))
            out.print(outString);
        else { 
	    
	        ((ByteWriter)out).write(outBytes, outString);
	    
        }
    }

    // Reports false for "ISO-8859-1", "ISO8859_1", "ASCII" and originalEncoding; every block holds
    // only CR, LF and spaces, which encode to the same bytes in each of these charsets. Any other
    // name returns true. A null charset also returns true, because each equals call here is made
    // on a non-null literal and returns false for null.
    private static boolean hasEncodingChanged(ServletResponse response) {
        String newEncoding =  response.getCharacterEncoding();
        if ("ISO-8859-1".equals(newEncoding) ||
            originalEncoding.equals(newEncoding) ||
            "ISO8859_1".equals(newEncoding) ||
            "ASCII".equals(newEncoding))
            
            return false;
        
        if (originalEncoding.equals(newEncoding))
            return false;
        else
            return true;
    }

    // Encodes one block in originalEncoding. On UnsupportedEncodingException it clears
    // encodedBytesOk for the whole class and returns null rather than throwing, so class
    // initialization still completes.
    private static byte[] toBytes(String newString) {
        try {
            return newString.getBytes(originalEncoding);
        } catch ( UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

  // Renders the page. Each tag follows the same sequence: create the handler if the local is null,
  // set page context and parent, record it in _activeTag, set attributes, call doStartTag, loop
  // the body while doAfterBody returns EVAL_BODY_AGAIN, then call doEndTag and release. A doEndTag
  // result of SKIP_PAGE releases that tag and all its ancestors and returns at once, so no text
  // after that tag is written.
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
    getServletConfig().getServletContext();
    // Innermost tag currently open; the catch block releases from here upward, so it is moved back
    // to the parent each time a tag ends.
    Tag _activeTag = null;
    // Handler locals start null and are created on first use; _title, _separator and
    // _attributeControl are then reused after release for later occurrences with a different
    // parent or attribute.
    ContentTag _content = null;
    HtmlHeadTag _head = null;
    WizardStepTag _wizardStep = null;
    WizardStepFormTag _stepForm = null;
    HtmlTag _tag_html = null;
    ReflectingControlTag _nameControl = null;
    ReflectingControlTag _attributeControl = null;
    ReflectingControlTag _passwordControl = null;
    TitleTag _title = null;
    TextTag _text = null;
    WizardNavigationTag _navigation = null;
    DeclareBeanTag _pool = null;
    WizardBranchTag _branch = null;
    BannerTag _banner = null;
    WizardFormTag _wizardForm = null;
    HtmlBodyTag _body = null;
    ActionTag _action = null;
    FormSeparatorTag _separator = null;
    // Page context with "/common/error.jsp" as error page, a session required, an 8192-byte buffer
    // and auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body contents until out is back to the page's own
    // writer.
    JspWriter _originalOut = out;
    // Makes sure a session exists before any tag runs; a new one is created when the request has
    // none.
    request.getSession(true);

    try {
    writeText(response, out, _wl_block0, _wl_block0Bytes);
    writeText(response, out, _wl_block1, _wl_block1Bytes);
    writeText(response, out, _wl_block2, _wl_block2Bytes);
    writeText(response, out, _wl_block3, _wl_block3Bytes);
    writeText(response, out, _wl_block4, _wl_block4Bytes);
    writeText(response, out, _wl_block5, _wl_block5Bytes);
    writeText(response, out, _wl_block6, _wl_block6Bytes);
    writeText(response, out, _wl_block7, _wl_block7Bytes);
    writeText(response, out, _wl_block8, _wl_block8Bytes);
    writeText(response, out, _wl_block9, _wl_block9Bytes);
    writeText(response, out, _wl_block10, _wl_block10Bytes);
    writeText(response, out, _wl_block11, _wl_block11Bytes);
    writeText(response, out, _wl_block12, _wl_block12Bytes);
    writeText(response, out, _wl_block13, _wl_block13Bytes);
    writeText(response, out, _wl_block14, _wl_block14Bytes);

    if (_action == null) {
        _action = new ActionTag();
    }
    _action.setPageContext(pageContext);
    // A null parent makes this the outermost tag, which is where a _releaseTags walk stops.
    _action.setParent((Tag) null);
    _activeTag = _action;

    _action.setId(StringUtils.valueOf("action"));
    _action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
    // The start result decides whether the body runs; buffered evaluation is rejected below.
    int __eval0 = _action.doStartTag();

    // Buffered evaluation needs a BodyContent that only a BodyTag can accept, so a non-BodyTag
    // handler returning it is reported as a JspTagException; the same check follows each such
    // tag's doStartTag.
    if (__eval0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");

    // SKIP_BODY skips the whole page body; any other start result runs it, and the do/while reruns
    // it while doAfterBody returns EVAL_BODY_AGAIN.
    if (__eval0 != Tag.SKIP_BODY) {

        do {
    // Looked up again on every pass of the body, so each pass sees the current "action" attribute.
    MBeanWizardAction currentAction = (MBeanWizardAction) pageContext.findAttribute("action");
        writeText(response, out, _wl_block15, _wl_block15Bytes);

    Helpers.catalog(pageContext);

    // Driver info for the driver chosen earlier in the wizard; it can be null, and every use of it
    // below sits inside the null check at the connection-properties section.
    JDBCDriverInfo driverInfo = JDBC.getDriverInfo(currentAction.getAttribute("databasedriver"));
        writeText(response, out, _wl_block16, _wl_block16Bytes);

    if (_pool == null) {
        _pool = new DeclareBeanTag();
    }
    _pool.setPageContext(pageContext);
    _pool.setParent(_action);
    _activeTag = _pool;

    // The pool bean comes from the wizard action's MBean and is exposed under the id "thePool",
    // which the lookups just below use.
    _pool.setBean(currentAction.getMBean());
    _pool.setId(StringUtils.valueOf("thePool"));
    _pool.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCConnectionPoolMBean"));
    int __eval1 = _pool.doStartTag();

    if (__eval1 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    JDBCConnectionPoolMBean thePool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");

    if (__eval1 != Tag.SKIP_BODY) {

        do {
    JDBCConnectionPoolMBean currentPool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");
        writeText(response, out, _wl_block17, _wl_block17Bytes);

    // The html tag nests inside the pool bean tag, so releasing from it reaches _pool and then
    // _action.
    if (_tag_html == null) {
        _tag_html = new HtmlTag();
    }
    _tag_html.setPageContext(pageContext);
    _tag_html.setParent(_pool);
    _activeTag = _tag_html;

    int __eval2 = _tag_html.doStartTag();

    if (__eval2 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval2 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block18, _wl_block18Bytes);

    if (_head == null) {
        _head = new HtmlHeadTag();
    }
    _head.setPageContext(pageContext);
    _head.setParent(_tag_html);
    _activeTag = _head;

    // The literal "true" is turned into a Boolean for the head tag's caching setting.
    _head.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
    int __eval5 = _head.doStartTag();

    if (__eval5 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval5 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block19, _wl_block19Bytes);

    // First of two uses of _title: here inside the head, later inside the banner with the same
    // text id.
    if (_title == null) {
        _title = new TitleTag();
    }
    _title.setPageContext(pageContext);
    _title.setParent(_head);
    _activeTag = _title;

    _title.setTextId(StringUtils.valueOf("assistant.configure"));
    if (_title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // SKIP_PAGE ends the request here; the title and every tag above it are released before
    // returning.
    if (_title.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_title); return;
    }
    // Moving _activeTag back to the parent keeps the catch block from releasing a tag that has
    // already ended.
    _activeTag = _title.getParent();
    _title.release();
        writeText(response, out, _wl_block20, _wl_block20Bytes);

        } while (_head.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_head.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_head); return;
    }
    _activeTag = _head.getParent();
    _head.release();
        writeText(response, out, _wl_block21, _wl_block21Bytes);

    if (_body == null) {
        _body = new HtmlBodyTag();
    }
    _body.setPageContext(pageContext);
    _body.setParent(_tag_html);
    _activeTag = _body;

    int __eval7 = _body.doStartTag();

    if (__eval7 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval7 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block22, _wl_block22Bytes);

    if (_banner == null) {
        _banner = new BannerTag();
    }
    _banner.setPageContext(pageContext);
    _banner.setParent(_body);
    _activeTag = _banner;

    _banner.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
    // The banner's help action wraps the current wizard action.
    _banner.setHelpAction(new HelpAction( currentAction ));
    int __eval8 = _banner.doStartTag();

    if (__eval8 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval8 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block23, _wl_block23Bytes);

    // _title is already set from the head, so the same handler is reused here with _banner as
    // parent.
    if (_title == null) {
        _title = new TitleTag();
    }
    _title.setPageContext(pageContext);
    _title.setParent(_banner);
    _activeTag = _title;

    _title.setTextId(StringUtils.valueOf("assistant.configure"));
    if (_title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (_title.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_title); return;
    }
    _activeTag = _title.getParent();
    _title.release();
        writeText(response, out, _wl_block24, _wl_block24Bytes);

        } while (_banner.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_banner.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_banner); return;
    }
    _activeTag = _banner.getParent();
    _banner.release();
        writeText(response, out, _wl_block25, _wl_block25Bytes);

    if (_content == null) {
        _content = new ContentTag();
    }
    _content.setPageContext(pageContext);
    _content.setParent(_body);
    _activeTag = _content;

    int __eval10 = _content.doStartTag();

    if (__eval10 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval10 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block26, _wl_block26Bytes);

    if (_wizardForm == null) {
        _wizardForm = new WizardFormTag();
    }
    _wizardForm.setPageContext(pageContext);
    _wizardForm.setParent(_content);
    _activeTag = _wizardForm;

    _wizardForm.setTitleId(StringUtils.valueOf("JDBCConnectionPoolAssistant.label"));
    int __eval11 = _wizardForm.doStartTag();

    // Unlike the tags above, the wizard form may ask for a buffered body. Then out is replaced by
    // a pushed BodyContent handed to the tag, and all body output goes into that buffer until the
    // matching popBody in the finally block.
    if (__eval11 != Tag.SKIP_BODY) {
        if (__eval11 == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            _wizardForm.setBodyContent((BodyContent) out);
            _wizardForm.doInitBody();
        }

    try {

        do {
        out.print("\r\n\r\n          ");

    if (_wizardStep == null) {
        _wizardStep = new WizardStepTag();
    }
    _wizardStep.setPageContext(pageContext);
    _wizardStep.setParent(_wizardForm);
    _activeTag = _wizardStep;

    int __eval12 = _wizardStep.doStartTag();

    if (__eval12 != Tag.SKIP_BODY) {
        // Same buffering as the wizard form: the step's body is written into its own pushed
        // BodyContent, nested inside the form's if both buffer.
        if (__eval12 == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            _wizardStep.setBodyContent((BodyContent) out);
            _wizardStep.doInitBody();
        }

    try {

        do {
        out.print("\r\n            ");

    if (_stepForm == null) {
        _stepForm = new WizardStepFormTag();
    }
    _stepForm.setPageContext(pageContext);
    _stepForm.setParent(_wizardStep);
    _activeTag = _stepForm;

    // The step form is not a BodyTag, so its body is written straight to whatever out is now,
    // which may be a buffer pushed by an enclosing tag.
    int __eval13 = _stepForm.doStartTag();

    if (__eval13 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval13 != Tag.SKIP_BODY) {

        do {
        // From here on writeText writes bytes only when out is a ByteWriter and the encoding
        // matches; any other writer is printed to as a string instead.
        writeText(response, out, _wl_block27, _wl_block27Bytes);

    if (_text == null) {
        _text = new TextTag();
    }
    _text.setPageContext(pageContext);
    _text.setParent(_stepForm);
    _activeTag = _text;

    // Help text shown above the fields, in the "dialog-help" style.
    _text.setTextId(StringUtils.valueOf("JDBCConnectionPoolAssistant.Configure.text"));
    _text.setStyle(StringUtils.valueOf("dialog-help"));
    if (_text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (_text.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_text); return;
    }
    _activeTag = _text.getParent();
    _text.release();
        writeText(response, out, _wl_block28, _wl_block28Bytes);

    if (_nameControl == null) {
        _nameControl = new ReflectingControlTag();
    }
    _nameControl.setPageContext(pageContext);
    _nameControl.setParent(_stepForm);
    _activeTag = _nameControl;

    // Pool name field, reflected from the pool MBean's "Name" attribute and marked not required.
    _nameControl.setAttribute(StringUtils.valueOf("Name"));
    _nameControl.setRequired(StringUtils.valueOf("false"));
    // The control has no body in the page; its start result goes to
    // StandardTagLib.fakeEmptyBodyTag instead of driving a body loop, and the same pattern is used
    // for every control below.
    StandardTagLib.fakeEmptyBodyTag(pageContext, _nameControl, _nameControl.doStartTag(), true);

    if (_nameControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_nameControl); return;
    }
    _activeTag = _nameControl.getParent();
    _nameControl.release();
        writeText(response, out, _wl_block29, _wl_block29Bytes);

    if (_separator == null) {
        _separator = new FormSeparatorTag();
    }
    _separator.setPageContext(pageContext);
    _separator.setParent(_stepForm);
    _activeTag = _separator;

    // Heading that opens the connection-properties section.
    _separator.setTextId(StringUtils.valueOf("JDBCConnectionPoolAssistant.ConnectionProperties"));
    if (_separator.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (_separator.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_separator); return;
    }
    _activeTag = _separator.getParent();
    _separator.release();
        writeText(response, out, _wl_block30, _wl_block30Bytes);

        // New attribute objects on each pass of the body; they start without a default and take
        // the driver's defaults only when driver info exists.
        final HostNameAttribute host = new HostNameAttribute( this );
        final PortAttribute     port = new PortAttribute( this );
        final DatabaseNameAttribute    db = new DatabaseNameAttribute( this );

        // With no driver info, none of the connection fields or the extra-properties section is
        // rendered; the page then shows the name field, the heading and the navigation only.
        if ( driverInfo != null )
        {
            host.setDefault( driverInfo.getDbmsHostDefault() );
            port.setDefault( driverInfo.getDbmsPortDefault() );
            db.setDefault( driverInfo.getDbmsNameDefault() );
        writeText(response, out, _wl_block31, _wl_block31Bytes);

    if (_attributeControl == null) {
        _attributeControl = new ReflectingControlTag();
    }
    _attributeControl.setPageContext(pageContext);
    _attributeControl.setParent(_stepForm);
    _activeTag = _attributeControl;

    // Database name is shown whenever driver info exists, before the host, port, user and password
    // checks.
    _attributeControl.setAttributeInstance(db);
    StandardTagLib.fakeEmptyBodyTag(pageContext, _attributeControl, _attributeControl.doStartTag(), true);

    if (_attributeControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_attributeControl); return;
    }
    _activeTag = _attributeControl.getParent();
    _attributeControl.release();
            writeText(response, out, _wl_block32, _wl_block32Bytes);

            // Host is shown only when the driver requires it; the shared _attributeControl was
            // released above and is set up again with the host attribute.
            if ( driverInfo.isHostNameRequired() )
            {
        writeText(response, out, _wl_block33, _wl_block33Bytes);

    if (_attributeControl == null) {
        _attributeControl = new ReflectingControlTag();
    }
    _attributeControl.setPageContext(pageContext);
    _attributeControl.setParent(_stepForm);
    _activeTag = _attributeControl;

    _attributeControl.setAttributeInstance(host);
    StandardTagLib.fakeEmptyBodyTag(pageContext, _attributeControl, _attributeControl.doStartTag(), true);

    if (_attributeControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_attributeControl); return;
    }
    _activeTag = _attributeControl.getParent();
    _attributeControl.release();
            writeText(response, out, _wl_block34, _wl_block34Bytes);
            }
            writeText(response, out, _wl_block35, _wl_block35Bytes);

            // Port is shown only when the driver requires it; its default comes from the driver's
            // DBMS port default.
            if ( driverInfo.isPortRequired() )
            {
        writeText(response, out, _wl_block36, _wl_block36Bytes);

    if (_attributeControl == null) {
        _attributeControl = new ReflectingControlTag();
    }
    _attributeControl.setPageContext(pageContext);
    _attributeControl.setParent(_stepForm);
    _activeTag = _attributeControl;

    _attributeControl.setAttributeInstance(port);
    StandardTagLib.fakeEmptyBodyTag(pageContext, _attributeControl, _attributeControl.doStartTag(), true);

    if (_attributeControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_attributeControl); return;
    }
    _activeTag = _attributeControl.getParent();
    _attributeControl.release();
            writeText(response, out, _wl_block37, _wl_block37Bytes);
            }
        writeText(response, out, _wl_block38, _wl_block38Bytes);

            // User name is shown only when required; its attribute is made fresh here and gets no
            // driver default.
            if ( driverInfo.isUserNameRequired() )
            {
        writeText(response, out, _wl_block39, _wl_block39Bytes);

    if (_attributeControl == null) {
        _attributeControl = new ReflectingControlTag();
    }
    _attributeControl.setPageContext(pageContext);
    _attributeControl.setParent(_stepForm);
    _activeTag = _attributeControl;

    _attributeControl.setAttributeInstance(new DatabaseUserNameAttribute( this ));
    StandardTagLib.fakeEmptyBodyTag(pageContext, _attributeControl, _attributeControl.doStartTag(), true);

    if (_attributeControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_attributeControl); return;
    }
    _activeTag = _attributeControl.getParent();
    _attributeControl.release();
            writeText(response, out, _wl_block40, _wl_block40Bytes);
            }
            writeText(response, out, _wl_block41, _wl_block41Bytes);

            // Password uses its own handler and names the MBean's "Password" attribute directly,
            // not a ModelAttribute instance like the other connection fields.
            if ( driverInfo.isPassWordRequired() )
            {
        writeText(response, out, _wl_block42, _wl_block42Bytes);

    if (_passwordControl == null) {
        _passwordControl = new ReflectingControlTag();
    }
    _passwordControl.setPageContext(pageContext);
    _passwordControl.setParent(_stepForm);
    _activeTag = _passwordControl;

    _passwordControl.setAttribute(StringUtils.valueOf("Password"));
    StandardTagLib.fakeEmptyBodyTag(pageContext, _passwordControl, _passwordControl.doStartTag(), true);

    if (_passwordControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_passwordControl); return;
    }
    _activeTag = _passwordControl.getParent();
    _passwordControl.release();
            writeText(response, out, _wl_block43, _wl_block43Bytes);
            }
        writeText(response, out, _wl_block44, _wl_block44Bytes);

            // Driver properties the wizard has no dedicated field for; a null or empty map writes
            // no extra section. With two entries, one separator and two controls are written.
            Map unknownRequiredDriverAttributes = driverInfo.getUnknownRequiredDriverAttributes();
            if ( unknownRequiredDriverAttributes != null && unknownRequiredDriverAttributes.size() > 0 )
            {
        writeText(response, out, _wl_block45, _wl_block45Bytes);

    if (_separator == null) {
        _separator = new FormSeparatorTag();
    }
    _separator.setPageContext(pageContext);
    _separator.setParent(_stepForm);
    _activeTag = _separator;

    _separator.setTextId(StringUtils.valueOf("JDBCConnectionPoolAssistant.AdditionalConnectionProperties"));
    if (_separator.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (_separator.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_separator); return;
    }
    _activeTag = _separator.getParent();
    _separator.release();
            writeText(response, out, _wl_block46, _wl_block46Bytes);

                // Each map value becomes one control; the keys are not used.
                Iterator iterator = unknownRequiredDriverAttributes.values().iterator();
                while ( iterator.hasNext() )
                {
                    try
                    {
                        // A value that is not a JDBCDriverAttribute throws ClassCastException
                        // here, which the catch below turns into skipping that entry.
                        final JDBCDriverAttribute attribute = (JDBCDriverAttribute) iterator.next();
        writeText(response, out, _wl_block47, _wl_block47Bytes);

    if (_attributeControl == null) {
        _attributeControl = new ReflectingControlTag();
    }
    _attributeControl.setPageContext(pageContext);
    _attributeControl.setParent(_stepForm);
    _activeTag = _attributeControl;

    // Wraps the driver attribute so the control shows its name and default value.
    _attributeControl.setAttributeInstance(new UnknownRequiredAttribute( this, attribute ));
    StandardTagLib.fakeEmptyBodyTag(pageContext, _attributeControl, _attributeControl.doStartTag(), true);

    if (_attributeControl.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_attributeControl); return;
    }
    _activeTag = _attributeControl.getParent();
    _attributeControl.release();
                writeText(response, out, _wl_block48, _wl_block48Bytes);

                    }
                    catch ( Exception e )
                    {
                        // an attribute that fails to render is skipped
                    }
                }
            }
        }

        // Navigation is written whether or not driver info was found.
        writeText(response, out, _wl_block49, _wl_block49Bytes);

    if (_navigation == null) {
        _navigation = new WizardNavigationTag();
    }
    _navigation.setPageContext(pageContext);
    _navigation.setParent(_stepForm);
    _activeTag = _navigation;

    int __eval25 = _navigation.doStartTag();

    if (__eval25 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__eval25 != Tag.SKIP_BODY) {

        do {
        writeText(response, out, _wl_block50, _wl_block50Bytes);

    if (_branch == null) {
        _branch = new WizardBranchTag();
    }
    _branch.setPageContext(pageContext);
    _branch.setParent(_navigation);
    _activeTag = _branch;

    _branch.setLabelId(StringUtils.valueOf("assistant.continue"));
    // The continue button runs a configure action built around the current wizard action, labelled
    // by the "assistant.continue" text id.
    _branch.setAction(new JDBCConnectionPoolConfigureAction( currentAction ));
    if (_branch.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (_branch.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_branch); return;
    }
    _activeTag = _branch.getParent();
    _branch.release();
        writeText(response, out, _wl_block51, _wl_block51Bytes);

        } while (_navigation.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_navigation.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_navigation); return;
    }
    _activeTag = _navigation.getParent();
    _navigation.release();
        writeText(response, out, _wl_block52, _wl_block52Bytes);

        } while (_stepForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_stepForm.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_stepForm); return;
    }
    _activeTag = _stepForm.getParent();
    _stepForm.release();
        writeText(response, out, _wl_block53, _wl_block53Bytes);

        } while (_wizardStep.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

    } finally {
        // Pops only when this step pushed a buffer, so out and the page context's writer stack
        // stay matched even when the body throws.
        if (__eval12 == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.popBody();
        }
    }
    }

    // The step's end runs after its buffer is popped, so it sees out restored to the form's
    // writer.
    if (_wizardStep.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_wizardStep); return;
    }
    _activeTag = _wizardStep.getParent();
    _wizardStep.release();
        writeText(response, out, _wl_block54, _wl_block54Bytes);

        } while (_wizardForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

    } finally {
        // Same restore for the wizard form's buffer, run before the form's doEndTag.
        if (__eval11 == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.popBody();
        }
    }
    }

    if (_wizardForm.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_wizardForm); return;
    }
    _activeTag = _wizardForm.getParent();
    _wizardForm.release();
        writeText(response, out, _wl_block55, _wl_block55Bytes);

        } while (_content.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_content.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_content); return;
    }
    _activeTag = _content.getParent();
    _content.release();
        // From here the remaining tags close in reverse order of opening: body, html, pool bean,
        // then action.
        writeText(response, out, _wl_block56, _wl_block56Bytes);

        } while (_body.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_body.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_body); return;
    }
    _activeTag = _body.getParent();
    _body.release();
        writeText(response, out, _wl_block57, _wl_block57Bytes);

        } while (_tag_html.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    if (_tag_html.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_tag_html); return;
    }
    _activeTag = _tag_html.getParent();
    _tag_html.release();
        writeText(response, out, _wl_block58, _wl_block58Bytes);

        } while (_pool.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    // Pool bean end; its parent is the action, which becomes the active tag.
    if (_pool.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_pool); return;
    }
    _activeTag = _pool.getParent();
    _pool.release();

    JDBCConnectionPoolMBean poolAfterTag = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");

        writeText(response, out, _wl_block59, _wl_block59Bytes);

        } while (_action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }

    // Last end tag; after it only trailing text remains.
    if (_action.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null; _releaseTags(_action); return;
    }
    _activeTag = _action.getParent();
    _action.release();

    MBeanWizardAction actionAfterTag = (MBeanWizardAction) pageContext.findAttribute("action");

        // Trailing line breaks after all tags are closed.
        writeText(response, out, _wl_block60, _wl_block60Bytes);
        writeText(response, out, _wl_block61, _wl_block61Bytes);

} catch (Throwable t) {
    // unwind any body contents still pushed
    while (out != null && out != _originalOut) {
        out = pageContext.popBody();
    }
    // Releases the tag that was open when the error occurred and all its ancestors; when every tag
    // had ended, _activeTag is null and nothing is released.
    _releaseTags(_activeTag);
    // Hands the error to the page context, which uses the error page given when the context was
    // created.
    pageContext.handlePageException(t);
 }
}



// Field for the pool MBean's "DatabaseUserName" string attribute, marked changeable so the control
// renders it as editable; it starts with no default value.
public static class DatabaseUserNameAttribute
    extends ModelAttribute
{
    /**
     * Takes the rendering page as container; the page passes itself in.
     */
    public DatabaseUserNameAttribute( __jdbcconnectionpoolassistant_configure container )
    {
        super(
            "weblogic.management.configuration.JDBCConnectionPoolMBean",
            "DatabaseUserName",
            String.class
            );
        this.container = container;
        setChangeable( true );
    }

    private final __jdbcconnectionpoolassistant_configure container;
};

// Field for the pool MBean's "Port" attribute, typed as String like the other connection fields;
// _jspService sets its default from the driver's port default.
public static class PortAttribute
    extends ModelAttribute
{
    public PortAttribute( __jdbcconnectionpoolassistant_configure container )
    {
        super(
            "weblogic.management.configuration.JDBCConnectionPoolMBean",
            "Port",
            String.class
            );
        this.container = container;
        setChangeable( true );
    }

   private final __jdbcconnectionpoolassistant_configure container;
};

// Field for the pool MBean's "DatabaseName" attribute; _jspService sets its default from the
// driver's DBMS name default and always renders it when driver info exists.
public static class DatabaseNameAttribute
    extends ModelAttribute
{
    public DatabaseNameAttribute( __jdbcconnectionpoolassistant_configure container )
    {
        super(
            "weblogic.management.configuration.JDBCConnectionPoolMBean",
            "DatabaseName",
            String.class
            );
        this.container = container;
        setChangeable( true );
    }

    private final __jdbcconnectionpoolassistant_configure container;
};

// Field for the pool MBean's "HostName" attribute; _jspService sets its default from the driver's
// host default and renders it only when the driver requires a host.
public static class HostNameAttribute
    extends ModelAttribute
{
    public HostNameAttribute( __jdbcconnectionpoolassistant_configure container )
    {
        super(
            "weblogic.management.configuration.JDBCConnectionPoolMBean",
            "HostName",
            String.class
            );
        this.container = container;
        setChangeable( true );
    }

   private final __jdbcconnectionpoolassistant_configure container;
};

// Field for one extra driver property. The owner type name is the driver attribute's own class
// name rather than the pool MBean type, and the attribute name is the property's name, so each
// control is keyed by the driver property.
public static class UnknownRequiredAttribute
    extends ModelAttribute
{
    public UnknownRequiredAttribute( __jdbcconnectionpoolassistant_configure container, JDBCDriverAttribute attribute )
    {
        super(
            attribute.getClass().getName(),
            attribute.getName(),
            String.class
            );
        this.container = container;
        setChangeable( true );
        // Pre-fills the control with the driver attribute's default value.
        setDefault( attribute.getDefaultValue() );
    }

    private final __jdbcconnectionpoolassistant_configure container;
};
}
