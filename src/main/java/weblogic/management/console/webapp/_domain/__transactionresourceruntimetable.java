/*
 * Renders an HTML console table of transaction-resource runtime beans for each HTTP request.
 * _jspService writes fixed whitespace blocks between nested custom tags. An ActionTag exposes a
 * ListMBeansAction under the name "action", and a DeclareBeanSetTag receives that action's beans.
 * Inside them, a PageTag holds two intro texts, picked by whether the bean list is empty, and a
 * TableTag sorted by ResourceName with nine ColumnTag attributes. Text goes out as pre-encoded
 * Cp1252 bytes while the response charset stays compatible, and otherwise as strings. Any
 * Throwable unwinds body writers, releases the open tag chain and is handed to the page context's
 * error handling.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __transactionresourceruntimetable extends JspBase  implements StaleIndicator{
	/**
	 * Walks from the given tag up through its parents and releases each one; a null argument does
	 * nothing. The parent is read before release() so the walk does not rely on state that
	 * release() may reset. Exceptions from a single release are swallowed so the rest of the chain
	 * is still released.
	 */
	private static void _releaseTags(Tag tag) {
	while (tag != null) {
		Tag tagToRelease = tag;
		tag = tag.getParent();
		try {
			tagToRelease.release();
		}
		catch (Exception e) {
		}  // ignore
	}
}

/**
 * Returns true when the servlet context, cast to StaleChecker, reports the resource at this path
 * stale for the fixed number, version string and time zone passed. A context that is not a
 * StaleChecker makes the cast throw ClassCastException.
 */
public boolean _isStale() {
	StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
	Object depends = null;
	long __lastModified = 0;
	if (sc.isResourceStale("/domain/TransactionResourceRuntimeTable.jsp", 1147667507888l, "8.1.6.0", "America/Los_Angeles"))
		return true;
	return false;
}

/**
 * Performs the same staleness test as _isStale, but with a checker supplied by the caller, so no
 * servlet instance or config is needed.
 */
public static boolean _staticIsStale(StaleChecker sc) {
	Object depends = null;
	long __lastModified = 0;
	if (sc.isResourceStale("/domain/TransactionResourceRuntimeTable.jsp", 1147667507888l, "8.1.6.0", "America/Los_Angeles"))
		return true;
	return false;
}

	/**
	 * Takes the byte path only while every block encoded successfully and the response charset is
	 * still one the Cp1252 bytes are valid for. The cast assumes out is a ByteWriter on that path.
	 * Otherwise print() lets the writer encode the string in the current charset.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes)
			throws IOException {
		if(encodedBytesOk  && (! _hasEncodingChanged(response))){
			((ByteWriter) out).write(textBytes, text);			
		} else {		
			out.print(text);
		}
	}

	/**
	 * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for anything
	 * else. For example, "UTF-8" gives true and so does a null charset, because the equals calls
	 * on the literals return false for null. Either case sends text through out.print().
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String currentEnc = response.getCharacterEncoding();
		if( !"ISO-8859-1".equals(currentEnc) 
				&& !"Cp1252".equals(currentEnc)
				&& !"ISO8859_1".equals(currentEnc)
				&& !"ASCII".equals(currentEnc) ){
			if( "Cp1252".equals(currentEnc)  ){
				   return false;
			}
			return true;   
		}
		return false;
	}	
	/**
	 * Shared by every request and set to false by _getBytes on a failed encoding; nothing here
	 * sets it back to true. It must be declared above the block byte arrays. Static initializers
	 * run in textual order, so declared after them, its "= true" would overwrite a false set
	 * during their encoding.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "Cp1252";
	private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";
	/**
	 * Encodes with Cp1252. If that charset is unsupported it returns null and clears
	 * encodedBytesOk, so _writeText never passes a null array to the ByteWriter.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}
	private static final byte[] block0Bytes = _getBytes(block0);
	private static final String block1 = "\r\n  ";
	private static final byte[] block1Bytes = _getBytes(block1);
	private static final String block2 = "\r\n    ";
	private static final byte[] block2Bytes = _getBytes(block2);
	private static final String block3 = "\r\n      ";
	private static final byte[] block3Bytes = _getBytes(block3);
	/**
	 * Blocks with identical text share one string and one byte array instead of encoding again.
	 * block4 and block5 reuse block3, block7 through block14 reuse block6, block15 reuses block3
	 * and block17 reuses block1.
	 */
	private static final String block4 = block3;
	private static final byte[] block4Bytes = block3Bytes;
	private static final String block5 = block4;
	private static final byte[] block5Bytes = block4Bytes;
	private static final String block6 = "\r\n        ";
	private static final byte[] block6Bytes = _getBytes(block6);
	private static final String block7 = block6;
	private static final byte[] block7Bytes = block6Bytes;
	private static final String block8 = block7;
	private static final byte[] block8Bytes = block7Bytes;
	private static final String block9 = block8;
	private static final byte[] block9Bytes = block8Bytes;
	private static final String block10 = block9;
	private static final byte[] block10Bytes = block9Bytes;
	private static final String block11 = block10;
	private static final byte[] block11Bytes = block10Bytes;
	private static final String block12 = block11;
	private static final byte[] block12Bytes = block11Bytes;
	private static final String block13 = block12;
	private static final byte[] block13Bytes = block12Bytes;
	private static final String block14 = block13;
	private static final byte[] block14Bytes = block13Bytes;
	private static final String block15 = block3;
	private static final byte[] block15Bytes = block3Bytes;
	private static final String block16 = "\r\n    ";
	private static final byte[] block16Bytes = _getBytes(block16);
	private static final String block17 = block1;
	private static final byte[] block17Bytes = block1Bytes;
	private static final String block18 = "\r\n";
	private static final byte[] block18Bytes = _getBytes(block18);
	private static final String block19 = "\r\n\r\n";
	private static final byte[] block19Bytes = _getBytes(block19);


/**
 * Emits the page by running each tag's lifecycle in nesting order: set page context and parent,
 * set attributes, doStartTag, an optional body loop driven by doAfterBody, then doEndTag and
 * release. Every doEndTag returning SKIP_PAGE releases the chain from that tag and returns at
 * once, so no later text is written.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {
	ServletConfig config = getServletConfig();
	ServletContext application = config.getServletContext();
	Object page = this;
	JspWriter _originalOut = null;
	JspWriter out = null;
	PageContext pageContext = null;
	HttpSession session = null;
	Tag parent = null;
	int __jspx_th_page_Tag = 0;
	int __jspx_eval_page_0 = 0;
	int __jspx_th_column_Tag = 0;
	int __jspx_th_declareBeanSet_Tag = 0;
	int __jspx_eval_declareBeanSet_1 = 0;
	PageTag __code = null;
	ColumnTag __columnCode = null;
	DeclareBeanSetTag __declareBeanSetCode = null;
	TableTag __tableCode = null;
	IntroTextTag __introTextCode = null;
	ActionTag __actionCode = null;
	// The arguments ask for "/common/error.jsp" as error page, a session, an 8192-character buffer
	// and autoflush.
	pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
																			 response, "/common/error.jsp",
																			 true, 8192, true);
	out = pageContext.getOut();
	// Kept so the catch block can pop any body writers pushed by tags back down to this writer.
	_originalOut = out;
	// The true argument creates a session when the request has none.
	session = request.getSession(true);
	try {
		_writeText(response, out, block0, block0Bytes);
		ListMBeansAction action = null;
		// Each tag handler variable starts null, so the first use creates the instance and later
		// uses of the same variable reuse it after release().
		if (__actionCode == null) {
			__actionCode = new ActionTag();
		}
		__actionCode.setPageContext(pageContext);
		__actionCode.setParent(null);
		// parent always points at the innermost tag started so far; the catch block releases from
		// it upward.
		parent = __actionCode;
		__actionCode.setId(StringUtils.valueOf("action"));
		__actionCode.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

		int __actionCode_twoBodyTagsCode = __actionCode.doStartTag();
		if (__actionCode_twoBodyTagsCode == BodyTag.EVAL_BODY_BUFFERED) {
			// None of these handlers implements BodyTag, so a buffered-body request cannot be
			// honoured and is turned into a JspTagException.
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		// findAttribute searches page, request, session and application scope in turn. If no
		// "action" is found, action is null and the getBeans() call below throws into the catch
		// block.
		action = (ListMBeansAction) (ListMBeansAction) pageContext.findAttribute("action");

		if (__actionCode_twoBodyTagsCode != Tag.SKIP_BODY) {
			do {
				// Re-read on every pass because the body may run more than once.
				action = (ListMBeansAction) (ListMBeansAction) pageContext.findAttribute("action");

				_writeText(response, out, block1, block1Bytes);
				if (__declareBeanSetCode == null) {
					__declareBeanSetCode = new DeclareBeanSetTag();
				}
				__declareBeanSetCode.setPageContext(pageContext);
				__declareBeanSetCode.setParent(__actionCode);
				parent = __declareBeanSetCode;
				// The beans come from the action; the class name passed next names their element
				// type.
				__declareBeanSetCode.setBeans(action.getBeans());
				__declareBeanSetCode.setClass(StringUtils.valueOf("weblogic.management.runtime.TransactionResourceRuntimeMBean"));

				int __declareBeanSetCode_twoBodyTagsCode = __declareBeanSetCode.doStartTag();
				if (__declareBeanSetCode_twoBodyTagsCode == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}

				if (__declareBeanSetCode_twoBodyTagsCode != Tag.SKIP_BODY) {
					do {
						_writeText(response, out, block2, block2Bytes);
						if (__code == null) {
							__code = new PageTag();
						}
						__code.setPageContext(pageContext);
						__code.setParent(__declareBeanSetCode);
						parent = __code;

						int __code_twoBodyTagsCode = __code.doStartTag();
						if (__code_twoBodyTagsCode == BodyTag.EVAL_BODY_BUFFERED) {
							throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						}

						if (__code_twoBodyTagsCode != Tag.SKIP_BODY) {
							do {
								_writeText(response, out, block3, block3Bytes);
								if (__introTextCode == null) {
									__introTextCode = new IntroTextTag();
								}
								__introTextCode.setPageContext(pageContext);
								__introTextCode.setParent(__code);
								parent = __introTextCode;
								__introTextCode.setTextId(StringUtils.valueOf("TransactionResourceRuntime.help.table"));
								// The help.table text is conditional on an empty bean list and
								// help.table2 on a non-empty one, so for any size exactly one
								// condition is true. For example, 0 beans gives true here and
								// false for table2, while 3 beans gives the reverse.
								__introTextCode.setConditional(action.getBeans().size() == 0);

								int __introTextCode_eval = __introTextCode.doStartTag();
								if (__introTextCode_eval == BodyTag.EVAL_BODY_BUFFERED) {
									throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}

								// A SKIP_PAGE result ends the whole response: the chain from this
								// tag up is released and the method returns without the catch
								// block.
								if (__introTextCode.doEndTag() == Tag.SKIP_PAGE) {
									parent = null;
									_releaseTags(__introTextCode);

									return;
								}
								// parent is moved back to the enclosing PageTag before release(),
								// so an exception from here on releases from the right level.
								parent = __introTextCode.getParent();
								// The same instance is then reconfigured with new attributes for
								// the second intro text.
								__introTextCode.release();

								_writeText(response, out, block4, block4Bytes);
								if (__introTextCode == null) {
									__introTextCode = new IntroTextTag();
								}
								__introTextCode.setPageContext(pageContext);
								__introTextCode.setParent(__code);
								parent = __introTextCode;
								__introTextCode.setTextId(StringUtils.valueOf("TransactionResourceRuntime.help.table2"));
								__introTextCode.setConditional(action.getBeans().size() > 0);

								int __introTextCode_eval2 = __introTextCode.doStartTag();
								if (__introTextCode_eval2 == BodyTag.EVAL_BODY_BUFFERED) {
									throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}

								if (__introTextCode.doEndTag() == Tag.SKIP_PAGE) {
									parent = null;
									_releaseTags(__introTextCode);

									return;
								}
								parent = __introTextCode.getParent();
								__introTextCode.release();

								_writeText(response, out, block5, block5Bytes);
								if (__tableCode == null) {
									__tableCode = new TableTag();
								}
								__tableCode.setPageContext(pageContext);
								__tableCode.setParent(__code);
								parent = __tableCode;
								// The table name and the initial sort attribute ResourceName are
								// set before doStartTag so the tag sees them when it starts.
								__tableCode.setName(StringUtils.valueOf("domain_TransactionResourceRuntimeTable"));
								__tableCode.setSort(StringUtils.valueOf("ResourceName"));

								int __tableCode_eval = __tableCode.doStartTag();
								if (__tableCode_eval == BodyTag.EVAL_BODY_BUFFERED) {
									throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}

								// The column body runs once and repeats for as long as doAfterBody
								// returns EVAL_BODY_BUFFERED; SKIP_BODY from doStartTag skips the
								// columns entirely.
								if (__tableCode_eval != Tag.SKIP_BODY) {
									do {
										_writeText(response, out, block6, block6Bytes);
										// A single ColumnTag instance is reused for all nine
										// columns. Each column resets the page context and the
										// parent table, because release() comes between uses.
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										// Column attribute names are bean attribute names, given
										// in the order the columns are declared: ResourceName,
										// then eight transaction counters.
										__columnCode.setAttribute(StringUtils.valueOf("ResourceName"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										// Each column has no body, so doEndTag follows doStartTag
										// directly.
										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block7, block7Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block8, block8Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionCommittedTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block9, block9Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionRolledBackTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block10, block10Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionHeuristicsTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block11, block11Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionHeuristicCommitTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block12, block12Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionHeuristicRollbackTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block13, block13Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionHeuristicMixedTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block14, block14Bytes);
										if (__columnCode == null) {
											__columnCode = new ColumnTag();
										}
										__columnCode.setPageContext(pageContext);
										__columnCode.setParent(__tableCode);
										parent = __columnCode;
										__columnCode.setAttribute(StringUtils.valueOf("TransactionHeuristicHazardTotalCount"));

										if (__columnCode.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
											throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										}

										if (__columnCode.doEndTag() == Tag.SKIP_PAGE) {
											parent = null;
											_releaseTags(__columnCode);

											return;
										}
										parent = __columnCode.getParent();
										__columnCode.release();

										_writeText(response, out, block15, block15Bytes);
									} while (__tableCode.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
								}
								// Ends the table after its body loop; only then does control pass
								// back to the PageTag's body.
								if (__tableCode.doEndTag() == Tag.SKIP_PAGE) {
									parent = null;
									_releaseTags(__tableCode);

									return;
								}
								parent = __tableCode.getParent();
								__tableCode.release();

								_writeText(response, out, block16, block16Bytes);
							} while (__code.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
						}
						// Ends the PageTag once its body loop stops; the DeclareBeanSetTag body
						// then continues with block17.
						if (__code.doEndTag() == Tag.SKIP_PAGE) {
							parent = null;
							_releaseTags(__code);

							return;
						}
						parent = __code.getParent();
						__code.release();

						_writeText(response, out, block17, block17Bytes);
					} while (__declareBeanSetCode.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
				}
				// Ends the bean-set declaration, after which parent returns to the ActionTag.
				if (__declareBeanSetCode.doEndTag() == Tag.SKIP_PAGE) {
					parent = null;
					_releaseTags(__declareBeanSetCode);

					return;
				}
				parent = __declareBeanSetCode.getParent();
				__declareBeanSetCode.release();

				_writeText(response, out, block18, block18Bytes);
			} while (__actionCode.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		}
		// Ends the ActionTag, the outermost tag, after which only the closing block19 text is
		// written.
		if (__actionCode.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(__actionCode);

			return;
		}
		parent = __actionCode.getParent();
		__actionCode.release();

		action = (ListMBeansAction) (ListMBeansAction) pageContext.findAttribute("action");

		_writeText(response, out, block19, block19Bytes);
	} catch (Throwable __ee) {
		// Each popBody returns the enclosing writer, so the loop stops once out is the original
		// one again. With no buffered bodies it does not run at all.
		while (out != null && out != _originalOut) {
			out = pageContext.popBody();
		}
		// parent is null when the failure came before any tag started, and then nothing is
		// released.
		_releaseTags(parent);
		// handlePageException hands the Throwable to the page context, which uses the error page
		// configured above.
		pageContext.handlePageException(__ee);
	}
}

}
