/*
 * Renders the console page for an auditor security provider by driving a fixed nest of custom tag
 * handlers over the MBean that an action tag exposes. _jspService opens a page context and walks
 * the tags in document order. Each handler gets its page context and parent, then its attributes,
 * then doStartTag, an optional body loop and doEndTag, with fixed whitespace written between tags
 * through _writeText. _activeTag tracks the innermost open handler, so the catch block can release
 * the open chain and pass the error to the page context. The two staleness methods let the
 * container ask whether the page resource has changed against the values recorded here.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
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
 * Extends JspBase for the servlet side and implements StaleIndicator through _isStale, so the
 * container can ask an instance whether it must be reloaded.
 */
public final class __auditor extends JspBase implements StaleIndicator {


	/**
	 * Releases a tag and every ancestor reachable through getParent, innermost first. A null
	 * argument does nothing, which covers a failure before any tag was opened.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag parent = tag;
			// The parent link is read before release is called, because release may reset the
			// handler and clear that link, which would stop the walk early.
			tag = tag.getParent();
			try {
				// A failing release is swallowed so the remaining ancestors are still released
				// during error or early-exit cleanup.
				parent.release();
			} catch (Exception e) {};
		}
	}


	
	
	/**
	 * Reports staleness using the servlet context, which is cast to StaleChecker. A context that
	 * does not implement that interface makes the cast throw instead of returning false.
	 */
	public boolean _isStale() {
		StaleChecker stale = (StaleChecker)this.getServletConfig().getServletContext();
		Object depend = null;
		long minimum = 0; 

		// Passes the resource path together with the recorded stamp, version string and time zone.
		// A true answer means the page must be rebuilt; anything else leaves it current.
		if (stale.isResourceStale("/security/Auditor.jsp",1147667510153L,"8.1.6.0","America/Los_Angeles")) {
			return true;
		}
		
		
		return false;
	}


	/**
	 * Runs the same single-resource check as _isStale for callers that already hold a StaleChecker
	 * and have no servlet instance.
	 */
	public static boolean _staticIsStale(StaleChecker stale) {
		Object depend = null;
		long minimum = 0; 

		if (stale.isResourceStale("/security/Auditor.jsp",1147667510153L,"8.1.6.0","America/Los_Angeles")) {
			return true;
		}
		
		
		return false;
	}

	
	  
	/**
	 * Writes one fixed text block. It uses the pre-encoded bytes when they exist and the response
	 * encoding still matches them; otherwise it prints the string so the writer encodes it.
	 */
	private static void _writeText(ServletResponse res, JspWriter out, String string, byte[] blob) throws IOException {
		// Both conditions are needed: the flag is false when encoding failed and the byte arrays
		// are null, and a changed response encoding would make the stored bytes wrong for the
		// client.
		if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res) ) {
			((ByteWriter)out).write(blob, string);
		} else {
			// The fallback path ignores blob, so a null array from _getBytes is never written.
			out.print(string);
		}
	}

	/**
	 * Decides whether the response's current character encoding differs from the one used to build
	 * the byte blocks. For example, "UTF-8" falls through to true and forces the string path,
	 * while "ISO-8859-1" returns false.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {
		String current = res.getCharacterEncoding();
		
		// These names are treated as matching the stored bytes. The text blocks written through
		// _writeText hold only carriage returns, line feeds and spaces, which encode the same way
		// in each of them.
		if (("ISO-8859-1".equals(current))   ||  
		    ("Cp1252".equals(current))		|| 
			("ISO8859_1".equals(current))	||   
			("ASCII".equals(current)))   	
	    {
			return false;
		} else if (_WL_ORIGINAL_ENCODING.equals(current)) { 
			return false;
		} else {
			return true;
		}
	}
	
    /**
     * This flag must be declared before the byte arrays. Static initializers run in text order, so
     * a failure recorded by an earlier _getBytes call would be reset to true if this initializer
     * ran later.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to pre-encode every text block below; _hasEncodingChanged compares the live
	 * response encoding against it.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Each block pairs the string written between tags with its bytes in the fixed encoding. The
     * numbers follow the order in which the blocks are written.
     */
    private static final String  _wl_block0 ="\r\n\r\n\r\n";
    /**
     * Encodes a block once at class initialization. If the charset is unsupported, it switches the
     * byte path off for the whole class and returns null.
     */
    private static byte[]  _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(UnsupportedEncodingException usee) {
            // Clearing the flag here makes every later _writeText call use out.print, so none of
            // the null arrays is ever passed to the byte writer.
            _WL_ENCODED_BYTES_OK=false;
            return null;
        }
    }
    /**
     * Built during static initialization, after _WL_ENCODED_BYTES_OK has been set, by the call
     * shown beside it.
     */
    private static final byte[] _wl_block0Bytes = 
        _getBytes(_wl_block0);

    private static final String  _wl_block1 ="\r\n    ";
    private static final byte[] _wl_block1Bytes = 
        _getBytes(_wl_block1);

    private static final String  _wl_block2 ="\r\n        ";
    private static final byte[] _wl_block2Bytes = 
        _getBytes(_wl_block2);

    private static final String  _wl_block3 ="\r\n            ";
    private static final byte[] _wl_block3Bytes = 
        _getBytes(_wl_block3);

    private static final String  _wl_block4 ="\r\n                        ";
    private static final byte[] _wl_block4Bytes = 
        _getBytes(_wl_block4);

    private static final String  _wl_block5 ="\r\n                        ";
    private static final byte[] _wl_block5Bytes = 
        _getBytes(_wl_block5);

    private static final String  _wl_block6 ="\r\n                        ";
    private static final byte[] _wl_block6Bytes = 
        _getBytes(_wl_block6);

    private static final String  _wl_block7 ="\r\n                    ";
    private static final byte[] _wl_block7Bytes = 
        _getBytes(_wl_block7);

    private static final String  _wl_block8 ="\r\n                ";
    private static final byte[] _wl_block8Bytes = 
        _getBytes(_wl_block8);

    private static final String  _wl_block9 ="\r\n                ";
    private static final byte[] _wl_block9Bytes = 
        _getBytes(_wl_block9);

    private static final String  _wl_block10 ="\r\n                        ";
    private static final byte[] _wl_block10Bytes = 
        _getBytes(_wl_block10);

    private static final String  _wl_block11 ="\r\n                    ";
    private static final byte[] _wl_block11Bytes = 
        _getBytes(_wl_block11);

    private static final String  _wl_block12 ="\r\n                ";
    private static final byte[] _wl_block12Bytes = 
        _getBytes(_wl_block12);

    private static final String  _wl_block13 ="\r\n\r\n                ";
    private static final byte[] _wl_block13Bytes = 
        _getBytes(_wl_block13);

    private static final String  _wl_block14 ="\r\n\r\n            ";
    private static final byte[] _wl_block14Bytes = 
        _getBytes(_wl_block14);

    private static final String  _wl_block15 ="\r\n        ";
    private static final byte[] _wl_block15Bytes = 
        _getBytes(_wl_block15);

    private static final String  _wl_block16 ="\r\n    ";
    private static final byte[] _wl_block16Bytes = 
        _getBytes(_wl_block16);

    private static final String  _wl_block17 ="\r\n";
    private static final byte[] _wl_block17Bytes = 
        _getBytes(_wl_block17);

    private static final String  _wl_block18 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block18Bytes = 
        _getBytes(_wl_block18);



/**
 * Renders one request. Tag handler locals start null on each call, so every handler is created
 * fresh per request and then reused for sibling tags of the same type.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
	getServletConfig().getServletContext();
		Tag _activeTag = null;

	JspWriter out=null, _originalOut=null;
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;

ActionTag action = null;
weblogic.management.console.tags.deprecated.DeclareBeanTag declareBean = null;
weblogic.management.console.tags.deprecated.PageTag page1 = null;
weblogic.management.console.tags.form.DialogTag dialog = null;
weblogic.management.console.tags.form.ReflectingControlTag reflectingControl = null;
weblogic.management.console.tags.form.DialogTag dialog2 = null;
weblogic.management.console.tags.security.ImportExportTag importExport = null;
weblogic.management.console.tags.form.ThreeColumnFormTag generalForm = null;
weblogic.management.console.tags.form.ThreeColumnFormTag detailsForm = null;
weblogic.management.console.tags.form.IncludeAttributesTag includeAttributes = null;
weblogic.management.console.tags.form.ExcludeAttributeTag excludeAttribute = null;
	
    // The page context names "/common/error.jsp" as the error page and asks for a session, an
    // 8192-byte buffer and autoflush; handlePageException relies on that error page.
    _jspxFactory = JspFactory.getDefaultFactory();
    pageContext = _jspxFactory.getPageContext(this, request, response,
		"/common/error.jsp", true, 8192, true);
    	out = pageContext.getOut();
    	_originalOut = out;	
    // Creates a session if the request has none, so session-scoped lookups by the tags have a
    // session to use.
    request.getSession(true);

    try {
        _writeText(response,out,_wl_block0,_wl_block0Bytes);
// The null check only matters on the first use; later siblings of the same type reuse the released
// instance.
if(action == null){
    action= new ActionTag();
}
    action.setPageContext(pageContext);
    action.setParent(null);
    // Recorded before doStartTag, so if the start fails, the catch block releases this tag and its
    // ancestors.
    _activeTag = action;
    action.setId(StringUtils.valueOf("action"));
    action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    // ActionTag is not a BodyTag, so a buffered-body result cannot be honored and is turned into a
    // JspTagException, which the catch block handles.
    int _eval = action.doStartTag();
    if (_eval == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

// findAttribute searches the page, request, session and application scopes in order for the object
// the action tag stored under its id "action".
MBeanDialogAction action2 = (MBeanDialogAction)pageContext.findAttribute("action");

// The body runs only if the start result is not SKIP_BODY, and it repeats for as long as
// doAfterBody returns EVAL_BODY_AGAIN.
if (_eval != Tag.SKIP_BODY){
    do {
        // Looked up again on each pass of the body loop. If it is null, the getMBean call below
        // throws, and the catch block routes the error to the error page.
        MBeanDialogAction action3 = (MBeanDialogAction)pageContext.findAttribute("action");
        _writeText(response,out,_wl_block1,_wl_block1Bytes);
if(declareBean == null){
    declareBean= new weblogic.management.console.tags.deprecated.DeclareBeanTag();
}
    declareBean.setPageContext(pageContext);
    declareBean.setParent(action);
    _activeTag = declareBean;
    // The declared bean and its class both come from the action, so the nested tags act on that
    // MBean.
    declareBean.setBean(action3.getMBean());
    declareBean.setClass(action3.getMBeanClass());
    int _eval2 = declareBean.doStartTag();
    if (_eval2 == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (_eval2 != Tag.SKIP_BODY){
    do {
        _writeText(response,out,_wl_block2,_wl_block2Bytes);
if(page1 == null){
    page1= new weblogic.management.console.tags.deprecated.PageTag();
}
    page1.setPageContext(pageContext);
    page1.setParent(declareBean);
    _activeTag = page1;
    int _eval3 = page1.doStartTag();
    if (_eval3 == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (_eval3 != Tag.SKIP_BODY){
    do {
        _writeText(response,out,_wl_block3,_wl_block3Bytes);
if(dialog == null){
    dialog= new weblogic.management.console.tags.form.DialogTag();
}
    dialog.setPageContext(pageContext);
    dialog.setParent(page1);
    _activeTag = dialog;
    int _eval4 = dialog.doStartTag();
    // DialogTag may ask for a buffered body. In that case output is redirected into a pushed
    // BodyContent until the matching finally block pops it.
    if (_eval4 != Tag.SKIP_BODY){
    	if (_eval4 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.pushBody();
    		// The handler receives the same BodyContent that out now points to, so the body text
    		// below is captured for the handler to process instead of going straight to the
    		// response.
    		dialog.setBodyContent((BodyContent)out);
			dialog.doInitBody();
        }
    	try {
    	do {
            // Written with print instead of _writeText, so it goes to whichever writer is current,
            // buffered or not.
            out.print("\r\n                ");
if(dialog2 == null){
    dialog2= new weblogic.management.console.tags.form.DialogTag();
}
    dialog2.setPageContext(pageContext);
    dialog2.setParent(dialog);
    _activeTag = dialog2;
    // The first inner dialog is named "general" and holds the three-column form of basic
    // attributes.
    dialog2.setName(StringUtils.valueOf("general"));
    int _eval5 = dialog2.doStartTag();
    if (_eval5 != Tag.SKIP_BODY){
    	if (_eval5 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.pushBody();
    		dialog2.setBodyContent((BodyContent)out);
			dialog2.doInitBody();
        }
    	try {
    	do {
            out.print("\r\n                    ");
if(generalForm == null){
    generalForm= new weblogic.management.console.tags.form.ThreeColumnFormTag();
}
    generalForm.setPageContext(pageContext);
    generalForm.setParent(dialog2);
    _activeTag = generalForm;
    // The help text id is set before doStartTag so the form can use it when it starts.
    generalForm.setFormHelpTextId(StringUtils.valueOf("Auditor.general.info"));
    int _eval6 = generalForm.doStartTag();
    if (_eval6 == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (_eval6 != Tag.SKIP_BODY){
    do {
        _writeText(response,out,_wl_block4,_wl_block4Bytes);
if(reflectingControl == null){
    reflectingControl= new weblogic.management.console.tags.form.ReflectingControlTag();
}
    reflectingControl.setPageContext(pageContext);
    reflectingControl.setParent(generalForm);
    _activeTag = reflectingControl;
    // Each control reflects one MBean attribute, in the order Name, Description and Version, each
    // with its own help text id.
    reflectingControl.setAttribute(StringUtils.valueOf("Name"));
    reflectingControl.setHelpTextId(StringUtils.valueOf("Auditor.help.Name"));
// The control has no body text. Its start result goes to StandardTagLib.fakeEmptyBodyTag instead
// of a body loop, and doEndTag follows directly.
StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl,reflectingControl.doStartTag(), true);

    // SKIP_PAGE ends rendering at once: the open chain from this control up to the action tag is
    // released and nothing further is written.
    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(reflectingControl);
    	return;
    }

    // After a normal end, the active tag falls back to the parent, so a later failure does not
    // release this finished control a second time.
    _activeTag = reflectingControl.getParent();
    // Released handlers are reused. Because the variable still holds the instance, the null check
    // below is skipped and the same object is reconfigured.
    reflectingControl.release();
    _writeText(response,out,_wl_block5,_wl_block5Bytes);
if(reflectingControl == null){
    reflectingControl= new weblogic.management.console.tags.form.ReflectingControlTag();
}
    reflectingControl.setPageContext(pageContext);
    reflectingControl.setParent(generalForm);
    _activeTag = reflectingControl;
    reflectingControl.setAttribute(StringUtils.valueOf("Description"));
    reflectingControl.setHelpTextId(StringUtils.valueOf("Auditor.help.Description"));
StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl,reflectingControl.doStartTag(), true);

    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(reflectingControl);
    	return;
    }

    _activeTag = reflectingControl.getParent();
    reflectingControl.release();
    _writeText(response,out,_wl_block6,_wl_block6Bytes);
if(reflectingControl == null){
    reflectingControl= new weblogic.management.console.tags.form.ReflectingControlTag();
}
    reflectingControl.setPageContext(pageContext);
    reflectingControl.setParent(generalForm);
    _activeTag = reflectingControl;
    reflectingControl.setAttribute(StringUtils.valueOf("Version"));
    reflectingControl.setHelpTextId(StringUtils.valueOf("Auditor.help.Version"));
StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl,reflectingControl.doStartTag(), true);

    if (reflectingControl.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(reflectingControl);
    	return;
    }

    _activeTag = reflectingControl.getParent();
    reflectingControl.release();
    _writeText(response,out,_wl_block7,_wl_block7Bytes);
} while (generalForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    // The general form ends only after its body loop stops; a SKIP_PAGE result here releases the
    // form and everything above it.
    if (generalForm.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(generalForm);
    	return;
    }

    _activeTag = generalForm.getParent();
    generalForm.release();
    _writeText(response,out,_wl_block8,_wl_block8Bytes);
} while (dialog2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
 finally {
		// Pops only if this tag pushed a body, so out returns to the enclosing writer even when
		// the body throws.
		if (_eval5 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.popBody();
        }
}
    }

    if (dialog2.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(dialog2);
    	return;
    }

    _activeTag = dialog2.getParent();
    dialog2.release();
    _writeText(response,out,_wl_block9,_wl_block9Bytes);
// The same DialogTag instance is reused for the second dialog, named "details", still as a child
// of the outer dialog.
if(dialog2 == null){
    dialog2= new weblogic.management.console.tags.form.DialogTag();
}
    dialog2.setPageContext(pageContext);
    dialog2.setParent(dialog);
    _activeTag = dialog2;
    dialog2.setName(StringUtils.valueOf("details"));
    int _eval7 = dialog2.doStartTag();
    if (_eval7 != Tag.SKIP_BODY){
    	if (_eval7 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.pushBody();
    		dialog2.setBodyContent((BodyContent)out);
			dialog2.doInitBody();
        }
    	try {
    	do {
            out.print("\r\n                    ");
if(detailsForm == null){
    detailsForm= new weblogic.management.console.tags.form.ThreeColumnFormTag();
}
    detailsForm.setPageContext(pageContext);
    detailsForm.setParent(dialog2);
    _activeTag = detailsForm;
    // This form gets no attributes besides its page context and parent, unlike the general form.
    int _eval8 = detailsForm.doStartTag();
    if (_eval8 == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (_eval8 != Tag.SKIP_BODY){
    do {
        _writeText(response,out,_wl_block10,_wl_block10Bytes);
if(includeAttributes == null){
    includeAttributes= new weblogic.management.console.tags.form.IncludeAttributesTag();
}
    includeAttributes.setPageContext(pageContext);
    includeAttributes.setParent(detailsForm);
    _activeTag = includeAttributes;
    // Two text ids are given to the include tag: one for an empty attribute set and one for a
    // non-empty set.
    includeAttributes.setNullTextId(StringUtils.valueOf("Auditor.help.empty.info"));
    includeAttributes.setNonNullTextId(StringUtils.valueOf("Auditor.help.info"));
    int _eval9 = includeAttributes.doStartTag();
    if (_eval9 != Tag.SKIP_BODY){
    	if (_eval9 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.pushBody();
    		includeAttributes.setBodyContent((BodyContent)out);
			includeAttributes.doInitBody();
        }
    	try {
    	do {
            // Body of the include tag. It may be buffered, which is why the text is printed to the
            // current out.
            out.print("\r\n                            ");
if(excludeAttribute == null){
    excludeAttribute= new weblogic.management.console.tags.form.ExcludeAttributeTag();
}
    excludeAttribute.setPageContext(pageContext);
    excludeAttribute.setParent(includeAttributes);
    _activeTag = excludeAttribute;
    // Five exclusions follow, in the order Name, ProviderClassName, Description, Version and
    // Realm; each is started and ended with no body.
    excludeAttribute.setName(StringUtils.valueOf("Name"));
// Start and end are checked back to back because ExcludeAttributeTag has no body. A buffered
// result is refused here, just like the other tags that are not BodyTags.
if (excludeAttribute.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (excludeAttribute.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(excludeAttribute);
    	return;
    }

    _activeTag = excludeAttribute.getParent();
    excludeAttribute.release();
    out.print("\r\n                            ");
if(excludeAttribute == null){
    excludeAttribute= new weblogic.management.console.tags.form.ExcludeAttributeTag();
}
    excludeAttribute.setPageContext(pageContext);
    excludeAttribute.setParent(includeAttributes);
    _activeTag = excludeAttribute;
    excludeAttribute.setName(StringUtils.valueOf("ProviderClassName"));
if (excludeAttribute.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (excludeAttribute.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(excludeAttribute);
    	return;
    }

    _activeTag = excludeAttribute.getParent();
    excludeAttribute.release();
    out.print("\r\n                            ");
if(excludeAttribute == null){
    excludeAttribute= new weblogic.management.console.tags.form.ExcludeAttributeTag();
}
    excludeAttribute.setPageContext(pageContext);
    excludeAttribute.setParent(includeAttributes);
    _activeTag = excludeAttribute;
    excludeAttribute.setName(StringUtils.valueOf("Description"));
if (excludeAttribute.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (excludeAttribute.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(excludeAttribute);
    	return;
    }

    _activeTag = excludeAttribute.getParent();
    excludeAttribute.release();
    out.print("\r\n                            ");
if(excludeAttribute == null){
    excludeAttribute= new weblogic.management.console.tags.form.ExcludeAttributeTag();
}
    excludeAttribute.setPageContext(pageContext);
    excludeAttribute.setParent(includeAttributes);
    _activeTag = excludeAttribute;
    excludeAttribute.setName(StringUtils.valueOf("Version"));
if (excludeAttribute.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (excludeAttribute.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(excludeAttribute);
    	return;
    }

    _activeTag = excludeAttribute.getParent();
    excludeAttribute.release();
    out.print("\r\n                            ");
if(excludeAttribute == null){
    excludeAttribute= new weblogic.management.console.tags.form.ExcludeAttributeTag();
}
    excludeAttribute.setPageContext(pageContext);
    excludeAttribute.setParent(includeAttributes);
    _activeTag = excludeAttribute;
    excludeAttribute.setName(StringUtils.valueOf("Realm"));
if (excludeAttribute.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (excludeAttribute.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(excludeAttribute);
    	return;
    }

    _activeTag = excludeAttribute.getParent();
    excludeAttribute.release();
    out.print("\r\n                        ");
} while (includeAttributes.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
 finally {
		// Restores the writer that was current before the include tag pushed its body.
		if (_eval9 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.popBody();
        }
}
    }

    // The include tag ends after the exclusions have been registered inside its body.
    if (includeAttributes.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(includeAttributes);
    	return;
    }

    _activeTag = includeAttributes.getParent();
    includeAttributes.release();
    _writeText(response,out,_wl_block11,_wl_block11Bytes);
} while (detailsForm.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    if (detailsForm.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(detailsForm);
    	return;
    }

    _activeTag = detailsForm.getParent();
    detailsForm.release();
    _writeText(response,out,_wl_block12,_wl_block12Bytes);
} while (dialog2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
 finally {
		// Pops the body pushed for the "details" dialog, if one was pushed.
		if (_eval7 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.popBody();
        }
}
    }

    if (dialog2.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(dialog2);
    	return;
    }

    _activeTag = dialog2.getParent();
    dialog2.release();
    // Written with _writeText, which uses the byte path when allowed, after the writer has been
    // restored by the finally block above.
    _writeText(response,out,_wl_block13,_wl_block13Bytes);
// The import and export control is a direct child of the outer dialog and a sibling of the two
// inner dialogs.
if(importExport == null){
    importExport= new weblogic.management.console.tags.security.ImportExportTag();
}
    importExport.setPageContext(pageContext);
    importExport.setParent(dialog);
    _activeTag = importExport;
    // Reads the MBean from action3, the same source the declare-bean tag used.
    importExport.setBean(action3.getMBean());
// ImportExportTag has no body, so only a buffered start result is rejected before its end tag
// runs.
if (importExport.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
	throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

    if (importExport.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(importExport);
    	return;
    }

    _activeTag = importExport.getParent();
    importExport.release();
    _writeText(response,out,_wl_block14,_wl_block14Bytes);
} while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
 finally {
		// Restores the writer from before the outer dialog's buffered body.
		if (_eval4 == BodyTag.EVAL_BODY_BUFFERED) {
    		out = pageContext.popBody();
        }
}
    }

    // The outer dialog ends after its one body pass, or after several if doAfterBody asked for
    // more.
    if (dialog.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(dialog);
    	return;
    }

    _activeTag = dialog.getParent();
    dialog.release();
    _writeText(response,out,_wl_block15,_wl_block15Bytes);
} while (page1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    // The page tag closes after the dialog, still inside the declared-bean body.
    if (page1.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(page1);
    	return;
    }

    _activeTag = page1.getParent();
    page1.release();
    _writeText(response,out,_wl_block16,_wl_block16Bytes);
} while (declareBean.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    // Ending the declare-bean tag closes the scope that exposed the MBean to the nested tags.
    if (declareBean.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(declareBean);
    	return;
    }

    _activeTag = declareBean.getParent();
    declareBean.release();
    _writeText(response,out,_wl_block17,_wl_block17Bytes);
} while (action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    // The action tag is the outermost handler, so its end tag closes the whole tree.
    if (action.doEndTag() == Tag.SKIP_PAGE) {
    	_activeTag = null;
        _releaseTags(action);
    	return;
    }

    _activeTag = action.getParent();
    action.release();
    MBeanDialogAction action4 = (MBeanDialogAction)pageContext.findAttribute("action");
        // Trailing text after the last tag, written only when no tag has ended the page early.
        _writeText(response,out,_wl_block18,_wl_block18Bytes);
    }
    catch (Throwable t) {
	    // unwind any body content still pushed before handing the error to the page
	    while (out != null && out != _originalOut)
			out = pageContext.popBody();
	    // Releases from the innermost tag still open when the error occurred up through its
	    // ancestors; it does nothing if no tag was active.
	    _releaseTags(_activeTag);
	    // Forwards the error to the page context, which uses the error page set when the context
	    // was created.
	    pageContext.handlePageException(t);
	}
}

}
