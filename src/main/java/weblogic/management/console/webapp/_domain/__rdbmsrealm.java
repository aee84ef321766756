/*
 * Renders the console configuration dialog for an RDBMS realm bean, writing fixed whitespace
 * chunks between a fixed nesting of custom tags. _jspService drives the tags strictly from outer
 * to inner: an action tag, then a bean declaration built from the action's MBean, then a page tag,
 * then an outer dialog. The outer dialog holds a "config" dialog with "general", "database" and
 * "schema" sections, plus a separate "notes" section, and each section holds a three-column form
 * of help text and reflecting controls. Static text goes through _writeText, which writes
 * pre-encoded bytes when the response charset allows and strings otherwise, while _isStale and
 * _staticIsStale ask a StaleChecker whether "/domain/RDBMSRealm.jsp" has changed.
 */
package weblogic.management.console.webapp._domain;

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
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Holds no per-request instance state; everything a request needs lives in _jspService locals, and
 * the only mutable static is the encoded-bytes flag set during class initialization.
 */
public final class __rdbmsrealm  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Releases a tag and every ancestor reachable through getParent, innermost first. The parent
	 * is read before release() because release could clear it. An exception from one release is
	 * swallowed so the walk still reaches the outer tags, and a null argument does nothing.
	 */
	private static void _releaseTags( javax.servlet.jsp.tagext.Tag tag ) {
		while( tag != null ) {
			javax.servlet.jsp.tagext.Tag parent = tag.getParent();
			try {
				tag.release();
			}
			catch( Exception e ) {
			}
			tag = parent;
		} 
	}
		

	/**
	 * Gets its checker by casting the servlet context, so the context must implement StaleChecker
	 * or a ClassCastException is thrown. Returns true only when the checker reports the page
	 * resource stale against the fixed timestamp, version and time-zone arguments passed here.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Object dependencies = null;
		long lastModified=0;
		if( checker.isResourceStale( "/domain/RDBMSRealm.jsp", 1147667507482L,
			"8.1.6.0", "America/Los_Angeles"	) )
		{
			return true;
		}
		return false;
	}

	/**
	 * Performs the same check as _isStale but takes the checker as an argument, so it can be asked
	 * without an instance or a servlet config.
	 */
	public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker ) {
		Object dependencies = null;
		long lastModified=0;
		if( checker.isResourceStale( "/domain/RDBMSRealm.jsp", 1147667507482L,
			"8.1.6.0", "America/Los_Angeles"	) )
		{
			return true;
		}
		return false;
	}

	/**
	 * Writes one static text chunk in one of two ways. It writes raw bytes when encoding succeeded
	 * at class load and the response charset matches those bytes; otherwise it prints the string
	 * and lets the writer encode it. The raw path casts the writer to ByteWriter, so that path
	 * needs a writer of that type.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] b) throws java.io.IOException {
		// _WL_ENCODED_BYTES_OK is false whenever any _getBytes call returned null, so a null byte
		// array never reaches write.
		if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) ) {
			((weblogic.servlet.jsp.ByteWriter)writer).write( b, s );
		}
		else {
			writer.print( s );
		}
	}

	/**
	 * Returns false only for the listed single-byte charset names, compared by exact,
	 * case-sensitive equals. For example, "UTF-8" gives true and sends _writeText to the print
	 * path. A null encoding also gives true, because equals on a literal with a null argument is
	 * false.
	 */
	private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response ) {
		String contentEnc = response.getCharacterEncoding();
		if( "ISO-8859-1".equals( contentEnc ) || "Cp1252".equals( contentEnc ) || "ISO8859_1".equals( contentEnc ) || "ASCII".equals( contentEnc ) || "Cp1252".equals( contentEnc ) ) {
			return false;
		}
		return true;
	}
	/**
	 * Must be declared before the byte-array fields. Static initializers run in textual order, so
	 * this flag is set to true first and a later failing _getBytes can turn it false. If it were
	 * declared after those fields, its own initializer would reset it to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to encode every block at class load. The raw-byte path is only taken for
	 * response charsets that _hasEncodingChanged accepts as matching these bytes.
	 */
	private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * First chunk of text, written before any tag starts.
	 */
	private final static java.lang.String  _wl_block0 ="\r\n\r\n\r\n";
	/**
	 * Encodes a block in _WL_ORIGINAL_ENCODING during class initialization. On
	 * UnsupportedEncodingException it clears the shared flag and returns null, which switches
	 * every later write to the string path.
	 */
	private static byte[]  _getBytes( String s ) {
		try {
			return s.getBytes( _WL_ORIGINAL_ENCODING );
		}
		catch( java.io.UnsupportedEncodingException use ) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	/**
	 * Each block string is paired with its encoded bytes, and the two must stay in step.
	 * _writeText writes either form depending on the response, so editing one without the other
	 * would make output differ between charsets.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes( _wl_block0 );


	private final static java.lang.String  _wl_block1 ="\r\n ";
	private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1 );


	private final static java.lang.String  _wl_block2 ="\r\n  ";
	private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2 );


	private final static java.lang.String  _wl_block3 ="\r\n    ";
	private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3 );


	private final static java.lang.String  _wl_block4 ="\r\n          ";
	private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4 );


	private final static java.lang.String  _wl_block5 ="\r\n          ";
	private final static byte[] _wl_block5Bytes = _getBytes( _wl_block5 );


	private final static java.lang.String  _wl_block6 ="\r\n          ";
	private final static byte[] _wl_block6Bytes = _getBytes( _wl_block6 );


	private final static java.lang.String  _wl_block7 ="\r\n        ";
	private final static byte[] _wl_block7Bytes = _getBytes( _wl_block7 );


	private final static java.lang.String  _wl_block8 ="\r\n      ";
	private final static byte[] _wl_block8Bytes = _getBytes( _wl_block8 );


	private final static java.lang.String  _wl_block9 ="\r\n      ";
	private final static byte[] _wl_block9Bytes = _getBytes( _wl_block9 );


	private final static java.lang.String  _wl_block10 ="\r\n          ";
	private final static byte[] _wl_block10Bytes = _getBytes( _wl_block10 );


	private final static java.lang.String  _wl_block11 ="\r\n          ";
	private final static byte[] _wl_block11Bytes = _getBytes( _wl_block11 );


	private final static java.lang.String  _wl_block12 ="\r\n          ";
	private final static byte[] _wl_block12Bytes = _getBytes( _wl_block12 );


	private final static java.lang.String  _wl_block13 ="\r\n          ";
	private final static byte[] _wl_block13Bytes = _getBytes( _wl_block13 );


	private final static java.lang.String  _wl_block14 ="\r\n          ";
	private final static byte[] _wl_block14Bytes = _getBytes( _wl_block14 );


	private final static java.lang.String  _wl_block15 ="\r\n        ";
	private final static byte[] _wl_block15Bytes = _getBytes( _wl_block15 );


	private final static java.lang.String  _wl_block16 ="\r\n      ";
	private final static byte[] _wl_block16Bytes = _getBytes( _wl_block16 );


	private final static java.lang.String  _wl_block17 ="\r\n      ";
	private final static byte[] _wl_block17Bytes = _getBytes( _wl_block17 );


	private final static java.lang.String  _wl_block18 ="\r\n          ";
	private final static byte[] _wl_block18Bytes = _getBytes( _wl_block18 );


	private final static java.lang.String  _wl_block19 ="\r\n          ";
	private final static byte[] _wl_block19Bytes = _getBytes( _wl_block19 );


	private final static java.lang.String  _wl_block20 ="\r\n        ";
	private final static byte[] _wl_block20Bytes = _getBytes( _wl_block20 );


	private final static java.lang.String  _wl_block21 ="\r\n      ";
	private final static byte[] _wl_block21Bytes = _getBytes( _wl_block21 );


	private final static java.lang.String  _wl_block22 ="\r\n    ";
	private final static byte[] _wl_block22Bytes = _getBytes( _wl_block22 );


	private final static java.lang.String  _wl_block23 ="\r\n    ";
	private final static byte[] _wl_block23Bytes = _getBytes( _wl_block23 );


	private final static java.lang.String  _wl_block24 ="\r\n        ";
	private final static byte[] _wl_block24Bytes = _getBytes( _wl_block24 );


	private final static java.lang.String  _wl_block25 ="\r\n        ";
	private final static byte[] _wl_block25Bytes = _getBytes( _wl_block25 );


	private final static java.lang.String  _wl_block26 ="\r\n      ";
	private final static byte[] _wl_block26Bytes = _getBytes( _wl_block26 );


	private final static java.lang.String  _wl_block27 ="\r\n    ";
	private final static byte[] _wl_block27Bytes = _getBytes( _wl_block27 );


	private final static java.lang.String  _wl_block28 ="\r\n    ";
	private final static byte[] _wl_block28Bytes = _getBytes( _wl_block28 );


	private final static java.lang.String  _wl_block29 ="\r\n  ";
	private final static byte[] _wl_block29Bytes = _getBytes( _wl_block29 );


	private final static java.lang.String  _wl_block30 ="\r\n ";
	private final static byte[] _wl_block30Bytes = _getBytes( _wl_block30 );


	/**
	 * Written after the bean declaration tag closes, inside each pass of the action tag's body.
	 */
	private final static java.lang.String  _wl_block31 ="\r\n";
	private final static byte[] _wl_block31Bytes = _getBytes( _wl_block31 );


	/**
	 * Trailing text, written once after the action tag has ended and been released.
	 */
	private final static java.lang.String  _wl_block32 ="\r\n\r\n\r\n\r\n";
	private final static byte[] _wl_block32Bytes = _getBytes( _wl_block32 );



	/**
	 * Builds a PageContext, then walks the tag tree in nesting order. Every tag follows the same
	 * steps: get or create an instance, set page context and parent, apply attributes, call
	 * doStartTag, loop over the body while doAfterBody returns EVAL_BODY_AGAIN, call doEndTag,
	 * then release. SKIP_BODY from a start skips the body but still runs the end tag, and
	 * SKIP_PAGE from any end tag stops the whole page.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	  throws java.io.IOException, javax.servlet.ServletException
	{
		getServletConfig().getServletContext();
		Tag __parent = null;
		int __begCode = 0;
		int __endCode = 0;
		int __nearLevel = 0;
		int __pageCode = 0;
		int __tempCode = 0;
		int __actionCode = 0;
		int __writeCode = 0;
		int __bodyCode = 0;
		DialogTag dialogTag = null;
		PageTag pageTag = null;
		ReflectingControlTag controlTag = null;
		ReflectingControlTag passwordControlTag = null;
		ReflectingControlTag schemaControlTag = null;
		ReflectingControlTag notesControlTag = null;
		DialogTag configDialogTag = null;
		DialogTag sectionDialogTag = null;
		FormTextTag formTextTag = null;
		DeclareBeanTag declareBeanTag = null;
		ActionTag actionTag = null;
		ThreeColumnFormTag formTag = null;
		Object page = this;
		// Arguments follow JspFactory.getPageContext: error page "/common/error.jsp", session
		// needed, an 8192-character buffer, and autoflush on. The error page is where
		// handlePageException sends failures caught below.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext( this, request, response, "/common/error.jsp", true, 8192, true );
		// load the out object
		JspWriter out = pageContext.getOut();
		// Keeps the page's own writer. out is replaced each time a body is pushed, and the catch
		// block pops bodies until out is this writer again.
		JspWriter jspOut = out;
		// load the session object
		request.getSession( true );
		// Any Throwable inside reaches the catch, including a NullPointerException when no
		// "action" attribute is found or a ClassCastException from a mistyped attribute, and is
		// handed to handlePageException.
		try {
			// Text before the first tag goes straight to the page writer, since no body has been
			// pushed yet.
			_writeText( response, out, _wl_block0, _wl_block0Bytes );
			// Every tag variable starts null and is never set back to null. Each one is therefore
			// created on first use only and then reused after release(), with all setters applied
			// again.
			if ( actionTag == null ) {
				// create tag instance
				actionTag = new ActionTag();
			}
			// set parent, invoke setters
			actionTag.setPageContext( pageContext );
			// The action tag is the root of the tree, so it has no parent. Pointing __parent at it
			// means a failure from here on releases it.
			actionTag.setParent( null );
			__parent = actionTag;
			// The id "action" must match the name passed to findAttribute below; renaming one
			// without the other makes the lookup return null.
			actionTag.setId( StringUtils.valueOf( "action" ) );
			actionTag.setClass( StringUtils.valueOf( "weblogic.management.console.actions.mbean.MBeanDialogAction" ) );
			int actionStart = actionTag.doStartTag();
			// ActionTag is not a BodyTag, so a buffered body cannot be set up for it. This check
			// turns such a return into a JspTagException that goes to the error page.
			if ( actionStart == BodyTag.EVAL_BODY_BUFFERED ) {
				throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
			}
			// Reads the action object back from the page context by name after the start tag.
			// findAttribute searches page, request, session and application scopes in that order,
			// and the cast throws if another type is stored under "action".
			MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute( "action" );
			// The whole rest of the page sits inside this body, so a SKIP_BODY start leaves only
			// the end tag and the trailing text to run.
			if ( actionStart != Tag.SKIP_BODY ) {
				do {
					// Re-read on every body pass, so an attribute replaced between passes is
					// picked up before the bean is taken from it.
					action = (MBeanDialogAction) pageContext.findAttribute( "action" );
					_writeText( response, out, _wl_block1, _wl_block1Bytes );
					if ( declareBeanTag == null ) {
						// create tag instance
						declareBeanTag = new DeclareBeanTag();
					}
					// set parent, invoke setters
					declareBeanTag.setPageContext( pageContext );
					// The bean declaration nests inside the action tag. Its bean value comes from
					// the action, so the action's start tag must run first.
					declareBeanTag.setParent( actionTag );
					__parent = declareBeanTag;
					// A null action throws NullPointerException here, which the outer catch sends
					// to the error page.
					declareBeanTag.setBean( action.getMBean() );
					// Names the type the declared bean is expected to have: the realm
					// configuration MBean that the controls below read.
					declareBeanTag.setClass( StringUtils.valueOf( "weblogic.management.configuration.RDBMSRealmMBean" ) );
					// Like the other non-body tags, the declaration tag may not return
					// EVAL_BODY_BUFFERED; that case is rejected by the check that follows.
					int beanStart = declareBeanTag.doStartTag();
					if ( beanStart == BodyTag.EVAL_BODY_BUFFERED ) {
						throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
					}
					if ( beanStart != Tag.SKIP_BODY ) {
						do {
							_writeText( response, out, _wl_block2, _wl_block2Bytes );
							if ( pageTag == null ) {
								// create tag instance
								pageTag = new PageTag();
							}
							// set parent, invoke setters
							pageTag.setPageContext( pageContext );
							pageTag.setParent( declareBeanTag );
							__parent = pageTag;
							// The page tag gets no attributes, only its context and parent.
							int pageStart = pageTag.doStartTag();
							if ( pageStart == BodyTag.EVAL_BODY_BUFFERED ) {
								throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
							}
							if ( pageStart != Tag.SKIP_BODY ) {
								do {
									_writeText( response, out, _wl_block3, _wl_block3Bytes );
									if ( dialogTag == null ) {
										// create tag instance
										dialogTag = new DialogTag();
									}
									// set parent, invoke setters
									dialogTag.setPageContext( pageContext );
									dialogTag.setParent( pageTag );
									__parent = dialogTag;
									// DialogTag is the one tag type here whose buffered start is
									// honoured rather than rejected, so there is no exception
									// check; a buffered start pushes a body instead.
									int dialogStart = dialogTag.doStartTag();
									// With SKIP_BODY nothing is pushed, and the dialog's end tag
									// runs directly.
									if ( dialogStart != Tag.SKIP_BODY ) {
										if ( dialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
											// push a body content before setting the body content,
											// this updates the value of out
											out = pageContext.pushBody();
											// setBodyContent and doInitBody must come after
											// pushBody and before the first body write, so that
											// all body text lands in the buffer the dialog tag
											// owns.
											dialogTag.setBodyContent( (BodyContent) out );
											dialogTag.doInitBody();
										}
										// The finally pops the pushed body even when the body
										// throws or returns early on SKIP_PAGE, keeping pushes and
										// pops balanced.
										try {
											do {
												// Text right after a dialog start is printed as a
												// plain string on whatever out is now, which may be
												// the pushed body.
												out.print( "\r\n    " );
												if ( configDialogTag == null ) {
													// create tag instance
													configDialogTag = new DialogTag();
												}
												// set parent, invoke setters
												configDialogTag.setPageContext( pageContext );
												// The config dialog nests in the outer dialog and is
												// the parent of the general, database and schema
												// sections; notes is later placed beside it under
												// the outer dialog.
												configDialogTag.setParent( dialogTag );
												__parent = configDialogTag;
												configDialogTag.setName( StringUtils.valueOf( "config" ) );
												int configStart = configDialogTag.doStartTag();
												if ( configStart != Tag.SKIP_BODY ) {
													if ( configStart == BodyTag.EVAL_BODY_BUFFERED ) {
														// Pushing again nests one buffer inside the outer
														// dialog's buffer. These pushes unwind in reverse
														// order through the matching finally blocks.
														out = pageContext.pushBody();
														configDialogTag.setBodyContent( (BodyContent) out );
														configDialogTag.doInitBody();
													}
													try {
														do {
															out.print( "\r\n      " );
															if ( sectionDialogTag == null ) {
																// create tag instance
																sectionDialogTag = new DialogTag();
															}
															// set parent, invoke setters
															sectionDialogTag.setPageContext( pageContext );
															// One sectionDialogTag instance serves all four
															// sections. Each use sets its parent and name again
															// after the previous section's release.
															sectionDialogTag.setParent( configDialogTag );
															__parent = sectionDialogTag;
															sectionDialogTag.setName( StringUtils.valueOf( "general" ) );
															// Each section keeps its start result in its own
															// variable, so its finally block pops only if that
															// section pushed.
															int generalStart = sectionDialogTag.doStartTag();
															if ( generalStart != Tag.SKIP_BODY ) {
																if ( generalStart == BodyTag.EVAL_BODY_BUFFERED ) {
																	out = pageContext.pushBody();
																	sectionDialogTag.setBodyContent( (BodyContent) out );
																	sectionDialogTag.doInitBody();
																}
																try {
																	do {
																		out.print( "\r\n        " );
																		if ( formTag == null ) {
																			// create tag instance
																			formTag = new ThreeColumnFormTag();
																		}
																		// set parent, invoke setters
																		formTag.setPageContext( pageContext );
																		// Each section has its own three-column form; the
																		// same formTag instance is reattached to the current
																		// section every time.
																		formTag.setParent( sectionDialogTag );
																		__parent = formTag;
																		// The form tag is not a body tag, so its body text
																		// goes through _writeText rather than a pushed
																		// buffer of its own.
																		int formStart = formTag.doStartTag();
																		if ( formStart == BodyTag.EVAL_BODY_BUFFERED ) {
																			throw new JspTagException( "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																		}
																		if ( formStart != Tag.SKIP_BODY ) {
																			do {
																				_writeText( response, out, _wl_block4, _wl_block4Bytes );
																				if ( formTextTag == null ) {
																					// create tag instance
																					formTextTag = new FormTextTag();
																				}
																				// set parent, invoke setters
																				formTextTag.setPageContext( pageContext );
																				formTextTag.setParent( formTag );
																				__parent = formTextTag;
																				// The help text is chosen by message id, and the
																				// "dialog-help" style applies to each help block in
																				// this page.
																				formTextTag.setTextId( StringUtils.valueOf( "RDBMSRealm.configuration.general.info" ) );
																				formTextTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
																				if ( formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) {
																					throw new JspTagException( "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																				}
																				// SKIP_PAGE from an end tag stops the page: the open
																				// chain is released from this tag upward and the
																				// method returns. On the way out, the finally blocks
																				// above pop every pushed body. __parent is nulled
																				// first, so nothing is released twice.
																				if ( formTextTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( formTextTag );
																					return;
																				}
																				// On a normal end, __parent steps back to the
																				// enclosing tag before release, so the catch block
																				// only ever releases tags that are still open.
																				__parent = formTextTag.getParent();
																				formTextTag.release();
																				_writeText( response, out, _wl_block5, _wl_block5Bytes );
																				if ( controlTag == null ) {
																					// create tag instance
																					controlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				controlTag.setPageContext( pageContext );
																				// Controls are children of the form tag, not of the
																				// section.
																				controlTag.setParent( formTag );
																				__parent = controlTag;
																				// Binds the control to the bean's "Name" attribute.
																				controlTag.setAttribute( StringUtils.valueOf( "Name" ) );
																				// The start result goes to fakeEmptyBodyTag and
																				// doEndTag follows at once, so this page supplies no
																				// body for the control.
																				StandardTagLib.fakeEmptyBodyTag( pageContext, controlTag, controlTag.doStartTag(), true );
																				if ( controlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( controlTag );
																					return;
																				}
																				__parent = controlTag.getParent();
																				// Released before reuse, because the same instance
																				// is reconfigured just below for "RealmClassName".
																				controlTag.release();
																				_writeText( response, out, _wl_block6, _wl_block6Bytes );
																				if ( controlTag == null ) {
																					// create tag instance
																					controlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				controlTag.setPageContext( pageContext );
																				controlTag.setParent( formTag );
																				__parent = controlTag;
																				// Same control instance with a different attribute
																				// name; its page context and parent were set again
																				// above, since release came first.
																				controlTag.setAttribute( StringUtils.valueOf( "RealmClassName" ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, controlTag, controlTag.doStartTag(), true );
																				if ( controlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( controlTag );
																					return;
																				}
																				__parent = controlTag.getParent();
																				controlTag.release();
																				_writeText( response, out, _wl_block7, _wl_block7Bytes );
																			} while ( formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																		}
																		// The form's end is handled like every other tag:
																		// SKIP_PAGE releases from here upward and returns.
																		if ( formTag.doEndTag() == Tag.SKIP_PAGE ) {
																			__parent = null;
																			_releaseTags( formTag );
																			return;
																		}
																		__parent = formTag.getParent();
																		formTag.release();
																		// Text written after the form and before the general
																		// section's doAfterBody, possibly into that
																		// section's pushed buffer.
																		_writeText( response, out, _wl_block8, _wl_block8Bytes );
																	} while ( sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																} finally {
																	// Pops only when the general section's own start
																	// pushed a body, mirroring the push made for it.
																	if ( generalStart == BodyTag.EVAL_BODY_BUFFERED ) {
																		out = pageContext.popBody();
																	}
																}
															}
															// The section's end tag runs after its buffer has
															// been popped, so out is already back to the config
															// dialog's writer.
															if ( sectionDialogTag.doEndTag() == Tag.SKIP_PAGE ) {
																__parent = null;
																_releaseTags( sectionDialogTag );
																return;
															}
															__parent = sectionDialogTag.getParent();
															sectionDialogTag.release();
															// Text between the general and database sections
															// goes to the config dialog's output.
															_writeText( response, out, _wl_block9, _wl_block9Bytes );
															if ( sectionDialogTag == null ) {
																// create tag instance
																sectionDialogTag = new DialogTag();
															}
															// set parent, invoke setters
															sectionDialogTag.setPageContext( pageContext );
															sectionDialogTag.setParent( configDialogTag );
															__parent = sectionDialogTag;
															// The second use of the shared section instance, now
															// named "database" under the config dialog.
															sectionDialogTag.setName( StringUtils.valueOf( "database" ) );
															int databaseStart = sectionDialogTag.doStartTag();
															if ( databaseStart != Tag.SKIP_BODY ) {
																if ( databaseStart == BodyTag.EVAL_BODY_BUFFERED ) {
																	out = pageContext.pushBody();
																	sectionDialogTag.setBodyContent( (BodyContent) out );
																	sectionDialogTag.doInitBody();
																}
																try {
																	do {
																		out.print( "\r\n        " );
																		if ( formTag == null ) {
																			// create tag instance
																			formTag = new ThreeColumnFormTag();
																		}
																		// set parent, invoke setters
																		formTag.setPageContext( pageContext );
																		formTag.setParent( sectionDialogTag );
																		__parent = formTag;
																		// A fresh formStart local is used for each form,
																		// scoped to its own do-loop body.
																		int formStart = formTag.doStartTag();
																		if ( formStart == BodyTag.EVAL_BODY_BUFFERED ) {
																			throw new JspTagException( "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																		}
																		if ( formStart != Tag.SKIP_BODY ) {
																			do {
																				_writeText( response, out, _wl_block10, _wl_block10Bytes );
																				if ( formTextTag == null ) {
																					// create tag instance
																					formTextTag = new FormTextTag();
																				}
																				// set parent, invoke setters
																				formTextTag.setPageContext( pageContext );
																				formTextTag.setParent( formTag );
																				__parent = formTextTag;
																				// Help text for the database section.
																				formTextTag.setTextId( StringUtils.valueOf( "RDBMSRealm.configuration.database.info" ) );
																				formTextTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
																				if ( formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) {
																					throw new JspTagException( "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																				}
																				if ( formTextTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( formTextTag );
																					return;
																				}
																				__parent = formTextTag.getParent();
																				formTextTag.release();
																				_writeText( response, out, _wl_block11, _wl_block11Bytes );
																				if ( controlTag == null ) {
																					// create tag instance
																					controlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				controlTag.setPageContext( pageContext );
																				controlTag.setParent( formTag );
																				__parent = controlTag;
																				// Controls for the database connection follow in a
																				// fixed order: driver, URL, user name, then
																				// password.
																				controlTag.setAttribute( StringUtils.valueOf( "DatabaseDriver" ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, controlTag, controlTag.doStartTag(), true );
																				if ( controlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( controlTag );
																					return;
																				}
																				__parent = controlTag.getParent();
																				controlTag.release();
																				_writeText( response, out, _wl_block12, _wl_block12Bytes );
																				if ( controlTag == null ) {
																					// create tag instance
																					controlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				controlTag.setPageContext( pageContext );
																				controlTag.setParent( formTag );
																				__parent = controlTag;
																				controlTag.setAttribute( StringUtils.valueOf( "DatabaseURL" ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, controlTag, controlTag.doStartTag(), true );
																				if ( controlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( controlTag );
																					return;
																				}
																				__parent = controlTag.getParent();
																				controlTag.release();
																				_writeText( response, out, _wl_block13, _wl_block13Bytes );
																				if ( controlTag == null ) {
																					// create tag instance
																					controlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				controlTag.setPageContext( pageContext );
																				controlTag.setParent( formTag );
																				__parent = controlTag;
																				controlTag.setAttribute( StringUtils.valueOf( "DatabaseUserName" ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, controlTag, controlTag.doStartTag(), true );
																				if ( controlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( controlTag );
																					return;
																				}
																				__parent = controlTag.getParent();
																				controlTag.release();
																				_writeText( response, out, _wl_block14, _wl_block14Bytes );
																				// The password uses its own ReflectingControlTag
																				// instance rather than the shared controlTag.
																				if ( passwordControlTag == null ) {
																					// create tag instance
																					passwordControlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				passwordControlTag.setPageContext( pageContext );
																				passwordControlTag.setParent( formTag );
																				__parent = passwordControlTag;
																				passwordControlTag.setAttribute( StringUtils.valueOf( "DatabasePassword" ) );
																				// The password control is the only one given
																				// setEncrypted("true"); the other controls leave it
																				// unset.
																				passwordControlTag.setEncrypted( StringUtils.valueOf( "true" ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, passwordControlTag, passwordControlTag.doStartTag(), true );
																				if ( passwordControlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( passwordControlTag );
																					return;
																				}
																				__parent = passwordControlTag.getParent();
																				passwordControlTag.release();
																				_writeText( response, out, _wl_block15, _wl_block15Bytes );
																			} while ( formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																		}
																		if ( formTag.doEndTag() == Tag.SKIP_PAGE ) {
																			__parent = null;
																			_releaseTags( formTag );
																			return;
																		}
																		__parent = formTag.getParent();
																		formTag.release();
																		_writeText( response, out, _wl_block16, _wl_block16Bytes );
																	} while ( sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																} finally {
																	// Pops only when the database section's start pushed
																	// a body.
																	if ( databaseStart == BodyTag.EVAL_BODY_BUFFERED ) {
																		out = pageContext.popBody();
																	}
																}
															}
															if ( sectionDialogTag.doEndTag() == Tag.SKIP_PAGE ) {
																__parent = null;
																_releaseTags( sectionDialogTag );
																return;
															}
															__parent = sectionDialogTag.getParent();
															sectionDialogTag.release();
															_writeText( response, out, _wl_block17, _wl_block17Bytes );
															if ( sectionDialogTag == null ) {
																// create tag instance
																sectionDialogTag = new DialogTag();
															}
															// set parent, invoke setters
															sectionDialogTag.setPageContext( pageContext );
															sectionDialogTag.setParent( configDialogTag );
															__parent = sectionDialogTag;
															// The third section, also under the config dialog.
															sectionDialogTag.setName( StringUtils.valueOf( "schema" ) );
															int schemaStart = sectionDialogTag.doStartTag();
															if ( schemaStart != Tag.SKIP_BODY ) {
																if ( schemaStart == BodyTag.EVAL_BODY_BUFFERED ) {
																	out = pageContext.pushBody();
																	sectionDialogTag.setBodyContent( (BodyContent) out );
																	sectionDialogTag.doInitBody();
																}
																try {
																	do {
																		out.print( "\r\n        " );
																		if ( formTag == null ) {
																			// create tag instance
																			formTag = new ThreeColumnFormTag();
																		}
																		// set parent, invoke setters
																		formTag.setPageContext( pageContext );
																		formTag.setParent( sectionDialogTag );
																		__parent = formTag;
																		int formStart = formTag.doStartTag();
																		if ( formStart == BodyTag.EVAL_BODY_BUFFERED ) {
																			throw new JspTagException( "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																		}
																		if ( formStart != Tag.SKIP_BODY ) {
																			do {
																				_writeText( response, out, _wl_block18, _wl_block18Bytes );
																				if ( formTextTag == null ) {
																					// create tag instance
																					formTextTag = new FormTextTag();
																				}
																				// set parent, invoke setters
																				formTextTag.setPageContext( pageContext );
																				formTextTag.setParent( formTag );
																				__parent = formTextTag;
																				formTextTag.setTextId( StringUtils.valueOf( "RDBMSRealm.configuration.schema.info" ) );
																				formTextTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
																				if ( formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) {
																					throw new JspTagException( "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																				}
																				if ( formTextTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( formTextTag );
																					return;
																				}
																				__parent = formTextTag.getParent();
																				formTextTag.release();
																				_writeText( response, out, _wl_block19, _wl_block19Bytes );
																				// The schema properties control uses its own
																				// instance and a height setting.
																				if ( schemaControlTag == null ) {
																					// create tag instance
																					schemaControlTag = new ReflectingControlTag();
																				}
																				// set parent, invoke setters
																				schemaControlTag.setPageContext( pageContext );
																				schemaControlTag.setParent( formTag );
																				__parent = schemaControlTag;
																				schemaControlTag.setAttribute( StringUtils.valueOf( "SchemaProperties" ) );
																				// The literal "10" is converted with
																				// Integer.valueOf; a non-numeric literal here would
																				// throw NumberFormatException and go to the error
																				// page.
																				schemaControlTag.setHeight( Integer.valueOf( StringUtils.valueOf( "10" ) ) );
																				StandardTagLib.fakeEmptyBodyTag( pageContext, schemaControlTag, schemaControlTag.doStartTag(), true );
																				if ( schemaControlTag.doEndTag() == Tag.SKIP_PAGE ) {
																					__parent = null;
																					_releaseTags( schemaControlTag );
																					return;
																				}
																				__parent = schemaControlTag.getParent();
																				schemaControlTag.release();
																				_writeText( response, out, _wl_block20, _wl_block20Bytes );
																			} while ( formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																		}
																		if ( formTag.doEndTag() == Tag.SKIP_PAGE ) {
																			__parent = null;
																			_releaseTags( formTag );
																			return;
																		}
																		__parent = formTag.getParent();
																		formTag.release();
																		_writeText( response, out, _wl_block21, _wl_block21Bytes );
																	} while ( sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
																} finally {
																	// Pops only when the schema section's start pushed a
																	// body.
																	if ( schemaStart == BodyTag.EVAL_BODY_BUFFERED ) {
																		out = pageContext.popBody();
																	}
																}
															}
															if ( sectionDialogTag.doEndTag() == Tag.SKIP_PAGE ) {
																__parent = null;
																_releaseTags( sectionDialogTag );
																return;
															}
															__parent = sectionDialogTag.getParent();
															sectionDialogTag.release();
															// Text after the last config section, written before
															// the config dialog's doAfterBody.
															_writeText( response, out, _wl_block22, _wl_block22Bytes );
														} while ( configDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
													} finally {
														// Pops the config dialog's own buffer, returning out
														// to the outer dialog's writer or to the page
														// writer.
														if ( configStart == BodyTag.EVAL_BODY_BUFFERED ) {
															out = pageContext.popBody();
														}
													}
												}
												// The config dialog ends after all three of its
												// sections have ended and been released.
												if ( configDialogTag.doEndTag() == Tag.SKIP_PAGE ) {
													__parent = null;
													_releaseTags( configDialogTag );
													return;
												}
												__parent = configDialogTag.getParent();
												configDialogTag.release();
												// Text between the config dialog and the notes
												// section.
												_writeText( response, out, _wl_block23, _wl_block23Bytes );
												if ( sectionDialogTag == null ) {
													// create tag instance
													sectionDialogTag = new DialogTag();
												}
												// set parent, invoke setters
												sectionDialogTag.setPageContext( pageContext );
												// Notes takes dialogTag as its parent, not
												// configDialogTag, so it sits beside the config
												// dialog rather than inside it.
												sectionDialogTag.setParent( dialogTag );
												__parent = sectionDialogTag;
												sectionDialogTag.setName( StringUtils.valueOf( "notes" ) );
												// notesStart decides, in the finally below, whether
												// a body was pushed for this section.
												int notesStart = sectionDialogTag.doStartTag();
												if ( notesStart != Tag.SKIP_BODY ) {
													if ( notesStart == BodyTag.EVAL_BODY_BUFFERED ) {
														out = pageContext.pushBody();
														sectionDialogTag.setBodyContent( (BodyContent) out );
														sectionDialogTag.doInitBody();
													}
													try {
														do {
															out.print( "\r\n      " );
															if ( formTag == null ) {
																// create tag instance
																formTag = new ThreeColumnFormTag();
															}
															// set parent, invoke setters
															formTag.setPageContext( pageContext );
															formTag.setParent( sectionDialogTag );
															__parent = formTag;
															int formStart = formTag.doStartTag();
															if ( formStart == BodyTag.EVAL_BODY_BUFFERED ) {
																throw new JspTagException( "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
															}
															if ( formStart != Tag.SKIP_BODY ) {
																do {
																	_writeText( response, out, _wl_block24, _wl_block24Bytes );
																	if ( formTextTag == null ) {
																		// create tag instance
																		formTextTag = new FormTextTag();
																	}
																	// set parent, invoke setters
																	formTextTag.setPageContext( pageContext );
																	formTextTag.setParent( formTag );
																	__parent = formTextTag;
																	// The notes section's help text.
																	formTextTag.setTextId( StringUtils.valueOf( "RDBMSRealm.notes.info" ) );
																	formTextTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
																	if ( formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED ) {
																		throw new JspTagException( "Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																	}
																	if ( formTextTag.doEndTag() == Tag.SKIP_PAGE ) {
																		__parent = null;
																		_releaseTags( formTextTag );
																		return;
																	}
																	__parent = formTextTag.getParent();
																	formTextTag.release();
																	_writeText( response, out, _wl_block25, _wl_block25Bytes );
																	if ( notesControlTag == null ) {
																		// create tag instance
																		notesControlTag = new ReflectingControlTag();
																	}
																	// set parent, invoke setters
																	notesControlTag.setPageContext( pageContext );
																	notesControlTag.setParent( formTag );
																	__parent = notesControlTag;
																	// The notes control binds to "Notes" and is given
																	// its own width and height.
																	notesControlTag.setAttribute( StringUtils.valueOf( "Notes" ) );
																	// The literals "40" and "6" become Integers, in the
																	// same way as the schema height.
																	notesControlTag.setWidth( Integer.valueOf( StringUtils.valueOf( "40" ) ) );
																	notesControlTag.setHeight( Integer.valueOf( StringUtils.valueOf( "6" ) ) );
																	StandardTagLib.fakeEmptyBodyTag( pageContext, notesControlTag, notesControlTag.doStartTag(), true );
																	if ( notesControlTag.doEndTag() == Tag.SKIP_PAGE ) {
																		__parent = null;
																		_releaseTags( notesControlTag );
																		return;
																	}
																	__parent = notesControlTag.getParent();
																	notesControlTag.release();
																	_writeText( response, out, _wl_block26, _wl_block26Bytes );
																} while ( formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
															}
															if ( formTag.doEndTag() == Tag.SKIP_PAGE ) {
																__parent = null;
																_releaseTags( formTag );
																return;
															}
															__parent = formTag.getParent();
															formTag.release();
															_writeText( response, out, _wl_block27, _wl_block27Bytes );
														} while ( sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
													} finally {
														// Pops only when the notes section's start pushed a
														// body.
														if ( notesStart == BodyTag.EVAL_BODY_BUFFERED ) {
															out = pageContext.popBody();
														}
													}
												}
												if ( sectionDialogTag.doEndTag() == Tag.SKIP_PAGE ) {
													__parent = null;
													_releaseTags( sectionDialogTag );
													return;
												}
												__parent = sectionDialogTag.getParent();
												sectionDialogTag.release();
												_writeText( response, out, _wl_block28, _wl_block28Bytes );
											} while ( dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
										} finally {
											// The last pop for the outer dialog, after which out
											// is the page writer again.
											if ( dialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
												out = pageContext.popBody();
											}
										}
									}
									// Ends the outer dialog; its buffer has already been popped by
									// the finally above.
									if ( dialogTag.doEndTag() == Tag.SKIP_PAGE ) {
										__parent = null;
										_releaseTags( dialogTag );
										return;
									}
									__parent = dialogTag.getParent();
									dialogTag.release();
									_writeText( response, out, _wl_block29, _wl_block29Bytes );
								} while ( pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
							}
							// Ends the page tag, whose body held the outer dialog.
							if ( pageTag.doEndTag() == Tag.SKIP_PAGE ) {
								__parent = null;
								_releaseTags( pageTag );
								return;
							}
							__parent = pageTag.getParent();
							pageTag.release();
							_writeText( response, out, _wl_block30, _wl_block30Bytes );
						} while ( declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
					}
					// Ends the bean declaration.
					if ( declareBeanTag.doEndTag() == Tag.SKIP_PAGE ) {
						__parent = null;
						_releaseTags( declareBeanTag );
						return;
					}
					__parent = declareBeanTag.getParent();
					declareBeanTag.release();
					_writeText( response, out, _wl_block31, _wl_block31Bytes );
				} while ( actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
			}
			// Ends the root action tag. After the release below, no tag is open.
			if ( actionTag.doEndTag() == Tag.SKIP_PAGE ) {
				__parent = null;
				_releaseTags( actionTag );
				return;
			}
			// __parent becomes null here, since the action tag has no parent.
			__parent = actionTag.getParent();
			actionTag.release();
			// Looks the action up again after the root tag has ended, so the variable reflects the
			// page context as it stands now.
			action = (MBeanDialogAction) pageContext.findAttribute( "action" );
			// Last write of the page, to the page writer.
			_writeText( response, out, _wl_block32, _wl_block32Bytes );
		} catch( Throwable t ) {
			// unwrap out
			while( out != null && out != jspOut ) {
				// Pops any body that no finally block covered. For example, if doInitBody throws
				// right after pushBody, the exception arises before the try and this loop does the
				// pop.
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and each of its ancestors, using the chain that
			// __parent tracked.
			_releaseTags( __parent );
			// Forwards the failure to the error page set when the PageContext was created.
			pageContext.handlePageException( t );
		}
	}

}
