/*
 * Renders a console dialog for a method-permission MBean: an action tag puts an MBeanDialogAction
 * in the page context under "action", and its MBean is declared as a MethodPermissionMBean and
 * wrapped in a page tag, an outer dialog, a dialog named "config" and a three-column form with
 * controls for the RoleNames and Description attributes. Static text between tags goes through
 * _writeText, which prefers byte blocks encoded once when the class loads and prints strings when
 * the response encoding differs. Each tag is set up, started, looped over its body, ended and
 * released in strict nesting order. __currentTag tracks the innermost live tag, so an early
 * SKIP_PAGE return or a thrown error can release the chain up to the root.
 */
package weblogic.management.console.webapp._ejb._ejb20;

import java.io.IOException;

public final class __methodpermission extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Walks from the given tag up through its ancestors and releases each one. The parent is read
	 * before release is called, since release may clear it. Exceptions are swallowed so one
	 * failing release does not stop the rest of the chain. A null start releases nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag parent) {
		for ( ; parent != null; ) {
			javax.servlet.jsp.tagext.Tag currentTag = parent;
			parent = parent.getParent();
			try {
				currentTag.release();
			} catch (Exception e) {
			}
		}
		return;
	}

	public boolean _isStale() {
		// The servlet context must implement StaleChecker; otherwise this cast throws
		// ClassCastException.
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Object compilationContext = null;
		long compilationRuntime = 0L;

		// Returns true when the checker reports that the page resource no longer matches the
		// stamp, build string and time zone recorded here.
		if(
			checker.isResourceStale(
				"/ejb/ejb20/MethodPermission.jsp", 
				1147667508810L, 
"8.1.6.0", 
				"America/Los_Angeles")
		) return true;

		return false;
	}

	/**
	 * Performs the same check as _isStale but needs no instance or servlet config, because the
	 * caller supplies the checker.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		Object compilationContext = null;
		long compilationRuntime = 0L;

		if(
			checker.isResourceStale(
				"/ejb/ejb20/MethodPermission.jsp",
				1147667508810L, 
"8.1.6.0",
				"America/Los_Angeles")
		) return true;

		return false;
	}

	private static void _writeText(javax.servlet.ServletResponse resp,
				javax.servlet.jsp.JspWriter out,
				String text,
				byte[] bytes)
	throws IOException
	{
		// The byte fast path needs two things: every block encoded successfully at class load, and
		// a response encoding that still yields the same bytes. On that path out must be a
		// ByteWriter. Body content pushed by a buffering tag is printed directly elsewhere and
		// does not come through here.
		if (_WL_ENCODED_BYTES_OK && 
			!_hasEncodingChanged(resp)) {
				((weblogic.servlet.jsp.ByteWriter )out).write(bytes, text);
		}else {
			out.print(text);
		}
	}

	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
		// A null encoding matches none of the names, so it counts as changed and the text is
		// printed. For example, "UTF-8" returns true and the writer converts the string itself,
		// while "ISO-8859-1" returns false and the cached bytes are written.
		String respEnc = resp.getCharacterEncoding();
		boolean changed = true;
		if("ISO-8859-1".equals(respEnc)||"Cp1252".equals(respEnc) ||  "ISO8859_1".equals(respEnc) ||
			"ASCII".equals(respEnc)) changed = false;
		if(_WL_ORIGINAL_ENCODING.equals(respEnc)) changed = false;
		return changed;
	}

	/**
	 * Shared by all requests and cleared by _getBytes when encoding fails. Once cleared, every
	 * write uses print. It must stay declared above the block fields: static initializers run in
	 * textual order, so an initializer placed later would reset a false value back to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

	private static byte[] _getBytes(String s) {
		try {
			// Called only from the static block initializers, so any failure is known before the
			// first request.
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			// A null byte array is never written, because the flag cleared here sends _writeText
			// to the print path.
			return null;
		}
	}

	/**
	 * Each block pairs a static text fragment found between tags with its bytes in the original
	 * encoding. The string and the byte array must stay identical in content.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
	private static final String _wl_block1 ="\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
	private static final String _wl_block2 ="\r\n\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
	private static final String _wl_block3 ="\r\n  ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
	private static final String _wl_block4 ="\r\n        ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
	private static final String _wl_block5 ="\r\n        ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
	private static final String _wl_block6 ="\r\n      ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
	private static final String _wl_block7 ="\r\n    ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
	private static final String _wl_block8 ="\r\n  ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
	private static final String _wl_block9 ="\r\n  ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
	private static final String _wl_block10 ="\r\n\r\n";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
	private static final String _wl_block11 ="\r\n";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
	private static final String _wl_block12 ="\r\n";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws IOException, javax.servlet.ServletException
	{

		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		javax.servlet.jsp.tagext.Tag __currentTag = null;
		int __tagCount__=0;
		int __bodyCount__=0;
		int __suggestCount__=0;
		int __assignCount__=0;
		int __fragmentCount__=0;
		int __bodyBlockCount__=0;
		int __throwableOccurred__=0;
		weblogic.management.console.tags.form.DialogTag __tag3=null;
		weblogic.management.console.tags.deprecated.PageTag __tag4=null;
		weblogic.management.console.tags.form.ReflectingControlTag __tag5=null;
		weblogic.management.console.tags.form.DialogTag __tag6=null;
		weblogic.management.console.tags.deprecated.DeclareBeanTag __tag7=null;
		weblogic.management.console.tags.deprecated.ActionTag __tag8=null;
		weblogic.management.console.tags.form.ThreeColumnFormTag __tag9=null;
		__methodpermission page = this;
		weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

		javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Error page "/common/error.jsp", session required, an 8192-byte buffer and autoflush on;
		// handlePageException in the catch below uses the error page.
		javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
					"/common/error.jsp", true, 8192, true);
		javax.servlet.jsp.JspWriter __out = pageContext.getOut();
		// out keeps the page-level writer, while __out moves to pushed body content and back. The
		// catch block pops bodies until the two match again.
		final javax.servlet.jsp.JspWriter out = __out;

		// Creates the session if none exists yet, so tags that rely on session state find one.
		request.getSession(true);

		try {
			_writeText(response, __out,_wl_block0,_wl_block0Bytes);

			if (__tag8 == null) {
				__tag8 = new weblogic.management.console.tags.deprecated.ActionTag();
			}
			__tag8.setPageContext(pageContext);
			__tag8.setParent(null);
			__currentTag = (javax.servlet.jsp.tagext.Tag)__tag8;
			__tag8.setId(((java.lang.String)(weblogic.utils.StringUtils.valueOf("action"))));
			__tag8.setClass(((java.lang.String)(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"))));

			// None of the tags except the two dialog tags is a body tag, so a buffered-body result
			// from them is rejected with an exception rather than handled.
			int __eval8=__tag8.doStartTag();
			if(__eval8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

			// Picks up the action that the action tag's start placed under the "action" id. If the
			// lookup returns null, action.getMBean() below throws a NullPointerException, which
			// the catch sends to error handling.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			if(__eval8!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
				do{
					// Read again on each body pass because the action tag may replace the
					// attribute between iterations.
					action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
					_writeText(response, __out,_wl_block1,_wl_block1Bytes);
					if (__tag7 == null) {
						__tag7 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
					}
					__tag7.setPageContext(pageContext);
					__tag7.setParent(__tag8);
					__currentTag = (javax.servlet.jsp.tagext.Tag)__tag7;
					// The declared bean is whatever MBean the dialog action holds, typed by the
					// class name on the next line.
					__tag7.setBean(((java.lang.Object)(action.getMBean())));
					__tag7.setClass(((java.lang.String)(weblogic.utils.StringUtils.valueOf("weblogic.management.descriptors.ejb20.MethodPermissionMBean"))));

					int __eval7=__tag7.doStartTag();
					if(__eval7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}

					if(__eval7!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
						do{
							_writeText(response, __out,_wl_block2,_wl_block2Bytes);
							if (__tag4 == null) {
								__tag4 = new weblogic.management.console.tags.deprecated.PageTag();
							}
							__tag4.setPageContext(pageContext);
							__tag4.setParent(__tag7);
							__currentTag = (javax.servlet.jsp.tagext.Tag)__tag4;

							int __eval4=__tag4.doStartTag();
							if(__eval4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}

							if(__eval4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
								do{
									_writeText(response, __out,_wl_block3,_wl_block3Bytes);
									if (__tag3 == null) {
										__tag3 = new weblogic.management.console.tags.form.DialogTag();
									}
									__tag3.setPageContext(pageContext);
									__tag3.setParent(__tag4);
									__currentTag = (javax.servlet.jsp.tagext.Tag)__tag3;

									int __eval3=__tag3.doStartTag();
									// Dialog tags may buffer their body: pushBody swaps __out for
									// a BodyContent, and the finally block pops it even when the
									// body throws. The text inside is printed straight to __out
									// rather than through _writeText, because the buffer is not a
									// ByteWriter.
									if(__eval3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
										if(__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
											__out = pageContext.pushBody();
											__tag3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)__out);
											__tag3.doInitBody();
										}
										try{
											do{
												__out.print("\r\n    ");
												if (__tag6 == null) {
													__tag6 = new weblogic.management.console.tags.form.DialogTag();
												}
												__tag6.setPageContext(pageContext);
												__tag6.setParent(__tag3);
												__currentTag = (javax.servlet.jsp.tagext.Tag)__tag6;
												__tag6.setName(((java.lang.String)(weblogic.utils.StringUtils.valueOf("config"))));

												int __eval6=__tag6.doStartTag();
												if(__eval6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
													if(__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
														__out = pageContext.pushBody();
														__tag6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)__out);
														__tag6.doInitBody();
													}
													try{
														do{
															__out.print("\r\n      ");
															if (__tag9 == null) {
																__tag9 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
															}
															__tag9.setPageContext(pageContext);
															__tag9.setParent(__tag6);
															__currentTag = (javax.servlet.jsp.tagext.Tag)__tag9;

															int __eval9=__tag9.doStartTag();
															if(__eval9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
																throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}

															if(__eval9!=javax.servlet.jsp.tagext.Tag.SKIP_BODY){
																do{
																	_writeText(response, __out,_wl_block4,_wl_block4Bytes);
																	if (__tag5 == null) {
																		__tag5 = new weblogic.management.console.tags.form.ReflectingControlTag();
																	}
																	__tag5.setPageContext(pageContext);
																	__tag5.setParent(__tag9);
																	__currentTag = (javax.servlet.jsp.tagext.Tag)__tag5;
																	__tag5.setAttribute(((java.lang.String)(weblogic.utils.StringUtils.valueOf("RoleNames"))));

																	// Captures the tag before doStartTag so
																	// fakeEmptyBodyTag receives the control tag even if
																	// starting it changes __currentTag.
																	javax.servlet.jsp.tagext.Tag __currentTag__=__currentTag;
																	int __eval5=__tag5.doStartTag();
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,(javax.servlet.jsp.tagext.BodyTag)__currentTag__,__eval5,true);
																	// SKIP_PAGE stops the page: the chain from this tag
																	// to the root is released and no further text is
																	// written.
																	if(__tag5.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
																		__currentTag = null;
																		_releaseTags(__tag5);
																		return;
																	}

																	// Moving __currentTag to the parent before release
																	// keeps the error path from releasing a tag that is
																	// already released.
																	__currentTag = __tag5.getParent();
																	__tag5.release();
																	_writeText(response, __out,_wl_block5,_wl_block5Bytes);
																	// __tag5 is already set, so the same control
																	// instance is reused for the Description field after
																	// its release, and the setters below reset it.
																	if (__tag5 == null) {
																		__tag5 = new weblogic.management.console.tags.form.ReflectingControlTag();
																	}
																	__tag5.setPageContext(pageContext);
																	__tag5.setParent(__tag9);
																	__currentTag = (javax.servlet.jsp.tagext.Tag)__tag5;
																	__tag5.setAttribute(((java.lang.String)(weblogic.utils.StringUtils.valueOf("Description"))));

																	__currentTag__=__currentTag;
																	__eval5=__tag5.doStartTag();
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,(javax.servlet.jsp.tagext.BodyTag)__currentTag__,__eval5,true);
																	if(__tag5.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
																		__currentTag = null;
																		_releaseTags(__tag5);
																		return;
																	}

																	__currentTag = __tag5.getParent();
																	__tag5.release();
																	// The form body loops only while the three-column
																	// tag returns EVAL_BODY_AGAIN, and each pass writes
																	// both controls again.
																	_writeText(response, __out,_wl_block6,_wl_block6Bytes);
																}while(__tag9.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
															}

															if(__tag9.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
																__currentTag = null;
																_releaseTags(__tag9);
																return;
															}

															__currentTag = __tag9.getParent();
															__tag9.release();
															_writeText(response, __out,_wl_block7,_wl_block7Bytes);
														}while(__tag6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
													}finally{
														// Restores the enclosing writer only if this dialog
														// pushed one. This keeps pushes and pops paired
														// across nested buffering dialogs.
														if(__eval6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
															__out = pageContext.popBody();
														}
													}
												}

												// The end tag runs after the body buffer is popped,
												// so the dialog can write its buffered content to
												// the enclosing writer.
												if(__tag6.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
													__currentTag = null;
													_releaseTags(__tag6);
													return;
												}

												__currentTag = __tag6.getParent();
												__tag6.release();
												_writeText(response, __out,_wl_block8,_wl_block8Bytes);
											}while(__tag3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
										}finally{
											if(__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
												__out = pageContext.popBody();
											}
										}
									}

									if(__tag3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
										__currentTag = null;
										_releaseTags(__tag3);
										return;
									}

									__currentTag = __tag3.getParent();
									__tag3.release();
									// Text after the outer dialog is written with _writeText
									// again, since __out is back to the page writer at this point.
									_writeText(response, __out,_wl_block9,_wl_block9Bytes);
								}while(__tag4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
							}

							if(__tag4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
								__currentTag = null;
								_releaseTags(__tag4);
								return;
							}

							__currentTag = __tag4.getParent();
							__tag4.release();
							_writeText(response, __out,_wl_block10,_wl_block10Bytes);
						}while(__tag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					}

					// Ending the declare-bean tag closes its scope before the action tag's next
					// body pass or its end.
					if(__tag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
						__currentTag = null;
						_releaseTags(__tag7);
						return;
					}

					__currentTag = __tag7.getParent();
					__tag7.release();
					_writeText(response, __out,_wl_block11,_wl_block11Bytes);
				}while(__tag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			}

			if(__tag8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
				__currentTag = null;
				_releaseTags(__tag8);
				return;
			}

			__currentTag = __tag8.getParent();
			__tag8.release();
			// Fetches the action one last time after the action tag ends, in case ending it
			// changed the attribute.
			action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			_writeText(response, __out,_wl_block12,_wl_block12Bytes);
		}catch(Throwable t){
			// unwind any body content pushed by the tags back to the page writer
			while(__out!=null && __out!=out) {
				// Each popBody returns the enclosing writer, so the loop stops at the page writer,
				// or at null if the stack is exhausted.
				__out=pageContext.popBody();
			}
			// Releases the innermost live tag and its ancestors. If the error came before the
			// first tag was set, __currentTag is null and nothing is released.
			_releaseTags(__currentTag);
			pageContext.handlePageException(t);
		}
	}
}
