/*
 * Renders the console page that lists JMS bridge destination beans as a table. _jspService writes
 * fixed whitespace blocks between a chain of nested custom tags: an action tag that supplies a
 * ListMBeansAction under "action", a bean-set tag wrapping that action's beans, a page tag, two
 * intro texts picked by whether the collection is empty, a create link, and a table with three
 * attribute columns plus a tools column inside an authorization check. Each block is encoded once
 * in Cp1252 when the class loads, and writeText sends those bytes unless the response charset
 * rules them out. __current tracks the innermost open tag so the error path can release it and its
 * ancestors.
 */
package weblogic.management.console.webapp._domain;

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

import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Holds no per-request state in fields; every tag instance, writer and page context is a local of
 * _jspService, so concurrent requests share only the static blocks and the encoding flag.
 */
public final class __jmsbridgedestinationtable extends JspBase implements StaleIndicator {

	/**
	 * Releases the given tag and then each ancestor, walking getParent() until it yields null. The
	 * parent is read before release() is called, so the walk never relies on the tag's state after
	 * release. An exception from any release is swallowed so the remaining ancestors are still
	 * released and the caller's error handling carries on.
	 */
	private static void releaseTags(Tag tag) {
		while (tag != null) {
			Tag nextTag = tag;
			tag = tag.getParent();
			try {
				nextTag.release();
			} catch (Exception ignoredException) {
			}
		}
	}

    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it raises
     * ClassCastException here. It returns the checker's verdict on the page's resource against the
     * stamp recorded for this class.
     */
    public boolean _isStale() {
        StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
        Object unchecked = null;
        long lastModified = 0L;
        if (staleChecker.isResourceStale("/domain/JMSBridgeDestinationTable.jsp", 1147667506575L, "8.1.6.0", "America/Los_Angeles")) return true;

        return false;
   }

	/**
	 * Does the same check as _isStale with a caller-supplied StaleChecker, so a container can ask
	 * without holding an instance of this servlet.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker) {

		Object unchecked = null;
		long lastModified = 0L;
		if (staleChecker.isResourceStale("/domain/JMSBridgeDestinationTable.jsp", 1147667506575L, "8.1.6.0", "America/Los_Angeles")) return true;

		return false;
	}

	/**
	 * Starts true and is cleared the first time Cp1252 encoding fails. Once false, writeText
	 * prints the text for every later write, so the null arrays that getBytes returns in that case
	 * never reach ByteWriter.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "Cp1252";

	/**
	 * Returns the Cp1252 bytes of the text. On UnsupportedEncodingException it returns null and
	 * clears encodedBytesOk, which is what stops writeText from using that null array.
	 */
	private static byte[] getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException ex) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Returns false only for the four listed charset names, the ones this page accepts for its
	 * pre-encoded bytes, and true for any other name. A null encoding matches none of the equals
	 * checks, so it returns true and text is printed instead of written as bytes.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String currentEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(currentEncoding)
                || "Cp1252".equals(currentEncoding)
                || "ISO8859_1".equals(currentEncoding)
                || "ASCII".equals(currentEncoding))
		{
			return false;
		} else if ("Cp1252".equals(currentEncoding)) {
			return false;
		}
		return true;
	}

	/**
	 * Fast path: when encoding worked and the charset is accepted, the writer is cast to
	 * ByteWriter and given both the bytes and the text. That path requires out to be a ByteWriter.
	 * Example: with a UTF-8 response, hasEncodingChanged returns true and out.print(text) runs
	 * instead.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String text, byte[] encodedBytes) throws IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) {
			((ByteWriter)out).write(encodedBytes,text);
		}
		else {
			out.print(text);
		}
	}

/**
 * Whitespace runs emitted between the tags in page order. Each blockN string is paired with
 * blockNBytes, computed once at class initialisation, and every writeText call passes a matching
 * pair.
 */
private static final String block0 ="\r\n\r\n";
private static final byte[] block0Bytes = getBytes( block0 );
private static final String block1 ="\r\n\r\n";
private static final byte[] block1Bytes = getBytes( block1 );
private static final String block2 ="\r\n  ";
private static final byte[] block2Bytes = getBytes( block2 );
private static final String block3 ="\r\n  ";
private static final byte[] block3Bytes = getBytes( block3 );
private static final String block4 ="\r\n  ";
private static final byte[] block4Bytes = getBytes( block4 );
private static final String block5 ="\r\n    ";
private static final byte[] block5Bytes = getBytes( block5 );
private static final String block6 ="\r\n    ";
private static final byte[] block6Bytes = getBytes( block6 );
private static final String block7 ="\r\n  \t";
private static final byte[] block7Bytes = getBytes( block7 );
private static final String block8 ="\r\n    ";
private static final byte[] block8Bytes = getBytes( block8 );
private static final String block9 ="\r\n      ";
private static final byte[] block9Bytes = getBytes( block9 );
private static final String block10 ="\r\n      ";
private static final byte[] block10Bytes = getBytes( block10 );
private static final String block11 ="\r\n      ";
private static final byte[] block11Bytes = getBytes( block11 );
private static final String block12 ="\r\n      ";
private static final byte[] block12Bytes = getBytes( block12 );
private static final String block13 ="\r\n          ";
private static final byte[] block13Bytes = getBytes( block13 );
private static final String block14 ="\r\n      ";
private static final byte[] block14Bytes = getBytes( block14 );
private static final String block15 ="\r\n    ";
private static final byte[] block15Bytes = getBytes( block15 );
private static final String block16 ="\r\n  ";
private static final byte[] block16Bytes = getBytes( block16 );
private static final String block17 ="\r\n ";
private static final byte[] block17Bytes = getBytes( block17 );
private static final String block18 ="\r\n";
private static final byte[] block18Bytes = getBytes( block18 );
private static final String block19 ="\r\n";
private static final byte[] block19Bytes = getBytes( block19 );

//**********************************************************************************
// Jsp service method
//**********************************************************************************

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    // Holds the innermost tag that has been started and not yet released. It is moved to the
    // parent before each release and set to null before each SKIP_PAGE return, so the catch block
    // releases only tags that are still open.
    Tag __current = null;
    byte __rootTag = 0;
    // Buffer size and autoflush passed to getPageContext for the page's JspWriter.
    int __bufferSize = 8192;
    boolean __autoFlush = true;
    int __retInt = 0;
    int __doStartTagReturnValue = 0;
    boolean __skipPageTag = false;
    int __actionId = 0;
    int __servicesSize = 0;
    // Each tag local starts null and is created at its first use; a tag set up in a loop body is
    // reused on later passes after its release.
    CreateLinkTag tag0 = null;
    PageTag tag1 = null;
    CheckAuthorizationTag tag2 = null;
    ColumnTag tag3 = null;
    ColumnTag tag4 = null;
    DeclareBeanSetTag tag5 = null;
    TableTag tag6 = null;
    IntroTextTag tag7 = null;
    ActionTag tag8 = null;
    __jmsbridgedestinationtable _jspx_page = this;
    // Builds the page context with /common/error.jsp as the error page and a session required.
    // handlePageException in the catch block relies on this error page setting.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext
(this, request, response,"/common/error.jsp", true, __bufferSize, __autoFlush);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if none exists, before anything is written to the response.
    request.getSession(true);
    try {

writeText(response, out, block0,block0Bytes);

            writeText(response, out, block1,block1Bytes);
            Object page0 = null;

            // ActionTag is the outermost tag, so its parent is null. It is given the id "action"
            // and the ListMBeansAction class name.
            if (tag8 == null) {
                tag8 = new ActionTag();
            }

            tag8.setPageContext(pageContext);
            tag8.setParent(null);

            __current = tag8;

            tag8.setId(StringUtils.valueOf("action"));
            tag8.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

            // Start of the action tag. A buffered-body return is rejected with JspTagException
            // because, as the message states, the tag does not implement BodyTag, so no body
            // writer is pushed for it.
            __doStartTagReturnValue = tag8.doStartTag();

            if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


            }

            weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

            // The action body runs only when doStartTag did not return SKIP_BODY. It repeats while
            // doAfterBody returns EVAL_BODY_BUFFERED. Inside it, the object found under "action"
            // is cast to ListMBeansAction and asked for its beans, so a missing attribute makes
            // getBeans fail with NullPointerException.
            if (__doStartTagReturnValue != Tag.SKIP_BODY) {
              do {
                /* ***** begin scriptlet block ***** */
			weblogic.management.console.actions.mbean.ListMBeansAction action1 = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
                /* ***** end scriptlet block ***** */
                writeText(response, out, block2,block2Bytes);

                /* ***** begin scriptlet block ***** */
			java.util.Collection beans = action1.getBeans();
                /* ***** end scriptlet block ***** */
                writeText(response, out, block3,block3Bytes);

                // The beans collection read above is shared by the bean-set tag and by both
                // intro-text conditions below.
                if (tag5 == null) {
                    tag5 = new DeclareBeanSetTag();
                }

                tag5.setPageContext(pageContext);
                tag5.setParent(tag8);

                __current = tag5;

                // Passes the collection and the JMSBridgeDestinationMBean class name to the
                // bean-set tag, which wraps the rest of the page.
                tag5.setBeans(beans);
                tag5.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));

                __doStartTagReturnValue = tag5.doStartTag();

                if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                }



                // DeclareBeanSetTag. Start the tag body.

                if (__doStartTagReturnValue != Tag.SKIP_BODY) {
                  // Bean-set body: it runs when doStartTag did not skip it and repeats while
                  // doAfterBody returns EVAL_BODY_BUFFERED.
                  do {
                    writeText(response, out, block4,block4Bytes);

                    // PageTag is nested inside the bean set and in turn parents the intro texts,
                    // the create link and the table.
                    if (tag1 == null) {
                        tag1 = new PageTag();
                    }

                    tag1.setPageContext(pageContext);
                    tag1.setParent(tag5);

                    __current = tag1;


                    __doStartTagReturnValue = tag1.doStartTag();

                    if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                    }



                    // PageTag. Start the tag body.

                    if (__doStartTagReturnValue != Tag.SKIP_BODY) {
                      do {
                        writeText(response, out, block5,block5Bytes);

                        // First intro text, help.table, is shown conditionally on an empty
                        // collection. The second one below uses beans.size() > 0, so exactly one
                        // condition holds for any collection: with 3 beans the first is false and
                        // the second true, and with 0 beans it is the other way round.
                        if (tag7 == null) {
                            tag7 = new IntroTextTag();
                        }

                        tag7.setPageContext(pageContext);
                        tag7.setParent(tag1);

                        __current = tag7;

                        tag7.setTextId(StringUtils.valueOf("JMSBridgeDestination.help.table"));
                        tag7.setConditional(beans.size() == 0);

                        __doStartTagReturnValue = tag7.doStartTag();

                        if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        }

                        // If the end tag returns SKIP_PAGE, __current is cleared first so the
                        // catch block cannot release again. The tag and all its ancestors are then
                        // released and the method returns without writing the rest of the page.
                        __retInt = tag7.doEndTag();

                        if (__retInt == Tag.SKIP_PAGE) {
                          __current = null;

                          releaseTags(tag7);

                          return;
                        }

						// __current moves to the parent before release, so an exception after this
						// point releases only the tags still open around it.
						__current = tag7.getParent();
                        tag7.release();

                        writeText(response, out, block6,block6Bytes);

                        // The same tag7 object is reconfigured for the second intro text. Page
                        // context, parent and attributes are all set again because release() came
                        // in between.
                        if (tag7 == null) {
                            tag7 = new IntroTextTag();
                        }

                        tag7.setPageContext(pageContext);
                        tag7.setParent(tag1);

                        __current = tag7;

                        tag7.setTextId(StringUtils.valueOf("JMSBridgeDestination.help.table2"));
                        tag7.setConditional(beans.size() > 0);

                        __doStartTagReturnValue = tag7.doStartTag();

                        if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        }

                        __retInt = tag7.doEndTag();

                        if (__retInt == Tag.SKIP_PAGE) {
                          __current = null;

                          releaseTags(tag7);

                          return;
                        }

						__current = tag7.getParent();
                        tag7.release();

                        writeText(response, out, block7,block7Bytes);

                        // The create link carries no attributes; whatever it renders comes from
                        // the tag and its enclosing page and bean-set tags.
                        if (tag0 == null) {
                            tag0 = new CreateLinkTag();
                        }

                        tag0.setPageContext(pageContext);
                        tag0.setParent(tag1);

                        __current = tag0;


                        __doStartTagReturnValue = tag0.doStartTag();

                        if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        }

                        __retInt = tag0.doEndTag();

                        if (__retInt == Tag.SKIP_PAGE) {
                          __current = null;

                          releaseTags(tag0);

                          return;
                        }

						__current = tag0.getParent();
                        tag0.release();

                        writeText(response, out, block8,block8Bytes);

                        // TableTag is named domain_JMSBridgeDestinationTable, and every column
                        // below is nested inside it.
                        if (tag6 == null) {
                            tag6 = new TableTag();
                        }

                        tag6.setPageContext(pageContext);
                        tag6.setParent(tag1);

                        __current = tag6;

                        tag6.setName(StringUtils.valueOf("domain_JMSBridgeDestinationTable"));

                        __doStartTagReturnValue = tag6.doStartTag();

                        if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                        }



                        // TableTag. Start the tag body.

                        if (__doStartTagReturnValue != Tag.SKIP_BODY) {
                          // Table body: it runs when doStartTag did not return SKIP_BODY and
                          // repeats under the doAfterBody condition at its end.
                          do {
                            writeText(response, out, block9,block9Bytes);

                            // The three attribute columns, Name, AdapterJNDIName and Classpath,
                            // share the tag3 variable. Each is fully started, ended and released
                            // before the next is configured, so attributes never carry over
                            // between columns.
                            if (tag3 == null) {
                                tag3 = new ColumnTag();
                            }

                            tag3.setPageContext(pageContext);
                            tag3.setParent(tag6);

                            __current = tag3;

                            tag3.setAttribute(StringUtils.valueOf("Name"));

                            __doStartTagReturnValue = tag3.doStartTag();

                            if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                            }

                            __retInt = tag3.doEndTag();

                            if (__retInt == Tag.SKIP_PAGE) {
                              __current = null;

                              releaseTags(tag3);

                              return;
                            }

						__current = tag3.getParent();
                            tag3.release();

                            writeText(response, out, block10,block10Bytes);

                            if (tag3 == null) {
                                tag3 = new ColumnTag();
                            }

                            tag3.setPageContext(pageContext);
                            tag3.setParent(tag6);

                            __current = tag3;

                            tag3.setAttribute(StringUtils.valueOf("AdapterJNDIName"));

                            __doStartTagReturnValue = tag3.doStartTag();

                            if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                            }

                            __retInt = tag3.doEndTag();

                            if (__retInt == Tag.SKIP_PAGE) {
                              __current = null;

                              releaseTags(tag3);

                              return;
                            }

						__current = tag3.getParent();
                            tag3.release();

                            writeText(response, out, block11,block11Bytes);

                            if (tag3 == null) {
                                tag3 = new ColumnTag();
                            }

                            tag3.setPageContext(pageContext);
                            tag3.setParent(tag6);

                            __current = tag3;

                            tag3.setAttribute(StringUtils.valueOf("Classpath"));

                            __doStartTagReturnValue = tag3.doStartTag();

                            if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                            }

                            __retInt = tag3.doEndTag();

                            if (__retInt == Tag.SKIP_PAGE) {
                              __current = null;

                              releaseTags(tag3);

                              return;
                            }

						__current = tag3.getParent();
                            tag3.release();

                            writeText(response, out, block12,block12Bytes);

                            // The authorization check is parented to the table and given the
                            // JMSBridgeDestinationMBean class. The tools column inside it is
                            // emitted only when its doStartTag does not return SKIP_BODY.
                            if (tag2 == null) {
                                tag2 = new CheckAuthorizationTag();
                            }

                            tag2.setPageContext(pageContext);
                            tag2.setParent(tag6);

                            __current = tag2;

                            tag2.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));

                            __doStartTagReturnValue = tag2.doStartTag();

                            if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.CheckAuthorizationTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                            }



                            // CheckAuthorizationTag. Start the tag body.

                            if (__doStartTagReturnValue != Tag.SKIP_BODY) {
                              // Authorization body: it repeats while doAfterBody returns
                              // EVAL_BODY_AGAIN.
                              do {
                                writeText(response, out, block13,block13Bytes);

                                if (tag4 == null) {
                                    tag4 = new ColumnTag();
                                }

                                tag4.setPageContext(pageContext);
                                tag4.setParent(tag2);

                                __current = tag4;

                                // Each pass builds a new MBeanToolsCellPrinter for the tools
                                // column, so no printer instance is shared between passes or
                                // requests.
                                tag4.setCellPrinter(new MBeanToolsCellPrinter(true, true));

                                __doStartTagReturnValue = tag4.doStartTag();

                                if (__doStartTagReturnValue == BodyTag.EVAL_BODY_BUFFERED) {

                                    throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


                                }

                                __retInt = tag4.doEndTag();

                                if (__retInt == Tag.SKIP_PAGE) {
                                  __current = null;

                                  releaseTags(tag4);

                                  return;
                                }

						__current = tag4.getParent();
                                tag4.release();

                                writeText(response, out, block14,block14Bytes);
                              } while (tag2.doAfterBody() ==  BodyTag.EVAL_BODY_AGAIN );
                            }

                            // Ends the authorization check after its body. It follows the same
                            // SKIP_PAGE and release pattern as every other tag.
                            __retInt = tag2.doEndTag();

                            if (__retInt == Tag.SKIP_PAGE) {
                              __current = null;

                              releaseTags(tag2);

                              return;
                            }

						__current = tag2.getParent();
                            tag2.release();

                            writeText(response, out, block15,block15Bytes);
                          } while (tag6.doAfterBody() ==  BodyTag.EVAL_BODY_BUFFERED );
                        }

                        // Ends the table once its body loop finishes, then hands __current back to
                        // the page tag.
                        __retInt = tag6.doEndTag();

                        if (__retInt == Tag.SKIP_PAGE) {
                          __current = null;

                          releaseTags(tag6);

                          return;
                        }

						__current = tag6.getParent();
                        tag6.release();

            writeText(response, out, block16,block16Bytes);

                      } while (tag1.doAfterBody() ==  BodyTag.EVAL_BODY_BUFFERED );
                    }

                    // Ends the page tag. On SKIP_PAGE this releases the page, bean-set and action
                    // tags together.
                    __retInt = tag1.doEndTag();

                    if (__retInt == Tag.SKIP_PAGE) {
                      __current = null;

                      releaseTags(tag1);

                      return;
                    }

					__current = tag1.getParent();
                    tag1.release();

                    writeText(response, out, block17,block17Bytes);
                  } while (tag5.doAfterBody() ==  BodyTag.EVAL_BODY_BUFFERED );
                }

                // Ends the bean-set tag; its parent, the action tag, becomes __current.
                __retInt = tag5.doEndTag();

                if (__retInt == Tag.SKIP_PAGE) {
                  __current = null;

                  releaseTags(tag5);

                  return;
                }

				__current = tag5.getParent();
                tag5.release();

                writeText(response, out, block18,block18Bytes);
              } while (tag8.doAfterBody() ==  BodyTag.EVAL_BODY_BUFFERED );
            }

            // Ends the outermost tag. After its release, getParent() gives null, so __current is
            // null and nothing remains open.
            __retInt = tag8.doEndTag();

            if (__retInt == Tag.SKIP_PAGE) {
              __current = null;

              releaseTags(tag8);

              return;
            }

			__current = tag8.getParent();
            tag8.release();

            weblogic.management.console.actions.mbean.ListMBeansAction action1 = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

// Writes the final line break after all tags have closed.
writeText(response, out, block19,block19Bytes);

        } catch (Throwable pageException) {
            // Pops any body writers pushed on the page context until out is the page's own writer
            // again, so error handling writes to the right stream.
            while ((out != null) && (out != _originalOut)) {
                out = pageContext.popBody();
            }

            // Releases the innermost open tag and every ancestor. When __current is null,
            // releaseTags does nothing.
            releaseTags(__current);
            // Hands the throwable to the page context, which deals with it through the error page
            // set when the context was created.
            pageContext.handlePageException(pageException);
        }
    }
}
