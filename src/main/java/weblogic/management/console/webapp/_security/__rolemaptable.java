/*
 * Serves one request for the role-map table page by writing fixed whitespace blocks between the
 * console's custom tags. It takes the current ListRoleMapAction from the InternalActionContext and
 * builds a CreateRoleMapAction for the same scope MBean and resource ID. It wraps that in a
 * SelectProviderAction for the create link. Whether the contents fetched with "*" and 500 are
 * empty, and whether the resource ID starts with "type=<ejb>", decide which intro text is set up
 * and whether the header links are rendered. Static text is written as pre-encoded bytes through
 * ByteWriter while the response encoding stays in a listed single-byte set, and as strings
 * otherwise. Any Throwable releases the active tag chain and is handed to the page context, whose
 * error page is "/common/error.jsp".
 */
package weblogic.management.console.webapp._security;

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

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.CreateRoleMapAction;
import weblogic.management.console.actions.security.ListRoleMapAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.LWTableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * "/security/RoleMapTable.jsp" has changed since this class was built from it.
 */
public final class __rolemaptable extends JspBase implements StaleIndicator
{
    /**
     * Releases the given tag, then each ancestor reached through getParent, until the parent is
     * null. Exceptions from release are swallowed so one failing tag does not stop the rest of the
     * chain. It is called on SKIP_PAGE and from the catch block with __parent.
     */
    private static void _releaseTags(Tag tag)
    {
        while(tag != null) 
        {
            Tag tag1 = tag;
            tag = tag.getParent();
            try
            {
                tag1.release();
            }
            catch (Exception exception) { }
        }
    }


    /**
     * Requires the servlet context to implement StaleChecker; otherwise the cast throws
     * ClassCastException. The result is just isResourceStale for this page path with fixed stamp
     * arguments.
     */
    public boolean _isStale()
    {
        StaleChecker staleChecker = (StaleChecker)this.getServletConfig().getServletContext();
        Object obj = null;
        long l = 0L;
        if(staleChecker.isResourceStale("/security/RoleMapTable.jsp", 1147667510466L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Performs the same check as _isStale without an instance, using the checker the caller passes
     * in.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker)
    {
        Object obj = null;
        long l = 0L;
        if(staleChecker.isResourceStale("/security/RoleMapTable.jsp", 1147667510466L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the cached bytes only when every block encoded successfully and the response encoding
     * is still one of the accepted names. In that case the writer is assumed to be a ByteWriter.
     * Otherwise the string is printed and the writer does the encoding.
     */
    private static void _writeText(ServletResponse r, JspWriter w,
            String s, byte[] b)
            throws IOException
    {
        if (encodedBytesOk && !_hasEncodingChanged(r))
            ((ByteWriter)w).write(b, s);
        else
            w.print(s);
    }

    /**
     * Returns false only for the listed encoding names. A null encoding fails every equals test
     * and returns true, so output falls back to the string path.
     */
    private static boolean _hasEncodingChanged(ServletResponse r)
    {
        String encoding = r.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || 
            "ISO8859_1".equals(encoding) || "ASCII".equals(encoding) ||
            "Cp1252".equals(encoding))
            return false;
        else
            return true;
    }

    /**
     * Shared by all requests. It is cleared the first time any block fails to encode, which
     * disables the byte path for good. It must be declared before the block fields: static
     * initializers run in textual order, so a later declaration would reset it to true after
     * _getBytes had cleared it.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "Cp1252";

    /**
     * On an unsupported encoding, returns null and clears encodedBytesOk. The null array is then
     * never written, because _writeText checks the flag first.
     */
    private static byte[] _getBytes(String str)
    {
        try
        {
            return str.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException e)
        {
            encodedBytesOk = false;
            return null;
        }
    }

    private static final String block0 = "\r\n\r\n\r\n";
    /**
     * Each block's bytes are computed once at class initialization, when the class loads, rather
     * than per request.
     */
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\r\n";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\r\n";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\r\n";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\r\n";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = "\r\n\r\n";
    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = "\r\n\r\n";
    private static final byte[] block7Bytes = _getBytes(block7);

    private static final String block8 = "\r\n  ";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static final String block9 = "\r\n  ";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "\r\n\r\n";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = "\r\n    ";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "\r\n        ";
    private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "\r\n    ";
    private static final byte[] block13Bytes = _getBytes(block13);

    private static final String block14 = "\r\n";
    private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "\r\n    ";
    private static final byte[] block15Bytes = _getBytes(block15);

    private static final String block16 = "\r\n    ";
    private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "\r\n";
    private static final byte[] block17Bytes = _getBytes(block17);

    private static final String block18 = "\r\n";
    private static final byte[] block18Bytes = _getBytes(block18);

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        this.getServletConfig().getServletContext();
        Tag __parent = null;
        int __extraFlushSize = 0;
        int __oldextraFlushSize = 0;
        int __outermostFlushSize = 0;
        CreateLinkTag CreateLinkTag_1 = null;
        PageTag PageTag_1 = null;
        LWTableTag LWTableTag_1 = null;
        HeaderLinksTag HeaderLinksTag_1 = null;
        IntroTextTag IntroTextTag_1 = null;

        __rolemaptable jsp_page = this;
        // The arguments name the error page, state that the page needs a session, and set an
        // 8192-character buffer with autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        // Creates a session if none exists, matching the session requirement passed to
        // getPageContext.
        request.getSession(true);
        try
        {
            _writeText(response,out,block0,block0Bytes);
            _writeText(response,out,block1,block1Bytes);
            _writeText(response,out,block2,block2Bytes);
            _writeText(response,out,block3,block3Bytes);
            _writeText(response,out,block4,block4Bytes);
            _writeText(response,out,block5,block5Bytes);
            _writeText(response,out,block6,block6Bytes);
 
  // Requires the action in the context to be a ListRoleMapAction; any other type throws
  // ClassCastException, which the catch block hands to the error page.
  ListRoleMapAction action = (ListRoleMapAction) InternalActionContext.getInstance(pageContext).getAction();
  CreateRoleMapAction createAction = new CreateRoleMapAction(action.getScopeMBean(), null);
  createAction.setResourceID(action.getResourceid());
  SelectProviderAction sa = new SelectProviderAction(action.getScopeMBean(),
      "weblogic.management.security.credentials.CredentialMapper", createAction, null);
  // For example, a resource ID beginning "type=<ejb>" gives true; any other prefix gives false.
  boolean isSecurableResource = action.getResourceid().startsWith("type=<ejb>");
  // Computed once and reused for both intro texts and for the header-link condition.
  boolean isEmpty = action.getContents("*", 500).isEmpty();

            _writeText(response,out,block7,block7Bytes);
            
// PageTag_1 is a local that starts as null, so each request gets a new tag.
if (PageTag_1 == null) { PageTag_1 = new PageTag();}
PageTag_1.setPageContext(pageContext);
PageTag_1.setParent((Tag) null);
__parent=PageTag_1;
PageTag_1.setTitleId(StringUtils.valueOf("CredMapTable.title.1stpage"));
int __tagReturn = PageTag_1.doStartTag();
// EVAL_BODY_BUFFERED is rejected because no body content is pushed here for these tags.
if (__tagReturn == BodyTag.EVAL_BODY_BUFFERED)
{throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
// The body is written once and then repeated while doAfterBody returns EVAL_BODY_AGAIN.
if (__tagReturn != Tag.SKIP_BODY)
do {
    _writeText(response,out,block8,block8Bytes);
  if (IntroTextTag_1 == null) { IntroTextTag_1 = new IntroTextTag();}
IntroTextTag_1.setPageContext(pageContext);
IntroTextTag_1.setParent(PageTag_1);
__parent=IntroTextTag_1;
IntroTextTag_1.setTextId(StringUtils.valueOf("CredMap.help.table"));
// The first intro text gets isEmpty and the second gets !isEmpty, so the two are set up with
// opposite conditions.
IntroTextTag_1.setConditional(isEmpty);
        if (IntroTextTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        {throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
         // SKIP_PAGE stops rendering at once: this tag and its ancestors are released and the
         // remaining blocks are never written.
         if (IntroTextTag_1.doEndTag() == Tag.SKIP_PAGE)
         {
             __parent = null;
             _releaseTags(IntroTextTag_1);
             return;
}
        // __parent is moved back to the enclosing tag after each tag finishes, so the catch block
        // releases only the tags still active.
        __parent = IntroTextTag_1.getParent();
        IntroTextTag_1.release();
        _writeText(response,out,block9,block9Bytes);
  // IntroTextTag_1 is no longer null here, so the same instance gets its page context, parent and
  // properties set again.
  if (IntroTextTag_1 == null) { IntroTextTag_1 = new IntroTextTag();}
IntroTextTag_1.setPageContext(pageContext);
IntroTextTag_1.setParent(PageTag_1);
__parent=IntroTextTag_1;
IntroTextTag_1.setTextId(StringUtils.valueOf("CredMap.help.table2"));
IntroTextTag_1.setConditional(!isEmpty);
        if (IntroTextTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        {throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
         if (IntroTextTag_1.doEndTag() == Tag.SKIP_PAGE)
         {
             __parent = null;
             _releaseTags(IntroTextTag_1);
             return;
}
        __parent = IntroTextTag_1.getParent();
        IntroTextTag_1.release();
        _writeText(response,out,block10,block10Bytes);
  // Header links are skipped only when the resource is EJB-typed and non-empty. For example,
  // isSecurableResource=true with isEmpty=false skips them; true with true, or false with either
  // value, renders them.
  if (!isSecurableResource || isEmpty) {
    _writeText(response,out,block11,block11Bytes);
  if (HeaderLinksTag_1 == null) { HeaderLinksTag_1 = new HeaderLinksTag();}
HeaderLinksTag_1.setPageContext(pageContext);
HeaderLinksTag_1.setParent(PageTag_1);
__parent=HeaderLinksTag_1;
int __tagReturn3 = HeaderLinksTag_1.doStartTag();
if (__tagReturn3 == BodyTag.EVAL_BODY_BUFFERED)
{throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if (__tagReturn3 != Tag.SKIP_BODY)
do {
    _writeText(response,out,block12,block12Bytes);
  if (CreateLinkTag_1 == null) { CreateLinkTag_1 = new CreateLinkTag();}
CreateLinkTag_1.setPageContext(pageContext);
CreateLinkTag_1.setParent(HeaderLinksTag_1);
__parent=CreateLinkTag_1;
CreateLinkTag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.runtime.RoleMap"));
// The link carries sa, whose nested createAction holds the resource ID from the list action.
CreateLinkTag_1.setAction(sa);
        if (CreateLinkTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        {throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
         if (CreateLinkTag_1.doEndTag() == Tag.SKIP_PAGE)
         {
             __parent = null;
             _releaseTags(CreateLinkTag_1);
             return;
}
        __parent = CreateLinkTag_1.getParent();
        CreateLinkTag_1.release();
        _writeText(response,out,block13,block13Bytes);
} while (HeaderLinksTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (HeaderLinksTag_1.doEndTag() == Tag.SKIP_PAGE)
{
    __parent = null;
    _releaseTags(HeaderLinksTag_1);
    return;
}
__parent = HeaderLinksTag_1.getParent();
HeaderLinksTag_1.release();
        _writeText(response,out,block14,block14Bytes);
  }
        _writeText(response,out,block15,block15Bytes);
  if (LWTableTag_1 == null) { LWTableTag_1 = new LWTableTag();}
LWTableTag_1.setPageContext(pageContext);
LWTableTag_1.setParent(PageTag_1);
__parent=LWTableTag_1;
// The table is driven by the same list action that supplied the scope and resource ID.
LWTableTag_1.setAction(action);
LWTableTag_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.runtime.RoleMap"));
int __tagReturn5 = LWTableTag_1.doStartTag();
if (__tagReturn5 == BodyTag.EVAL_BODY_BUFFERED)
{throw new JspTagException("Since tag class weblogic.management.console.tags.security.LWTableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if (__tagReturn5 != Tag.SKIP_BODY)
do {
    _writeText(response,out,block16,block16Bytes);
} while (LWTableTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (LWTableTag_1.doEndTag() == Tag.SKIP_PAGE)
{
    __parent = null;
    _releaseTags(LWTableTag_1);
    return;
}
__parent = LWTableTag_1.getParent();
LWTableTag_1.release();
        _writeText(response,out,block17,block17Bytes);
} while (PageTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
if (PageTag_1.doEndTag() == Tag.SKIP_PAGE)
{
    __parent = null;
    _releaseTags(PageTag_1);
    return;
}
__parent = PageTag_1.getParent();
PageTag_1.release();
        _writeText(response,out,block18,block18Bytes);
        } catch (Throwable t) {
            // Pops body writers until out is the original writer again, so the error output goes
            // to the real response stream.
            while (out != null && out != _originalOut)
               out = pageContext.popBody();
            // Releases the innermost active tag and its ancestors before control passes to the
            // page context's exception handling.
            _releaseTags(__parent);
            pageContext.handlePageException(t);
        }
    }
}
