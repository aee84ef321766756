/*
 * Renders the configuration and monitoring page for a Unix machine. An action tag publishes an
 * MBeanDialogAction as "action", and a declare-bean tag exposes that action's MBean as theMachine.
 * Nested page, dialog, three-column-form and reflecting-control tags then emit tabs for general
 * settings, node manager settings, servers, monitoring and notes. Static whitespace goes through
 * writeText, which sends pre-encoded byte arrays when the response charset is compatible and
 * prints the string otherwise. The monitoring tab pings the node manager and streams its log file
 * into an HTML table, or shows the exception message when the probe fails early. currentTag tracks
 * the innermost open handler so the final catch can release the open chain and pass the exception
 * to the error page.
 */
package weblogic.management.console.webapp._domain;

import java.io.BufferedReader;
import java.io.FileReader;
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

import weblogic.management.configuration.UnixMachineMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.Security;
import weblogic.management.runtime.NodeManagerRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Holds no per-request instance state: every tag handler, writer and bean reference is a local of
 * _jspService, and the only mutable shared field is the static encodedBytesOk flag.
 */
public final
class __unixmachine
	extends JspBase
	implements StaleIndicator
{
	/**
	 * Releases a handler and every ancestor reached through getParent, from the innermost outward.
	 * A null argument does nothing. Any exception thrown by one release is swallowed, so one
	 * failing handler does not stop the rest of the chain from being released; this lets the
	 * SKIP_PAGE exits and the final catch clean up in a single call.
	 */
	private static void releaseTags(Tag t) {
		while(t != null)  {
			Tag prev = t;
	    	// The parent is read before release is called on the child, so the walk does not
	    	// depend on what release leaves in that handler.
	    	t   = t.getParent();

			try {
		    	prev.release();
			} catch(Exception re) {
			}
	    }
	}

    /**
     * Reports whether the page source resource has changed since the recorded timestamp, so the
     * container can reload the page. It casts the servlet context to StaleChecker, so a context
     * that does not implement that interface fails here with a ClassCastException.
     */
    public boolean _isStale() {
		// Get a checker
		StaleChecker  checker  = (StaleChecker) getServletConfig().getServletContext();

		// Top level and page directives
		if (checker.isResourceStale("/domain/UnixMachine.jsp",1147667507888L,"8.1.6.0","America/Los_Angeles")) return true;

		return false;
    }

    /**
     * Performs the same resource check as _isStale but takes the checker as an argument, so a
     * caller can test staleness without an instance of this class.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
		// Top level and page directives
		if (checker.isResourceStale("/domain/UnixMachine.jsp",1147667507888L,"8.1.6.0","America/Los_Angeles")) return true;

		return false;
    }

	/**
	 * Picks one of two output paths for a static block. If the static bytes were all built and the
	 * response charset is compatible, the cached bytes are handed to out, which must then be a
	 * ByteWriter or the cast fails. Otherwise the string is printed and the writer encodes it.
	 * Example: with charset "ISO-8859-1" and encodedBytesOk true, the bytes are written; with
	 * "UTF-8", hasEncodingChanged returns true and print(text) is used.
	 */
	private static void writeText(ServletResponse response,
			JspWriter out, String text,
			byte[] bytes)
        throws IOException
	{
		
		// Checking encodedBytesOk first means a null byte array, left behind when getBytes failed,
		// is never passed to write.
		if(!encodedBytesOk || hasEncodingChanged(response)) {
			out.print(text);
		} else {
			((ByteWriter) out).write(bytes, text);
		}
	}

	/**
	 * Returns false only for the charset names accepted as matching the Cp1252 bytes built at
	 * class load, and true for every other value. A null charset from getCharacterEncoding matches
	 * none of the equals checks, so it also returns true and the text is printed.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String encoding = response.getCharacterEncoding();
		
	    if("ISO-8859-1".equals(encoding) ||
	       "Cp1252".equals(encoding) ||	
	       "ISO8859_1".equals(encoding) ||			
	       "ASCII".equals(encoding))
		return false;

	    if("Cp1252".equals(encoding))
	    	return false;
	    	
		return true;
	}

	/**
	 * Flips to false permanently the first time any getBytes call fails, after which every static
	 * block is printed as a string. This declaration must stay above the byte-array fields. Static
	 * initializers run in textual order, and an initializer placed later would reset a false flag
	 * back to true.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * The charset used to build every textBlockNBytes array. hasEncodingChanged must accept this
	 * name, or the cached bytes would never be used.
	 */
	private static final String originalEncoding = "Cp1252";
	/**
	 * Each textBlockN string is paired with a textBlockNBytes array holding the same text
	 * pre-encoded. writeText receives both and sends one or the other, so editing a string keeps
	 * the pair consistent only because the bytes are recomputed from it at class load.
	 */
	private static final String textBlock0 =
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n";
	/**
	 * Encodes text with originalEncoding during static initialization. If the charset is
	 * unsupported, it returns null and clears encodedBytesOk instead of throwing, so class loading
	 * still succeeds and output falls back to strings.
	 */
	private static byte [] getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		}
		catch(UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Computed once at class load. It stays null only if encoding failed, in which case
	 * encodedBytesOk is already false.
	 */
	private static final byte [] textBlock0Bytes = getBytes(textBlock0);
	private static final String textBlock1 =
		"\r\n";
	private static final byte [] textBlock1Bytes = getBytes(textBlock1);
	private static final String textBlock2 =
		"\r\n";
	private static final byte [] textBlock2Bytes = getBytes(textBlock2);
	private static final String textBlock3 =
		"\r\n";
	private static final byte [] textBlock3Bytes = getBytes(textBlock3);
	private static final String textBlock4 =
		"\r\n";
	private static final byte [] textBlock4Bytes = getBytes(textBlock4);
	private static final String textBlock5 =
		"\r\n";
	private static final byte [] textBlock5Bytes = getBytes(textBlock5);
	private static final String textBlock6 =
		"\r\n";
	private static final byte [] textBlock6Bytes = getBytes(textBlock6);
	private static final String textBlock7 =
		"\r\n";
	private static final byte [] textBlock7Bytes = getBytes(textBlock7);
	private static final String textBlock8 =
		"\r\n";
	private static final byte [] textBlock8Bytes = getBytes(textBlock8);
	private static final String textBlock9 =
		"\r\n"+
		"\r\n";
	private static final byte [] textBlock9Bytes = getBytes(textBlock9);
	private static final String textBlock10 =
		"\r\n"+
		"\r\n";
	private static final byte [] textBlock10Bytes = getBytes(textBlock10);
	/**
	 * Blocks from here on end with runs of spaces that indent the next emitted element at its
	 * nesting depth in the page.
	 */
	private static final String textBlock11 =
		"\r\n  ";
	private static final byte [] textBlock11Bytes = getBytes(textBlock11);
	private static final String textBlock12 =
		"\r\n    ";
	private static final byte [] textBlock12Bytes = getBytes(textBlock12);
	private static final String textBlock13 =
		"\r\n      ";
	private static final byte [] textBlock13Bytes = getBytes(textBlock13);
	private static final String textBlock14 =
		"\r\n              ";
	private static final byte [] textBlock14Bytes = getBytes(textBlock14);
	private static final String textBlock15 =
		"\r\n              ";
	private static final byte [] textBlock15Bytes = getBytes(textBlock15);
	private static final String textBlock16 =
		"\r\n              ";
	private static final byte [] textBlock16Bytes = getBytes(textBlock16);
	private static final String textBlock17 =
		"\r\n              ";
	private static final byte [] textBlock17Bytes = getBytes(textBlock17);
	private static final String textBlock18 =
		"\r\n              ";
	private static final byte [] textBlock18Bytes = getBytes(textBlock18);
	private static final String textBlock19 =
		"\r\n              ";
	private static final byte [] textBlock19Bytes = getBytes(textBlock19);
	private static final String textBlock20 =
		"\r\n              ";
	private static final byte [] textBlock20Bytes = getBytes(textBlock20);
	private static final String textBlock21 =
		"\r\n            ";
	private static final byte [] textBlock21Bytes = getBytes(textBlock21);
	private static final String textBlock22 =
		"\r\n          ";
	private static final byte [] textBlock22Bytes = getBytes(textBlock22);
	private static final String textBlock23 =
		"\r\n"+
		"\r\n          ";
	private static final byte [] textBlock23Bytes = getBytes(textBlock23);
	private static final String textBlock24 =
		"\r\n              ";
	private static final byte [] textBlock24Bytes = getBytes(textBlock24);
	private static final String textBlock25 =
		"\r\n              ";
	private static final byte [] textBlock25Bytes = getBytes(textBlock25);
	private static final String textBlock26 =
		"\r\n              ";
	private static final byte [] textBlock26Bytes = getBytes(textBlock26);
	private static final String textBlock27 =
		"\r\n            ";
	private static final byte [] textBlock27Bytes = getBytes(textBlock27);
	private static final String textBlock28 =
		"\r\n        ";
	private static final byte [] textBlock28Bytes = getBytes(textBlock28);
	private static final String textBlock29 =
		"\r\n"+
		"\r\n        ";
	private static final byte [] textBlock29Bytes = getBytes(textBlock29);
	private static final String textBlock30 =
		"\r\n            ";
	private static final byte [] textBlock30Bytes = getBytes(textBlock30);
	private static final String textBlock31 =
		"\r\n          ";
	private static final byte [] textBlock31Bytes = getBytes(textBlock31);
	private static final String textBlock32 =
		"\r\n        ";
	private static final byte [] textBlock32Bytes = getBytes(textBlock32);
	private static final String textBlock33 =
		"\r\n"+
		"\r\n        ";
	private static final byte [] textBlock33Bytes = getBytes(textBlock33);
	private static final String textBlock34 =
		"\r\n"+
		"\r\n        ";
	private static final byte [] textBlock34Bytes = getBytes(textBlock34);
	private static final String textBlock35 =
		"\r\n"+
		"\r\n          ";
	private static final byte [] textBlock35Bytes = getBytes(textBlock35);
	private static final String textBlock36 =
		"\r\n        ";
	private static final byte [] textBlock36Bytes = getBytes(textBlock36);
	private static final String textBlock37 =
		"\r\n          ";
	private static final byte [] textBlock37Bytes = getBytes(textBlock37);
	private static final String textBlock38 =
		"\r\n    ";
	private static final byte [] textBlock38Bytes = getBytes(textBlock38);
	private static final String textBlock39 =
		"\r\n        ";
	private static final byte [] textBlock39Bytes = getBytes(textBlock39);
	private static final String textBlock40 =
		"\r\n        ";
	private static final byte [] textBlock40Bytes = getBytes(textBlock40);
	private static final String textBlock41 =
		"\r\n            ";
	private static final byte [] textBlock41Bytes = getBytes(textBlock41);
	private static final String textBlock42 =
		"\r\n          ";
	private static final byte [] textBlock42Bytes = getBytes(textBlock42);
	private static final String textBlock43 =
		"\r\n        ";
	private static final byte [] textBlock43Bytes = getBytes(textBlock43);
	private static final String textBlock44 =
		"\r\n      ";
	private static final byte [] textBlock44Bytes = getBytes(textBlock44);
	private static final String textBlock45 =
		"\r\n    ";
	private static final byte [] textBlock45Bytes = getBytes(textBlock45);
	private static final String textBlock46 =
		"\r\n  ";
	private static final byte [] textBlock46Bytes = getBytes(textBlock46);
	private static final String textBlock47 =
		"\r\n";
	private static final byte [] textBlock47Bytes = getBytes(textBlock47);
	private static final String textBlock48 =
		"\r\n";
	private static final byte [] textBlock48Bytes = getBytes(textBlock48);

    /**
     * Renders the page by walking a fixed tag tree. Each handler gets its page context and parent
     * and any attributes, then doStartTag. If the body is evaluated, it loops until doAfterBody
     * stops returning EVAL_BODY_AGAIN, then calls doEndTag and release. A SKIP_PAGE from any
     * doEndTag releases the open chain and returns at once. Any Throwable is caught at the bottom,
     * where pushed bodies are popped, the chain is released and the page context handles the
     * exception.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
        throws IOException, ServletException
    {
		// Always points at the most recently started handler that has not been released. It is set
		// just before each doStartTag and moved to the parent just before each release, so the
		// catch block releases exactly the handlers still open.
		Tag currentTag = null;

		// tag handlers are created once and reused by sibling elements of the same kind
		ActionTag actionTag0 = null;
		DeclareBeanTag declare_beanTag1 = null;
		PageTag pageTag2 = null;
		DialogTag dialogTag3 = null;
		DialogTag dialogTag4 = null;
		DialogTag dialogTag5 = null;
		ThreeColumnFormTag three_column_formTag6 = null;
		// The Name and Notes controls each get their own handler. The other reflecting controls
		// share reflecting_controlTag7 and reflecting_controlTag8, which are reconfigured through
		// their setters for each sibling after the previous use has been released.
		ReflectingControlTag nameControlTag = null;
		ReflectingControlTag reflecting_controlTag7 = null;
		ReflectingControlTag reflecting_controlTag8 = null;
		ReflectingControlTag notesControlTag = null;
		// Used for both layout elements in the general form. Neither sets any attributes, so each
		// use only re-sets the page context and parent.
		GenericLayoutElementTag layoutTag = null;

		// Obtains the page context with "/common/error.jsp" as the error page, a session required,
		// an 8192-byte output buffer and autoflush on. Its writer becomes out for the rest of the
		// method.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Remembers the real response writer. The catch block pops body contents until out is this
		// writer again, so error output never lands in an abandoned buffer.
		JspWriter __originalOut = out;
		// Creates a session if none exists before any page text is written.
		request.getSession(true);

		// begin jsp...
		try {

			// static text block 0
			writeText(response, out, textBlock0,textBlock0Bytes);
			// static text block 1
			writeText(response, out, textBlock1,textBlock1Bytes);
			// static text block 2
			writeText(response, out, textBlock2,textBlock2Bytes);
			// static text block 3
			writeText(response, out, textBlock3,textBlock3Bytes);
			// static text block 4
			writeText(response, out, textBlock4,textBlock4Bytes);
			// static text block 5
			writeText(response, out, textBlock5,textBlock5Bytes);
			// static text block 6
			writeText(response, out, textBlock6,textBlock6Bytes);
			// static text block 7
			writeText(response, out, textBlock7,textBlock7Bytes);
			// static text block 8
			writeText(response, out, textBlock8,textBlock8Bytes);
			// static text block 9
			writeText(response, out, textBlock9,textBlock9Bytes);

			// Localized text lookup, used only by the monitoring dialogs to print the status and
			// log headings.
			Catalog catalog = Helpers.catalog(pageContext);
			// Receives the message of any exception from the node manager probe. The failure
			// branch prints it with String.valueOf, so an exception without a message shows the
			// literal text "null".
			String errorMessage = null;

			// static text block 10
			writeText(response, out, textBlock10,textBlock10Bytes);

			// start action
			if (actionTag0 == null) {
				actionTag0 = new ActionTag();
			}
			actionTag0.setPageContext(pageContext);
			actionTag0.setParent(null);
			currentTag = actionTag0;
			// The action tag publishes its instance under this id, which is why the lookup just
			// after doStartTag uses findAttribute("action").
			actionTag0.setId(StringUtils.valueOf("action"));
			// Names the action class to instantiate. The body later casts the published attribute
			// to MBeanDialogAction, so a different class here would fail that cast with a
			// ClassCastException.
			actionTag0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			int bodyState0 = actionTag0.doStartTag();
			// ActionTag is driven as a plain Tag with no body-content handling. A buffered-body
			// result therefore cannot be honoured and is turned into a JspTagException, which the
			// outer catch routes to the error page.
			if (bodyState0 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Looked up once before the body and again at the top of each body pass, so every pass
			// sees the attribute as it stands after doStartTag or the previous doAfterBody.
			MBeanDialogAction action_ = (MBeanDialogAction) pageContext.findAttribute("action");
			if (bodyState0 != Tag.SKIP_BODY) {
				do {
					action_ = (MBeanDialogAction) pageContext.findAttribute("action");
					// static text block 11
					writeText(response, out, textBlock11,textBlock11Bytes);

					// start declare-bean
					if (declare_beanTag1 == null) {
						declare_beanTag1 = new DeclareBeanTag();
					}
					declare_beanTag1.setPageContext(pageContext);
					declare_beanTag1.setParent(actionTag0);
					currentTag = declare_beanTag1;
					// The declared bean is the MBean held by the action. If findAttribute returned
					// null, this call throws a NullPointerException and the outer catch forwards
					// it to the error page.
					declare_beanTag1.setBean(action_.getMBean());
					declare_beanTag1.setId(StringUtils.valueOf("theMachine"));
					declare_beanTag1.setClass(StringUtils.valueOf("weblogic.management.configuration.UnixMachineMBean"));
					int bodyState1 = declare_beanTag1.doStartTag();
					if (bodyState1 == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					// Read back from the page context under the id "theMachine". The monitoring
					// tab uses it to reach the node manager runtime.
					UnixMachineMBean theMachine = (UnixMachineMBean) pageContext.findAttribute("theMachine");
					if (bodyState1 != Tag.SKIP_BODY) {
						do {
							theMachine = (UnixMachineMBean) pageContext.findAttribute("theMachine");
							// static text block 12
							writeText(response, out, textBlock12,textBlock12Bytes);

							// start page
							if (pageTag2 == null) {
								pageTag2 = new PageTag();
							}
							pageTag2.setPageContext(pageContext);
							pageTag2.setParent(declare_beanTag1);
							currentTag = pageTag2;
							// PageTag, like ActionTag and DeclareBeanTag, is treated as a
							// non-buffering tag, so only SKIP_BODY or an include-body result is
							// accepted.
							int bodyState2 = pageTag2.doStartTag();
							if (bodyState2 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (bodyState2 != Tag.SKIP_BODY) {
								do {
									// static text block 13
									writeText(response, out, textBlock13,textBlock13Bytes);

									// start dialog
									if (dialogTag3 == null) {
										dialogTag3 = new DialogTag();
									}
									dialogTag3.setPageContext(pageContext);
									dialogTag3.setParent(pageTag2);
									currentTag = dialogTag3;
									// Unlike the outer tags, DialogTag may ask for a buffered
									// body. In that case out is swapped for a BodyContent until
									// the matching finally pops it.
									int bodyState3 = dialogTag3.doStartTag();
									if (bodyState3 != Tag.SKIP_BODY) {
										if (bodyState3 == BodyTag.EVAL_BODY_BUFFERED) {
											// From here until the finally block, every print in
											// the dialog body goes into this buffer rather than
											// the response. doInitBody runs after setBodyContent
											// so the handler sees its buffer before the first
											// pass.
											out = pageContext.pushBody();
											dialogTag3.setBodyContent((BodyContent) out);
											dialogTag3.doInitBody();
										}
										// The finally pops the body even when an inner element
										// returns on SKIP_PAGE or throws. This keeps out pointing
										// at the enclosing writer for everything that follows.
										try {
											do {
												out.print("\r\n\r\n        ");

												// start dialog
												if (dialogTag4 == null) {
													dialogTag4 = new DialogTag();
												}
												dialogTag4.setPageContext(pageContext);
												dialogTag4.setParent(dialogTag3);
												currentTag = dialogTag4;
												// The outer dialog holds three sibling tabs,
												// "config", "monitor" and "notes". "config" in turn
												// nests the "general", "node-manager" and "servers"
												// dialogs through dialogTag5.
												dialogTag4.setName(StringUtils.valueOf("config"));
												int bodyState4 = dialogTag4.doStartTag();
												if (bodyState4 != Tag.SKIP_BODY) {
													if (bodyState4 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														dialogTag4.setBodyContent((BodyContent) out);
														dialogTag4.doInitBody();
													}
													try {
														do {
															out.print("\r\n\r\n          ");

															// start dialog
															if (dialogTag5 == null) {
																dialogTag5 = new DialogTag();
															}
															dialogTag5.setPageContext(pageContext);
															dialogTag5.setParent(dialogTag4);
															currentTag = dialogTag5;
															dialogTag5.setName(StringUtils.valueOf("general"));
															int bodyState5 = dialogTag5.doStartTag();
															if (bodyState5 != Tag.SKIP_BODY) {
																if (bodyState5 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	dialogTag5.setBodyContent((BodyContent) out);
																	dialogTag5.doInitBody();
																}
																try {
																	do {
																		out.print("\r\n            ");

																		// start three-column-form
																		if (three_column_formTag6 == null) {
																			three_column_formTag6 = new ThreeColumnFormTag();
																		}
																		three_column_formTag6.setPageContext(pageContext);
																		three_column_formTag6.setParent(dialogTag5);
																		currentTag = three_column_formTag6;
																		// Each three-column form is given the catalog key of
																		// its help text. The same ThreeColumnFormTag handler
																		// is reused for all four forms on the page, one
																		// after another.
																		three_column_formTag6.setFormHelpTextId(StringUtils.valueOf("UnixMachine.configuration.general.info"));
																		int bodyState6 = three_column_formTag6.doStartTag();
																		if (bodyState6 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (bodyState6 != Tag.SKIP_BODY) {
																			do {
																				// static text block 14
																				writeText(response, out, textBlock14,textBlock14Bytes);

																				// start reflecting-control
																				if (nameControlTag == null) {
																					nameControlTag = new ReflectingControlTag();
																				}
																				nameControlTag.setPageContext(pageContext);
																				nameControlTag.setParent(three_column_formTag6);
																				currentTag = nameControlTag;
																				nameControlTag.setAttribute(StringUtils.valueOf("Name"));
																				// The flag is passed as the string "false" and left
																				// for the handler to interpret.
																				nameControlTag.setRequired(StringUtils.valueOf("false"));
																				// The control element has no body in the page. The
																				// doStartTag result is handed to
																				// StandardTagLib.fakeEmptyBodyTag before doEndTag,
																				// instead of running a body loop here.
																				StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
																				// SKIP_PAGE ends rendering: the chain from this
																				// handler up is released and the method returns.
																				// Returning from inside the nested try blocks still
																				// runs each enclosing finally, so any pushed dialog
																				// bodies are popped on the way out.
																				if (nameControlTag.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(nameControlTag);
																					return;
																				}
																				// currentTag moves to the form before the control is
																				// released, so a later failure will not release this
																				// handler a second time.
																				currentTag = nameControlTag.getParent();
																				nameControlTag.release();

																				// static text block 15
																				writeText(response, out, textBlock15,textBlock15Bytes);

																				// start generic-layout-element
																				if (layoutTag == null) {
																					layoutTag = new GenericLayoutElementTag();
																				}
																				layoutTag.setPageContext(pageContext);
																				layoutTag.setParent(three_column_formTag6);
																				currentTag = layoutTag;
																				// The layout element has no attributes or body, so
																				// its start result is only checked for the
																				// unsupported buffered case before doEndTag.
																				if (layoutTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}
																				if (layoutTag.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(layoutTag);
																					return;
																				}
																				currentTag = layoutTag.getParent();
																				layoutTag.release();

																				// static text block 16
																				writeText(response, out, textBlock16,textBlock16Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				// Each reflecting control is bound to one attribute
																				// of the declared bean by name.
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("PostBindUIDEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 17
																				writeText(response, out, textBlock17,textBlock17Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag8 == null) {
																					reflecting_controlTag8 = new ReflectingControlTag();
																				}
																				reflecting_controlTag8.setPageContext(pageContext);
																				reflecting_controlTag8.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag8;
																				reflecting_controlTag8.setAttribute(StringUtils.valueOf("PostBindUID"));
																				// Ties this control to the PostBindUIDEnabled
																				// control rendered just before it. The same pairing
																				// is repeated below for the GID pair.
																				reflecting_controlTag8.setDependsOn(StringUtils.valueOf("PostBindUIDEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag8, reflecting_controlTag8.doStartTag(), true);
																				if (reflecting_controlTag8.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag8);
																					return;
																				}
																				currentTag = reflecting_controlTag8.getParent();
																				reflecting_controlTag8.release();

																				// static text block 18
																				writeText(response, out, textBlock18,textBlock18Bytes);

																				// start generic-layout-element
																				if (layoutTag == null) {
																					layoutTag = new GenericLayoutElementTag();
																				}
																				layoutTag.setPageContext(pageContext);
																				layoutTag.setParent(three_column_formTag6);
																				currentTag = layoutTag;
																				if (layoutTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}
																				if (layoutTag.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(layoutTag);
																					return;
																				}
																				currentTag = layoutTag.getParent();
																				layoutTag.release();

																				// static text block 19
																				writeText(response, out, textBlock19,textBlock19Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					// Reusing reflecting_controlTag7 is possible because
																					// its PostBindUIDEnabled use was released above. It
																					// is reconfigured here for PostBindGIDEnabled under
																					// the same form parent.
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("PostBindGIDEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 20
																				writeText(response, out, textBlock20,textBlock20Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag8 == null) {
																					reflecting_controlTag8 = new ReflectingControlTag();
																				}
																				reflecting_controlTag8.setPageContext(pageContext);
																				reflecting_controlTag8.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag8;
																				reflecting_controlTag8.setAttribute(StringUtils.valueOf("PostBindGID"));
																				reflecting_controlTag8.setDependsOn(StringUtils.valueOf("PostBindGIDEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag8, reflecting_controlTag8.doStartTag(), true);
																				if (reflecting_controlTag8.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag8);
																					return;
																				}
																				currentTag = reflecting_controlTag8.getParent();
																				reflecting_controlTag8.release();

																				// static text block 21
																				writeText(response, out, textBlock21,textBlock21Bytes);
																			} while (three_column_formTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (three_column_formTag6.doEndTag() == Tag.SKIP_PAGE) {
																			currentTag = null;
																			releaseTags(three_column_formTag6);
																			return;
																		}
																		currentTag = three_column_formTag6.getParent();
																		three_column_formTag6.release();

																		// static text block 22
																		writeText(response, out, textBlock22,textBlock22Bytes);
																	} while (dialogTag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	// bodyState5 records whether this dialog pushed a
																	// body, so only a buffered dialog pops one. Popping
																	// without a matching push would unwind an enclosing
																	// dialog's buffer.
																	if (bodyState5 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															// The dialog's end tag runs after its buffer has
															// been popped, so out is again the enclosing writer
															// when the next sibling dialog starts.
															if (dialogTag5.doEndTag() == Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(dialogTag5);
																return;
															}
															currentTag = dialogTag5.getParent();
															dialogTag5.release();

															// static text block 23
															writeText(response, out, textBlock23,textBlock23Bytes);

															// start dialog
															if (dialogTag5 == null) {
																// dialogTag5 was just released after the "general"
																// tab. It is set up again as the "node-manager" tab
																// with the same dialogTag4 parent.
																dialogTag5 = new DialogTag();
															}
															dialogTag5.setPageContext(pageContext);
															dialogTag5.setParent(dialogTag4);
															currentTag = dialogTag5;
															dialogTag5.setName(StringUtils.valueOf("node-manager"));
															int bodyState7 = dialogTag5.doStartTag();
															if (bodyState7 != Tag.SKIP_BODY) {
																if (bodyState7 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	dialogTag5.setBodyContent((BodyContent) out);
																	dialogTag5.doInitBody();
																}
																try {
																	do {
																		out.print("\r\n            ");

																		// start three-column-form
																		if (three_column_formTag6 == null) {
																			three_column_formTag6 = new ThreeColumnFormTag();
																		}
																		three_column_formTag6.setPageContext(pageContext);
																		three_column_formTag6.setParent(dialogTag5);
																		currentTag = three_column_formTag6;
																		three_column_formTag6.setFormHelpTextId(StringUtils.valueOf("UnixMachine.configuration.NodeManager.info"));
																		int bodyState8 = three_column_formTag6.doStartTag();
																		if (bodyState8 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (bodyState8 != Tag.SKIP_BODY) {
																			do {
																				// static text block 24
																				writeText(response, out, textBlock24,textBlock24Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				// The three node-manager controls all reuse
																				// reflecting_controlTag7, each one released before
																				// the next is configured.
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("NodeManager.ListenAddress"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 25
																				writeText(response, out, textBlock25,textBlock25Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("NodeManager.ListenPort"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 26
																				writeText(response, out, textBlock26,textBlock26Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("NodeManager.DebugEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 27
																				writeText(response, out, textBlock27,textBlock27Bytes);
																			} while (three_column_formTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (three_column_formTag6.doEndTag() == Tag.SKIP_PAGE) {
																			currentTag = null;
																			releaseTags(three_column_formTag6);
																			return;
																		}
																		currentTag = three_column_formTag6.getParent();
																		three_column_formTag6.release();

																		// static text block 28
																		writeText(response, out, textBlock28,textBlock28Bytes);
																	} while (dialogTag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	if (bodyState7 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															if (dialogTag5.doEndTag() == Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(dialogTag5);
																return;
															}
															currentTag = dialogTag5.getParent();
															dialogTag5.release();

															// static text block 29
															writeText(response, out, textBlock29,textBlock29Bytes);

															// start dialog
															if (dialogTag5 == null) {
																// Third reuse of dialogTag5 under "config", this
																// time for the servers tab.
																dialogTag5 = new DialogTag();
															}
															dialogTag5.setPageContext(pageContext);
															dialogTag5.setParent(dialogTag4);
															currentTag = dialogTag5;
															dialogTag5.setName(StringUtils.valueOf("servers"));
															int bodyState9 = dialogTag5.doStartTag();
															if (bodyState9 != Tag.SKIP_BODY) {
																if (bodyState9 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	dialogTag5.setBodyContent((BodyContent) out);
																	dialogTag5.doInitBody();
																}
																try {
																	do {
																		out.print("\r\n          ");

																		// start three-column-form
																		if (three_column_formTag6 == null) {
																			three_column_formTag6 = new ThreeColumnFormTag();
																		}
																		three_column_formTag6.setPageContext(pageContext);
																		three_column_formTag6.setParent(dialogTag5);
																		currentTag = three_column_formTag6;
																		three_column_formTag6.setFormHelpTextId(StringUtils.valueOf("UnixMachine.configuration.servers.info"));
																		int bodyState10 = three_column_formTag6.doStartTag();
																		if (bodyState10 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (bodyState10 != Tag.SKIP_BODY) {
																			do {
																				// static text block 30
																				writeText(response, out, textBlock30,textBlock30Bytes);

																				// start reflecting-control
																				if (reflecting_controlTag7 == null) {
																					reflecting_controlTag7 = new ReflectingControlTag();
																				}
																				reflecting_controlTag7.setPageContext(pageContext);
																				reflecting_controlTag7.setParent(three_column_formTag6);
																				currentTag = reflecting_controlTag7;
																				// The attribute string is passed through as written,
																				// and the control handler resolves it.
																				reflecting_controlTag7.setAttribute(StringUtils.valueOf("Servers@Machine"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting_controlTag7, reflecting_controlTag7.doStartTag(), true);
																				if (reflecting_controlTag7.doEndTag() == Tag.SKIP_PAGE) {
																					currentTag = null;
																					releaseTags(reflecting_controlTag7);
																					return;
																				}
																				currentTag = reflecting_controlTag7.getParent();
																				reflecting_controlTag7.release();

																				// static text block 31
																				writeText(response, out, textBlock31,textBlock31Bytes);
																			} while (three_column_formTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (three_column_formTag6.doEndTag() == Tag.SKIP_PAGE) {
																			currentTag = null;
																			releaseTags(three_column_formTag6);
																			return;
																		}
																		currentTag = three_column_formTag6.getParent();
																		three_column_formTag6.release();

																		// static text block 32
																		writeText(response, out, textBlock32,textBlock32Bytes);
																	} while (dialogTag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	if (bodyState9 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															if (dialogTag5.doEndTag() == Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(dialogTag5);
																return;
															}
															currentTag = dialogTag5.getParent();
															dialogTag5.release();

															// static text block 33
															writeText(response, out, textBlock33,textBlock33Bytes);
														} while (dialogTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														if (bodyState4 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (dialogTag4.doEndTag() == Tag.SKIP_PAGE) {
													currentTag = null;
													releaseTags(dialogTag4);
													return;
												}
												currentTag = dialogTag4.getParent();
												dialogTag4.release();

												// static text block 34
												writeText(response, out, textBlock34,textBlock34Bytes);

												// start dialog
												if (dialogTag5 == null) {
													// dialogTag5 is reused once more, now as a direct
													// child of the outer dialog rather than of "config".
													// This works because the servers use was released
													// just above.
													dialogTag5 = new DialogTag();
												}
												dialogTag5.setPageContext(pageContext);
												dialogTag5.setParent(dialogTag3);
												currentTag = dialogTag5;
												dialogTag5.setName(StringUtils.valueOf("monitor"));
												int bodyState11 = dialogTag5.doStartTag();
												if (bodyState11 != Tag.SKIP_BODY) {
													if (bodyState11 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														dialogTag5.setBodyContent((BodyContent) out);
														dialogTag5.doInitBody();
													}
													try {
														do {
															out.print("\r\n        ");

															// ping the node manager and open its log; failures are shown as the status text
															boolean ping = false;
															NodeManagerRuntimeMBean nm = null;
															BufferedReader in = null;
															FileReader fr = null;
															String nmLog = null;
															String[] ret = null;
															String notes = "";
															try {
																// Steps run in order, and ping becomes true only
																// after nm.ping returns. If the lookup or ping
																// throws, ping stays false and the failure branch
																// prints errorMessage. If ping succeeds but fetching
																// the log path or opening the file throws, ping
																// stays true, errorMessage is set but not shown, and
																// in remains null.
																nm = theMachine.lookupNodeManagerRuntime();
																// ret holds the strings returned for this machine's
																// node manager. Each one becomes a row of the status
																// table.
																ret = nm.ping( theMachine.getNodeManager() );
																ping = true;
																nmLog  = nm.getNMLog( theMachine.getNodeManager()).getPath();
																fr = new FileReader(nmLog);
																in = new BufferedReader(fr);
															} catch (Exception x) {
																errorMessage = x.getMessage();
															}
															// Chooses between the two-dialog success view
															// (status and log) and the single status dialog that
															// shows errorMessage.
															if (ping) {
																out.print("\r\n          ");

																// start dialog
																if (dialogTag4 == null) {
																	// dialogTag4 is free here because its "config" use
																	// ended and was released before the monitor dialog
																	// started. It is now parented to the monitor dialog.
																	dialogTag4 = new DialogTag();
																}
																dialogTag4.setPageContext(pageContext);
																dialogTag4.setParent(dialogTag5);
																currentTag = dialogTag4;
																dialogTag4.setName(StringUtils.valueOf("node-manager.status"));
																int bodyState12 = dialogTag4.doStartTag();
																if (bodyState12 != Tag.SKIP_BODY) {
																	if (bodyState12 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.pushBody();
																		dialogTag4.setBodyContent((BodyContent) out);
																		dialogTag4.doInitBody();
																	}
																	try {
																		do {
																			out.print("\r\n            <table width='90%' align='left'>\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																			out.print(String.valueOf(catalog.getText("Machine.monitoring.NodeManagerStatus.info")));
																			out.print("\r\n                  <br>\r\n                  <br>\r\n                </td>\r\n              </tr>\r\n            ");
																			// Each string returned by the ping becomes its own
																			// table row, wrapped through MBeans.breakPath with a
																			// width of 80.
																			for (int i = 0; i < ret.length; i++) {
																				out.print("\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																				out.print(String.valueOf(MBeans.breakPath(ret[i], 80)));
																				out.print("\r\n                </td>\r\n              </tr>\r\n            ");
																			}
																			out.print("\r\n            </table>\r\n          ");
																		} while (dialogTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																	} finally {
																		if (bodyState12 == BodyTag.EVAL_BODY_BUFFERED) {
																			out = pageContext.popBody();
																		}
																	}
																}
																if (dialogTag4.doEndTag() == Tag.SKIP_PAGE) {
																	currentTag = null;
																	releaseTags(dialogTag4);
																	return;
																}
																currentTag = dialogTag4.getParent();
																dialogTag4.release();

																// static text block 35
																writeText(response, out, textBlock35,textBlock35Bytes);

																// start dialog
																if (dialogTag4 == null) {
																	// The log dialog reuses dialogTag4 right after the
																	// status dialog released it.
																	dialogTag4 = new DialogTag();
																}
																dialogTag4.setPageContext(pageContext);
																dialogTag4.setParent(dialogTag5);
																currentTag = dialogTag4;
																dialogTag4.setName(StringUtils.valueOf("node-manager.log"));
																int bodyState13 = dialogTag4.doStartTag();
																if (bodyState13 != Tag.SKIP_BODY) {
																	if (bodyState13 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.pushBody();
																		dialogTag4.setBodyContent((BodyContent) out);
																		dialogTag4.doInitBody();
																	}
																	try {
																		do {
																			out.print("\r\n            <table width='90%' align='left'>\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																			out.print(String.valueOf(catalog.getText("Machine.monitoring.NodeManagerLog.info")));
																			out.print("\r\n                  <br>\r\n                  <br>\r\n                </td>\r\n              </tr>\r\n            ");
																			// Reads the log line by line until end of file. Each
																			// line is escaped with Security.putEscapeChars and
																			// wrapped at width 80 before being written as a row.
																			try {
																				String line = null;
																				// If the log could not be opened, in is null and the
																				// first readLine throws a NullPointerException. The
																				// empty catch swallows it, so the dialog shows only
																				// its heading. A second body pass would also print
																				// no rows, because the reader has already reached
																				// end of file.
																				while ( (line = in.readLine()) != null) {
																					String ll = Security.putEscapeChars(line);
																					out.print("\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																					out.print(String.valueOf(MBeans.breakPath(ll, 80)));
																					out.print("\r\n                </td>\r\n              </tr>\r\n            ");
																				}
																				in.close();
																			} catch (Exception x) {
																			}
																			out.print("\r\n            </table>\r\n          ");
																		} while (dialogTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																	} finally {
																		if (bodyState13 == BodyTag.EVAL_BODY_BUFFERED) {
																			out = pageContext.popBody();
																		}
																	}
																}
																if (dialogTag4.doEndTag() == Tag.SKIP_PAGE) {
																	currentTag = null;
																	releaseTags(dialogTag4);
																	return;
																}
																currentTag = dialogTag4.getParent();
																dialogTag4.release();

																// static text block 36
																writeText(response, out, textBlock36,textBlock36Bytes);
															} else {
																// static text block 37
																writeText(response, out, textBlock37,textBlock37Bytes);

																// start dialog
																if (dialogTag4 == null) {
																	dialogTag4 = new DialogTag();
																}
																dialogTag4.setPageContext(pageContext);
																dialogTag4.setParent(dialogTag5);
																currentTag = dialogTag4;
																// The failure branch reuses the same dialog name as
																// the success status view, so the tab keeps one
																// identity whether or not the ping succeeded.
																dialogTag4.setName(StringUtils.valueOf("node-manager.status"));
																int bodyState14 = dialogTag4.doStartTag();
																if (bodyState14 != Tag.SKIP_BODY) {
																	if (bodyState14 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.pushBody();
																		dialogTag4.setBodyContent((BodyContent) out);
																		dialogTag4.doInitBody();
																	}
																	try {
																		do {
																			out.print("\r\n            <table width='90%' align='left'>\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																			out.print(String.valueOf(catalog.getText("Machine.monitoring.NodeManagerStatus.info")));
																			out.print("\r\n                  <br>\r\n                  <br>\r\n                </td>\r\n              </tr>\r\n              <tr>\r\n                <td align='left'>\r\n                  ");
																			// Shows the message captured from the probe. This
																			// branch is reached only when the lookup or ping
																			// itself threw, so errorMessage always comes from
																			// that exception here.
																			out.print(String.valueOf(errorMessage));
																			out.print("<br>\r\n                </td>\r\n              </tr>\r\n            </table>\r\n         ");
																		} while (dialogTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																	} finally {
																		if (bodyState14 == BodyTag.EVAL_BODY_BUFFERED) {
																			out = pageContext.popBody();
																		}
																	}
																}
																if (dialogTag4.doEndTag() == Tag.SKIP_PAGE) {
																	currentTag = null;
																	releaseTags(dialogTag4);
																	return;
																}
																currentTag = dialogTag4.getParent();
																dialogTag4.release();

																// static text block 38
																writeText(response, out, textBlock38,textBlock38Bytes);
															}
															// static text block 39
															writeText(response, out, textBlock39,textBlock39Bytes);
														} while (dialogTag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														if (bodyState11 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (dialogTag5.doEndTag() == Tag.SKIP_PAGE) {
													currentTag = null;
													releaseTags(dialogTag5);
													return;
												}
												currentTag = dialogTag5.getParent();
												dialogTag5.release();

												// static text block 40
												writeText(response, out, textBlock40,textBlock40Bytes);

												// start dialog
												if (dialogTag4 == null) {
													dialogTag4 = new DialogTag();
												}
												dialogTag4.setPageContext(pageContext);
												dialogTag4.setParent(dialogTag3);
												currentTag = dialogTag4;
												// The notes tab is the last sibling inside the outer
												// dialog. dialogTag4 is reused for it after the
												// monitor dialog's nested uses were released.
												dialogTag4.setName(StringUtils.valueOf("notes"));
												int bodyState15 = dialogTag4.doStartTag();
												if (bodyState15 != Tag.SKIP_BODY) {
													if (bodyState15 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														dialogTag4.setBodyContent((BodyContent) out);
														dialogTag4.doInitBody();
													}
													try {
														do {
															out.print("\r\n          ");

															// start three-column-form
															if (three_column_formTag6 == null) {
																three_column_formTag6 = new ThreeColumnFormTag();
															}
															three_column_formTag6.setPageContext(pageContext);
															three_column_formTag6.setParent(dialogTag4);
															currentTag = three_column_formTag6;
															three_column_formTag6.setFormHelpTextId(StringUtils.valueOf("UnixMachine.notes.info"));
															int bodyState16 = three_column_formTag6.doStartTag();
															if (bodyState16 == BodyTag.EVAL_BODY_BUFFERED) {
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (bodyState16 != Tag.SKIP_BODY) {
																do {
																	// static text block 41
																	writeText(response, out, textBlock41,textBlock41Bytes);

																	// start reflecting-control
																	if (notesControlTag == null) {
																		notesControlTag = new ReflectingControlTag();
																	}
																	notesControlTag.setPageContext(pageContext);
																	notesControlTag.setParent(three_column_formTag6);
																	currentTag = notesControlTag;
																	notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
																	// The numeric attributes arrive as strings and are
																	// boxed, so setWidth receives Integer 40 and
																	// setHeight Integer 6.
																	notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
																	notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
																	if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
																		currentTag = null;
																		releaseTags(notesControlTag);
																		return;
																	}
																	currentTag = notesControlTag.getParent();
																	notesControlTag.release();

																	// static text block 42
																	writeText(response, out, textBlock42,textBlock42Bytes);
																} while (three_column_formTag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															if (three_column_formTag6.doEndTag() == Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(three_column_formTag6);
																return;
															}
															currentTag = three_column_formTag6.getParent();
															three_column_formTag6.release();

															// static text block 43
															writeText(response, out, textBlock43,textBlock43Bytes);
														} while (dialogTag4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														if (bodyState15 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (dialogTag4.doEndTag() == Tag.SKIP_PAGE) {
													currentTag = null;
													releaseTags(dialogTag4);
													return;
												}
												currentTag = dialogTag4.getParent();
												dialogTag4.release();

												// static text block 44
												writeText(response, out, textBlock44,textBlock44Bytes);
											} while (dialogTag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											if (bodyState3 == BodyTag.EVAL_BODY_BUFFERED) {
												out = pageContext.popBody();
											}
										}
									}
									// By this point every inner dialog has popped its own body, so
									// only the outer dialog's buffer, if any, was popped by its
									// finally before this end tag.
									if (dialogTag3.doEndTag() == Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(dialogTag3);
										return;
									}
									currentTag = dialogTag3.getParent();
									dialogTag3.release();

									// static text block 45
									writeText(response, out, textBlock45,textBlock45Bytes);
								} while (pageTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							}
							if (pageTag2.doEndTag() == Tag.SKIP_PAGE) {
								currentTag = null;
								releaseTags(pageTag2);
								return;
							}
							currentTag = pageTag2.getParent();
							pageTag2.release();

							// static text block 46
							writeText(response, out, textBlock46,textBlock46Bytes);
						} while (declare_beanTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					}
					// The declare-bean element is ended only after the whole page tag tree inside
					// it has been released.
					if (declare_beanTag1.doEndTag() == Tag.SKIP_PAGE) {
						currentTag = null;
						releaseTags(declare_beanTag1);
						return;
					}
					currentTag = declare_beanTag1.getParent();
					declare_beanTag1.release();
					theMachine = (UnixMachineMBean) pageContext.findAttribute("theMachine");

					// static text block 47
					writeText(response, out, textBlock47,textBlock47Bytes);
				} while (actionTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// The outermost end tag. After it, currentTag becomes the action tag's parent, which
			// is null because setParent(null) was used.
			if (actionTag0.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(actionTag0);
				return;
			}
			currentTag = actionTag0.getParent();
			actionTag0.release();
			action_ = (MBeanDialogAction) pageContext.findAttribute("action");

			// static text block 48
			writeText(response, out, textBlock48,textBlock48Bytes);
		}
		catch (Throwable __ee) {
			// Pops every body content still pushed when the exception escaped, so out is the
			// original response writer again before the error is handled.
			while( out != null && out != __originalOut )
				out = pageContext.popBody();

			// Releases the innermost open handler and all its ancestors. If the failure came
			// before any tag started, currentTag is null and nothing is released.
			releaseTags( currentTag);
			// Hands the throwable to the page context, which uses the error page given when the
			// context was created.
			pageContext.handlePageException(__ee);
		}
    }
}
