/*
 * Renders a console page for a mail session MBean by driving a nested set of custom tags and
 * writing fixed whitespace between them. The outer ActionTag contains a DeclareBeanTag, which
 * contains a PageTag and then a dialog box. The dialog box holds three dialog sections: "config",
 * "targetdeploy" and "notes". Each section holds a three-column form of controls. _jspService
 * takes every handler through the tag lifecycle and records the innermost live tag in
 * __currentTag, so that an early SKIP_PAGE return or a thrown exception can release the chain of
 * tags with _releaseTags. Text goes out through _writeText, which sends precomputed bytes while
 * the response charset allows it. _isStale and _staticIsStale report whether
 * "/domain/MailSession.jsp" has changed.
 */
package weblogic.management.console.webapp._domain;

import weblogic.servlet.jsp.JspBase;
import weblogic.utils.StringUtils;

/**
 * Final page servlet built on JspBase; it implements StaleIndicator so that the container can call
 * _isStale on an instance.
 */
public final class __mailsession
	extends JspBase
	implements	
		weblogic.servlet.jsp.StaleIndicator
	
{
	/**
	 * Releases the given tag and then every ancestor reached through getParent, innermost first. A
	 * null argument does nothing. An exception from any single release is swallowed, so the walk
	 * still reaches the outer tags.
	 */
	private	static	void	_releaseTags(javax.servlet.jsp.tagext.Tag tag)	{
		for(;	tag!=null;)	{
			javax.servlet.jsp.tagext.Tag	t	=	tag;
			// The parent is read before release is called, because release may reset the handler's
			// state, including its parent link. If the order were reversed, the walk could stop
			// early.
			tag	=	tag.getParent();
			try	{
				t.release();
			}
			catch(Exception e)	{	}
		}
	}
	
	/**
	 * Casts the servlet context to StaleChecker, so the container's context must implement that
	 * interface, or a ClassCastException follows. It returns exactly what isResourceStale answers
	 * for the page path, the long constant and the two strings. servletContext and lastModified
	 * take no part in the result.
	 */
	public	boolean	_isStale()	{
		weblogic.servlet.jsp.StaleChecker	checker	=	
			(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		javax.servlet.ServletContext	servletContext=null;
		long	lastModified;
		lastModified	=	0l;
		if	(checker.isResourceStale("/domain/MailSession.jsp",	1147667507372l,	"8.1.6.0",	"America/Los_Angeles"))
			return	true;
		return	false;
	}
	
	/**
	 * Static twin of _isStale for callers that already hold a StaleChecker and have no instance.
	 * It passes the same four arguments, so the two methods must be kept in step.
	 */
	public	static	boolean	_staticIsStale(weblogic.servlet.jsp.StaleChecker	checker)	{
		javax.servlet.ServletContext	servletContext=null;
		long	lastModified;
		lastModified	=	0l;
		if	(checker.isResourceStale("/domain/MailSession.jsp",	1147667507372l,	"8.1.6.0",	"America/Los_Angeles"))
			return	true;
		return	false;
	}
	/**
	 * Writes one block of page text. When the pre-encoded bytes are usable and the response
	 * charset is still one of the accepted single-byte ones, it hands both the bytes and the text
	 * to the writer cast as a ByteWriter. Otherwise it prints the string and lets the writer
	 * encode it. For example, a response charset of "UTF-8" makes _hasEncodingChanged return true,
	 * so the print branch runs.
	 */
	private	static	void	_writeText(javax.servlet.ServletResponse	response,	javax.servlet.jsp.JspWriter	writer,	java.lang.String	text,	byte[]	utf8bytes)
		throws	java.io.IOException	{
		// The flag is tested first, so a null byte array left by a failed _getBytes never reaches
		// the ByteWriter branch.
		if	(_WL_ENCODED_BYTES_OK	&&	!_hasEncodingChanged(response))	{
			((weblogic.servlet.jsp.ByteWriter)	writer).write(utf8bytes,	text);
		}	else	{
			writer.print(text);
		}
	}
	/**
	 * Despite its name, this method answers whether the current charset differs from the accepted
	 * set. Only ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged. Every block holds only
	 * CR, LF and spaces, so its Cp1252 bytes are identical in each of these four charsets. A null
	 * encoding matches none of them and gives true.
	 */
	private	static	boolean	_hasEncodingChanged(javax.servlet.ServletResponse	response)	{
		java.lang.String	currentEnc	=	response.getCharacterEncoding();
		boolean	shouldUseFastBytes	=	
			"ISO-8859-1".equals(currentEnc)	||	
			"Cp1252".equals(currentEnc)	||	
			"ISO8859_1".equals(currentEnc)	||
			"ASCII".equals(currentEnc);
		return	!shouldUseFastBytes;
	}
	/**
	 * Starts true and is turned off by _getBytes if Cp1252 is unsupported. After that, every
	 * _writeText call prints text. The field is declared above every byte-array field. Static
	 * initializers run in textual order, so moving it below them would let this "= true" overwrite
	 * a false that _getBytes had already set.
	 */
	private	static	boolean	_WL_ENCODED_BYTES_OK	=	true;
	/**
	 * Charset used to pre-encode every block; it must be one that _hasEncodingChanged accepts for
	 * the byte path to be taken.
	 */
	private	static	final	java.lang.String	_WL_ORIGINAL_ENCODING	=	"Cp1252";
	/**
	 * Each block string is paired with a byte array of the same index, and each _writeText call
	 * passes both members of one pair.
	 */
	private	static	final	java.lang.String	_wl_block0	=	"\r\n\r\n\r\n\r\n";
	/**
	 * Encodes a block with _WL_ORIGINAL_ENCODING. On UnsupportedEncodingException it clears
	 * _WL_ENCODED_BYTES_OK and returns null instead of throwing, so class loading still succeeds
	 * and output falls back to print.
	 */
	private	static	byte[]	_getBytes(String	targetStr)	{
		try	{
			return	targetStr.getBytes(_WL_ORIGINAL_ENCODING);
		}	catch	(java.io.UnsupportedEncodingException	e)	{
			_WL_ENCODED_BYTES_OK	=	false;
		}
		return	null;
	}	
	
	/**
	 * Computed once, when the class loads. For example, "\r\n\r\n\r\n\r\n" becomes 8 bytes in
	 * Cp1252.
	 */
	private	static	final	byte[]	_wl_block0Bytes	=	_getBytes(_wl_block0);	
	
	private	static	final	java.lang.String	_wl_block1	=	"\r\n\r\n";
	private	static	final	byte[]	_wl_block1Bytes	=	_getBytes(_wl_block1);	
	
	private	static	final	java.lang.String	_wl_block2	=	"\r\n ";
	private	static	final	byte[]	_wl_block2Bytes	=	_getBytes(_wl_block2);	
	
	private	static	final	java.lang.String	_wl_block3	=	"\r\n  ";
	private	static	final	byte[]	_wl_block3Bytes	=	_getBytes(_wl_block3);	
	
	private	static	final	java.lang.String	_wl_block4	=	"\r\n    ";
	private	static	final	byte[]	_wl_block4Bytes	=	_getBytes(_wl_block4);	
	
	/**
	 * Blocks 5, 6 and 7 hold identical text but stay separate pairs, because each write site in
	 * _jspService names its own pair.
	 */
	private	static	final	java.lang.String	_wl_block5	=	"\r\n        ";
	private	static	final	byte[]	_wl_block5Bytes	=	_getBytes(_wl_block5);	
	
	private	static	final	java.lang.String	_wl_block6	=	"\r\n        ";
	private	static	final	byte[]	_wl_block6Bytes	=	_getBytes(_wl_block6);	
	
	private	static	final	java.lang.String	_wl_block7	=	"\r\n        ";
	private	static	final	byte[]	_wl_block7Bytes	=	_getBytes(_wl_block7);	
	
	private	static	final	java.lang.String	_wl_block8	=	"\r\n      ";
	private	static	final	byte[]	_wl_block8Bytes	=	_getBytes(_wl_block8);	
	
	private	static	final	java.lang.String	_wl_block9	=	"\r\n    ";
	private	static	final	byte[]	_wl_block9Bytes	=	_getBytes(_wl_block9);	
	
	private	static	final	java.lang.String	_wl_block10	=	"\r\n    ";
	private	static	final	byte[]	_wl_block10Bytes	=	_getBytes(_wl_block10);	
	
	private	static	final	java.lang.String	_wl_block11	=	"\r\n        ";
	private	static	final	byte[]	_wl_block11Bytes	=	_getBytes(_wl_block11);	
	
	private	static	final	java.lang.String	_wl_block12	=	"\r\n      ";
	private	static	final	byte[]	_wl_block12Bytes	=	_getBytes(_wl_block12);	
	
	private	static	final	java.lang.String	_wl_block13	=	"\r\n    ";
	private	static	final	byte[]	_wl_block13Bytes	=	_getBytes(_wl_block13);	
	
	private	static	final	java.lang.String	_wl_block14	=	"\r\n    ";
	private	static	final	byte[]	_wl_block14Bytes	=	_getBytes(_wl_block14);	
	
	private	static	final	java.lang.String	_wl_block15	=	"\r\n        ";
	private	static	final	byte[]	_wl_block15Bytes	=	_getBytes(_wl_block15);	
	
	private	static	final	java.lang.String	_wl_block16	=	"\r\n      ";
	private	static	final	byte[]	_wl_block16Bytes	=	_getBytes(_wl_block16);	
	
	private	static	final	java.lang.String	_wl_block17	=	"\r\n    ";
	private	static	final	byte[]	_wl_block17Bytes	=	_getBytes(_wl_block17);	
	
	private	static	final	java.lang.String	_wl_block18	=	"\r\n    ";
	private	static	final	byte[]	_wl_block18Bytes	=	_getBytes(_wl_block18);	
	
	private	static	final	java.lang.String	_wl_block19	=	"\r\n  ";
	private	static	final	byte[]	_wl_block19Bytes	=	_getBytes(_wl_block19);	
	
	private	static	final	java.lang.String	_wl_block20	=	"\r\n ";
	private	static	final	byte[]	_wl_block20Bytes	=	_getBytes(_wl_block20);	
	
	/**
	 * The last block written inside the ActionTag body, after the DeclareBeanTag has finished.
	 */
	private	static	final	java.lang.String	_wl_block21	=	"\r\n";
	private	static	final	byte[]	_wl_block21Bytes	=	_getBytes(_wl_block21);	
	
	/**
	 * Trailing text written once, after the ActionTag has ended and the action variable has been
	 * read again.
	 */
	private	static	final	java.lang.String	_wl_block22	=	"\r\n\r\n\r\n\r\n";
	private	static	final	byte[]	_wl_block22Bytes	=	_getBytes(_wl_block22);	
	
	/**
	 * Handles one request by walking the tag tree in depth order. For each tag it sets the page
	 * context, parent and attributes, then calls doStartTag, runs the body loop while doAfterBody
	 * returns EVAL_BODY_AGAIN, and calls doEndTag. Fixed text blocks go out between tags. A
	 * SKIP_PAGE result from any doEndTag stops output at once. Any Throwable unwinds the pushed
	 * bodies and the live tags, then goes to handlePageException.
	 */
	public	void	_jspService(javax.servlet.http.HttpServletRequest	request,	javax.servlet.http.HttpServletResponse	response)
		throws	java.io.IOException,
			javax.servlet.ServletException	{
		javax.servlet.ServletContext	application	=	getServletConfig().getServletContext();
		// Points at the innermost tag that has started and not yet been released. It moves to the
		// parent after each normal end, and the catch block uses it to release the remaining
		// chain.
		javax.servlet.jsp.tagext.Tag	__currentTag=null;
		// Holds doStartTag return codes. __ec0 is shared by the three dialog sections and __ec4 by
		// the three forms. Each finally block tests __ec0 to decide whether to pop a body, so
		// __ec0 must still hold the code from the same section's own doStartTag.
		int	__ec0=0;
		int	__ec9=0;
		int	__ec1=0;
		int	__ec6=0;
		int	__ec10=0;
		int	__ec4=0;
		int	__ec8=0;
		// Handler variables. Several are reused: _jspx_th_kd_1287292785281 for all three sections,
		// _jspx_th_kd_1287150360405 for all three forms and _jspx_th_kd_1287150351994 for two
		// controls. Because of the null test at each start, a released handler is configured again
		// rather than replaced.
		weblogic.management.console.tags.form.DialogTag	_jspx_th_kd_1287150351996	=	null;
		weblogic.management.console.tags.deprecated.PageTag	_jspx_th_kd_1287150351992	=	null;
		weblogic.management.console.tags.deploy.DeploymentTargetTag	_jspx_th_kd_1287904248361	=	null;
		weblogic.management.console.tags.form.ReflectingControlTag	_jspx_th_kd_1287156337737	=	null;
		weblogic.management.console.tags.form.ReflectingControlTag	_jspx_th_kd_1287150351994	=	null;
		weblogic.management.console.tags.form.ReflectingControlTag	_jspx_th_kd_1287150351999	=	null;
		weblogic.management.console.tags.form.DialogTag	_jspx_th_kd_1287292785281	=	null;
		weblogic.management.console.tags.deprecated.DeclareBeanTag	_jspx_th_kd_1287150351993	=	null;
		weblogic.management.console.tags.deprecated.ActionTag	_jspx_th_kd_1287150351988	=	null;
		weblogic.management.console.tags.form.ThreeColumnFormTag	_jspx_th_kd_1287150360405	=	null;
		__mailsession	__page	=	this;
		// Obtains the page context with "/common/error.jsp" as the error page, a session required,
		// an 8192-byte buffer and autoFlush on. handlePageException later relies on this
		// error-page setting.
		javax.servlet.jsp.PageContext	pageContext	=	javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,	request,	response,	"/common/error.jsp",	true,	8192,	true);
		javax.servlet.jsp.JspWriter	out	=	pageContext.getOut();
		// Keeps the real writer, so the catch block knows when all pushed body writers have been
		// popped.
		javax.servlet.jsp.JspWriter	_originalOut=out;
		// Creates a session if the request has none, so later code never sees a null session.
		javax.servlet.http.HttpSession	session	=	request.getSession(true);
		
		try	{
			// The first two blocks are written before any tag starts.
			_writeText(response,	out,	_wl_block0,	_wl_block0Bytes);
			_writeText(response,	out,	_wl_block1,	_wl_block1Bytes);
			// Declared null and filled only from page attributes once the ActionTag has started.
			weblogic.management.console.actions.mbean.MBeanDialogAction	action	=	(weblogic.management.console.actions.mbean.MBeanDialogAction)null;
			
			//
			//  ---------	begin	tag	----------
			//
			
			//	Begin	Action
			_jspx_th_kd_1287150351988	=	(weblogic.management.console.tags.deprecated.ActionTag)((_jspx_th_kd_1287150351988	==	null)	?	new	weblogic.management.console.tags.deprecated.ActionTag()	:	_jspx_th_kd_1287150351988);
			// The ActionTag is the root of the chain: its parent is null, so _releaseTags stops
			// after it.
			__currentTag		=	_jspx_th_kd_1287150351988;
			_jspx_th_kd_1287150351988.setPageContext(pageContext);
			_jspx_th_kd_1287150351988.setParent(null);
			// The id and class name are passed as strings; the code then reads the object found
			// under "action" in page scope.
			_jspx_th_kd_1287150351988.setId(StringUtils.valueOf("action"));
			_jspx_th_kd_1287150351988.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			__ec8	=	_jspx_th_kd_1287150351988.doStartTag();
			// This handler is not a BodyTag, so a buffered-body request cannot be honoured, and it
			// is turned into a JspTagException that the outer catch handles.
			if	(__ec8	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
				throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Read only after doStartTag, so whatever the tag stored under "action" during its
			// start is picked up. A missing attribute leaves null, and an object of the wrong type
			// throws ClassCastException.
			action	=	(weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			// SKIP_BODY skips straight to doEndTag. Any other code runs the body at least once and
			// repeats it while doAfterBody returns EVAL_BODY_AGAIN.
			if	(__ec8	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
				do	{
					
					// Read again on each pass, so a value replaced by the tag between iterations
					// is seen.
					action	=	(weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
					_writeText(response,	out,	_wl_block2,	_wl_block2Bytes);
					weblogic.management.configuration.MailSessionMBean	theMail	=	(weblogic.management.configuration.MailSessionMBean)null;
					
					//
					//  ---------	begin	tag	----------
					//
					
					//	Begin	DeclareBean
					_jspx_th_kd_1287150351993	=	(weblogic.management.console.tags.deprecated.DeclareBeanTag)((_jspx_th_kd_1287150351993	==	null)	?	new	weblogic.management.console.tags.deprecated.DeclareBeanTag()	:	_jspx_th_kd_1287150351993);
					__currentTag		=	_jspx_th_kd_1287150351993;
					_jspx_th_kd_1287150351993.setPageContext(pageContext);
					_jspx_th_kd_1287150351993.setParent(_jspx_th_kd_1287150351988);
					// Hands the MBean from the action to the bean declaration. If action is null
					// here, a NullPointerException reaches the outer catch and is passed to
					// handlePageException.
					_jspx_th_kd_1287150351993.setBean(action.getMBean());
					_jspx_th_kd_1287150351993.setId(StringUtils.valueOf("theMail"));
					_jspx_th_kd_1287150351993.setClass(StringUtils.valueOf("weblogic.management.configuration.MailSessionMBean"));
					__ec9	=	_jspx_th_kd_1287150351993.doStartTag();
					if	(__ec9	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
						throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					// Read after doStartTag for the same reason as action, and read again at the
					// top of each body pass.
					theMail	=	(weblogic.management.configuration.MailSessionMBean)pageContext.findAttribute("theMail");
					if	(__ec9	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
						do	{
							
							theMail	=	(weblogic.management.configuration.MailSessionMBean)pageContext.findAttribute("theMail");
							_writeText(response,	out,	_wl_block3,	_wl_block3Bytes);
							
							//
							//  ---------	begin	tag	----------
							//
							
							//	Begin	Page
							_jspx_th_kd_1287150351992	=	(weblogic.management.console.tags.deprecated.PageTag)((_jspx_th_kd_1287150351992	==	null)	?	new	weblogic.management.console.tags.deprecated.PageTag()	:	_jspx_th_kd_1287150351992);
							__currentTag		=	_jspx_th_kd_1287150351992;
							_jspx_th_kd_1287150351992.setPageContext(pageContext);
							_jspx_th_kd_1287150351992.setParent(_jspx_th_kd_1287150351993);
							// PageTag takes no attributes; only its parent links it to the
							// DeclareBeanTag.
							__ec10	=	_jspx_th_kd_1287150351992.doStartTag();
							if	(__ec10	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
								throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if	(__ec10	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
								do	{
									_writeText(response,	out,	_wl_block4,	_wl_block4Bytes);
									
									//
									//  ---------	begin	tag	----------
									//
									
									//	Begin	DialogBox
									_jspx_th_kd_1287150351996	=	(weblogic.management.console.tags.form.DialogTag)((_jspx_th_kd_1287150351996	==	null)	?	new	weblogic.management.console.tags.form.DialogTag()	:	_jspx_th_kd_1287150351996);
									__currentTag		=	_jspx_th_kd_1287150351996;
									_jspx_th_kd_1287150351996.setPageContext(pageContext);
									_jspx_th_kd_1287150351996.setParent(_jspx_th_kd_1287150351992);
									// DialogTag may ask for a buffered body, unlike the tags
									// above, so no exception is thrown for EVAL_BODY_BUFFERED
									// here.
									__ec1	=	_jspx_th_kd_1287150351996.doStartTag();
									if	(__ec1	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
										if	(__ec1	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
											// For a buffered body, out is swapped for a
											// BodyContent, and setBodyContent and doInitBody run
											// once, before the first pass. Text written in the
											// body then goes to the buffer, not the response.
											out	=	pageContext.pushBody();
											_jspx_th_kd_1287150351996.setBodyContent((javax.servlet.jsp.tagext.BodyContent)	out);
											_jspx_th_kd_1287150351996.doInitBody();
										}
										// The finally block pops the body even when the loop
										// throws, so out is restored before the exception leaves
										// this level.
										try	{
											do	{
												// Printed straight to out, which may be the pushed
												// BodyContent rather than the response writer.
												out.print("\r\n    ");
												
												//
												//  ---------	begin	tag	----------
												//
												
												//	Begin	DialogSection
												_jspx_th_kd_1287292785281	=	(weblogic.management.console.tags.form.DialogTag)((_jspx_th_kd_1287292785281	==	null)	?	new	weblogic.management.console.tags.form.DialogTag()	:	_jspx_th_kd_1287292785281);
												__currentTag		=	_jspx_th_kd_1287292785281;
												_jspx_th_kd_1287292785281.setPageContext(pageContext);
												_jspx_th_kd_1287292785281.setParent(_jspx_th_kd_1287150351996);
												// The first of three sections on the same handler,
												// named "config"; its form carries the
												// "MailSession.configuration.info" help text id.
												_jspx_th_kd_1287292785281.setName(StringUtils.valueOf("config"));
												__ec0	=	_jspx_th_kd_1287292785281.doStartTag();
												if	(__ec0	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
													if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
														out	=	pageContext.pushBody();
														_jspx_th_kd_1287292785281.setBodyContent((javax.servlet.jsp.tagext.BodyContent)	out);
														_jspx_th_kd_1287292785281.doInitBody();
													}
													try	{
														do	{
															out.print("\r\n      ");
															
															//
															//  ---------	begin	tag	----------
															//
															
															//	Begin	Three-column	Form
															_jspx_th_kd_1287150360405	=	(weblogic.management.console.tags.form.ThreeColumnFormTag)((_jspx_th_kd_1287150360405	==	null)	?	new	weblogic.management.console.tags.form.ThreeColumnFormTag()	:	_jspx_th_kd_1287150360405);
															__currentTag		=	_jspx_th_kd_1287150360405;
															_jspx_th_kd_1287150360405.setPageContext(pageContext);
															_jspx_th_kd_1287150360405.setParent(_jspx_th_kd_1287292785281);
															_jspx_th_kd_1287150360405.setFormHelpTextId(StringUtils.valueOf("MailSession.configuration.info"));
															__ec4	=	_jspx_th_kd_1287150360405.doStartTag();
															// Like ActionTag, the form is not a BodyTag, so a
															// buffered-body code raises JspTagException.
															if	(__ec4	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
																throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if	(__ec4	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
																do	{
																	_writeText(response,	out,	_wl_block5,	_wl_block5Bytes);
																	
																	//
																	//  ---------	begin	tag	----------
																	//
																	
																	//	Begin	Reflecting	Control
																	_jspx_th_kd_1287156337737	=	(weblogic.management.console.tags.form.ReflectingControlTag)((_jspx_th_kd_1287156337737	==	null)	?	new	weblogic.management.console.tags.form.ReflectingControlTag()	:	_jspx_th_kd_1287156337737);
																	__currentTag		=	_jspx_th_kd_1287156337737;
																	_jspx_th_kd_1287156337737.setPageContext(pageContext);
																	_jspx_th_kd_1287156337737.setParent(_jspx_th_kd_1287150360405);
																	// Control bound to the "Name" attribute, with its
																	// required setting passed as the string "false".
																	_jspx_th_kd_1287156337737.setAttribute(StringUtils.valueOf("Name"));
																	_jspx_th_kd_1287156337737.setRequired(StringUtils.valueOf("false"));
																	// doStartTag runs inline, and its return code is
																	// handed with the page context to
																	// StandardTagLib.fakeEmptyBodyTag. The control has
																	// no body loop of its own, so doEndTag follows
																	// directly.
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,	_jspx_th_kd_1287156337737,	_jspx_th_kd_1287156337737.doStartTag(),	true);
																	// On SKIP_PAGE, __currentTag is cleared, this
																	// control and every ancestor up to the ActionTag are
																	// released, and the method returns without writing
																	// the rest of the page.
																	if	(_jspx_th_kd_1287156337737.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																		__currentTag	=	null;
																		_releaseTags(_jspx_th_kd_1287156337737);
																		return;
																	}	else	{
																		// On a normal end, __currentTag moves back to the
																		// form, and only this control is released. The form
																		// stays live for the controls that follow.
																		__currentTag	=	_jspx_th_kd_1287156337737.getParent();
																		_jspx_th_kd_1287156337737.release();
																	}
																	
																	//
																	//  ---------	end	tag	----------
																	//
																	
																	
																	//	End	Reflecting	Control
																	_writeText(response,	out,	_wl_block6,	_wl_block6Bytes);
																	
																	//
																	//  ---------	begin	tag	----------
																	//
																	
																	//	Begin	Reflecting	Control
																	_jspx_th_kd_1287150351994	=	(weblogic.management.console.tags.form.ReflectingControlTag)((_jspx_th_kd_1287150351994	==	null)	?	new	weblogic.management.console.tags.form.ReflectingControlTag()	:	_jspx_th_kd_1287150351994);
																	// The same handler object is used for "JNDIName"
																	// here and for "Properties" below. It is released in
																	// between and then configured again.
																	__currentTag		=	_jspx_th_kd_1287150351994;
																	_jspx_th_kd_1287150351994.setPageContext(pageContext);
																	_jspx_th_kd_1287150351994.setParent(_jspx_th_kd_1287150360405);
																	_jspx_th_kd_1287150351994.setAttribute(StringUtils.valueOf("JNDIName"));
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,	_jspx_th_kd_1287150351994,	_jspx_th_kd_1287150351994.doStartTag(),	true);
																	if	(_jspx_th_kd_1287150351994.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																		__currentTag	=	null;
																		_releaseTags(_jspx_th_kd_1287150351994);
																		return;
																	}	else	{
																		__currentTag	=	_jspx_th_kd_1287150351994.getParent();
																		_jspx_th_kd_1287150351994.release();
																	}
																	
																	//
																	//  ---------	end	tag	----------
																	//
																	
																	
																	//	End	Reflecting	Control
																	_writeText(response,	out,	_wl_block7,	_wl_block7Bytes);
																	
																	//
																	//  ---------	begin	tag	----------
																	//
																	
																	//	Begin	Reflecting	Control
																	_jspx_th_kd_1287150351994	=	(weblogic.management.console.tags.form.ReflectingControlTag)((_jspx_th_kd_1287150351994	==	null)	?	new	weblogic.management.console.tags.form.ReflectingControlTag()	:	_jspx_th_kd_1287150351994);
																	__currentTag		=	_jspx_th_kd_1287150351994;
																	_jspx_th_kd_1287150351994.setPageContext(pageContext);
																	_jspx_th_kd_1287150351994.setParent(_jspx_th_kd_1287150360405);
																	// Second use of the shared control handler, now
																	// bound to "Properties".
																	_jspx_th_kd_1287150351994.setAttribute(StringUtils.valueOf("Properties"));
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,	_jspx_th_kd_1287150351994,	_jspx_th_kd_1287150351994.doStartTag(),	true);
																	if	(_jspx_th_kd_1287150351994.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																		__currentTag	=	null;
																		_releaseTags(_jspx_th_kd_1287150351994);
																		return;
																	}	else	{
																		__currentTag	=	_jspx_th_kd_1287150351994.getParent();
																		_jspx_th_kd_1287150351994.release();
																	}
																	
																	//
																	//  ---------	end	tag	----------
																	//
																	
																	
																	//	End	Reflecting	Control
																	_writeText(response,	out,	_wl_block8,	_wl_block8Bytes);
																}	while	(_jspx_th_kd_1287150360405.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
															}
															// The form ends only after its body loop is done. On
															// SKIP_PAGE, the release chain starts at the form,
															// because its controls have already been released.
															if	(_jspx_th_kd_1287150360405.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																__currentTag	=	null;
																_releaseTags(_jspx_th_kd_1287150360405);
																return;
															}	else	{
																__currentTag	=	_jspx_th_kd_1287150360405.getParent();
																_jspx_th_kd_1287150360405.release();
															}
															
															//
															//  ---------	end	tag	----------
															//
															
															
															//	End	Three-column	Form
															_writeText(response,	out,	_wl_block9,	_wl_block9Bytes);
														}	while	(_jspx_th_kd_1287292785281.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													}	finally	{
														// Pops only when this section's doStartTag asked for
														// a buffered body, which keeps every pushBody
														// matched by exactly one popBody.
														if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
															out	=	pageContext.popBody();
														}
													}
												}
												// Ending the section sends __currentTag back to the
												// dialog box, so the next section can reuse the same
												// handler with the dialog box as parent.
												if	(_jspx_th_kd_1287292785281.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
													__currentTag	=	null;
													_releaseTags(_jspx_th_kd_1287292785281);
													return;
												}	else	{
													__currentTag	=	_jspx_th_kd_1287292785281.getParent();
													_jspx_th_kd_1287292785281.release();
												}
												
												//
												//  ---------	end	tag	----------
												//
												
												
												//	End	DialogSection
												_writeText(response,	out,	_wl_block10,	_wl_block10Bytes);
												
												//
												//  ---------	begin	tag	----------
												//
												
												//	Begin	DialogSection
												_jspx_th_kd_1287292785281	=	(weblogic.management.console.tags.form.DialogTag)((_jspx_th_kd_1287292785281	==	null)	?	new	weblogic.management.console.tags.form.DialogTag()	:	_jspx_th_kd_1287292785281);
												__currentTag		=	_jspx_th_kd_1287292785281;
												_jspx_th_kd_1287292785281.setPageContext(pageContext);
												_jspx_th_kd_1287292785281.setParent(_jspx_th_kd_1287150351996);
												// Second section, "targetdeploy", on the released
												// "config" handler. __ec0 is overwritten here, so
												// its finally block tests this section's own code.
												_jspx_th_kd_1287292785281.setName(StringUtils.valueOf("targetdeploy"));
												__ec0	=	_jspx_th_kd_1287292785281.doStartTag();
												if	(__ec0	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
													if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
														out	=	pageContext.pushBody();
														_jspx_th_kd_1287292785281.setBodyContent((javax.servlet.jsp.tagext.BodyContent)	out);
														_jspx_th_kd_1287292785281.doInitBody();
													}
													try	{
														do	{
															out.print("\r\n      ");
															
															//
															//  ---------	begin	tag	----------
															//
															
															//	Begin	Three-column	Form
															_jspx_th_kd_1287150360405	=	(weblogic.management.console.tags.form.ThreeColumnFormTag)((_jspx_th_kd_1287150360405	==	null)	?	new	weblogic.management.console.tags.form.ThreeColumnFormTag()	:	_jspx_th_kd_1287150360405);
															__currentTag		=	_jspx_th_kd_1287150360405;
															_jspx_th_kd_1287150360405.setPageContext(pageContext);
															_jspx_th_kd_1287150360405.setParent(_jspx_th_kd_1287292785281);
															_jspx_th_kd_1287150360405.setFormHelpTextId(StringUtils.valueOf("MailSession.targets.info"));
															__ec4	=	_jspx_th_kd_1287150360405.doStartTag();
															if	(__ec4	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
																throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if	(__ec4	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
																do	{
																	_writeText(response,	out,	_wl_block11,	_wl_block11Bytes);
																	
																	//
																	//  ---------	begin	tag	----------
																	//
																	
																	//	Begin	Deployment	target	control
																	_jspx_th_kd_1287904248361	=	(weblogic.management.console.tags.deploy.DeploymentTargetTag)((_jspx_th_kd_1287904248361	==	null)	?	new	weblogic.management.console.tags.deploy.DeploymentTargetTag()	:	_jspx_th_kd_1287904248361);
																	__currentTag		=	_jspx_th_kd_1287904248361;
																	_jspx_th_kd_1287904248361.setPageContext(pageContext);
																	_jspx_th_kd_1287904248361.setParent(_jspx_th_kd_1287150360405);
																	// Deployment target control bound to "Targets". It
																	// follows the same start, end and release steps as
																	// the other controls.
																	_jspx_th_kd_1287904248361.setAttribute(StringUtils.valueOf("Targets"));
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,	_jspx_th_kd_1287904248361,	_jspx_th_kd_1287904248361.doStartTag(),	true);
																	if	(_jspx_th_kd_1287904248361.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																		__currentTag	=	null;
																		_releaseTags(_jspx_th_kd_1287904248361);
																		return;
																	}	else	{
																		__currentTag	=	_jspx_th_kd_1287904248361.getParent();
																		_jspx_th_kd_1287904248361.release();
																	}
																	
																	//
																	//  ---------	end	tag	----------
																	//
																	
																	
																	//	End	Deployment	target	control
																	_writeText(response,	out,	_wl_block12,	_wl_block12Bytes);
																}	while	(_jspx_th_kd_1287150360405.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
															}
															if	(_jspx_th_kd_1287150360405.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																__currentTag	=	null;
																_releaseTags(_jspx_th_kd_1287150360405);
																return;
															}	else	{
																__currentTag	=	_jspx_th_kd_1287150360405.getParent();
																_jspx_th_kd_1287150360405.release();
															}
															
															//
															//  ---------	end	tag	----------
															//
															
															
															//	End	Three-column	Form
															_writeText(response,	out,	_wl_block13,	_wl_block13Bytes);
														}	while	(_jspx_th_kd_1287292785281.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													}	finally	{
														if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
															out	=	pageContext.popBody();
														}
													}
												}
												if	(_jspx_th_kd_1287292785281.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
													__currentTag	=	null;
													_releaseTags(_jspx_th_kd_1287292785281);
													return;
												}	else	{
													__currentTag	=	_jspx_th_kd_1287292785281.getParent();
													_jspx_th_kd_1287292785281.release();
												}
												
												//
												//  ---------	end	tag	----------
												//
												
												
												//	End	DialogSection
												_writeText(response,	out,	_wl_block14,	_wl_block14Bytes);
												
												//
												//  ---------	begin	tag	----------
												//
												
												//	Begin	DialogSection
												_jspx_th_kd_1287292785281	=	(weblogic.management.console.tags.form.DialogTag)((_jspx_th_kd_1287292785281	==	null)	?	new	weblogic.management.console.tags.form.DialogTag()	:	_jspx_th_kd_1287292785281);
												__currentTag		=	_jspx_th_kd_1287292785281;
												_jspx_th_kd_1287292785281.setPageContext(pageContext);
												_jspx_th_kd_1287292785281.setParent(_jspx_th_kd_1287150351996);
												// Third section, "notes"; its form carries the
												// "MailSession.notes.info" help text id.
												_jspx_th_kd_1287292785281.setName(StringUtils.valueOf("notes"));
												__ec0	=	_jspx_th_kd_1287292785281.doStartTag();
												if	(__ec0	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
													if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
														out	=	pageContext.pushBody();
														_jspx_th_kd_1287292785281.setBodyContent((javax.servlet.jsp.tagext.BodyContent)	out);
														_jspx_th_kd_1287292785281.doInitBody();
													}
													try	{
														do	{
															out.print("\r\n      ");
															
															//
															//  ---------	begin	tag	----------
															//
															
															//	Begin	Three-column	Form
															_jspx_th_kd_1287150360405	=	(weblogic.management.console.tags.form.ThreeColumnFormTag)((_jspx_th_kd_1287150360405	==	null)	?	new	weblogic.management.console.tags.form.ThreeColumnFormTag()	:	_jspx_th_kd_1287150360405);
															__currentTag		=	_jspx_th_kd_1287150360405;
															_jspx_th_kd_1287150360405.setPageContext(pageContext);
															_jspx_th_kd_1287150360405.setParent(_jspx_th_kd_1287292785281);
															_jspx_th_kd_1287150360405.setFormHelpTextId(StringUtils.valueOf("MailSession.notes.info"));
															__ec4	=	_jspx_th_kd_1287150360405.doStartTag();
															if	(__ec4	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
																throw	new	javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if	(__ec4	!=	javax.servlet.jsp.tagext.Tag.SKIP_BODY)	{
																do	{
																	_writeText(response,	out,	_wl_block15,	_wl_block15Bytes);
																	
																	//
																	//  ---------	begin	tag	----------
																	//
																	
																	//	Begin	Reflecting	Control
																	_jspx_th_kd_1287150351999	=	(weblogic.management.console.tags.form.ReflectingControlTag)((_jspx_th_kd_1287150351999	==	null)	?	new	weblogic.management.console.tags.form.ReflectingControlTag()	:	_jspx_th_kd_1287150351999);
																	__currentTag		=	_jspx_th_kd_1287150351999;
																	_jspx_th_kd_1287150351999.setPageContext(pageContext);
																	_jspx_th_kd_1287150351999.setParent(_jspx_th_kd_1287150360405);
																	_jspx_th_kd_1287150351999.setAttribute(StringUtils.valueOf("Notes"));
																	// Width and height come from string literals parsed
																	// by Integer.valueOf, so "40" becomes 40 and "6"
																	// becomes 6. A non-numeric literal would throw
																	// NumberFormatException.
																	_jspx_th_kd_1287150351999.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
																	_jspx_th_kd_1287150351999.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
																	weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,	_jspx_th_kd_1287150351999,	_jspx_th_kd_1287150351999.doStartTag(),	true);
																	if	(_jspx_th_kd_1287150351999.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																		__currentTag	=	null;
																		_releaseTags(_jspx_th_kd_1287150351999);
																		return;
																	}	else	{
																		__currentTag	=	_jspx_th_kd_1287150351999.getParent();
																		_jspx_th_kd_1287150351999.release();
																	}
																	
																	//
																	//  ---------	end	tag	----------
																	//
																	
																	
																	//	End	Reflecting	Control
																	_writeText(response,	out,	_wl_block16,	_wl_block16Bytes);
																}	while	(_jspx_th_kd_1287150360405.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
															}
															if	(_jspx_th_kd_1287150360405.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
																__currentTag	=	null;
																_releaseTags(_jspx_th_kd_1287150360405);
																return;
															}	else	{
																__currentTag	=	_jspx_th_kd_1287150360405.getParent();
																_jspx_th_kd_1287150360405.release();
															}
															
															//
															//  ---------	end	tag	----------
															//
															
															
															//	End	Three-column	Form
															_writeText(response,	out,	_wl_block17,	_wl_block17Bytes);
														}	while	(_jspx_th_kd_1287292785281.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													}	finally	{
														if	(__ec0	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
															out	=	pageContext.popBody();
														}
													}
												}
												if	(_jspx_th_kd_1287292785281.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
													__currentTag	=	null;
													_releaseTags(_jspx_th_kd_1287292785281);
													return;
												}	else	{
													__currentTag	=	_jspx_th_kd_1287292785281.getParent();
													_jspx_th_kd_1287292785281.release();
												}
												
												//
												//  ---------	end	tag	----------
												//
												
												
												//	End	DialogSection
												_writeText(response,	out,	_wl_block18,	_wl_block18Bytes);
											}	while	(_jspx_th_kd_1287150351996.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
										}	finally	{
											// Restores the writer that was current before the
											// dialog box pushed its body, after all three sections
											// have ended.
											if	(__ec1	==	javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)	{
												out	=	pageContext.popBody();
											}
										}
									}
									// When the dialog box ends, __currentTag goes back to the
									// PageTag.
									if	(_jspx_th_kd_1287150351996.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
										__currentTag	=	null;
										_releaseTags(_jspx_th_kd_1287150351996);
										return;
									}	else	{
										__currentTag	=	_jspx_th_kd_1287150351996.getParent();
										_jspx_th_kd_1287150351996.release();
									}
									
									//
									//  ---------	end	tag	----------
									//
									
									
									//	End	DialogBox
									_writeText(response,	out,	_wl_block19,	_wl_block19Bytes);
								}	while	(_jspx_th_kd_1287150351992.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							}
							// PageTag end. On a normal end, control returns to the DeclareBeanTag
							// body.
							if	(_jspx_th_kd_1287150351992.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
								__currentTag	=	null;
								_releaseTags(_jspx_th_kd_1287150351992);
								return;
							}	else	{
								__currentTag	=	_jspx_th_kd_1287150351992.getParent();
								_jspx_th_kd_1287150351992.release();
							}
							
							//
							//  ---------	end	tag	----------
							//
							
							
							//	End	Page
							_writeText(response,	out,	_wl_block20,	_wl_block20Bytes);
						}	while	(_jspx_th_kd_1287150351993.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
					}
					// The bean declaration ends after its body loop. On SKIP_PAGE, the chain
					// release starts here and reaches the ActionTag.
					if	(_jspx_th_kd_1287150351993.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
						__currentTag	=	null;
						_releaseTags(_jspx_th_kd_1287150351993);
						return;
					}	else	{
						__currentTag	=	_jspx_th_kd_1287150351993.getParent();
						_jspx_th_kd_1287150351993.release();
					}
					
					//
					//  ---------	end	tag	----------
					//
					
					theMail	=	(weblogic.management.configuration.MailSessionMBean)pageContext.findAttribute("theMail");
					_writeText(response,	out,	_wl_block21,	_wl_block21Bytes);
				}	while	(_jspx_th_kd_1287150351988.doAfterBody()	==	javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			// Root tag end. Its parent is null, so on a normal end __currentTag becomes null.
			if	(_jspx_th_kd_1287150351988.doEndTag()	==	javax.servlet.jsp.tagext.Tag.SKIP_PAGE)	{
				__currentTag	=	null;
				_releaseTags(_jspx_th_kd_1287150351988);
				return;
			}	else	{
				__currentTag	=	_jspx_th_kd_1287150351988.getParent();
				_jspx_th_kd_1287150351988.release();
			}
			
			//
			//  ---------	end	tag	----------
			//
			
			action	=	(weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
			_writeText(response,	out,	_wl_block22,	_wl_block22Bytes);
		}	catch	(Throwable	t)	{
			while	(out	!=	null	&&	out	!=	_originalOut)	out	=	pageContext.popBody();
			// Releases the tag that was live when the Throwable occurred, together with all its
			// ancestors, so no handler is left holding request state.
			if	(__currentTag	!=	null)	{
				_releaseTags(__currentTag);
			}
			// Passes the Throwable to the page context, which uses the error page set when the
			// context was obtained.
			pageContext.handlePageException(t);
		}
	}
}
