/*
 * Renders a console page that lists the domain's transaction name runtime beans in a table with
 * ten attribute columns, sorted by transaction name. _jspService builds a fixed nesting of custom
 * tags and writes whitespace template text between them through _writeText. The nesting is an
 * action that supplies the beans, a bean set, a page, two intro texts, and a table with its
 * columns. Each template block is kept both as a string and as bytes encoded in Cp1252 when the
 * class loads. A throwable unwinds pushed bodies, releases the open tag chain and is passed to the
 * page context's error handling, while _isStale and _staticIsStale report whether the page
 * resource has changed.
 */
package weblogic.management.console.webapp._domain;

/**
 * Compiled form of /domain/TransactionNameRuntimeTable.jsp: lists the
 * transaction name runtime beans of the domain in a table.
 */
public final class __transactionnameruntimetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

	/**
	 * Walks from the given tag up through its parents and releases each one, so an early exit
	 * frees the innermost open tag and every enclosing tag in one call. A null argument releases
	 * nothing and returns at once.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t)
	{
		while (t != null)
		{
			// The parent is read before release() so the walk does not depend on what release()
			// leaves behind in the tag.
			javax.servlet.jsp.tagext.Tag parent = t.getParent();
			try
			{
				// Any exception from release() is swallowed so that one failing tag does not stop
				// its ancestors from being released.
				t.release();
			}
			catch (java.lang.Exception ex)
			{
			}
			t = parent;
		}
	}


	/**
	 * Asks the servlet context, which must implement StaleChecker or the cast throws
	 * ClassCastException, whether the page resource is stale against the values recorded here, and
	 * returns exactly that answer.
	 */
	public boolean _isStale()
	{
		weblogic.servlet.jsp.StaleChecker checker = 
			(weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

		java.io.File file = null;
		long lastModified = 0L;

		// The resource path, the long stamp and the two strings are passed through unchanged; how
		// they are compared is decided by isResourceStale.
		if ( checker.isResourceStale( "/domain/TransactionNameRuntimeTable.jsp",  1147667507888L,  "8.1.6.0",  "America/Los_Angeles" ) )
		{
			return true;
		}


		return false;
	}


	/**
	 * Static counterpart of _isStale for callers that hold a StaleChecker but no page instance; it
	 * makes the same isResourceStale call with the same arguments, so for the same checker both
	 * methods give the same result.
	 */
	public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker )
	{
		java.io.File file = null;
		long lastModified = 0L;

		if ( checker.isResourceStale( "/domain/TransactionNameRuntimeTable.jsp",  1147667507888L,  "8.1.6.0",  "America/Los_Angeles" ) )
		{
			return true;
		}


		return false;
	}


	/**
	 * Writes one block of template text. The pre-encoded bytes are used only when every block
	 * encoded successfully at class load and the response encoding is one that _hasEncodingChanged
	 * accepts; otherwise the string is printed and the writer encodes it itself. The byte path
	 * casts out to ByteWriter, so it relies on the page's writer implementing that interface.
	 * Example: with a response encoding of "UTF-8", _hasEncodingChanged returns true and the
	 * string path is taken, so Cp1252 bytes are not sent under a UTF-8 response.
	 */
	private static void _writeText( javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, 
		java.lang.String blockAsString, byte[] blockAsBytes ) throws java.io.IOException
	{
		/*
		 * Write the pre-encoded bytes while the response encoding
		 * still matches the one the blocks were encoded with.
		 */
		if ( !encodedBytesOk || _hasEncodingChanged( response ) )
		{
			// When encodedBytesOk is false the byte arrays are null, and this branch is what keeps
			// a null array from being written.
			out.print( blockAsString );
		}
		else
		{
			( (weblogic.servlet.jsp.ByteWriter) out ).write( blockAsBytes, blockAsString );
		}
	}


	/**
	 * Returns false only for the four encoding names listed, compared by exact, case-sensitive
	 * equality. Any other value returns true and sends _writeText to the string path. This
	 * includes a differently spelled alias such as "iso-8859-1" and a null encoding, because
	 * equals(null) is false.
	 */
	private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response )
	{
		java.lang.String encoding = response.getCharacterEncoding();

		if ( "ISO-8859-1".equals( encoding ) || "Cp1252".equals( encoding ) || "ISO8859_1".equals( encoding )
			|| "ASCII".equals( encoding ) )
		{
			return false;
		}

		if ( "Cp1252".equals( encoding ) )
		{
			return false;
		}

		return true;
	}


	/**
	 * Cleared by _getBytes when Cp1252 is unsupported, after which _writeText prints strings for
	 * every block. It must stay declared above the first _getBytes call: static initializers run
	 * in textual order, so a later declaration would reset it to true after a failed encoding had
	 * set it false.
	 */
	private static boolean encodedBytesOk = true;
	private static final java.lang.String originalEncoding = "Cp1252";
	/**
	 * Each template block is stored as a string and, in the matching blockNBytes field, as its
	 * Cp1252 bytes. The pairs are written by _jspService in number order from block0 to block20,
	 * and block0 is the text before the first tag.
	 */
	private static final java.lang.String block0 = "\r\n\r\n\r\n\r\n\r\n";
	/**
	 * Encodes a block once, during class initialization. On UnsupportedEncodingException it
	 * returns null and clears encodedBytesOk, so no null array is ever handed to the byte writer.
	 */
	private static byte[] _getBytes( java.lang.String source )
	{
		try
		{
			return source.getBytes( "Cp1252" );
		}
		catch ( java.io.UnsupportedEncodingException uee )
		{
			encodedBytesOk = false;
			return null;
		}
	}

	private static final byte[] block0Bytes = _getBytes( block0 );


	/**
	 * Blocks 1 to 19 are a line break followed by spaces, written between tags. Several have
	 * identical text, but each keeps its own field because each is written at a different point in
	 * the page.
	 */
	private static final java.lang.String block1 = "\r\n  ";
	private static final byte[] block1Bytes = _getBytes( block1 );


	private static final java.lang.String block2 = "\r\n    ";
	private static final byte[] block2Bytes = _getBytes( block2 );


	private static final java.lang.String block3 = "\r\n      ";
	private static final byte[] block3Bytes = _getBytes( block3 );


	private static final java.lang.String block4 = "\r\n      ";
	private static final byte[] block4Bytes = _getBytes( block4 );


	private static final java.lang.String block5 = "\r\n      ";
	private static final byte[] block5Bytes = _getBytes( block5 );


	private static final java.lang.String block6 = "\r\n        ";
	private static final byte[] block6Bytes = _getBytes( block6 );


	private static final java.lang.String block7 = "\r\n        ";
	private static final byte[] block7Bytes = _getBytes( block7 );


	private static final java.lang.String block8 = "\r\n        ";
	private static final byte[] block8Bytes = _getBytes( block8 );


	private static final java.lang.String block9 = "\r\n        ";
	private static final byte[] block9Bytes = _getBytes( block9 );


	private static final java.lang.String block10 = "\r\n        ";
	private static final byte[] block10Bytes = _getBytes( block10 );


	private static final java.lang.String block11 = "\r\n        ";
	private static final byte[] block11Bytes = _getBytes( block11 );


	private static final java.lang.String block12 = "\r\n        ";
	private static final byte[] block12Bytes = _getBytes( block12 );


	private static final java.lang.String block13 = "\r\n        ";
	private static final byte[] block13Bytes = _getBytes( block13 );


	private static final java.lang.String block14 = "\r\n        ";
	private static final byte[] block14Bytes = _getBytes( block14 );


	private static final java.lang.String block15 = "\r\n        ";
	private static final byte[] block15Bytes = _getBytes( block15 );


	private static final java.lang.String block16 = "\r\n      ";
	private static final byte[] block16Bytes = _getBytes( block16 );


	private static final java.lang.String block17 = "\r\n    ";
	private static final byte[] block17Bytes = _getBytes( block17 );


	private static final java.lang.String block18 = "\r\n  ";
	private static final byte[] block18Bytes = _getBytes( block18 );


	private static final java.lang.String block19 = "\r\n";
	private static final byte[] block19Bytes = _getBytes( block19 );


	private static final java.lang.String block20 = "\r\n";
	private static final byte[] block20Bytes = _getBytes( block20 );


	/**
	 * Serves one request. Each tag is created lazily into the locals declared here, and one
	 * instance per tag class is reused within the request. Before each use a tag gets the page
	 * context and its parent. After doEndTag it is released and _activeTag moves back to its
	 * parent, so _activeTag names the innermost tag still open. The catch block relies on this to
	 * release exactly the open chain.
	 */
	public void _jspService( javax.servlet.http.HttpServletRequest request,
		javax.servlet.http.HttpServletResponse response ) throws java.io.IOException, javax.servlet.ServletException
	{
		// Initial JSP page pseudo variables
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		// Innermost tag in progress; null means no tag is open and nothing needs releasing on
		// error.
		javax.servlet.jsp.tagext.Tag _activeTag = null;
		weblogic.management.console.tags.deprecated.PageTag pageTag = null;
		weblogic.management.console.tags.table.ColumnTag columnTag = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag beanSetTag = null;
		weblogic.management.console.tags.table.TableTag tableTag = null;
		weblogic.management.console.tags.IntroTextTag introTextTag = null;
		weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
		// Initialisation
		__transactionnameruntimetable page = this;

		javax.servlet.jsp.PageContext pageContext = null;
		// Keeps the page's base writer so the catch block can tell whether out still points at a
		// body pushed by a tag.
		javax.servlet.jsp.JspWriter writer = null;
		javax.servlet.jsp.JspWriter out = null;

		// Requests a page context with "/common/error.jsp" as its error page, a session, an
		// 8192-byte buffer and auto-flush. handlePageException in the catch block depends on this
		// error page setting.
		pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
				this, request, response, "/common/error.jsp", true, 8192, true );

		out = pageContext.getOut();
		writer = out;
		// getSession(true) creates a session when the request has none, so session is never null
		// here.
		javax.servlet.http.HttpSession session = request.getSession( true );

		try
		{
			// output templateText
			_writeText( response, out, block0, block0Bytes );

			{
				// The tag is created only while the local is still null; later uses in the same
				// request re-initialise the existing instance.
				if ( actionTag == null )
				{
					actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
				}
				actionTag.setPageContext( pageContext ); //set the correct pageContext
				actionTag.setParent( null );
				_activeTag = actionTag;

				// The action tag gets id "action" and the action class name. The body below reads
				// the action back from the page context under that same id, so the two strings
				// must stay in step.
				actionTag.setId( weblogic.utils.StringUtils.valueOf( "action" ) );
				actionTag.setClass( weblogic.utils.StringUtils.valueOf( "weblogic.management.console.actions.mbean.ListMBeansAction" ) );

				// Every doStartTag result is checked the same way below: EVAL_BODY_BUFFERED is
				// valid only for BodyTag implementations, so a plain tag returning it is an error
				// rather than a request to buffer.
				int actionStart = actionTag.doStartTag();

				if ( actionStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
				{
					throw new javax.servlet.jsp.JspTagException(
							"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
				}

				weblogic.management.console.actions.mbean.ListMBeansAction declaredAction = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute(
						"action" );

				// A start result of 0 is Tag.SKIP_BODY, which skips the whole nested page and goes
				// straight to doEndTag. Any other value runs the body at least once and repeats it
				// while doAfterBody returns EVAL_BODY_AGAIN.
				if ( actionStart != 0 )
				{
					do
					{
						// The action is looked up again on each pass, and the cast assumes the
						// attribute is a ListMBeansAction. If no attribute is found, action is
						// null and action.getBeans() below throws NullPointerException, which ends
						// in the catch block.
						weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute(
								"action" );

						// output templateText
						_writeText( response, out, block1, block1Bytes );

						{
							if ( beanSetTag == null )
							{
								beanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
							}
							beanSetTag.setPageContext( pageContext ); //set the correct pageContext
							// With the action tag as parent, _releaseTags started at the bean set
							// tag also releases the action tag.
							beanSetTag.setParent( actionTag );
							_activeTag = beanSetTag;

							// The bean set receives the action's bean list together with the
							// runtime MBean type it is declared as.
							beanSetTag.setBeans( action.getBeans() );
							beanSetTag.setClass( weblogic.utils.StringUtils.valueOf(
									"weblogic.management.runtime.TransactionNameRuntimeMBean" ) );

							int beanSetStart = beanSetTag.doStartTag();

							if ( beanSetStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
							{
								throw new javax.servlet.jsp.JspTagException(
										"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
							}

							// As with the action tag, a result of 0 skips the page, intro texts
							// and table entirely and goes to doEndTag.
							if ( beanSetStart != 0 )
							{
								do
								{
									// output templateText
									_writeText( response, out, block2, block2Bytes );

									{
										if ( pageTag == null )
										{
											pageTag = new weblogic.management.console.tags.deprecated.PageTag();
										}
										pageTag.setPageContext( pageContext ); //set the correct pageContext
										// The page tag hangs under the bean set, making the
										// release chain page, bean set, action.
										pageTag.setParent( beanSetTag );
										_activeTag = pageTag;

										int pageStart = pageTag.doStartTag();

										if ( pageStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
										{
											throw new javax.servlet.jsp.JspTagException(
													"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
										}

										if ( pageStart != 0 )
										{
											do
											{

												// output templateText
												_writeText( response, out, block3, block3Bytes );

												{
													if ( introTextTag == null )
													{
														introTextTag = new weblogic.management.console.tags.IntroTextTag();
													}
													introTextTag.setPageContext( pageContext ); //set the correct pageContext
													introTextTag.setParent( pageTag );
													_activeTag = introTextTag;

													// Both intro texts use this one instance and differ
													// only in text id and condition.
													introTextTag.setTextId( weblogic.utils.StringUtils.valueOf(
															"TransactionNameRuntime.help.table" ) );
													// The condition is true only when the bean list is
													// empty. With 0 beans this tag gets true and the
													// next gets false; with 3 beans it is the other way
													// round. Exactly one of the two is given true for
													// any bean count.
													introTextTag.setConditional( action.getBeans().size() == 0 );

													int introTextStart = introTextTag.doStartTag();

													if ( introTextStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
													{
														throw new javax.servlet.jsp.JspTagException(
																"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
													}

													// A SKIP_PAGE result stops rendering: this tag and
													// every ancestor are released and the method returns
													// without writing the remaining blocks. Every other
													// doEndTag check below does the same for its own
													// tag.
													if ( introTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
													{
														_activeTag = null;
														_releaseTags( introTextTag );
														return;
													}
													// _activeTag moves to the parent before the release,
													// so a later failure releases only tags that are
													// still open and not this one a second time.
													_activeTag = introTextTag.getParent();
													introTextTag.release();
												}


												// output templateText
												_writeText( response, out, block4, block4Bytes );

												{
													// introTextTag is already set here, so the instance
													// released above is reused and its text id and
													// condition are set afresh.
													if ( introTextTag == null )
													{
														introTextTag = new weblogic.management.console.tags.IntroTextTag();
													}
													introTextTag.setPageContext( pageContext ); //set the correct pageContext
													introTextTag.setParent( pageTag );
													_activeTag = introTextTag;

													introTextTag.setTextId( weblogic.utils.StringUtils.valueOf(
															"TransactionNameRuntime.help.table2" ) );
													// Complement of the first condition: true only when
													// the bean list has at least one entry.
													introTextTag.setConditional( action.getBeans().size() > 0 );

													int introTextStart = introTextTag.doStartTag();

													if ( introTextStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
													{
														throw new javax.servlet.jsp.JspTagException(
																"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
													}

													if ( introTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
													{
														_activeTag = null;
														_releaseTags( introTextTag );
														return;
													}
													_activeTag = introTextTag.getParent();
													introTextTag.release();
												}


												// output templateText
												_writeText( response, out, block5, block5Bytes );

												{
													if ( tableTag == null )
													{
														tableTag = new weblogic.management.console.tags.table.TableTag();
													}
													tableTag.setPageContext( pageContext ); //set the correct pageContext
													tableTag.setParent( pageTag );
													_activeTag = tableTag;

													// The table gets its name and a sort on the
													// TransactionName attribute, which is also its first
													// column.
													tableTag.setName( weblogic.utils.StringUtils.valueOf(
															"domain_TransactionNameRuntimeTable" ) );
													tableTag.setSort( weblogic.utils.StringUtils.valueOf( "TransactionName" ) );

													int tableStart = tableTag.doStartTag();

													if ( tableStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
													{
														throw new javax.servlet.jsp.JspTagException(
																"Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
													}

													// The table body emits the ten columns in a fixed
													// order and repeats while doAfterBody returns
													// EVAL_BODY_AGAIN; a start result of 0 emits no
													// columns.
													if ( tableStart != 0 )
													{
														do
														{

															// output templateText
															_writeText( response, out, block6, block6Bytes );

															{
																// One ColumnTag instance serves all ten columns. It
																// is released after each and then given the page
																// context, the table as parent and a new attribute
																// before the next, so the order of these blocks is
																// the column order.
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																// First column, the same attribute the table sorts
																// on.
																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionName" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																// Ending on SKIP_PAGE releases the column, the
																// table, the page, the bean set and the action, then
																// stops the page.
																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block7, block7Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																// The remaining nine columns follow the same pattern
																// and differ only in the attribute they name.
																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block8, block8Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionCommittedTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block9, block9Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionRolledBackTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block10, block10Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionRolledBackTimeoutTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block11, block11Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionRolledBackResourceTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block12, block12Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionRolledBackAppTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block13, block13Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionRolledBackSystemTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block14, block14Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionHeuristicsTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block15, block15Bytes );

															{
																if ( columnTag == null )
																{
																	columnTag = new weblogic.management.console.tags.table.ColumnTag();
																}
																columnTag.setPageContext( pageContext ); //set the correct pageContext
																columnTag.setParent( tableTag );
																_activeTag = columnTag;

																// Last column; after it only trailing whitespace is
																// written in the table body.
																columnTag.setAttribute( weblogic.utils.StringUtils.valueOf(
																		"TransactionAbandonedTotalCount" ) );

																int columnStart = columnTag.doStartTag();

																if ( columnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
																{
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
																}

																if ( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
																{
																	_activeTag = null;
																	_releaseTags( columnTag );
																	return;
																}
																_activeTag = columnTag.getParent();
																columnTag.release();
															}


															// output templateText
															_writeText( response, out, block16, block16Bytes );

														} while ( tableTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
													}


													// Runs after the column loop finishes or was
													// skipped. Tags close in reverse nesting order:
													// table, page, bean set, action.
													if ( tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
													{
														_activeTag = null;
														_releaseTags( tableTag );
														return;
													}
													_activeTag = tableTag.getParent();
													// Released only after _activeTag has moved to the
													// page tag, for the same reason as the intro texts.
													tableTag.release();
												}


												// output templateText
												_writeText( response, out, block17, block17Bytes );

											} while ( pageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
										}


										// The page tag closes after the table and the trailing
										// block of its body have been written.
										if ( pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
										{
											_activeTag = null;
											_releaseTags( pageTag );
											return;
										}
										_activeTag = pageTag.getParent();
										pageTag.release();
									}


									// output templateText
									_writeText( response, out, block18, block18Bytes );

								} while ( beanSetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
							}


							// The bean set closes after its body loop; SKIP_PAGE here releases the
							// bean set and the action tag.
							if ( beanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
							{
								_activeTag = null;
								_releaseTags( beanSetTag );
								return;
							}
							_activeTag = beanSetTag.getParent();
							beanSetTag.release();
						}


						// output templateText
						_writeText( response, out, block19, block19Bytes );

					} while ( actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
				}


				// Last end check. A SKIP_PAGE result skips the final template block.
				if ( actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
				{
					_activeTag = null;
					_releaseTags( actionTag );
					return;
				}
				// The action tag was given a null parent when it was set up, so _activeTag becomes
				// null here and the catch block has no tag left to release.
				_activeTag = actionTag.getParent();
				actionTag.release();
			}


			weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute(
					"action" );

			// output templateText
			_writeText( response, out, block20, block20Bytes );

		}
		catch ( java.lang.Throwable ___jsp_exception )
		{
			// Pops any bodies pushed by tags until out is the page's base writer again, so error
			// handling writes through that writer.
			while ( out != null && out != writer )
			{
				out = pageContext.popBody();
			}
			// Releases the innermost open tag and its ancestors. If the failure came before the
			// first tag opened or after the last one closed, _activeTag is null and nothing is
			// released.
			_releaseTags( _activeTag );
			// Passes the throwable to the page context, which handles it using the error page
			// given when the context was created.
			pageContext.handlePageException( ___jsp_exception );
		}
	}


}
