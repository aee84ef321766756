/*
 * Renders an HTML form for viewing, creating or editing one realm group by driving a nested chain
 * of custom tags by hand: action tag, then page tag, then two dialog tags, with text, link and
 * iterator tags inside. The action tag exposes a RealmEntityAction under the attribute "action".
 * Whether its entity is a Group or null decides between a new-name text box and a read-only name,
 * and whether the member list and the add-member rows appear. Static text goes through writeText,
 * which sends pre-encoded bytes while the response charset allows it. The local _activeTag tracks
 * the innermost open tag, so the catch block can pop buffered bodies, release the tag chain and
 * pass the error to the page context.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.realm.DoGroupFormAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.actions.realm.RealmEntityAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.RealmIteratorTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Each request is handled by one _jspService call, and tag objects are locals of that call. The
 * static flag encodedBytesOk is the only mutable state shared across requests.
 */
public final class __group extends JspBase
                       implements StaleIndicator
{

  /**
   * Walks from t up through getParent and calls release on each tag in the chain, so a null
   * argument does nothing. Each parent is read before release is called, so the walk does not
   * depend on what release leaves behind. An exception from one release is swallowed so the
   * remaining ancestors are still released.
   */
  private static void releaseTags (Tag t)
  {
    while (t != null) {
      final Tag parent = (Tag)t;

      t = (Tag)t.getParent();
      try {
        parent.release();
      }
      catch (final Exception ex) {
      }
    }
  }


  /**
   * Returns true when the servlet context, cast to StaleChecker, reports that the resource at the
   * given path no longer matches the stamp recorded here. The cast throws ClassCastException if
   * the context does not implement StaleChecker.
   */
  public boolean _isStale ()
  {
    final StaleChecker sc = (StaleChecker)getServletConfig ().getServletContext ();
    if (sc.isResourceStale ( "/domain/Group.jsp", 1147667505935L, "8.1.6.0", "America/Los_Angeles" ) ) return true;
    return false;
  }

  /**
   * Does the same check as _isStale against a caller-supplied checker, so it can run without an
   * instance of this class.
   */
  public static boolean _staticIsStale ( final StaleChecker sc )
  {
    if (sc.isResourceStale ( "/domain/Group.jsp", 1147667505935L, "8.1.6.0", "America/Los_Angeles" ) ) return true;
    return false;
  }

  /**
   * Takes the byte fast path only while every block encoded at class load and the response charset
   * is still one of the names accepted by hasEncodingChanged. In that case it casts out to
   * ByteWriter and hands it both forms. Otherwise it prints s and lets the writer encode it.
   */
  private static void writeText ( final ServletResponse response,
                                  final JspWriter       out,
                                  final String          s,
                                  final byte[]          b )
    throws IOException
  {
    if ( encodedBytesOk && ! hasEncodingChanged ( response ) ) {
      ((ByteWriter)out).write ( b, s );
    }
    else out.print ( s );
  }

  /**
   * Returns false only for the listed single-byte charset names and true for anything else,
   * including null, since equals on a null argument is false. For example, a response set to
   * "UTF-8" returns true, so writeText prints characters instead of sending the pre-encoded bytes.
   */
  private static boolean hasEncodingChanged ( final ServletResponse response )
  {
    final String encoding = response.getCharacterEncoding ();

    if ( "ISO-8859-1".equals ( encoding ) ) return false;
    if ( "Cp1252"    .equals ( encoding ) ) return false;
    if ( "ISO8859_1" .equals ( encoding ) ) return false;
    if ( "ASCII"     .equals ( encoding ) ) return false;
    if ( "Cp1252"    .equals ( encoding ) ) return false;
    return true;
  }

  /**
   * Escapes the five HTML-significant characters and copies everything else unchanged. For
   * example, `a<b & 'c'` becomes `a&lt;b &amp; &#39;c&#39;`. A null argument throws
   * `NullPointerException`.
   */
  private static String escapeHtml ( final String s )
  {
    // Sized to the input length; the buffer grows when entities longer than one character are
    // appended.
    final StringBuffer sb = new StringBuffer ( s.length () );
    for ( int i = 0; i < s.length (); i++ ) {
      final char c = s.charAt ( i );
      switch ( c ) {
        case '&':  sb.append ( "&amp;" );  break;
        case '<':  sb.append ( "&lt;" );   break;
        case '>':  sb.append ( "&gt;" );   break;
        case '"':  sb.append ( "&quot;" ); break;
        case '\'': sb.append ( "&#39;" );  break;
        default:   sb.append ( c );
      }
    }
    return sb.toString ();
  }

  /**
   * Declared before the block byte arrays, so its initializer runs first in static initialization.
   * If getBytes later sets it to false, nothing sets it back, and every writeText call prints text
   * for the life of the class.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Charset used to pre-encode every static text block below.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Returns the encoded bytes, or null when the charset is unsupported. In that case it first
   * clears encodedBytesOk, so writeText never passes a null array to the ByteWriter.
   */
  private static byte[] getBytes ( final String s )
  {
    try {
      return s.getBytes ( originalEncoding );
    }
    catch ( final UnsupportedEncodingException ex ) {
    }
    encodedBytesOk = false;
    return null;
  }

  /**
   * Each static text block is kept as a String plus its pre-encoded bytes, and writeText chooses
   * between them per request.
   */
  private final static String _wl_block0 ="\r\n\r\n\r\n\r\n";

  private final static byte[]  _wl_block0Bytes = getBytes(_wl_block0);

private final static java.lang.String  _wl_block1 ="\r\n";
private final static byte[]  _wl_block1Bytes = getBytes ( _wl_block1 );

private final static java.lang.String  _wl_block2 ="\r\n";
private final static byte[]  _wl_block2Bytes = getBytes ( _wl_block2 );

private final static java.lang.String  _wl_block3 ="\r\n";
private final static byte[]  _wl_block3Bytes = getBytes ( _wl_block3 );

private final static java.lang.String  _wl_block4 ="\r\n";
private final static byte[]  _wl_block4Bytes = getBytes ( _wl_block4 );

private final static java.lang.String  _wl_block5 ="\r\n";
private final static byte[]  _wl_block5Bytes = getBytes ( _wl_block5 );

private final static java.lang.String  _wl_block6 ="\r\n";
private final static byte[]  _wl_block6Bytes = getBytes ( _wl_block6 );

private final static java.lang.String  _wl_block7 ="\r\n";
private final static byte[]  _wl_block7Bytes = getBytes ( _wl_block7 );

private final static java.lang.String  _wl_block8 ="\r\n";
private final static byte[]  _wl_block8Bytes = getBytes ( _wl_block8 );

private final static java.lang.String  _wl_block9 ="\r\n";
private final static byte[]  _wl_block9Bytes = getBytes ( _wl_block9 );

private final static java.lang.String  _wl_block10 ="\r\n";
private final static byte[]  _wl_block10Bytes = getBytes ( _wl_block10 );

private final static java.lang.String  _wl_block11 ="\r\n";
private final static byte[]  _wl_block11Bytes = getBytes ( _wl_block11 );

private final static java.lang.String  _wl_block12 ="\r\n";
private final static byte[]  _wl_block12Bytes = getBytes ( _wl_block12 );

private final static java.lang.String  _wl_block13 ="\r\n";
private final static byte[]  _wl_block13Bytes = getBytes ( _wl_block13 );

private final static java.lang.String  _wl_block14 ="\r\n";
private final static byte[]  _wl_block14Bytes = getBytes ( _wl_block14 );

private final static java.lang.String  _wl_block15 ="\r\n";
private final static byte[]  _wl_block15Bytes = getBytes ( _wl_block15 );

private final static java.lang.String  _wl_block16 ="\r\n";
private final static byte[]  _wl_block16Bytes = getBytes ( _wl_block16 );

private final static java.lang.String  _wl_block17 ="\r\n";
private final static byte[]  _wl_block17Bytes = getBytes ( _wl_block17 );

private final static java.lang.String  _wl_block18 ="\r\n\r\n";
private final static byte[]  _wl_block18Bytes = getBytes ( _wl_block18 );

private final static java.lang.String  _wl_block19 ="\r\n\r\n\r\n";
private final static byte[]  _wl_block19Bytes = getBytes ( _wl_block19 );

	private final static java.lang.String  _wl_block20 ="\r\n\r\n";
	private final static byte[]  _wl_block20Bytes = getBytes ( _wl_block20 );

	private final static java.lang.String  _wl_block21 ="\r\n\r\n  ";
	private final static byte[]  _wl_block21Bytes = getBytes ( _wl_block21 );

	private final static java.lang.String  _wl_block22 ="\r\n    ";
	private final static byte[]  _wl_block22Bytes = getBytes ( _wl_block22 );

	private final static java.lang.String  _wl_block23 ="\r\n  ";
	private final static byte[]  _wl_block23Bytes = getBytes ( _wl_block23 );

	private final static java.lang.String  _wl_block24 ="\r\n";
	private final static byte[]  _wl_block24Bytes = getBytes ( _wl_block24 );

	private final static java.lang.String  _wl_block25 ="\r\n";
	private final static byte[]  _wl_block25Bytes = getBytes ( _wl_block25 );

  /**
   * Runs the page in one pass. It opens the page context, writes leading text, then runs the
   * action tag, whose body holds the page tag and its dialogs. Each tag follows the order
   * setPageContext, setParent, attributes, doStartTag, body, doEndTag, release. Any Throwable is
   * routed to the error page after buffered bodies are unwound.
   */
  public void _jspService ( final HttpServletRequest request, final HttpServletResponse response )
    throws IOException, ServletException
  {
    getServletConfig ().getServletContext ();
    Tag              _activeTag       = null;
    DialogTag        dialogTag        = null;
    PageTag          pageTag          = null;
    LinkTag          linkTag          = null;
    TextTag          labelTag         = null;
    TextTag          textTag          = null;
    TextTag          removeTextTag    = null;
    DialogTag        groupDialogTag   = null;
    IntroTextTag     introTag         = null;
    RealmIteratorTag realmIteratorTag = null;
    ActionTag        actionTag        = null;
    // Arguments are the servlet, request, response, error page "/common/error.jsp", session
    // required, an 8192-byte buffer and autoflush on.
    final PageContext pageContext = JspFactory.getDefaultFactory ().getPageContext ( this, request, response, "/common/error.jsp", true, 8192, true );
    JspWriter out = pageContext.getOut ();
    // the page's own writer; bodies pushed by tags are popped back to it on error
    final JspWriter localOut = out;
    // Creates a session if none exists, matching the session-required page context above.
    request.getSession ( true );
    try {
      // Leading whitespace is written before the first tag runs, in block order 0 through 18.
      writeText ( response, out, _wl_block0, _wl_block0Bytes );
      writeText ( response, out, _wl_block1, _wl_block1Bytes );
      writeText ( response, out, _wl_block2, _wl_block2Bytes );
      writeText ( response, out, _wl_block3, _wl_block3Bytes );
      writeText ( response, out, _wl_block4, _wl_block4Bytes );
      writeText ( response, out, _wl_block5, _wl_block5Bytes );
      writeText ( response, out, _wl_block6, _wl_block6Bytes );
      writeText ( response, out, _wl_block7, _wl_block7Bytes );
      writeText ( response, out, _wl_block8, _wl_block8Bytes );
      writeText ( response, out, _wl_block9, _wl_block9Bytes );
      writeText ( response, out, _wl_block10, _wl_block10Bytes );
      writeText ( response, out, _wl_block11, _wl_block11Bytes );
      writeText ( response, out, _wl_block12, _wl_block12Bytes );
      writeText ( response, out, _wl_block13, _wl_block13Bytes );
      writeText ( response, out, _wl_block14, _wl_block14Bytes );
      writeText ( response, out, _wl_block15, _wl_block15Bytes );
      writeText ( response, out, _wl_block16, _wl_block16Bytes );
      writeText ( response, out, _wl_block17, _wl_block17Bytes );
      writeText ( response, out, _wl_block18, _wl_block18Bytes );

      if ( actionTag == null ) {
        actionTag = new ActionTag ();
      }
      // _activeTag is set before doStartTag, so a failure inside the tag still lets the catch
      // block release it.
      actionTag.setPageContext ( pageContext );
      actionTag.setParent ( null );
      _activeTag = actionTag;
      // The id "action" is the attribute name read back below. The class string names
      // RealmEntityAction, the type the attribute is cast to.
      actionTag.setId ( StringUtils.valueOf ( "action" ) );
      actionTag.setClass ( StringUtils.valueOf ( "weblogic.management.console.actions.realm.RealmEntityAction" ) );
      final int actionStart = actionTag.doStartTag ();
      // This tag is not a BodyTag, so it cannot buffer its body and this return value is treated
      // as an error.
      if ( actionStart == BodyTag.EVAL_BODY_BUFFERED ) {
        throw new JspTagException ( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
      }
      // findAttribute searches page, request, session and application scope in that order.
      RealmEntityAction action = (RealmEntityAction)pageContext.findAttribute ( "action" );
      // The body runs at least once unless doStartTag skips it, and repeats while doAfterBody asks
      // for another pass. The attribute is re-read on each pass.
      if ( actionStart != Tag.SKIP_BODY ) {
        do {
          action = (RealmEntityAction)pageContext.findAttribute ( "action" );
          writeText ( response, out, _wl_block19, _wl_block19Bytes );

          // Every tag below uses this realm, including the member iterator and the list links.
          final RealmMBean realm = action.getRealm ();
          MBeans.getDomainFor ( realm );
          realm.manager ();

          // A null entity means a new group is being created, which selects the text-box branch
          // and skips the member list.
          final Group group = (Group)action.getEntity ();
          final String name = (group != null) ? group.getName () : "MyGroup";
          // members of the "everyone" group can't be edited
          final boolean memberEditAllowed = group == null || !group.getName ().equals ( "everyone" );
          // The form posts to the URL built from this action at the form tag below.
          final DoGroupFormAction formAction = new DoGroupFormAction ( realm, group );

          writeText ( response, out, _wl_block20, _wl_block20Bytes );

          if ( pageTag == null ) {
            pageTag = new PageTag ();
          }
          pageTag.setPageContext ( pageContext );
          // The page tag is nested under the action tag, so tags inside can reach it through
          // getParent.
          pageTag.setParent ( actionTag );
          _activeTag = pageTag;
          pageTag.setHelpLink ( StringUtils.valueOf ( "tabhelp/index.html?domain_group_group.html" ) );
          final int pageStart = pageTag.doStartTag ();
          if ( pageStart == BodyTag.EVAL_BODY_BUFFERED ) {
            throw new JspTagException ( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
          }
          if ( pageStart != Tag.SKIP_BODY ) {
            do {
              writeText ( response, out, _wl_block21, _wl_block21Bytes );

              if ( dialogTag == null ) {
                dialogTag = new DialogTag ();
              }
              dialogTag.setPageContext ( pageContext );
              dialogTag.setParent ( pageTag );
              _activeTag = dialogTag;
              final int dialogStart = dialogTag.doStartTag ();
              // A dialog tag may ask for a buffered body. In that case out is replaced by a pushed
              // BodyContent, and the finally block pops it even when an exception is thrown.
              if ( dialogStart != Tag.SKIP_BODY ) {
                if ( dialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
                  out = pageContext.pushBody ();
                  dialogTag.setBodyContent ( (BodyContent)out );
                  dialogTag.doInitBody ();
                }
                try {
                  do {
                    // out is printed to directly here because it may be the pushed body content
                    // rather than the page writer.
                    out.print ( "\r\n    " );

                    if ( groupDialogTag == null ) {
                      groupDialogTag = new DialogTag ();
                    }
                    groupDialogTag.setPageContext ( pageContext );
                    groupDialogTag.setParent ( dialogTag );
                    _activeTag = groupDialogTag;
                    // Names this inner dialog "group"; it is parented to the outer dialog.
                    groupDialogTag.setName ( StringUtils.valueOf ( "group" ) );
                    final int groupDialogStart = groupDialogTag.doStartTag ();
                    if ( groupDialogStart != Tag.SKIP_BODY ) {
                      if ( groupDialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
                        out = pageContext.pushBody ();
                        groupDialogTag.setBodyContent ( (BodyContent)out );
                        groupDialogTag.doInitBody ();
                      }
                      try {
                        do {
                          out.print ( "\r\n    " );

                          if ( introTag == null ) {
                            introTag = new IntroTextTag ();
                          }
                          introTag.setPageContext ( pageContext );
                          introTag.setParent ( groupDialogTag );
                          _activeTag = introTag;
                          introTag.setTextId ( StringUtils.valueOf ( "Realm.compatibility.groups.info" ) );
                          // Body-less tags run only doStartTag and doEndTag. A buffered return is
                          // rejected because these tag classes are not BodyTags.
                          if ( introTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                            throw new JspTagException ( "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                          }
                          // SKIP_PAGE ends the request at once. The chain from this tag up to the
                          // action tag is released, and no outer doEndTag runs.
                          if ( introTag.doEndTag () == Tag.SKIP_PAGE ) {
                            _activeTag = null;
                            releaseTags ( introTag );
                            return;
                          }
                          // After a tag closes, _activeTag moves back to its parent, so an error
                          // in later plain output releases the right chain.
                          _activeTag = introTag.getParent ();
                          introTag.release ();

                          out.print ( "\r\n<form method='POST' action='" );
                          // The form target is the URL of formAction, resolved through the page
                          // context helpers.
                          out.print ( String.valueOf ( Helpers.url ( pageContext ).getUrl ( formAction ) ) );
                          out.print ( "'>\r\n\r\n<table border='0' cellpadding='4' align='left' width='100%'>\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      " );

                          // labelTag is reused later for the members label and is fully
                          // reconfigured each time, since release is called after every use.
                          if ( labelTag == null ) {
                            labelTag = new TextTag ();
                          }
                          labelTag.setPageContext ( pageContext );
                          labelTag.setParent ( groupDialogTag );
                          _activeTag = labelTag;
                          labelTag.setTextId ( StringUtils.valueOf ( "Group.label.Name" ) );
                          labelTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                          labelTag.setPostfix ( StringUtils.valueOf ( ":" ) );
                          if ( labelTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                            throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                          }
                          if ( labelTag.doEndTag () == Tag.SKIP_PAGE ) {
                            _activeTag = null;
                            releaseTags ( labelTag );
                            return;
                          }
                          _activeTag = labelTag.getParent ();
                          labelTag.release ();

                          out.print ( "\r\n    </td>\r\n    <td>\r\n" );
                          // A new group gets an input named NewName pre-filled with "MyGroup". An
                          // existing group shows its escaped name as plain text, so it cannot be
                          // renamed here.
                          if ( group == null ) {
                            out.print ( "\r\n  <input type='text' size='30' name='" );
                            out.print ( String.valueOf ( "NewName" ) );
                            out.print ( "' value='" );
                            // The name is written inside a single-quoted attribute. `escapeHtml`
                            // turns `'` into `&#39;`, so a name like `O'Neil` cannot end the
                            // attribute early.
                            out.print ( escapeHtml ( String.valueOf ( name ) ) );
                            out.print ( "'>\r\n" );
                          }
                          else {
                            out.print ( "\r\n      " );
                            out.print ( escapeHtml ( String.valueOf ( name ) ) );
                            out.print ( "\r\n" );
                          }
                          out.print ( "\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      " );

                          // textTag serves five help and label rows on this page, each time with
                          // its own text id and style set after the previous release.
                          if ( textTag == null ) {
                            textTag = new TextTag ();
                          }
                          textTag.setPageContext ( pageContext );
                          textTag.setParent ( groupDialogTag );
                          _activeTag = textTag;
                          textTag.setTextId ( StringUtils.valueOf ( "Realm.compatibility.Group.help.Name" ) );
                          textTag.setStyle ( StringUtils.valueOf ( "dialog-help" ) );
                          if ( textTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                            throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                          }
                          if ( textTag.doEndTag () == Tag.SKIP_PAGE ) {
                            _activeTag = null;
                            releaseTags ( textTag );
                            return;
                          }
                          _activeTag = textTag.getParent ();
                          textTag.release ();

                          out.print ( "\r\n    </td>\r\n  </tr>\r\n\r\n" );
                          // The member rows appear only for an existing group whose iterator has
                          // at least one member. Calling hasNext does not advance it, so the
                          // iterator passed on below still starts at the first member.
                          if ( group != null ) {
                            final RealmIterator groupIterator = group.getMembers ();
                            if ( groupIterator.hasNext () ) {
                              out.print ( "\r\n\r\n<tr>\r\n  <td NOWRAP ALIGN=left valign='top' >\r\n    " );

                              if ( labelTag == null ) {
                                labelTag = new TextTag ();
                              }
                              labelTag.setPageContext ( pageContext );
                              labelTag.setParent ( groupDialogTag );
                              _activeTag = labelTag;
                              labelTag.setTextId ( StringUtils.valueOf ( "Group.label.Members" ) );
                              labelTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                              labelTag.setPostfix ( StringUtils.valueOf ( ":" ) );
                              if ( labelTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                                throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                              }
                              if ( labelTag.doEndTag () == Tag.SKIP_PAGE ) {
                                _activeTag = null;
                                releaseTags ( labelTag );
                                return;
                              }
                              _activeTag = labelTag.getParent ();
                              labelTag.release ();

                              out.print ( "\r\n" );
                              // The removal hint is shown only when members may be edited,
                              // matching the checkbox names passed to the iterator tag.
                              if ( memberEditAllowed ) {
                                out.print ( "\r\n<br>\r\n    <i>" );

                                if ( removeTextTag == null ) {
                                  removeTextTag = new TextTag ();
                                }
                                removeTextTag.setPageContext ( pageContext );
                                removeTextTag.setParent ( groupDialogTag );
                                _activeTag = removeTextTag;
                                removeTextTag.setTextId ( StringUtils.valueOf ( "Group.label.Remove" ) );
                                if ( removeTextTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                                  throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                                }
                                if ( removeTextTag.doEndTag () == Tag.SKIP_PAGE ) {
                                  _activeTag = null;
                                  releaseTags ( removeTextTag );
                                  return;
                                }
                                _activeTag = removeTextTag.getParent ();
                                removeTextTag.release ();

                                out.print ( "</i>\r\n" );
                              }
                              out.print ( "\r\n  </td>\r\n  <td valign='top'>\r\n  " );

                              if ( realmIteratorTag == null ) {
                                realmIteratorTag = new RealmIteratorTag ();
                              }
                              realmIteratorTag.setPageContext ( pageContext );
                              realmIteratorTag.setParent ( groupDialogTag );
                              _activeTag = realmIteratorTag;
                              realmIteratorTag.setRealm ( realm );
                              realmIteratorTag.setIterator ( groupIterator );
                              // Passes null checkbox names when editing is not allowed, instead of
                              // RemoveUser and RemoveGroup.
                              realmIteratorTag.setUserCheckboxesName ( memberEditAllowed ? "RemoveUser" : null );
                              realmIteratorTag.setGroupCheckboxesName ( memberEditAllowed ? "RemoveGroup" : null );
                              if ( realmIteratorTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                                throw new JspTagException ( "Since tag class weblogic.management.console.tags.RealmIteratorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                              }
                              if ( realmIteratorTag.doEndTag () == Tag.SKIP_PAGE ) {
                                _activeTag = null;
                                releaseTags ( realmIteratorTag );
                                return;
                              }
                              _activeTag = realmIteratorTag.getParent ();
                              realmIteratorTag.release ();

                              out.print ( "\r\n  </td>\r\n</tr>\r\n<tr>\r\n" );
                            }
                          }
                          out.print ( "\r\n\r\n" );
                          // For the group named "everyone", memberEditAllowed is false. Its page
                          // has no AddUsers or AddGroups fields and no Apply button, so the form
                          // holds only the name and the member list.
                          if ( memberEditAllowed ) {
                            out.print ( "\r\n<tr><td NOWRAP ALIGN=left>\r\n  " );

                            if ( textTag == null ) {
                              textTag = new TextTag ();
                            }
                            textTag.setPageContext ( pageContext );
                            textTag.setParent ( groupDialogTag );
                            _activeTag = textTag;
                            textTag.setTextId ( StringUtils.valueOf ( "Group.label.Add" ) );
                            textTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                            if ( textTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( textTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( textTag );
                              return;
                            }
                            _activeTag = textTag.getParent ();
                            textTag.release ();

                            out.print ( "&nbsp;" );

                            if ( linkTag == null ) {
                              linkTag = new LinkTag ();
                            }
                            linkTag.setPageContext ( pageContext );
                            linkTag.setParent ( groupDialogTag );
                            _activeTag = linkTag;
                            linkTag.setTextId ( StringUtils.valueOf ( "User.plural.short" ) );
                            linkTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                            linkTag.setPostfix ( StringUtils.valueOf ( ":" ) );
                            // Links to a listing of the realm's users in a new window. The
                            // matching groups link below does the same with Group.class.
                            linkTag.setAction ( new ListRealmEntitiesAction ( realm, weblogic.management.configuration.User.class ) );
                            linkTag.setTarget ( StringUtils.valueOf ( "_blank" ) );
                            if ( linkTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( linkTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( linkTag );
                              return;
                            }
                            _activeTag = linkTag.getParent ();
                            linkTag.release ();

                            // The AddUsers field sits beside the users link so names can be looked
                            // up and typed in.
                            out.print ( "\r\n</td><td>\r\n<input type='text' size='30' name='" );
                            out.print ( String.valueOf ( "AddUsers" ) );
                            out.print ( "' >\r\n</td></tr>\r\n<tr>\r\n  <td NOWRAP ALIGN=left>\r\n    " );

                            if ( textTag == null ) {
                              textTag = new TextTag ();
                            }
                            textTag.setPageContext ( pageContext );
                            textTag.setParent ( groupDialogTag );
                            _activeTag = textTag;
                            textTag.setTextId ( StringUtils.valueOf ( "Realm.compatibility.Group.help.AddUsers" ) );
                            textTag.setStyle ( StringUtils.valueOf ( "dialog-help" ) );
                            if ( textTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( textTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( textTag );
                              return;
                            }
                            _activeTag = textTag.getParent ();
                            textTag.release ();

                            out.print ( "\r\n  </td>\r\n</tr>\r\n<tr><td NOWRAP ALIGN=left>\r\n  " );

                            // textTag is reused again for the second "Add" label, this time before
                            // the groups link.
                            if ( textTag == null ) {
                              textTag = new TextTag ();
                            }
                            textTag.setPageContext ( pageContext );
                            textTag.setParent ( groupDialogTag );
                            _activeTag = textTag;
                            textTag.setTextId ( StringUtils.valueOf ( "Group.label.Add" ) );
                            textTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                            if ( textTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( textTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( textTag );
                              return;
                            }
                            _activeTag = textTag.getParent ();
                            textTag.release ();

                            out.print ( "&nbsp;" );

                            if ( linkTag == null ) {
                              linkTag = new LinkTag ();
                            }
                            linkTag.setPageContext ( pageContext );
                            linkTag.setParent ( groupDialogTag );
                            _activeTag = linkTag;
                            linkTag.setTextId ( StringUtils.valueOf ( "Group.plural.short" ) );
                            linkTag.setStyle ( StringUtils.valueOf ( "dialog-label" ) );
                            linkTag.setPostfix ( StringUtils.valueOf ( ":" ) );
                            linkTag.setAction ( new ListRealmEntitiesAction ( realm, Group.class ) );
                            linkTag.setTarget ( StringUtils.valueOf ( "_blank" ) );
                            if ( linkTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( linkTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( linkTag );
                              return;
                            }
                            _activeTag = linkTag.getParent ();
                            linkTag.release ();

                            // The AddGroups field mirrors AddUsers for nested groups.
                            out.print ( "\r\n</td><td><input type='text' size='30' name='" );
                            out.print ( String.valueOf ( "AddGroups" ) );
                            out.print ( "' ></td>\r\n</tr>\r\n<tr>\r\n  <td NOWRAP ALIGN=left>\r\n    " );

                            if ( textTag == null ) {
                              textTag = new TextTag ();
                            }
                            textTag.setPageContext ( pageContext );
                            textTag.setParent ( groupDialogTag );
                            _activeTag = textTag;
                            textTag.setTextId ( StringUtils.valueOf ( "Realm.compatibility.Group.help.AddGroups" ) );
                            textTag.setStyle ( StringUtils.valueOf ( "dialog-help" ) );
                            if ( textTag.doStartTag () == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
                            }
                            if ( textTag.doEndTag () == Tag.SKIP_PAGE ) {
                              _activeTag = null;
                              releaseTags ( textTag );
                              return;
                            }
                            _activeTag = textTag.getParent ();
                            textTag.release ();

                            out.print ( "\r\n  </td>\r\n</tr>\r\n<tr>\r\n<td width='1'></td>\r\n  <td align='right'>\r\n    <input type='submit'\r\n          value='" );
                            // The button label comes from the message catalog under key
                            // "button.apply".
                            out.print ( String.valueOf ( Helpers.catalog ( pageContext ).getText ( "button.apply" ) ) );
                            out.print ( "' />\r\n  </td>\r\n</tr>\r\n" );
                          }
                          // Closes the table and form whether or not the edit rows were written.
                          out.print ( "\r\n</table>\r\n\r\n</form>\r\n\r\n      " );
                        } while ( groupDialogTag.doAfterBody () == BodyTag.EVAL_BODY_BUFFERED );
                      }
                      finally {
                        // Pops only when this tag pushed a body, which restores out to the outer
                        // dialog's writer.
                        if ( groupDialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
                          out = pageContext.popBody ();
                        }
                      }
                    }
                    // doEndTag runs after the body content is popped, so the tag can process what
                    // was buffered.
                    if ( groupDialogTag.doEndTag () == Tag.SKIP_PAGE ) {
                      _activeTag = null;
                      releaseTags ( groupDialogTag );
                      return;
                    }
                    _activeTag = groupDialogTag.getParent ();
                    groupDialogTag.release ();

                    // Written after the inner dialog closes, to whichever writer the outer dialog
                    // left active.
                    writeText ( response, out, _wl_block22, _wl_block22Bytes );
                  } while ( dialogTag.doAfterBody () == BodyTag.EVAL_BODY_BUFFERED );
                }
                finally {
                  // Restores the page writer that was active before the outer dialog pushed its
                  // body.
                  if ( dialogStart == BodyTag.EVAL_BODY_BUFFERED ) {
                    out = pageContext.popBody ();
                  }
                }
              }
              if ( dialogTag.doEndTag () == Tag.SKIP_PAGE ) {
                _activeTag = null;
                releaseTags ( dialogTag );
                return;
              }
              _activeTag = dialogTag.getParent ();
              dialogTag.release ();

              writeText ( response, out, _wl_block23, _wl_block23Bytes );
            } while ( pageTag.doAfterBody () == BodyTag.EVAL_BODY_BUFFERED );
          }
          // The page tag ends only after all its dialog passes are complete.
          if ( pageTag.doEndTag () == Tag.SKIP_PAGE ) {
            _activeTag = null;
            releaseTags ( pageTag );
            return;
          }
          _activeTag = pageTag.getParent ();
          pageTag.release ();

          writeText ( response, out, _wl_block24, _wl_block24Bytes );
        } while ( actionTag.doAfterBody () == BodyTag.EVAL_BODY_BUFFERED );
      }
      // The action tag closes last, and its SKIP_PAGE case releases only itself since it has no
      // parent.
      if ( actionTag.doEndTag () == Tag.SKIP_PAGE ) {
        _activeTag = null;
        releaseTags ( actionTag );
        return;
      }
      _activeTag = actionTag.getParent ();
      actionTag.release ();
      action = (RealmEntityAction)pageContext.findAttribute ( "action" );

      // Trailing text after the last tag.
      writeText ( response, out, _wl_block25, _wl_block25Bytes );
    }
    catch ( final Throwable th ) {
      // Pops each pushed body until out is the page's own writer again, so error output is not
      // lost in a BodyContent.
      while ( out != null && out != localOut ) {
        out = pageContext.popBody ();
      }
      // Releases the innermost open tag and every ancestor, then lets the page context forward the
      // Throwable to the error page.
      releaseTags ( _activeTag );
      pageContext.handlePageException ( th );
    }
  }

}
