/*
 * Renders a page that lists EJB component runtime beans in a sortable table. _jspService runs a
 * fixed nest of tags. An action tag puts a ListMBeansAction in scope under "action". A bean-set
 * tag receives that action's beans. A page tag wraps a table tag sorted by deployment name and
 * then component, and the table holds five column tags. Static text between tags goes through
 * _writeText, which writes pre-encoded bytes while the response encoding stays compatible with the
 * one used to build them, and prints the string otherwise.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.utils.StringUtils;

public final class __ejbcomponentruntimetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Walks from the given tag up through its ancestors, releasing each one. The parent is read
   * before release() because release may clear the tag's own state, including its parent link.
   * Exceptions from release are swallowed so that one failing tag does not stop the rest of the
   * chain from being released. A null argument does nothing.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag t = tag;
      tag = tag.getParent();
      try {
        t.release();
      } catch (Exception e) {}
    }
  }

  /**
   * Casts the servlet context to StaleChecker and asks whether the page resource no longer matches
   * the recorded stamp. It returns true only when the checker reports it stale. The cast throws
   * ClassCastException if the context does not implement StaleChecker. The two local variables are
   * never read.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
            this.getServletConfig().getServletContext();
    java.util.Date lastModified = null;
    long lastModifiedTime = 0L;

    if (checker.isResourceStale("/domain/EJBComponentRuntimeTable.jsp", 1147667505825L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Runs the same check as _isStale, but against a checker supplied by the caller, so no servlet
   * instance or servlet context is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.util.Date lastModified = null;
    long lastModifiedTime = 0L;

    if (checker.isResourceStale("/domain/EJBComponentRuntimeTable.jsp", 1147667505825L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Uses the byte path only when every block was encoded successfully and the response encoding is
   * still one _hasEncodingChanged accepts. The cast assumes the page writer supports ByteWriter.
   * In all other cases the string is printed and the writer does the encoding.
   */
  private static void _writeText(
          javax.servlet.ServletResponse response,
          javax.servlet.jsp.JspWriter out,
          String s,
          byte[] bytes)
          throws IOException {

    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else,
   * including null. For example, "UTF-8" gives true, so _writeText falls back to out.print. A null
   * encoding also gives true, because each equals call with null returns false.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String newEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(newEncoding) ||
            "Cp1252".equals(newEncoding) ||
            "ISO8859_1".equals(newEncoding) ||
            "ASCII".equals(newEncoding)) {

      return false;
    } else if("Cp1252".equals(newEncoding)) {

      return false;
    }
    return true;
  }

  /**
   * Shared by every request. It starts true and is cleared only by _getBytes when the encoding is
   * unsupported. Nothing sets it back, so after one failure every later write uses strings. It
   * must stay declared above the block fields: static initializers run in text order, so a later
   * declaration would reset it to true after _getBytes had cleared it.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The encoding used to turn each static text block into its byte array once, at class load.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * On an unsupported encoding it returns null and clears the flag. The null array is then never
   * dereferenced, because _writeText checks the flag before touching the bytes.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each static text block is kept twice: as a String for the print path, and as its encoded bytes
   * for the ByteWriter path. The two members of every pair must hold the same text.
   */
  private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\r\n ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n  ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n    ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n      ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n      ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n      ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n      ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n      ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n    ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\r\n  ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\r\n ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\r\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\r\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  /**
   * Every tag instance is a local variable, so nothing is shared between requests. _jspx_parent
   * always points at the innermost tag that is still open. Each normal close moves it up one
   * level, and each early return or exception releases the chain starting from it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException  {
    this.getServletConfig().getServletContext();
    // the innermost tag currently open; released on error
    Tag _jspx_parent = null;
    // These hold the doStartTag results of the four tags that have bodies, and decide whether each
    // body loop is entered.
    int __tag_0 = 0;
    int __tag_1 = 0;
    int __tag_2 = 0;
    int __tag_3 = 0;
    ListMBeansAction action = null;
    PageTag page_pageTag = null;
    ColumnTag column_columnTag = null;
    ColumnTag column_columnTag1 = null;
    DeclareBeanSetTag bean_declareTag = null;
    TableTag bean_tableTag = null;
    ActionTag bean_actionTag = null;

    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The arguments set the error page used by handlePageException, require a session, and use an
    // 8192-character buffer with autoflush.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // The original writer is kept so the catch block can pop any nested body writers back to it
    // before handing the error on.
    javax.servlet.jsp.JspWriter _originalOut = out;

    // Creates a session if none exists. It runs before any text is written, so a session cookie
    // can still be added to the response headers.
    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);

      if (bean_actionTag == null) {
        bean_actionTag = new ActionTag();
      }

      // A null parent makes the action tag the root of the chain. From here on, _jspx_parent
      // tracks the open tag, so that an exception releases it.
      bean_actionTag.setPageContext(pageContext);
      bean_actionTag.setParent(null);
      _jspx_parent = bean_actionTag;

      bean_actionTag.setId(StringUtils.valueOf("action"));
      bean_actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

      __tag_0 = bean_actionTag.doStartTag();
      // None of these tag classes is a BodyTag, so a buffered-body result is rejected. The
      // JspTagException is caught below and goes to the error page.
      if (__tag_0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // The action tag is expected to have stored the ListMBeansAction under "action".
      // findAttribute searches the page, request, session and application scopes in that order,
      // and the cast throws if the stored object has a different type.
      action = (ListMBeansAction)pageContext.findAttribute("action");


      // The body runs only if the start tag did not skip it. It repeats for as long as doAfterBody
      // returns EVAL_BODY_AGAIN. The same pattern is used for the bean-set, page and table tags.
      if (__tag_0 != Tag.SKIP_BODY) {

        do {
          // The attribute is read again on each pass, so that every iteration sees whatever the
          // action tag currently holds in scope.
          action = (ListMBeansAction)pageContext.findAttribute("action");

          _writeText(response, out, _wl_block7, _wl_block7Bytes);

          if (bean_declareTag == null) {
            bean_declareTag = new DeclareBeanSetTag();
          }

          bean_declareTag.setPageContext(pageContext);
          bean_declareTag.setParent(bean_actionTag);
          _jspx_parent = bean_declareTag;

          // The beans come from the action found in scope. If no "action" attribute exists, action
          // is null and this call throws, which sends the request to the error page.
          bean_declareTag.setBeans(action.getBeans());
          bean_declareTag.setClass(StringUtils.valueOf("weblogic.management.runtime.EJBComponentRuntimeMBean"));

          __tag_1 = bean_declareTag.doStartTag();
          if (__tag_1 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }



          // The page tag and the table tag are rendered once for each pass of the bean-set body.
          if (__tag_1 != Tag.SKIP_BODY) {

            do {
              _writeText(response, out, _wl_block8, _wl_block8Bytes);

              if (page_pageTag == null) {
                page_pageTag = new PageTag();
              }

              page_pageTag.setPageContext(pageContext);
              page_pageTag.setParent(bean_declareTag);
              _jspx_parent = page_pageTag;


              __tag_2 = page_pageTag.doStartTag();
              if (__tag_2 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }


              if (__tag_2 != Tag.SKIP_BODY) {

                do {
                  _writeText(response, out, _wl_block9, _wl_block9Bytes);

                  if (bean_tableTag == null) {
                    bean_tableTag = new TableTag();
                  }

                  bean_tableTag.setPageContext(pageContext);
                  bean_tableTag.setParent(page_pageTag);
                  _jspx_parent = bean_tableTag;

                  bean_tableTag.setName(StringUtils.valueOf("domain_EJBComponentRuntimeTable"));

                  // The sort keys are comma-separated and applied in order: DeploymentName first,
                  // then EJBComponent for equal deployment names.
                  bean_tableTag.setSort(StringUtils.valueOf("DeploymentName,EJBComponent"));

                  __tag_3 = bean_tableTag.doStartTag();
                  if (__tag_3 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }





                  // Each pass of the table body emits all five columns in a fixed order. The same
                  // ColumnTag instance is reused after each release.
                  if (__tag_3 != Tag.SKIP_BODY) {

                    do {
                      _writeText(response, out, _wl_block10, _wl_block10Bytes);

                      if (column_columnTag == null) {
                        column_columnTag = new ColumnTag();
                      }

                      column_columnTag.setPageContext(pageContext);
                      column_columnTag.setParent(bean_tableTag);
                      _jspx_parent = column_columnTag;

                      column_columnTag.setAttribute(StringUtils.valueOf("DeploymentName"));

                      // Column tags are only started and ended, with no body loop, so doAfterBody
                      // is never called on them.
                      if (column_columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      // A SKIP_PAGE result stops the whole page. The tag chain is released from
                      // this column upward and the method returns, so none of the remaining text
                      // or tags is written.
                      if (column_columnTag.doEndTag() == Tag.SKIP_PAGE) {

                        _jspx_parent = null;

                        _releaseTags(column_columnTag);
                        return;
                      } else {

                        // On a normal end, the tracker steps back to the table tag and the column
                        // is released. The same instance can then be configured again for the next
                        // column with a new attribute.
                        _jspx_parent = _jspx_parent.getParent();
                        column_columnTag.release();



                        _writeText(response, out, _wl_block11, _wl_block11Bytes);

                        if (column_columnTag == null) {
                          column_columnTag = new ColumnTag();
                        }

                        column_columnTag.setPageContext(pageContext);
                        column_columnTag.setParent(bean_tableTag);
                        _jspx_parent = column_columnTag;

                        // The second column reuses the instance just released. Because
                        // setPageContext and setParent are applied again, its state does not
                        // depend on the previous column.
                        column_columnTag.setAttribute(StringUtils.valueOf("EJBComponent"));


                        if (column_columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (column_columnTag.doEndTag() == Tag.SKIP_PAGE) {

                          _jspx_parent = null;

                          _releaseTags(column_columnTag);
                          return;
                        } else {

                          _jspx_parent = _jspx_parent.getParent();
                          column_columnTag.release();



                          _writeText(response, out, _wl_block12, _wl_block12Bytes);

                          if (column_columnTag1 == null) {
                            column_columnTag1 = new ColumnTag();
                          }

                          column_columnTag1.setPageContext(pageContext);
                          column_columnTag1.setParent(bean_tableTag);
                          _jspx_parent = column_columnTag1;

                          // This column is the only one given an explicit label key. The attribute
                          // path is passed through to the column tag exactly as written.
                          column_columnTag1.setAttribute(StringUtils.valueOf("Server$Parent"));
                          column_columnTag1.setLabelId(StringUtils.valueOf("EJBComponentRuntime.label.Server"));

                          if (column_columnTag1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          if (column_columnTag1.doEndTag() == Tag.SKIP_PAGE) {

                            _jspx_parent = null;

                            _releaseTags(column_columnTag1);
                            return;
                          } else {

                            _jspx_parent = _jspx_parent.getParent();
                            column_columnTag1.release();



                            _writeText(response, out, _wl_block13, _wl_block13Bytes);

                            if (column_columnTag == null) {
                              column_columnTag = new ColumnTag();
                            }

                            column_columnTag.setPageContext(pageContext);
                            column_columnTag.setParent(bean_tableTag);
                            _jspx_parent = column_columnTag;

                            // Another reuse of the first column instance, with the attribute path
                            // extended by ".Machine".
                            column_columnTag.setAttribute(StringUtils.valueOf("Server$Parent.Machine"));

                            if (column_columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            if (column_columnTag.doEndTag() == Tag.SKIP_PAGE) {

                              _jspx_parent = null;

                              _releaseTags(column_columnTag);
                              return;
                            } else {

                              _jspx_parent = _jspx_parent.getParent();
                              column_columnTag.release();



                              _writeText(response, out, _wl_block14, _wl_block14Bytes);

                              if (column_columnTag == null) {
                                column_columnTag = new ColumnTag();
                              }

                              column_columnTag.setPageContext(pageContext);
                              column_columnTag.setParent(bean_tableTag);
                              _jspx_parent = column_columnTag;

                              // The fifth and last column. After it, the remaining whitespace is
                              // written and doAfterBody decides whether the table body repeats.
                              column_columnTag.setAttribute(StringUtils.valueOf("EJBRuntimes"));

                              if (column_columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }

                              if (column_columnTag.doEndTag() == Tag.SKIP_PAGE) {

                                _jspx_parent = null;

                                _releaseTags(column_columnTag);
                                return;
                              } else {

                                _jspx_parent = _jspx_parent.getParent();
                                column_columnTag.release();



                                _writeText(response, out, _wl_block15, _wl_block15Bytes);
                              }
                            }
                          }
                        }
                      }
                    } while (bean_tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                  }

                  // The table is closed only after its body loop ends. SKIP_PAGE here releases the
                  // table tag and every ancestor above it.
                  if (bean_tableTag.doEndTag() == Tag.SKIP_PAGE) {

                    _jspx_parent = null;

                    _releaseTags(bean_tableTag);
                    return;
                  } else {

                    // Steps the tracker back to the page tag before releasing the table.
                    _jspx_parent = _jspx_parent.getParent();
                    bean_tableTag.release();


                    _writeText(response, out, _wl_block16, _wl_block16Bytes);
                  }
                } while (page_pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }

              // Closes the page tag after its body loop. The tracker then returns to the bean-set
              // tag on the normal path.
              if (page_pageTag.doEndTag() == Tag.SKIP_PAGE) {

                _jspx_parent = null;

                _releaseTags(page_pageTag);
                return;
              } else {

                _jspx_parent = _jspx_parent.getParent();
                page_pageTag.release();


                _writeText(response, out, _wl_block17, _wl_block17Bytes);
              }
            } while (bean_declareTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }

          // Closes the bean-set tag once its body has finished repeating. On a normal end the
          // tracker returns to the action tag.
          if (bean_declareTag.doEndTag() == Tag.SKIP_PAGE) {

            _jspx_parent = null;

            _releaseTags(bean_declareTag);
            return;
          } else {

            _jspx_parent = _jspx_parent.getParent();
            bean_declareTag.release();


            _writeText(response, out, _wl_block18, _wl_block18Bytes);
          }
        } while (bean_actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }

      // Closes the root tag. After a normal end the tracker steps up to the root's null parent, so
      // no open tags remain for the catch block.
      if (bean_actionTag.doEndTag() == Tag.SKIP_PAGE) {

        _jspx_parent = null;

        _releaseTags(bean_actionTag);
        return;
      } else {

        _jspx_parent = _jspx_parent.getParent();
        bean_actionTag.release();


        action = (ListMBeansAction)pageContext.findAttribute("action");
        _writeText(response, out, _wl_block19, _wl_block19Bytes);
      }
    } catch (Throwable e) {
      while (out!=null && out != _originalOut) out = pageContext.popBody();
      // Releases only the tags that are still open, because _jspx_parent already moved up past
      // every tag that closed normally. If it is null, nothing is released.
      _releaseTags(_jspx_parent);
      // Forwards the throwable to the error page that was passed when the page context was
      // created.
      pageContext.handlePageException(e);
    }
  }
}
