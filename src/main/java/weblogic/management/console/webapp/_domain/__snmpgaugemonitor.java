/*
 * Renders the console dialog for an SNMP gauge monitor bean by driving a nested chain of custom
 * tags: action, bean declaration, page, dialog, then two named sections ("general" and "servers"),
 * each holding a three-column form. The action tag publishes an MBeanDialogAction under the page
 * attribute "action", and its MBean is declared as an SNMPGaugeMonitorMBean for the inner tags.
 * Static whitespace between tags is written by _writeText, which sends pre-encoded Cp1252 bytes
 * when the response encoding allows it and falls back to printing the string otherwise. The local
 * currentTag always points at the innermost tag not yet released, so a failure anywhere can
 * release that tag and its ancestors before the error page is invoked. _isStale and _staticIsStale
 * let the container ask whether the page's source resource has changed since this class was
 * loaded.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; implementing StaleIndicator lets the container call _isStale to decide
 * whether this class must be reloaded.
 */
public final class __snmpgaugemonitor extends JspBase
implements StaleIndicator
{
  /**
   * Each tag follows the same protocol: setPageContext, setParent, attribute setters, doStartTag,
   * a body loop repeated while doAfterBody returns EVAL_BODY_AGAIN, doEndTag, then release. A
   * SKIP_PAGE result from any doEndTag releases that tag and all its ancestors and returns at
   * once, so no later text or tags are written.
   */
  public void _jspService( HttpServletRequest request,
                           HttpServletResponse response )
    throws IOException,
           ServletException
  {
    this.getServletConfig().getServletContext();
    JspWriter out, _originalOut;
    // tag currently being processed; released on error
    Tag currentTag = null;
    // Handler locals start null and are created on first use only; sectionTag, formTag,
    // introTextTag and controlTag are each reused for several sibling elements, being reconfigured
    // after each release().
    DialogTag dialogTag = null;
    PageTag pageTag = null;
    DeploymentTargetTag targetTag = null;
    ReflectingControlTag controlTag = null;
    DialogTag sectionTag = null;
    DeclareBeanTag declareBeanTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag formTag = null;
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Error page "/common/error.jsp", session needed, an 8192-byte buffer and autoflush;
    // handlePageException in the catch block routes failures to that error page.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
      "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Kept so the catch block can pop any BodyContent writers pushed by buffering tags until the
    // page's own writer is current again.
    _originalOut = out;
    // Creates a session when none exists, matching the session flag passed to getPageContext.
    request.getSession(true);

    try {
      _writeText( response, out, _wl_block0, _wl_block0Bytes );
      // The action tag gets id "action" and the MBeanDialogAction class name; the instance it
      // exposes is read back by findAttribute under that same id.
      if (actionTag == null) actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      currentTag = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int actionStart = actionTag.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body result is refused with a JspTagException;
      // the same check is repeated for every tag that cannot buffer, and the exception lands in
      // the catch block below.
      if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn and yields
      // null when nothing is bound; a null action makes action.getMBean() below throw, which is
      // handled by the catch block.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (actionStart != Tag.SKIP_BODY) {
        do {
          // Re-read on each pass of the action body, so a repeated body sees whatever the action
          // tag has bound by then.
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText( response, out, _wl_block1, _wl_block1Bytes );
          if (declareBeanTag == null) declareBeanTag = new DeclareBeanTag();
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          currentTag = declareBeanTag;
          // The bean to edit comes from the action; the tag declares it under the configuration
          // MBean interface named on the next line for the tags nested inside.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
          int declareStart = declareBeanTag.doStartTag();
          if (declareStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (declareStart != Tag.SKIP_BODY) {
            do {
              _writeText( response, out, _wl_block2, _wl_block2Bytes );
              if (pageTag == null) pageTag = new PageTag();
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);
              currentTag = pageTag;
              int pageStart = pageTag.doStartTag();
              if (pageStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageStart != Tag.SKIP_BODY) {
                do {
                  _writeText( response, out, _wl_block3, _wl_block3Bytes );
                  if (dialogTag == null) dialogTag = new DialogTag();
                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);
                  currentTag = dialogTag;
                  // DialogTag may buffer its body: on EVAL_BODY_BUFFERED, out is replaced by a
                  // pushed BodyContent so nested output is captured by the tag, and the finally
                  // block matching this try pops it again even if the body throws.
                  int dialogStart = dialogTag.doStartTag();
                  if (dialogStart != Tag.SKIP_BODY) {
                    if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      dialogTag.setBodyContent((BodyContent) out);
                      dialogTag.doInitBody();
                    }
                    try {
                      do {
                        out.print( "\r\n      ");
                        if (sectionTag == null) sectionTag = new DialogTag();
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);
                        currentTag = sectionTag;
                        // The same DialogTag instance serves as the "general" section here and,
                        // after release, as the "servers" section further down; both take
                        // dialogTag as parent.
                        sectionTag.setName(StringUtils.valueOf("general"));
                        int generalStart = sectionTag.doStartTag();
                        if (generalStart != Tag.SKIP_BODY) {
                          if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent) out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do {
                              out.print( "\r\n        ");
                              if (formTag == null) formTag = new ThreeColumnFormTag();
                              formTag.setPageContext(pageContext);
                              formTag.setParent(sectionTag);
                              currentTag = formTag;
                              // The form tag cannot buffer, so its body is written straight to
                              // whatever out currently is, which may be the section's BodyContent.
                              int generalFormStart = formTag.doStartTag();
                              if (generalFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (generalFormStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText( response, out, _wl_block4, _wl_block4Bytes );
                                  if (introTextTag == null) introTextTag = new IntroTextTag();
                                  introTextTag.setPageContext(pageContext);
                                  introTextTag.setParent(formTag);
                                  currentTag = introTextTag;
                                  // The intro text is keyed by a text id; with no body, doEndTag
                                  // follows doStartTag directly.
                                  introTextTag.setTextId(StringUtils.valueOf("SNMPGaugeMonitor.general.info"));
                                  if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(introTextTag);
                                    return;
                                  }
                                  // After a clean end, currentTag moves back to the parent so a
                                  // later failure releases from formTag upward rather than
                                  // touching the released handler.
                                  currentTag = introTextTag.getParent();
                                  introTextTag.release();
                                  _writeText( response, out, _wl_block5, _wl_block5Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  // The control rows appear in this fixed order: Name,
                                  // MonitoredMBeanType, MonitoredMBeanName,
                                  // MonitoredAttributeName, PollingInterval, ThresholdHigh,
                                  // ThresholdLow; one ReflectingControlTag handler renders all
                                  // seven.
                                  controlTag.setAttribute(StringUtils.valueOf("Name"));
                                  // The start result is handed to StandardTagLib.fakeEmptyBodyTag
                                  // along with the handler rather than checked here, so the
                                  // empty-body handling for this control is left to that helper.
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block6, _wl_block6Bytes );
                                  // controlTag is no longer null after the first control, so no
                                  // new handler is built; the released instance is given its page
                                  // context, parent and next attribute again.
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block7, _wl_block7Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block8, _wl_block8Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block9, _wl_block9Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("PollingInterval"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block10, _wl_block10Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("ThresholdHigh"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText( response, out, _wl_block11, _wl_block11Bytes );
                                  if (controlTag == null) controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("ThresholdLow"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  // Trailing text of the general form body; the loop repeats the
                                  // whole form body while formTag.doAfterBody asks for another
                                  // pass.
                                  _writeText( response, out, _wl_block12, _wl_block12Bytes );
                                } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              // Ending the form, after which it is released so the same handler
                              // can be reused for the servers section.
                              if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(formTag);
                                return;
                              }
                              currentTag = formTag.getParent();
                              formTag.release();
                              _writeText( response, out, _wl_block13, _wl_block13Bytes );
                            } while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          finally {
                            // Pops only when this section pushed a body, keeping pushes and pops
                            // balanced so out again names the dialog's writer.
                            if (generalStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // The section's doEndTag runs after its body writer has been popped, so
                        // the tag can emit its captured content to the enclosing writer.
                        if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
                          currentTag = null;
                          _releaseTags(sectionTag);
                          return;
                        }
                        currentTag = sectionTag.getParent();
                        sectionTag.release();
                        _writeText( response, out, _wl_block14, _wl_block14Bytes );
                        if (sectionTag == null) sectionTag = new DialogTag();
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);
                        currentTag = sectionTag;
                        // Second section of the dialog, reusing the released section handler with
                        // the name "servers".
                        sectionTag.setName(StringUtils.valueOf("servers"));
                        int serversStart = sectionTag.doStartTag();
                        if (serversStart != Tag.SKIP_BODY) {
                          if (serversStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent) out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do {
                              out.print( "\r\n        ");
                              if (formTag == null) formTag = new ThreeColumnFormTag();
                              formTag.setPageContext(pageContext);
                              formTag.setParent(sectionTag);
                              currentTag = formTag;
                              // Same form handler as in the general section, now parented by the
                              // servers section.
                              int serversFormStart = formTag.doStartTag();
                              if (serversFormStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (serversFormStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText( response, out, _wl_block15, _wl_block15Bytes );
                                  if (introTextTag == null) introTextTag = new IntroTextTag();
                                  introTextTag.setPageContext(pageContext);
                                  introTextTag.setParent(formTag);
                                  currentTag = introTextTag;
                                  // Intro text for the servers section, looked up by its own text
                                  // id.
                                  introTextTag.setTextId(StringUtils.valueOf("SNMPGaugeMonitor.servers.info"));
                                  if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(introTextTag);
                                    return;
                                  }
                                  currentTag = introTextTag.getParent();
                                  introTextTag.release();
                                  _writeText( response, out, _wl_block16, _wl_block16Bytes );
                                  if (targetTag == null) targetTag = new DeploymentTargetTag();
                                  targetTag.setPageContext(pageContext);
                                  targetTag.setParent(formTag);
                                  currentTag = targetTag;
                                  // The target control edits the EnabledServers attribute;
                                  // Boolean.valueOf("false") yields false, so cluster targets are
                                  // switched off for this control.
                                  targetTag.setAttribute(StringUtils.valueOf("EnabledServers"));
                                  targetTag.setTargetClusters(Boolean.valueOf(StringUtils.valueOf("false")));
                                  // As with the other controls, the start result goes through
                                  // fakeEmptyBodyTag instead of a buffering check.
                                  StandardTagLib.fakeEmptyBodyTag(
                                    pageContext, targetTag, targetTag.doStartTag(), true);
                                  if (targetTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(targetTag);
                                    return;
                                  }
                                  currentTag = targetTag.getParent();
                                  targetTag.release();
                                  _writeText( response, out, _wl_block17, _wl_block17Bytes );
                                } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(formTag);
                                return;
                              }
                              currentTag = formTag.getParent();
                              formTag.release();
                              _writeText( response, out, _wl_block18, _wl_block18Bytes );
                            } while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          finally {
                            // Matches the push done for the servers section when it asked for a
                            // buffered body.
                            if (serversStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
                          currentTag = null;
                          _releaseTags(sectionTag);
                          return;
                        }
                        currentTag = sectionTag.getParent();
                        sectionTag.release();
                        _writeText( response, out, _wl_block19, _wl_block19Bytes );
                      } while (dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    finally {
                      // Restores the writer that was current before the dialog pushed its body,
                      // whether the body loop finished or threw.
                      if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // The dialog ends only after both sections have been written into its body.
                  if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                    currentTag = null;
                    _releaseTags(dialogTag);
                    return;
                  }
                  currentTag = dialogTag.getParent();
                  dialogTag.release();
                  _writeText( response, out, _wl_block20, _wl_block20Bytes );
                } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              // Page tag end; SKIP_PAGE here still releases the page, bean declaration and action
              // tags through the parent chain.
              if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(pageTag);
                return;
              }
              currentTag = pageTag.getParent();
              pageTag.release();
              _writeText( response, out, _wl_block21, _wl_block21Bytes );
            } while (declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          // The bean declaration closes after its whole body, so the declared bean stays available
          // to every nested tag above.
          if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          currentTag = declareBeanTag.getParent();
          declareBeanTag.release();
          _writeText( response, out, _wl_block22, _wl_block22Bytes );
        } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // The outermost tag; its parent is null, so currentTag becomes null once it is released.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(actionTag);
        return;
      }
      currentTag = actionTag.getParent();
      actionTag.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      _writeText( response, out, _wl_block23, _wl_block23Bytes );
    } catch( Throwable t ) {
      // Any Throwable, including the JspTagException checks above, ends here; popping until out is
      // the original writer undoes every pushed BodyContent, however deep the failure was.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // currentTag is the innermost live handler, so releasing up its parent chain frees every tag
      // still open; it is null when the failure came before or after all tags.
      _releaseTags(currentTag);
      pageContext.handlePageException(t);
    }
  } // end _jspService()

  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping at a null
   * parent; a null argument does nothing. The parent is read before release() because release may
   * reset the handler's state, and an exception from one release is dropped so the remaining
   * ancestors are still released.
   */
  private static void _releaseTags( Tag tag )
  {
    Tag nextTag;
    while( tag != null )
    { nextTag = tag.getParent(); 
      try { tag.release(); } catch( Exception e ){}
      tag = nextTag;
    } // while
  }

  /*-
   _isStale
   JSP interface method implementation.
   */
  public boolean _isStale()
  {
    // The servlet context is cast to StaleChecker, so a context of any other type makes this throw
    // a ClassCastException.
    StaleChecker checker =
       (StaleChecker)getServletConfig().getServletContext();
    Object page = null;
    long loadTime = 0;

    // Load time recorded for this class, compared by the checker against the resource's current
    // state.
    loadTime = 1147667507544L;
    // Returns true when the checker reports the page resource as changed since the recorded load
    // time, telling the container to reload this class.
    if(checker.isResourceStale("/domain/SNMPGaugeMonitor.jsp", loadTime, "8.1.6.0", "America/Los_Angeles"))
      return true;
  return false;
  }

  /**
   * Same check as _isStale, but with the checker passed in, so it needs no instance or servlet
   * configuration.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    Object page = null;
    long loadTime = 0;

    loadTime = 1147667507544L;
    if(checker.isResourceStale("/domain/SNMPGaugeMonitor.jsp", loadTime, "8.1.6.0", "America/Los_Angeles"))
      return true;
  return false;
  }

    /**
     * Writes one static text block: when all blocks were encoded and the response still uses a
     * compatible encoding, the ready bytes go to the writer cast as a ByteWriter together with the
     * string; otherwise print(s) lets the writer encode the text. For example, a response set to
     * UTF-8 makes _hasEncodingChanged return true, so print is used.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] b)
       throws IOException {
            if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
              ((ByteWriter)out).write(b,s);
            }
            else {
              out.print(s);
            }
    }

    /**
     * The single encoding used to turn every text block into bytes at class load.
     */
    private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
    
    // Returns false while the response encoding still matches the pre-encoded text blocks.
    private static boolean _hasEncodingChanged(ServletResponse response) {
            // A null encoding matches none of the names below, so it counts as changed and writing
            // falls back to print.
            String enc = response.getCharacterEncoding();
            if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
                return false;
            } else if ("Cp1252".equals(enc)) {
                return false;
            }
            return true;
    }

    /**
     * Declared before the block fields so its initializer runs first in class initialization; if
     * it came after them, a false set by a failing _getBytes would be overwritten with true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    
    /**
     * Encodes a block with the fixed encoding; on failure it clears the bytes flag and returns
     * null, and since the flag then stays false, _writeText never passes those null arrays to the
     * writer.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
    }
    }
  /**
   * Each text block is paired with its encoded bytes, built once when the class loads; these
   * blocks hold only CR, LF and spaces, one byte per character, so "\r\n\r\n\r\n" gives 6 bytes.
   */
  private final static String _wl_block0 ="\r\n\r\n\r\n";
  private final static byte _wl_block0Bytes[] = _getBytes(_wl_block0);

  private final static String _wl_block1 ="\r\n ";
  private final static byte _wl_block1Bytes[] = _getBytes(_wl_block1);

  private final static String _wl_block2 ="\r\n  ";
  private final static byte _wl_block2Bytes[] = _getBytes(_wl_block2);

  private final static String _wl_block3 ="\r\n    ";
  private final static byte _wl_block3Bytes[] = _getBytes(_wl_block3);

  private final static String _wl_block4 ="\r\n          ";
  private final static byte _wl_block4Bytes[] = _getBytes(_wl_block4);

  private final static String _wl_block5 ="\r\n          ";
  private final static byte _wl_block5Bytes[] = _getBytes(_wl_block5);

  private final static String _wl_block6 ="\r\n          ";
  private final static byte _wl_block6Bytes[] = _getBytes(_wl_block6);

  private final static String _wl_block7 ="\r\n          ";
  private final static byte _wl_block7Bytes[] = _getBytes(_wl_block7);

  private final static String _wl_block8 ="\r\n          ";
  private final static byte _wl_block8Bytes[] = _getBytes(_wl_block8);

  private final static String _wl_block9 ="\r\n          ";
  private final static byte _wl_block9Bytes[] = _getBytes(_wl_block9);

  private final static String _wl_block10 ="\r\n          ";
  private final static byte _wl_block10Bytes[] = _getBytes(_wl_block10);

  private final static String _wl_block11 ="\r\n          ";
  private final static byte _wl_block11Bytes[] = _getBytes(_wl_block11);

  /**
   * Closes the general form body: trailing spaces from the last row, then a line break and the
   * indent for the form's end.
   */
  private final static String _wl_block12 ="            \r\n        ";
  private final static byte _wl_block12Bytes[] = _getBytes(_wl_block12);

  private final static String _wl_block13 ="\r\n      ";
  private final static byte _wl_block13Bytes[] = _getBytes(_wl_block13);

  /**
   * Blank line separating the general section from the servers section.
   */
  private final static String _wl_block14 ="\r\n\r\n      ";
  private final static byte _wl_block14Bytes[] = _getBytes(_wl_block14);

  private final static String _wl_block15 ="\r\n          ";
  private final static byte _wl_block15Bytes[] = _getBytes(_wl_block15);

  private final static String _wl_block16 ="\r\n          ";
  private final static byte _wl_block16Bytes[] = _getBytes(_wl_block16);

  private final static String _wl_block17 ="\r\n        ";
  private final static byte _wl_block17Bytes[] = _getBytes(_wl_block17);

  private final static String _wl_block18 ="\r\n      ";
  private final static byte _wl_block18Bytes[] = _getBytes(_wl_block18);

  /**
   * Written after the servers section ends, before the dialog body is finished.
   */
  private final static String _wl_block19 ="\r\n\r\n\r\n    ";
  private final static byte _wl_block19Bytes[] = _getBytes(_wl_block19);

  private final static String _wl_block20 ="\r\n  ";
  private final static byte _wl_block20Bytes[] = _getBytes(_wl_block20);

  private final static String _wl_block21 ="\r\n ";
  private final static byte _wl_block21Bytes[] = _getBytes(_wl_block21);

  private final static String _wl_block22 ="\r\n";
  private final static byte _wl_block22Bytes[] = _getBytes(_wl_block22);

  /**
   * Final line break, written after the action tag has ended and been released.
   */
  private final static String _wl_block23 ="\r\n";
  private final static byte _wl_block23Bytes[] = _getBytes(_wl_block23);

}
