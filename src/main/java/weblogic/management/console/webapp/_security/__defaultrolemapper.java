/*
 * Renders a console page for a role-mapper MBean by driving a fixed nesting of custom tag handlers
 * through the JSP tag lifecycle. _jspService opens an action tag whose page attribute "action"
 * supplies an MBean, and declares that MBean as "theBean". It then nests a page tag and an outer
 * dialog holding a "general" and a "details" sub-dialog, each containing a three-column form,
 * followed by an import/export tag bound to the same MBean. Static whitespace between tags goes
 * out through _writeText, which writes pre-encoded bytes when the response charset is one the
 * bytes suit. Any doEndTag returning SKIP_PAGE ends the request after releasing that tag's
 * ancestor chain, and any throwable unwinds pushed bodies, releases the active chain and defers to
 * the page context's error handling.
 */
package weblogic.management.console.webapp._security;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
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
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the resource this servlet renders has changed.
 */
public final class __defaultrolemapper extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  	/**
  	 * Walks from the given tag up through getParent, calling release on each tag until the parent
  	 * is null, so a null argument does nothing. The parent is read before release because release
  	 * may clear it. Exceptions from release are swallowed, so one failing tag does not stop its
  	 * ancestors from being released. The SKIP_PAGE exits and the catch block both use this to free
  	 * the chain still open.
  	 */
  	static private void _releaseTags(Tag t){
		while (t!=null) {
			Tag tmpParent=t.getParent();
			try {
				t.release();
			} catch (Exception e) {
			}
			t=tmpParent;
		}
	}

	/**
	 * Casts the servlet context to StaleChecker, which throws ClassCastException if the context
	 * does not implement it. The result is exactly the checker's answer for the page's resource
	 * path and the fixed arguments passed with it.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker _ec = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		java.io.OutputStream _bufferedOut = null;
		long _lastModified=0L;
		if (_ec.isResourceStale( "/security/DefaultRoleMapper.jsp",1147667510278L,"8.1.6.0","America/Los_Angeles"))  return true; 
		return false;
	}

	/**
	 * Performs the same check as _isStale without needing an instance, for callers that hold a
	 * StaleChecker but no servlet.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _ec) {
		java.io.OutputStream _bufferedOut = null;
		long _lastModified=0L;
		if (_ec.isResourceStale( "/security/DefaultRoleMapper.jsp",1147667510278L,"8.1.6.0","America/Los_Angeles"))  return true; 
		return false;
	}
        /**
         * Takes the byte path only while every block encoded successfully and the response charset
         * is one the bytes were made for; otherwise it prints the string and leaves encoding to
         * the writer. The cast assumes out is a ByteWriter whenever the byte path is taken.
         */
        private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
          if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)){
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
          }else{
            out.print(text);
          }
        }

        /**
         * Returns false only for the charset names listed; any other name, including null, returns
         * true. For example "UTF-8" gives true, so _writeText falls back to out.print.
         */
        private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
          String enc = resp.getCharacterEncoding();
          if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) ||
"ISO8859_1".equals(enc) || "ASCII".equals(enc)){
            return false;
          }else if ("Cp1252".equals(enc)){
            return false;
          }else{
            return true;
          }
        }
        /**
         * Declared before every _getBytes call on purpose: static initializers run in textual
         * order, so a failure in _getBytes sets this to false after its true initializer has
         * already run, and the flag stays false for all later writes.
         */
        private static boolean _WL_ENCODED_BYTES_OK = true;
        /**
         * Charset used to pre-encode every static block; it is among the names _hasEncodingChanged
         * accepts, so the bytes are only written when they match the response encoding.
         */
        private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
        private static final String _wl_block0 ="\r\n\r\n\r\n";
        /**
         * Returns null when the charset is unsupported and also clears _WL_ENCODED_BYTES_OK, so
         * one failure disables the byte path for every block rather than leaving a null array to
         * be written.
         */
        private static byte[] _getBytes(String input){
          try {
            return input.getBytes(_WL_ORIGINAL_ENCODING);
          }catch (java.io.UnsupportedEncodingException uee){
            _WL_ENCODED_BYTES_OK = false;
            return (byte[]) null;
          }
        }
        /**
         * Each _wl_blockN string is the whitespace between two tags, paired with its pre-encoded
         * bytes; _writeText always receives both so it can choose either form.
         */
        private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n    ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n        ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n            ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\r\n                        ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n                        ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n                        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n                        ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n                        ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n                    ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\r\n                ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n                ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n                        ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\r\n                    ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\r\n                ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\r\n\r\n                ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\r\n\r\n            ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\r\n        ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 ="\r\n    ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 ="\r\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String _wl_block20 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


/**
 * Renders the page by opening, iterating and closing each tag in nesting order. A parent's
 * doAfterBody loop wraps all of its children, so a parent that returns EVAL_BODY_AGAIN repeats its
 * whole subtree. Every exit path through SKIP_PAGE or the catch block releases the tags still
 * open.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		// Points at the innermost tag that has started but not ended, so the catch block can
		// release from it upward; each successful doEndTag moves it back to the parent.
		javax.servlet.jsp.tagext.Tag _activeTag=null;
		// Shared holder for results of tags that never buffer a body; each tag overwrites it, so
		// it is only read right after the call that set it.
		int __begin=0;
		// start results of the body tags, kept apart so each finally pops its own body
		int __dialogBegin=0;
		int __generalBegin=0;
		int __detailsBegin=0;
		int __includeBegin=0;
		// Handler locals start null, so each first null check creates the handler. Later checks
		// for reused handlers (dialog1, __tc, __rs, __attr) find the released instance and
		// reconfigure it through setPageContext, setParent and setters.
		IncludeAttributesTag __wl_tag=null;
		DialogTag dialog=null;
		PageTag __page=null;
		ReflectingControlTag __rs=null;
		DialogTag dialog1=null;
		ImportExportTag __ie=null;
		DeclareBeanTag __bean=null;
		IntroTextTag __it=null;
		ExcludeAttributeTag __attr=null;
		ActionTag __action=null;
		ThreeColumnFormTag __tc=null;
		__defaultrolemapper page = this;
		// Page context uses "/common/error.jsp" as the error page, requests a session, an
		// 8192-byte buffer and auto-flush; handlePageException in the catch block relies on this
		// error page.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
		
		  javax.servlet.jsp.JspWriter out = pageContext.getOut();
		  // Keeps the writer the page started with, so the catch block can pop bodies until out is
		  // back to it.
		  javax.servlet.jsp.JspWriter _originalJspWriter = out;
		  // Passing true creates a session when the request has none.
		  javax.servlet.http.HttpSession session = request.getSession(true);

		try{
			_writeText(response, out, _wl_block0,_wl_block0Bytes);

			Object __obj = null;
			
			if (__action == null) {
				__action = new ActionTag();
			}
			__action.setPageContext(pageContext);
			__action.setParent(null);
			_activeTag = __action;
			// The id "action" and the class name are set before doStartTag, and the code after the
			// start reads page attribute "action" as an MBeanDialogAction; another type there
			// throws ClassCastException, which lands in the catch block.
			__action.setId((String)StringUtils.valueOf("action"));
			__action.setClass((String)StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__begin = __action.doStartTag();
			// A tag that is not a BodyTag cannot buffer its body, so this result is rejected with
			// JspTagException before any body text is written.
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			if (__begin != Tag.SKIP_BODY) {
				do {
					// Re-read on every iteration because the tag may replace the attribute between
					// passes of its body.
					action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
					
					_writeText(response, out, _wl_block1,_wl_block1Bytes);

			__obj = null;
			if (__bean == null) {
				__bean = new DeclareBeanTag();
			}
			__bean.setPageContext(pageContext);
			__bean.setParent(__action);
			_activeTag = __bean;
			// The MBean comes from the action; a missing "action" attribute makes action null, and
			// the resulting NullPointerException goes to the catch block and the error page.
			__bean.setBean(action.getMBean());
			__bean.setId((String)StringUtils.valueOf("theBean"));
			__bean.setClass((String)StringUtils.valueOf("weblogic.security.providers.authorization.DefaultRoleMapper"));
			__begin = __bean.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			DynamicMBean bean = (javax.management.DynamicMBean) pageContext.findAttribute("theBean");
			if (__begin != Tag.SKIP_BODY) {
				do {
					bean = (javax.management.DynamicMBean) pageContext.findAttribute("theBean");
					
					_writeText(response, out, _wl_block2,_wl_block2Bytes);

		if (__page == null) {
			__page = new PageTag();
		}
		__page.setPageContext(pageContext);
		__page.setParent(__bean);
		_activeTag = __page;
		__begin = __page.doStartTag();
		if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response, out, _wl_block3,_wl_block3Bytes);

		if (dialog == null) {
			dialog = new DialogTag();
		}
		dialog.setPageContext(pageContext);
		dialog.setParent(__page);
		_activeTag = dialog;
		// The dialog's start result is kept separately from __begin because the nested tags reuse
		// __begin long before the matching finally block checks whether a body was pushed.
		__dialogBegin = dialog.doStartTag();
		if (__dialogBegin != Tag.SKIP_BODY) {
			if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED) {
				// pushBody returns a BodyContent that becomes out, so all text and nested tag
				// output up to the matching popBody is captured in the dialog's buffer instead of
				// going to the response.
				out = pageContext.pushBody();
				dialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				dialog.doInitBody();
			}
			try {
			do {
				out.print("\r\n                ");
				
			// The same handler serves both the "general" and the "details" sub-dialog; the second
			// use finds it non-null and reconfigures it after the first has been released.
			if (dialog1 == null) {
				dialog1 = new DialogTag();
			}
			dialog1.setPageContext(pageContext);
			dialog1.setParent(dialog);
			_activeTag = dialog1;
			// Name "general" selects the first sub-dialog; its start result goes into
			// __generalBegin for the finally block further down.
			dialog1.setName((String)StringUtils.valueOf("general"));
			__generalBegin = dialog1.doStartTag();
			if (__generalBegin != Tag.SKIP_BODY) {
				if (__generalBegin == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					dialog1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					dialog1.doInitBody();
				}
				try {
				do {
					out.print("\r\n                    ");
					
						if (__tc == null) {
							__tc = new ThreeColumnFormTag();
						}
						__tc.setPageContext(pageContext);
						__tc.setParent(dialog1);
						_activeTag = __tc;
						// The three-column form is the parent for the intro text and the four
						// controls that follow.
						__begin = __tc.doStartTag();
						if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (__begin != Tag.SKIP_BODY) {
							do {
								_writeText(response, out, _wl_block4,_wl_block4Bytes);

			if (__it == null) {
				__it = new IntroTextTag();
			}
			__it.setPageContext(pageContext);
			__it.setParent(__tc);
			_activeTag = __it;
			// The intro text has no body, so doStartTag is followed directly by doEndTag with only
			// the EVAL_BODY_BUFFERED guard in between.
			__it.setTextId((String)StringUtils.valueOf("DefaultRoleMapper.general.info"));
			__begin = __it.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// SKIP_PAGE releases this tag and every ancestor and returns without writing the
			// remaining text; any other result moves _activeTag back to the form and releases just
			// this tag.
			__begin = __it.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__it);
				return;
			} else {
				_activeTag = __it.getParent();
				__it.release();
			}
			
								_writeText(response, out, _wl_block5,_wl_block5Bytes);

			if (__rs == null) {
				__rs = new ReflectingControlTag();
			}
			__rs.setPageContext(pageContext);
			__rs.setParent(__tc);
			_activeTag = __rs;
			// The first of four ReflectingControlTag uses sharing one handler, one control per
			// MBean attribute in the order Name, Description, Version, RoleDeploymentEnabled, and
			// that order is the order they are written.
			__rs.setAttribute((String)StringUtils.valueOf("Name"));
			__begin = __rs.doStartTag();
			// Unlike the other empty tags here, there is no EVAL_BODY_BUFFERED guard; the start
			// result goes to StandardTagLib.fakeEmptyBodyTag before doEndTag.
			StandardTagLib.fakeEmptyBodyTag(pageContext,__rs, __begin, true);
			__begin = __rs.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__rs);
				return;
			} else {
				_activeTag = __rs.getParent();
				__rs.release();
			}
			
								_writeText(response, out, _wl_block6,_wl_block6Bytes);

			// The handler is non-null after its first use, so it is reused with a new attribute
			// name after the release above.
			if (__rs == null) {
				__rs = new ReflectingControlTag();
			}
			__rs.setPageContext(pageContext);
			__rs.setParent(__tc);
			_activeTag = __rs;
			__rs.setAttribute((String)StringUtils.valueOf("Description"));
			__begin = __rs.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(pageContext,__rs, __begin, true);
			__begin = __rs.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__rs);
				return;
			} else {
				_activeTag = __rs.getParent();
				__rs.release();
			}
			
								_writeText(response, out, _wl_block7,_wl_block7Bytes);

			if (__rs == null) {
				__rs = new ReflectingControlTag();
			}
			__rs.setPageContext(pageContext);
			__rs.setParent(__tc);
			_activeTag = __rs;
			__rs.setAttribute((String)StringUtils.valueOf("Version"));
			__begin = __rs.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(pageContext,__rs, __begin, true);
			__begin = __rs.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__rs);
				return;
			} else {
				_activeTag = __rs.getParent();
				__rs.release();
			}
			
								_writeText(response, out, _wl_block8,_wl_block8Bytes);

			if (__rs == null) {
				__rs = new ReflectingControlTag();
			}
			__rs.setPageContext(pageContext);
			__rs.setParent(__tc);
			_activeTag = __rs;
			__rs.setAttribute((String)StringUtils.valueOf("RoleDeploymentEnabled"));
			__begin = __rs.doStartTag();
			StandardTagLib.fakeEmptyBodyTag(pageContext,__rs, __begin, true);
			__begin = __rs.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__rs);
				return;
			} else {
				_activeTag = __rs.getParent();
				__rs.release();
			}
			
							_writeText(response, out, _wl_block9,_wl_block9Bytes);

							} while (__tc.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
						}
						// The form ends only after its doAfterBody stops returning
						// EVAL_BODY_AGAIN, so every control above is written once per pass of the
						// form body.
						__begin = __tc.doEndTag();
						if (__begin == Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(__tc);
							return;
						} else {
							_activeTag = __tc.getParent();
							__tc.release();
						}
						
					_writeText(response, out, _wl_block10,_wl_block10Bytes);

				} while (dialog1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// Pops only if this sub-dialog pushed a body, using its own saved start
					// result; since this is a finally block, out is restored even when the body
					// throws.
					if (__generalBegin == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}
			// doEndTag runs after the body has been popped, so the dialog can work on its finished
			// BodyContent.
			__begin = dialog1.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(dialog1);
				return;
			} else {
				_activeTag = dialog1.getParent();
				dialog1.release();
			}
			
				_writeText(response, out, _wl_block11,_wl_block11Bytes);
				
			if (dialog1 == null) {
				dialog1 = new DialogTag();
			}
			dialog1.setPageContext(pageContext);
			dialog1.setParent(dialog);
			_activeTag = dialog1;
			// Name "details" selects the second sub-dialog on the same reused handler; its start
			// result goes into __detailsBegin.
			dialog1.setName((String)StringUtils.valueOf("details"));
			__detailsBegin = dialog1.doStartTag();
			if (__detailsBegin != Tag.SKIP_BODY) {
				if (__detailsBegin == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					dialog1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					dialog1.doInitBody();
				}
				try {
				do {
					out.print("\r\n                    ");
					
						if (__tc == null) {
							__tc = new ThreeColumnFormTag();
						}
						__tc.setPageContext(pageContext);
						__tc.setParent(dialog1);
						_activeTag = __tc;
						__begin = __tc.doStartTag();
						if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}
						if (__begin != Tag.SKIP_BODY) {
							do {
								_writeText(response, out, _wl_block12,_wl_block12Bytes);


			// This tag gets text ids for a null case and a non-null case, and has the
			// ExcludeAttributeTag children below.
			if (__wl_tag == null) {
				__wl_tag = new IncludeAttributesTag();
			}
			__wl_tag.setPageContext(pageContext);
			__wl_tag.setParent(__tc);
			_activeTag = __wl_tag;
			
			__wl_tag.setNullTextId((String)StringUtils.valueOf("DefaultRoleMapper.help.empty.info"));
			__wl_tag.setNonNullTextId((String)StringUtils.valueOf("DefaultRoleMapper.help.info"));
			// Its start result is kept in __includeBegin because the excluded-attribute tags
			// overwrite __begin before the finally block decides whether to pop.
			__includeBegin = __wl_tag.doStartTag();
			if (__includeBegin != Tag.SKIP_BODY) {
				if (__includeBegin == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					__wl_tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					__wl_tag.doInitBody();
				}
				try {
				do {
					out.print("\r\n                            ");
					
			// Ten ExcludeAttributeTag uses follow, all on one handler with __wl_tag as parent,
			// each given one attribute name. Four of them (Name, Description, Version,
			// RoleDeploymentEnabled) are the attributes already rendered as controls in the
			// general sub-dialog.
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("SupportedImportFormats"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			// Same handler again, released and re-parented to __wl_tag for the next name.
			__attr.setName((String)StringUtils.valueOf("SupportedExportFormats"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("SupportedImportConstraints"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("SupportedExportConstraints"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("Name"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("Description"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("Version"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("RoleDeploymentEnabled"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("ProviderClassName"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
					out.print("\r\n                            ");
					
			if (__attr == null) {
				__attr = new ExcludeAttributeTag();
			}
			__attr.setPageContext(pageContext);
			__attr.setParent(__wl_tag);
			_activeTag = __attr;
			__attr.setName((String)StringUtils.valueOf("Realm"));
			__begin = __attr.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			__begin = __attr.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__attr);
				return;
			} else {
				_activeTag = __attr.getParent();
				__attr.release();
			}
			
						out.print("\r\n                        ");
						
				} while (__wl_tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					// Restores the writer this tag pushed, so text after it goes back to the
					// enclosing buffer or to the response.
					if (__includeBegin == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}
			// doEndTag runs after the pop, so the tag sees its complete BodyContent and its
			// excluded names.
			__begin = __wl_tag.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__wl_tag);
				return;
			} else {
				_activeTag = __wl_tag.getParent();
				__wl_tag.release();
			}
			
							_writeText(response, out, _wl_block13,_wl_block13Bytes);

							} while (__tc.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
						}
						// Closes the details form; SKIP_PAGE here stops the page before the
						// details sub-dialog or the import/export tag finishes.
						__begin = __tc.doEndTag();
						if (__begin == Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(__tc);
							return;
						} else {
							_activeTag = __tc.getParent();
							__tc.release();
						}
						
					_writeText(response, out, _wl_block14,_wl_block14Bytes);

				} while (dialog1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				} finally {
					if (__detailsBegin == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.popBody();
					}
				}
			}
			__begin = dialog1.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(dialog1);
				return;
			} else {
				_activeTag = dialog1.getParent();
				dialog1.release();
			}
			
				_writeText(response, out, _wl_block15,_wl_block15Bytes);

			// A direct child of the outer dialog, placed after both sub-dialogs. It calls
			// action.getMBean() again rather than using the bean local.
			if (__ie == null) {
				__ie = new ImportExportTag();
			}
			__ie.setPageContext(pageContext);
			__ie.setParent(dialog);
			_activeTag = __ie;
			__ie.setBean(action.getMBean());
			__begin = __ie.doStartTag();
			if (__begin == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// No body is evaluated for this tag; doEndTag follows its start directly, with the
			// usual SKIP_PAGE exit.
			__begin = __ie.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__ie);
				return;
			} else {
				_activeTag = __ie.getParent();
				__ie.release();
			}
			
				_writeText(response, out, _wl_block16,_wl_block16Bytes);

			} while (dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			} finally {
				// Pops the outer dialog's body last, after both sub-dialogs' bodies were popped in
				// their own finally blocks, so bodies unwind in the reverse of their pushes.
				if (__dialogBegin == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
				}
			}
		}
					// The outer dialog ends only after all its sub-dialogs and the import/export
					// tag have ended, keeping the strict nesting _activeTag relies on.
					__begin = dialog.doEndTag();
					if (__begin == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(dialog);
						return;
					} else {
						_activeTag = dialog.getParent();
						dialog.release();
					}
					
					_writeText(response, out, _wl_block17,_wl_block17Bytes);

			} while (__page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
				// Ending the page tag returns _activeTag to the bean-declaring tag.
				__begin = __page.doEndTag();
				if (__begin == Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(__page);
					return;
				} else {
					_activeTag = __page.getParent();
					__page.release();
				}
				
			_writeText(response, out, _wl_block18,_wl_block18Bytes);

				} while (__bean.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
				// Ending the declaring tag returns _activeTag to the action tag, the outermost
				// handler.
				__begin = __bean.doEndTag();
				if (__begin == Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(__bean);
					return;
				} else {
					_activeTag = __bean.getParent();
					__bean.release();
				}
				
				// Refreshes the local from page scope after the tag ends, picking up any value its
				// doEndTag stored.
				bean = (javax.management.DynamicMBean) pageContext.findAttribute("theBean");
			_writeText(response, out, _wl_block19,_wl_block19Bytes);

				} while (__action.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			// The action tag is the root; a normal end sets _activeTag to its parent, which is
			// null because setParent(null) was used.
			__begin = __action.doEndTag();
			if (__begin == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(__action);
				return;
			} else {
				_activeTag = __action.getParent();
				__action.release();
			}
			
			// Reads "action" again after the root tag ends, in the same way as the bean after its
			// tag.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
			// Last static text; it is reached only if no tag returned SKIP_PAGE.
			_writeText(response, out, _wl_block20,_wl_block20Bytes);

		}catch(Throwable _ex){
			while (out != null && out != _originalJspWriter) out = pageContext.popBody();
			// Releases from the innermost open tag up to the root; if the failure happened before
			// any tag started, _activeTag is null and nothing is released.
			_releaseTags(_activeTag);
			// Hands the throwable to the page context, which uses the error page given when the
			// context was created.
			pageContext.handlePageException(_ex);
			return;
		}
		

	}
}
