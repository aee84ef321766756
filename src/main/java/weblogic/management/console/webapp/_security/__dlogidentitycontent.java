/*
 * Renders the security dialog page that lets a user build an identity list from names joined by
 * "and"/"or" operators, and reports whether its source resource has gone stale. _jspService writes
 * fixed markup blocks in order and splices localized Catalog text and the response charset between
 * them. The text blocks and their byte copies form parallel pairs: writeText sends the pre-encoded
 * bytes when the static flag encodedBytesOk holds and the response encoding is one of a few
 * single-byte names, and otherwise prints the string. The page's own script then edits a select
 * list in the browser and hands the result back to the opener window's dialogWin object.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so that the container can ask, through _isStale or _staticIsStale,
 * whether the page resource has changed since these blocks were built.
 */
public final class __dlogidentitycontent extends JspBase implements StaleIndicator {
	public __dlogidentitycontent(){
	}

	

	/**
	 * Walks from the given tag up its parent chain and calls release on each one, parent after
	 * child. Each release is wrapped in its own try so that one failing tag does not stop the rest
	 * of the chain from being released. A null argument does nothing.
	 */
	private static void releaseTags(Tag tag) {
		while (tag != null){
			Tag t = tag;
			// Reads the parent before release runs, so the walk does not depend on parent links
			// that release may clear.
			tag = tag.getParent();
			try{
				t.release();
			}
			catch (Exception e){ }
		}
	}

	/**
	 * Gets its checker by casting the servlet context, so it requires a context that implements
	 * StaleChecker. It returns true exactly when the checker reports the resource stale.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

		// Uses the same path, long value, version string and time-zone ID as _staticIsStale. If
		// either copy of these arguments is edited, the other must be edited to match, or the two
		// checks will disagree.
		if (checker.isResourceStale("/security/dlogIdentityContent.jsp", 1147667510528l, "8.1.6.0", "America/Los_Angeles")){
			return true;
		}

		return false;
	}

	/**
	 * Performs the same check as _isStale, but the caller supplies the checker, so no servlet
	 * instance or config is needed.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {

		if (checker.isResourceStale("/security/dlogIdentityContent.jsp", 1147667510528l, "8.1.6.0", "America/Los_Angeles")){
			return true;
		}

		return false;
	}


	/**
	 * Chooses between two ways of emitting one fixed block. When encodedBytesOk is true and the
	 * response still uses one of the encodings named in hasEncodingChanged, it passes both the
	 * Cp1252 bytes and the text to the ByteWriter. Otherwise it prints the text and lets the
	 * writer encode it. The byte path casts the writer, so it needs the page writer to be a
	 * ByteWriter.
	 */
	private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
					throws IOException {
		// Both conditions must be checked on every call. The charset may be changed part-way
		// through _jspService, and from then on the pre-encoded bytes no longer match what the
		// response declares.
		if ( encodedBytesOk && !hasEncodingChanged(response) ) {
			((ByteWriter)writer).write(bytes, text);
		}
		else {
			// This branch is also the one taken when getBytes has failed. Because encodedBytesOk
			// is then false, the null byte arrays are never handed to the ByteWriter.
			writer.print(text);
		}
	}


	/**
	 * Returns false only for the four listed encoding names, where the Cp1252 bytes can be sent as
	 * is. Any other value returns true, including null, since the constant equals calls just yield
	 * false. For example, "ISO-8859-1" gives false and "UTF-8" gives true.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		// Read on each call rather than cached, because setContentType in _jspService can change
		// this value after earlier blocks were written.
		String currentEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(currentEncoding) ||
		    "Cp1252".equals(currentEncoding) ||
				"ISO8859_1".equals(currentEncoding) ||
				"ASCII".equals(currentEncoding)
		) return false;
		if ("Cp1252".equals(currentEncoding)) return false;

		return true;
	}

		/**
		 * Static initializers run in textual order, so this true is assigned before the byte-array
		 * fields below call getBytes. A failure there can then set it to false, and nothing
		 * afterwards resets it. If this declaration is moved below those fields, its initializer
		 * would overwrite a false with true.
		 */
		private static boolean encodedBytesOk = true;

	/**
	 * The block strings hold the page's fixed text, written by _jspService in numeric order. Each
	 * boundary between two blocks marks the spot where a dynamic value is printed. The first three
	 * blocks are only line breaks and come before any Catalog lookup.
	 */
	private static final String block0 = "\r\n\r\n\r\n";
	private static final String block1 = "\r\n";
	private static final String block2 = "\r\n\r\n";
	/**
	 * Ends inside the charset attribute of the META tag. _jspService prints the Catalog charset
	 * next, and block4 closes the quote.
	 */
	private static final String block3 = "\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
	/**
	 * Ends inside the STYLE element, where _jspService includes /common/stylesheet.jsp before
	 * writing block5.
	 */
	private static final String block4 = "\">\r\n<TITLE>Dialog Content</TITLE>\r\n<STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n  ";
	/**
	 * The script keeps the select list "choice" in a fixed shape. Option 0 is a header with an
	 * empty value, and after it operand rows alternate with operator rows whose value is "&" or
	 * "|". transferData skips the header and writes "{Token(a) op Token(b)}=desc" to
	 * dialogWin.returnedValue. handleClick enables the buttons for the selected row. The block
	 * ends inside the alert call in handleAdd, so the next printed Catalog text becomes the
	 * message shown when a name contains one of the badChars.
	 */
	private static final String block5 = "\r\n</STYLE>\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\n  /** Union operator */\r\n  var     UNION            = '|';\r\n  /** Intersection operator */\r\n  var     INTERSECT        = '&';\r\n  /** Difference operator */\r\n  var     DIFFERENCE       = '-';\r\n  /** Complement operator */\r\n  var     COMPLEMENT       = '~';\r\n  /** Predicate operator */\r\n  var     PREDICATE        = '?';\r\n\r\n  var     LIST_START       = '(';\r\n  var     LIST_END         = ')';\r\n  var     LIST_SEPARATOR   = ',';\r\n\r\n  var     SUB_EEXPR_OPEN   = '{';\r\n  var     SUB_EEXPR_CLOSE  = '}';\r\n  var     SPACE            = ' ';\r\n  var     TAB              = '\\t';\r\n\r\n\r\n  var badChars = new Array('#', UNION, INTERSECT, COMPLEMENT, LIST_START,\r\n                 LIST_END, LIST_SEPARATOR, SUB_EEXPR_OPEN, SUB_EEXPR_CLOSE,\r\n                 TAB, PREDICATE);\r\n\r\n\r\nfunction handleKey(field, evnt)\r\n{\r\n  var code = evt.which ? evt.which : evt.keyCode;\r\n  if (code == 13)\r\n  {\r\n    return false;\r\n  }\r\n  else\r\n    return true;\r\n}\r\n\r\n// Send gathered data to the dialog window object\"s returnedValue property\r\nfunction transferData() {\r\n\tif (top.opener && !top.opener.closed) {\r\n\t\tif (document.Identity.choice.length <= 1) {\r\n\t\t\ttop.opener.dialogWin.returnedValue = '';\r\n\t\t\t//alert('At least one value must be specified');\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\tvar expr = '{'\r\n                //var expr = ''\r\n\t\tvar desc = ''\r\n\r\n\t\tfor ( i = 0; i < document.Identity.choice.length; i++ ) {\r\n\t\t\tif (document.Identity.choice.options[i].value == '' ){\r\n\t\t\t\tcontinue;\r\n                        }\r\n\r\n\t\t\tif (expr.length == 1 ) {\r\n\t\t\t\texpr = expr + top.opener.dialogWin.Token + '(' + document.Identity.choice.options[i].value + ')';\r\n\t\t\t}\r\n\t\t\telse {\r\n\r\n\t\t\tif ((document.Identity.choice.options[i].value.substring(0,1) == '&' ) ||\r\n\t\t\t\t(document.Identity.choice.options[i].value.substring(0,1) == '|'))\r\n\t\t\t\texpr = expr + ' ' + document.Identity.choice.options[i].value;\r\n\t\t\telse\r\n\t\t\t\texpr = expr + ' ' + top.opener.dialogWin.Token + '(' + document.Identity.choice.options[i].value + ')';\r\n\t\t\t}\r\n\r\n\t\t\tif ((document.Identity.choice.options[i].value.substring(0,1) == '&' ) ||\r\n\t\t\t\t(document.Identity.choice.options[i].value.substring(0,1) == '|'))\r\n\t\t\t\tdesc = desc + ' ' + document.Identity.choice.options[i].text\r\n\t\t\telse\r\n\t\t\t\tdesc = desc + document.Identity.choice.options[i].text;\r\n\r\n\t\t}\r\n\r\n\t\texpr = expr + '}'\r\n\r\n\t\ttop.opener.dialogWin.returnedValue =  expr + '=' + desc;\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction handleClick() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tif (si != -1 ) {\r\n        //this is the case where the very first line is selected.\r\n        //all the buttons should be disabled\r\n\t\tif (document.Identity.choice.options[si].value == '') {\r\n\t\t\tdocument.Identity.change.disabled=true\r\n\t\t\tdocument.Identity.remove.disabled=true\r\n\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\tif ((document.Identity.choice.options[si].value == '&') ||\r\n\t\t\t(document.Identity.choice.options[si].value == '|')) {\r\n\t\t\tdocument.Identity.change.disabled=false\r\n\t\t\tdocument.Identity.remove.disabled=true\r\n\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t}\r\n\t\telse {\r\n\t\t\tdocument.Identity.change.disabled=true\r\n\t\t\tdocument.Identity.remove.disabled=false\r\n\r\n\t\t\tif (si == 1 ) {\r\n\t\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\t\tif (si + 1 == document.Identity.choice.length)\r\n\t\t\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t\telse\r\n\t\t\t\t\tdocument.Identity.down.disabled=false\r\n\t\t\t} else {\r\n\t\t\t\tdocument.Identity.up.disabled=false\r\n\r\n\t\t\t\tif (si + 1 == document.Identity.choice.length)\r\n\t\t\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t\telse\r\n\t\t\t\t\tdocument.Identity.down.disabled=false\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction handleAdd() {\r\n\r\n\tif (document.Identity.name.value == '' )\r\n\t\treturn\r\n\r\n    for (var i=0;i < badChars.length;i++)\r\n    {\r\n      if (document.Identity.name.value.indexOf(badChars[i]) >= 0)\r\n      {\r\n        alert(\"";
	/**
	 * handleAdd inserts the default operator before each new operand, except the first, which
	 * keeps the rows alternating. handleRemove deletes the operand together with the operator
	 * after it, or the operator before it when the operand is last. The move handlers swap with
	 * the row two places away, stepping over the operator. handleChange flips between "&" and "|".
	 * doLoader rebuilds the rows from dialogWin.InitValue. The block ends inside the page header
	 * span, which receives the next Catalog text.
	 */
	private static final String block6 = "\");\r\n        return;\r\n      }\r\n    }\r\n\r\n\tvar len = document.Identity.choice.length\r\n\tif (len > 1) {\r\n\t\tvar newOpt = new Option(defOperText, defOper)\r\n\t\tdocument.Identity.choice.options[len] = newOpt\r\n\t\tlen++\r\n\t}\r\n\r\n\tvar elemOpt = new Option( '  ' + document.Identity.name.value, document.Identity.name.value)\r\n\tdocument.Identity.choice.options[len] = elemOpt\r\n\tdocument.Identity.name.value = ''\r\n}\r\n\r\nfunction handleRemove() {\r\n\t// disable all the buttons\r\n\tdocument.Identity.change.disabled=true\r\n\tdocument.Identity.remove.disabled=true\r\n\tdocument.Identity.up.disabled=true\r\n\tdocument.Identity.down.disabled=true\r\n\r\n\t// determine which one is selected\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar len = document.Identity.choice.length;\r\n\r\n\tif (si != -1) {\r\n\t\t// check to see if trying to remove the initial statement\r\n\t\tif (document.Identity.choice.options[si].value == '') {\r\n\t\t\talert( 'Can not remove this element!')\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// if the only element in the list\r\n\t\tif ((si + 1 == len ) && (si == 1 )) {\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// if the last in the list\r\n\t\tif ((si + 1 == len ) && (si != 1)) {\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t\tdocument.Identity.choice.options[si - 1] = null\r\n\t\t} else {\r\n\t\t\tdocument.Identity.choice.options[si + 1] = null\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction handleChange() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = null;\r\n\tvar exp = null;\r\n\r\n\tif ( si != -1 ) {\r\n\t\tif (document.Identity.choice.options[si].value == '&' ) {\r\n\t\t\tdesc = 'or';\r\n\t\t\texp = '|';\r\n\t\t}\r\n\r\n\t\tif (document.Identity.choice.options[si].value == '|' ) {\r\n\t\t\tdesc = 'and';\r\n\t\t\texp = '&';\r\n\t\t}\r\n\r\n\tdocument.Identity.choice.options[si].value = exp;\r\n\tdocument.Identity.choice.options[si].text = desc;\r\n\t}\r\n}\r\n\r\nfunction handleMoveUp() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = document.Identity.choice.options[si].text;\r\n\tvar exp = document.Identity.choice.options[si].value;\r\n\r\n\tdocument.Identity.choice.options[si].text = document.Identity.choice.options[si - 2].text;\r\n\tdocument.Identity.choice.options[si].value = document.Identity.choice.options[si - 2].value;\r\n\tdocument.Identity.choice.options[si - 2].text = desc;\r\n\tdocument.Identity.choice.options[si - 2].value = exp;\r\n}\r\n\r\nfunction handleMoveDown() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = document.Identity.choice.options[si].text;\r\n\tvar exp = document.Identity.choice.options[si].value;\r\n\r\n\tdocument.Identity.choice.options[si].text = document.Identity.choice.options[si + 2].text;\r\n\tdocument.Identity.choice.options[si].value = document.Identity.choice.options[si + 2].value;\r\n\tdocument.Identity.choice.options[si + 2].text = desc;\r\n\tdocument.Identity.choice.options[si + 2].value = exp;\r\n}\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar defOper = (top.opener.dialogWin.DefOperator != '') ? top.opener.dialogWin.DefOperator : '&';\r\nvar defOperText = (top.opener.dialogWin.DefOperatorText != '') ? top.opener.dialogWin.DefOperatorText : 'and';\r\nfunction doLoader()\r\n{\r\n//set load prefs here\r\n\r\n\r\n  document.Identity.choice.options.length++;\r\n  if ( top.opener.dialogWin.InitValue != '' )\r\n  {\r\n    document.Identity.choice.options[0].value = '';\r\n\r\n    if ( top.opener.dialogWin.InitValue.substring(0,1) == '-' )\r\n      document.Identity.choice.options[0].text = top.opener.dialogWin.AltCondition;\r\n    else\r\n      document.Identity.choice.options[0].text =  top.opener.dialogWin.Condition;\r\n  }\r\n  else\r\n  {\r\n    document.Identity.choice.options[0].value = '';\r\n    document.Identity.choice.options[0].text =  top.opener.dialogWin.Condition;\r\n  }\r\n\r\n\r\n\r\n  if ( top.opener.dialogWin.InitValue != '' ) {\r\n\r\n        var temp = top.opener.dialogWin.InitValue;\r\n\t// string off leading \"(\" and trailing \")\"\r\n\ttemp = temp.substring(1);\r\n\ttemp = temp.substring(0,temp.length - 1);\r\n        // CR813444 dev@corp.example 07/16/2004\r\n        // previously this code assumed no spaces in the roles/groups/usernames\r\n        // this code will now tokenize the names correctly assuming that every token is part of the previous token unless the next token ends is a & or a |. \r\n\ttempArray = temp.split(' ');\r\n\tvar argsArray = new Array();\r\n        var k = 0;\r\n\tfor ( i = 0; i < tempArray.length; i++ ) {\r\n          if (tempArray[i] == ' ' || tempArray[i] == '') {\r\n            continue;\r\n          }\r\n          if (tempArray[i] == '&' || tempArray[i] == '|') {\r\n            argsArray[k] = tempArray[i];\r\n            k++;\r\n          } else {\r\n            if ( i != tempArray.length -1) {\r\n              if (tempArray[i+1] != '&' && tempArray[i+1] != '|' && tempArray[i+1] !='') {\r\n                argsArray[k] = tempArray[i] + ' ' + tempArray[i+1];\r\n                i++;\r\n                for (l = i+1; l < tempArray.length; l++) {\r\n                  if (tempArray[l] != '&' && tempArray[l] != '|' && tempArray[l] != '') {\r\n                    argsArray[k] = argsArray[k] + ' ' + tempArray[l];\r\n                    i++;\r\n                  } else {\r\n                    k++;\r\n                    break;\r\n                  }\r\n                }\r\n              } else {\r\n                argsArray[k] = tempArray[i];\r\n                k++;\r\n              }\r\n            } else {\r\n              argsArray[k] = tempArray[i];\r\n            }\r\n          }\r\n        }\r\n\t// argsArray = temp.split(' ');\r\n\tvar conj = ''\r\n\tvar conjText = ''\r\n\tvar eexpr = ''\r\n\tvar token = top.opener.dialogWin.Token;\r\n        //alert('Tok:' + token);\r\n\tvar\telemOpt;\r\n\tvar len;\r\n\tfor ( i = 0; i < argsArray.length; i++ ) {\r\n\t\tlen = document.Identity.choice.length\r\n\t\tif ((argsArray[i] == '|') || (argsArray[i] == '&') ) {\r\n\t\t\tconj = argsArray[i];\r\n\t\t\tif (argsArray[i] == '|')\r\n\t\t\t\tconjText = 'or'\r\n\t\t\telse\r\n\t\t\t\tconjText = 'and'\r\n\r\n\t\t\telemOpt = new Option( conjText, conj );\r\n\t\t\tdocument.Identity.choice.options[len] = elemOpt\r\n\t\t\tcontinue;\r\n\t\t}\r\n\r\n\t\tif (argsArray[i].substring(0,token.length) == top.opener.dialogWin.Token) {\r\n\r\n                    eexpr = argsArray[i].substring(token.length+1);\r\n                    eexpr = eexpr.substring(0, eexpr.length - 1);\r\n\r\n\t\t}\r\n\r\n\t\telemOpt = new Option( '  ' + eexpr, eexpr);\r\n\t\tdocument.Identity.choice.options[len] = elemOpt;\r\n\t}\r\n  }\r\ndocument.Identity.name.focus();\r\n\r\ndisableForNetscape();\r\n\r\n}\r\n\r\nfunction disableForNetscape()\r\n{\r\n  document.Identity.up.disabled=true;\r\n  document.Identity.down.disabled=true;\r\n  document.Identity.change.disabled=true;\r\n  document.Identity.remove.disabled=true;\r\n}\r\n\r\n</script>\r\n\r\n<BODY style=\"background-color: #EEEEEE;\" BGCOLOR=\"#EEEEEE\" onLoad=\"doLoader();\" topmargin=\"0\" leftmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n\t<FORM NAME=\"Identity\" onSubmit=\"handleAdd(); return false;\">\r\n\r\n\t<table width=\"100%\">\r\n\t\t<tr>\r\n\t\t\t<td align=\"center\">\r\n\r\n\t\t\t\t\t<table border=\"0\" width=\"100%\">\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td colspan=\"3\">\r\n\t\t\t\t\t\t\t\t<span class=\"pageheader\">";
	/**
	 * Ends inside the single-quoted VALUE of the add button, so the printed Catalog text becomes
	 * that button's label.
	 */
	private static final String block7 = "</span>\r\n\t\t\t\t\t\t\t\t<HR><BR>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\t\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td nowrap>\r\n\t\t\t          <span class=\"dialog-label\">\r\n\t\t\t\t\t\t\t\t<script>\r\n\t\t\t          \tdocument.writeln(top.opener.dialogWin.IdentityLabel);\r\n\t\t\t          </script>\r\n\t\t\t\t\t\t\t\t: </span>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td align=\"right\">\r\n\t\t\t\t\t\t\t\t<INPUT NAME=\"name\" TYPE=\"text\" VALUE=\"\" SIZE=\"20\" >\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td>\r\n\t\t\t\t\t\t\t\t<INPUT TYPE=\"submit\" class=\"buttons\" NAME=\"add\" VALUE='";
	/**
	 * Builds the empty choice list, which doLoader fills on load. The block ends in the VALUE of
	 * the up button.
	 */
	private static final String block8 = "' STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleAdd(); return false;\">\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t<tr><td colspan=\"3\">&nbsp;</td></tr>\r\n\t\t\t\t\t\t\r\n\t          <tr>\r\n\t\t\t\t\t\t\t<td colspan=\"3\">\r\n\t          \t\t<span class=\"dialog-label\">\r\n\t\t\t\t\t\t\t\t<script>\r\n\t          \t\t\tdocument.writeln(top.opener.dialogWin.ChoiceLabel);\r\n\t          \t\t</script>\r\n\t          \t\t: </span>\r\n\t          \t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t          <tr>\r\n\t            <td rowspan=\"4\" colspan=\"2\">\r\n\t\t\t\t\t\t\t\t<SELECT NAME=\"choice\" SIZE=\"5\" STYLE=\"width: 300; height: 118\" width=\"300\" ONCHANGE=\"handleClick()\">\r\n\t\r\n\t\r\n\t\t\t\t\t\t\t\t</SELECT>\r\n\t            </td>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"up\" VALUE='";
	/**
	 * Leaves the up button disabled. The block ends in the VALUE of the down button.
	 */
	private static final String block9 = "'  WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleMoveUp();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"down\" VALUE='";
	/**
	 * Leaves the down button disabled. The block ends in the VALUE of the change button.
	 */
	private static final String block10 = "' WIDTH=\"115\" STYLE=\"width: 115;\"ONCLICK=\"if (!this.disabled) handleMoveDown();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"change\" VALUE='";
	/**
	 * Leaves the change button disabled. The block ends in the VALUE of the remove button.
	 */
	private static final String block11 = "' WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleChange();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"remove\" VALUE='";
	/**
	 * Closes the remove button, the tables, the form and the document. Nothing dynamic follows
	 * this block.
	 */
	private static final String block12 = "' WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleRemove();\" DISABLED></td>\r\n\t          </tr>\r\n\t        </table>\r\n\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</FORM>\r\n</BODY>\r\n\r\n</HTML>\r\n";

	// get bytes and catch UnsupportedEncodingException
	private static byte[] getBytes(String text) {
		// Encodes with Cp1252 to match the encodings that hasEncodingChanged accepts as unchanged.
		try{
			return text.getBytes("Cp1252");
		}
		catch(UnsupportedEncodingException uee){
			// Clears the shared flag and returns null. After this, writeText takes the print path
			// for every block in every request, not only for this one.
			encodedBytesOk = false;
		}
		return null;
	}

	/**
	 * Each byte array must be built from the same literal as the block field with the same number,
	 * because the byte path writes these bytes. Editing a block string without its pair would send
	 * the old text whenever the byte path is used.
	 */
	private static final byte[] block0Bytes = getBytes("\r\n\r\n\r\n");
	private static final byte[] block1Bytes = getBytes("\r\n");
	private static final byte[] block2Bytes = getBytes("\r\n\r\n");
	private static final byte[] block3Bytes = getBytes("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"");
	private static final byte[] block4Bytes = getBytes("\">\r\n<TITLE>Dialog Content</TITLE>\r\n<STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n  ");
	/**
	 * Holds the Cp1252 form of block5, and every character of the script must match it exactly.
	 */
	private static final byte[] block5Bytes = getBytes("\r\n</STYLE>\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\n  /** Union operator */\r\n  var     UNION            = '|';\r\n  /** Intersection operator */\r\n  var     INTERSECT        = '&';\r\n  /** Difference operator */\r\n  var     DIFFERENCE       = '-';\r\n  /** Complement operator */\r\n  var     COMPLEMENT       = '~';\r\n  /** Predicate operator */\r\n  var     PREDICATE        = '?';\r\n\r\n  var     LIST_START       = '(';\r\n  var     LIST_END         = ')';\r\n  var     LIST_SEPARATOR   = ',';\r\n\r\n  var     SUB_EEXPR_OPEN   = '{';\r\n  var     SUB_EEXPR_CLOSE  = '}';\r\n  var     SPACE            = ' ';\r\n  var     TAB              = '\\t';\r\n\r\n\r\n  var badChars = new Array('#', UNION, INTERSECT, COMPLEMENT, LIST_START,\r\n                 LIST_END, LIST_SEPARATOR, SUB_EEXPR_OPEN, SUB_EEXPR_CLOSE,\r\n                 TAB, PREDICATE);\r\n\r\n\r\nfunction handleKey(field, evnt)\r\n{\r\n  var code = evt.which ? evt.which : evt.keyCode;\r\n  if (code == 13)\r\n  {\r\n    return false;\r\n  }\r\n  else\r\n    return true;\r\n}\r\n\r\n// Send gathered data to the dialog window object\"s returnedValue property\r\nfunction transferData() {\r\n\tif (top.opener && !top.opener.closed) {\r\n\t\tif (document.Identity.choice.length <= 1) {\r\n\t\t\ttop.opener.dialogWin.returnedValue = '';\r\n\t\t\t//alert('At least one value must be specified');\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\tvar expr = '{'\r\n                //var expr = ''\r\n\t\tvar desc = ''\r\n\r\n\t\tfor ( i = 0; i < document.Identity.choice.length; i++ ) {\r\n\t\t\tif (document.Identity.choice.options[i].value == '' ){\r\n\t\t\t\tcontinue;\r\n                        }\r\n\r\n\t\t\tif (expr.length == 1 ) {\r\n\t\t\t\texpr = expr + top.opener.dialogWin.Token + '(' + document.Identity.choice.options[i].value + ')';\r\n\t\t\t}\r\n\t\t\telse {\r\n\r\n\t\t\tif ((document.Identity.choice.options[i].value.substring(0,1) == '&' ) ||\r\n\t\t\t\t(document.Identity.choice.options[i].value.substring(0,1) == '|'))\r\n\t\t\t\texpr = expr + ' ' + document.Identity.choice.options[i].value;\r\n\t\t\telse\r\n\t\t\t\texpr = expr + ' ' + top.opener.dialogWin.Token + '(' + document.Identity.choice.options[i].value + ')';\r\n\t\t\t}\r\n\r\n\t\t\tif ((document.Identity.choice.options[i].value.substring(0,1) == '&' ) ||\r\n\t\t\t\t(document.Identity.choice.options[i].value.substring(0,1) == '|'))\r\n\t\t\t\tdesc = desc + ' ' + document.Identity.choice.options[i].text\r\n\t\t\telse\r\n\t\t\t\tdesc = desc + document.Identity.choice.options[i].text;\r\n\r\n\t\t}\r\n\r\n\t\texpr = expr + '}'\r\n\r\n\t\ttop.opener.dialogWin.returnedValue =  expr + '=' + desc;\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction handleClick() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tif (si != -1 ) {\r\n        //this is the case where the very first line is selected.\r\n        //all the buttons should be disabled\r\n\t\tif (document.Identity.choice.options[si].value == '') {\r\n\t\t\tdocument.Identity.change.disabled=true\r\n\t\t\tdocument.Identity.remove.disabled=true\r\n\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\tif ((document.Identity.choice.options[si].value == '&') ||\r\n\t\t\t(document.Identity.choice.options[si].value == '|')) {\r\n\t\t\tdocument.Identity.change.disabled=false\r\n\t\t\tdocument.Identity.remove.disabled=true\r\n\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t}\r\n\t\telse {\r\n\t\t\tdocument.Identity.change.disabled=true\r\n\t\t\tdocument.Identity.remove.disabled=false\r\n\r\n\t\t\tif (si == 1 ) {\r\n\t\t\t\tdocument.Identity.up.disabled=true\r\n\t\t\t\tif (si + 1 == document.Identity.choice.length)\r\n\t\t\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t\telse\r\n\t\t\t\t\tdocument.Identity.down.disabled=false\r\n\t\t\t} else {\r\n\t\t\t\tdocument.Identity.up.disabled=false\r\n\r\n\t\t\t\tif (si + 1 == document.Identity.choice.length)\r\n\t\t\t\t\tdocument.Identity.down.disabled=true\r\n\t\t\t\telse\r\n\t\t\t\t\tdocument.Identity.down.disabled=false\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction handleAdd() {\r\n\r\n\tif (document.Identity.name.value == '' )\r\n\t\treturn\r\n\r\n    for (var i=0;i < badChars.length;i++)\r\n    {\r\n      if (document.Identity.name.value.indexOf(badChars[i]) >= 0)\r\n      {\r\n        alert(\"");
	/**
	 * Holds the bytes of block6, which include doLoader. As a trace, take Token "Grp" and
	 * InitValue "{Grp(admins) | Grp(ops team)}". The first and last characters are cut off, and
	 * splitting on spaces gives "Grp(admins)", "|", "Grp(ops", "team)". Runs of pieces that are
	 * not operators are joined into "Grp(ops team)". Each operand then loses the token, the
	 * opening bracket and its last character. The resulting rows are "  admins", "or" and "  ops
	 * team".
	 */
	private static final byte[] block6Bytes = getBytes("\");\r\n        return;\r\n      }\r\n    }\r\n\r\n\tvar len = document.Identity.choice.length\r\n\tif (len > 1) {\r\n\t\tvar newOpt = new Option(defOperText, defOper)\r\n\t\tdocument.Identity.choice.options[len] = newOpt\r\n\t\tlen++\r\n\t}\r\n\r\n\tvar elemOpt = new Option( '  ' + document.Identity.name.value, document.Identity.name.value)\r\n\tdocument.Identity.choice.options[len] = elemOpt\r\n\tdocument.Identity.name.value = ''\r\n}\r\n\r\nfunction handleRemove() {\r\n\t// disable all the buttons\r\n\tdocument.Identity.change.disabled=true\r\n\tdocument.Identity.remove.disabled=true\r\n\tdocument.Identity.up.disabled=true\r\n\tdocument.Identity.down.disabled=true\r\n\r\n\t// determine which one is selected\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar len = document.Identity.choice.length;\r\n\r\n\tif (si != -1) {\r\n\t\t// check to see if trying to remove the initial statement\r\n\t\tif (document.Identity.choice.options[si].value == '') {\r\n\t\t\talert( 'Can not remove this element!')\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// if the only element in the list\r\n\t\tif ((si + 1 == len ) && (si == 1 )) {\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// if the last in the list\r\n\t\tif ((si + 1 == len ) && (si != 1)) {\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t\tdocument.Identity.choice.options[si - 1] = null\r\n\t\t} else {\r\n\t\t\tdocument.Identity.choice.options[si + 1] = null\r\n\t\t\tdocument.Identity.choice.options[si] = null\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction handleChange() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = null;\r\n\tvar exp = null;\r\n\r\n\tif ( si != -1 ) {\r\n\t\tif (document.Identity.choice.options[si].value == '&' ) {\r\n\t\t\tdesc = 'or';\r\n\t\t\texp = '|';\r\n\t\t}\r\n\r\n\t\tif (document.Identity.choice.options[si].value == '|' ) {\r\n\t\t\tdesc = 'and';\r\n\t\t\texp = '&';\r\n\t\t}\r\n\r\n\tdocument.Identity.choice.options[si].value = exp;\r\n\tdocument.Identity.choice.options[si].text = desc;\r\n\t}\r\n}\r\n\r\nfunction handleMoveUp() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = document.Identity.choice.options[si].text;\r\n\tvar exp = document.Identity.choice.options[si].value;\r\n\r\n\tdocument.Identity.choice.options[si].text = document.Identity.choice.options[si - 2].text;\r\n\tdocument.Identity.choice.options[si].value = document.Identity.choice.options[si - 2].value;\r\n\tdocument.Identity.choice.options[si - 2].text = desc;\r\n\tdocument.Identity.choice.options[si - 2].value = exp;\r\n}\r\n\r\nfunction handleMoveDown() {\r\n\tvar si = document.Identity.choice.selectedIndex;\r\n\tvar desc = document.Identity.choice.options[si].text;\r\n\tvar exp = document.Identity.choice.options[si].value;\r\n\r\n\tdocument.Identity.choice.options[si].text = document.Identity.choice.options[si + 2].text;\r\n\tdocument.Identity.choice.options[si].value = document.Identity.choice.options[si + 2].value;\r\n\tdocument.Identity.choice.options[si + 2].text = desc;\r\n\tdocument.Identity.choice.options[si + 2].value = exp;\r\n}\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar defOper = (top.opener.dialogWin.DefOperator != '') ? top.opener.dialogWin.DefOperator : '&';\r\nvar defOperText = (top.opener.dialogWin.DefOperatorText != '') ? top.opener.dialogWin.DefOperatorText : 'and';\r\nfunction doLoader()\r\n{\r\n//set load prefs here\r\n\r\n\r\n  document.Identity.choice.options.length++;\r\n  if ( top.opener.dialogWin.InitValue != '' )\r\n  {\r\n    document.Identity.choice.options[0].value = '';\r\n\r\n    if ( top.opener.dialogWin.InitValue.substring(0,1) == '-' )\r\n      document.Identity.choice.options[0].text = top.opener.dialogWin.AltCondition;\r\n    else\r\n      document.Identity.choice.options[0].text =  top.opener.dialogWin.Condition;\r\n  }\r\n  else\r\n  {\r\n    document.Identity.choice.options[0].value = '';\r\n    document.Identity.choice.options[0].text =  top.opener.dialogWin.Condition;\r\n  }\r\n\r\n\r\n\r\n  if ( top.opener.dialogWin.InitValue != '' ) {\r\n\r\n        var temp = top.opener.dialogWin.InitValue;\r\n\t// string off leading \"(\" and trailing \")\"\r\n\ttemp = temp.substring(1);\r\n\ttemp = temp.substring(0,temp.length - 1);\r\n        // CR813444 dev@corp.example 07/16/2004\r\n        // previously this code assumed no spaces in the roles/groups/usernames\r\n        // this code will now tokenize the names correctly assuming that every token is part of the previous token unless the next token ends is a & or a |. \r\n\ttempArray = temp.split(' ');\r\n\tvar argsArray = new Array();\r\n        var k = 0;\r\n\tfor ( i = 0; i < tempArray.length; i++ ) {\r\n          if (tempArray[i] == ' ' || tempArray[i] == '') {\r\n            continue;\r\n          }\r\n          if (tempArray[i] == '&' || tempArray[i] == '|') {\r\n            argsArray[k] = tempArray[i];\r\n            k++;\r\n          } else {\r\n            if ( i != tempArray.length -1) {\r\n              if (tempArray[i+1] != '&' && tempArray[i+1] != '|' && tempArray[i+1] !='') {\r\n                argsArray[k] = tempArray[i] + ' ' + tempArray[i+1];\r\n                i++;\r\n                for (l = i+1; l < tempArray.length; l++) {\r\n                  if (tempArray[l] != '&' && tempArray[l] != '|' && tempArray[l] != '') {\r\n                    argsArray[k] = argsArray[k] + ' ' + tempArray[l];\r\n                    i++;\r\n                  } else {\r\n                    k++;\r\n                    break;\r\n                  }\r\n                }\r\n              } else {\r\n                argsArray[k] = tempArray[i];\r\n                k++;\r\n              }\r\n            } else {\r\n              argsArray[k] = tempArray[i];\r\n            }\r\n          }\r\n        }\r\n\t// argsArray = temp.split(' ');\r\n\tvar conj = ''\r\n\tvar conjText = ''\r\n\tvar eexpr = ''\r\n\tvar token = top.opener.dialogWin.Token;\r\n        //alert('Tok:' + token);\r\n\tvar\telemOpt;\r\n\tvar len;\r\n\tfor ( i = 0; i < argsArray.length; i++ ) {\r\n\t\tlen = document.Identity.choice.length\r\n\t\tif ((argsArray[i] == '|') || (argsArray[i] == '&') ) {\r\n\t\t\tconj = argsArray[i];\r\n\t\t\tif (argsArray[i] == '|')\r\n\t\t\t\tconjText = 'or'\r\n\t\t\telse\r\n\t\t\t\tconjText = 'and'\r\n\r\n\t\t\telemOpt = new Option( conjText, conj );\r\n\t\t\tdocument.Identity.choice.options[len] = elemOpt\r\n\t\t\tcontinue;\r\n\t\t}\r\n\r\n\t\tif (argsArray[i].substring(0,token.length) == top.opener.dialogWin.Token) {\r\n\r\n                    eexpr = argsArray[i].substring(token.length+1);\r\n                    eexpr = eexpr.substring(0, eexpr.length - 1);\r\n\r\n\t\t}\r\n\r\n\t\telemOpt = new Option( '  ' + eexpr, eexpr);\r\n\t\tdocument.Identity.choice.options[len] = elemOpt;\r\n\t}\r\n  }\r\ndocument.Identity.name.focus();\r\n\r\ndisableForNetscape();\r\n\r\n}\r\n\r\nfunction disableForNetscape()\r\n{\r\n  document.Identity.up.disabled=true;\r\n  document.Identity.down.disabled=true;\r\n  document.Identity.change.disabled=true;\r\n  document.Identity.remove.disabled=true;\r\n}\r\n\r\n</script>\r\n\r\n<BODY style=\"background-color: #EEEEEE;\" BGCOLOR=\"#EEEEEE\" onLoad=\"doLoader();\" topmargin=\"0\" leftmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n\t<FORM NAME=\"Identity\" onSubmit=\"handleAdd(); return false;\">\r\n\r\n\t<table width=\"100%\">\r\n\t\t<tr>\r\n\t\t\t<td align=\"center\">\r\n\r\n\t\t\t\t\t<table border=\"0\" width=\"100%\">\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td colspan=\"3\">\r\n\t\t\t\t\t\t\t\t<span class=\"pageheader\">");
	private static final byte[] block7Bytes = getBytes("</span>\r\n\t\t\t\t\t\t\t\t<HR><BR>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\t\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td nowrap>\r\n\t\t\t          <span class=\"dialog-label\">\r\n\t\t\t\t\t\t\t\t<script>\r\n\t\t\t          \tdocument.writeln(top.opener.dialogWin.IdentityLabel);\r\n\t\t\t          </script>\r\n\t\t\t\t\t\t\t\t: </span>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td align=\"right\">\r\n\t\t\t\t\t\t\t\t<INPUT NAME=\"name\" TYPE=\"text\" VALUE=\"\" SIZE=\"20\" >\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td>\r\n\t\t\t\t\t\t\t\t<INPUT TYPE=\"submit\" class=\"buttons\" NAME=\"add\" VALUE='");
	private static final byte[] block8Bytes = getBytes("' STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleAdd(); return false;\">\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t<tr><td colspan=\"3\">&nbsp;</td></tr>\r\n\t\t\t\t\t\t\r\n\t          <tr>\r\n\t\t\t\t\t\t\t<td colspan=\"3\">\r\n\t          \t\t<span class=\"dialog-label\">\r\n\t\t\t\t\t\t\t\t<script>\r\n\t          \t\t\tdocument.writeln(top.opener.dialogWin.ChoiceLabel);\r\n\t          \t\t</script>\r\n\t          \t\t: </span>\r\n\t          \t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t          <tr>\r\n\t            <td rowspan=\"4\" colspan=\"2\">\r\n\t\t\t\t\t\t\t\t<SELECT NAME=\"choice\" SIZE=\"5\" STYLE=\"width: 300; height: 118\" width=\"300\" ONCHANGE=\"handleClick()\">\r\n\t\r\n\t\r\n\t\t\t\t\t\t\t\t</SELECT>\r\n\t            </td>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"up\" VALUE='");
	private static final byte[] block9Bytes = getBytes("'  WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleMoveUp();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"down\" VALUE='");
	private static final byte[] block10Bytes = getBytes("' WIDTH=\"115\" STYLE=\"width: 115;\"ONCLICK=\"if (!this.disabled) handleMoveDown();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"change\" VALUE='");
	private static final byte[] block11Bytes = getBytes("' WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleChange();\" DISABLED></td>\r\n\t          </tr>\r\n\t          <tr>\r\n\t            <td><INPUT TYPE=\"button\" class=\"buttons\" NAME=\"remove\" VALUE='");
	private static final byte[] block12Bytes = getBytes("' WIDTH=\"115\" STYLE=\"width: 115;\" ONCLICK=\"if (!this.disabled) handleRemove();\" DISABLED></td>\r\n\t          </tr>\r\n\t        </table>\r\n\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</FORM>\r\n</BODY>\r\n\r\n</HTML>\r\n");

	/**
	 * Serves each request by writing all thirteen blocks in order, with one dynamic value printed
	 * between each pair. The Catalog is fetched once and used for the charset and for all seven
	 * label texts. Any Throwable is passed to the page context's exception handling instead of
	 * being thrown from this method.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
					throws IOException, ServletException {
		getServletConfig().getServletContext();
		Object page = this;
		Tag __parent = null;
		// The arguments are the error page /common/error.jsp, a session being required, an
		// 8192-character buffer and autoflush. Buffering is what allows setContentType to take
		// effect after the first blocks have been written.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
			this, request, response,
			"/common/error.jsp", true, 8192, true);
		JspWriter jspOut = pageContext.getOut();
		JspWriter out = jspOut;
		// Creates a session if the request has none, so session state exists before any page
		// output.
		request.getSession(true);
		try{
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			// The page relies on this Catalog for its charset and for every label key, so it must
			// resolve from this pageContext.
			Catalog catalog = Helpers.catalog(pageContext);
			String charset = catalog.getCharset();
			// Sets the content type only when a charset is known. With a charset such as "UTF-8",
			// hasEncodingChanged then returns true, and every later block goes through
			// writer.print rather than the Cp1252 bytes.
			if ( charset != null ) {
				response.setContentType("text/html" + "; charset=" + charset);
			}
			writeText(response, out, block3, block3Bytes);
			// Fetches the charset a second time and prints it into the META tag. If it is null,
			// JspWriter.print writes the text null there.
			out.print(catalog.getCharset());
			writeText(response, out, block4, block4Bytes);
			// Inserts the included page's output at this point in the buffer, between the two
			// halves of the STYLE element, so it must come after block4 and before block5.
			pageContext.include("/common/stylesheet.jsp");
			writeText(response, out, block5, block5Bytes);
			// The text printed here ends up inside a double-quoted script string, namely the alert
			// in handleAdd.
			out.print(catalog.getText("Sec.label.InvalidPredChar"));
			writeText(response, out, block6, block6Bytes);
			// Prints the page header text, placed between block6 and block7.
			out.print(catalog.getText("Sec.label.AddMsg"));
			writeText(response, out, block7, block7Bytes);
			// The labels printed from here on each land inside a single-quoted VALUE attribute,
			// starting with the add button.
			out.print(catalog.getText("Sec.label.Add"));
			writeText(response, out, block8, block8Bytes);
			// Prints the up button label, between block8 and block9.
			out.print(catalog.getText("Sec.label.MoveUp"));
			writeText(response, out, block9, block9Bytes);
			// Prints the down button label, between block9 and block10.
			out.print(catalog.getText("Sec.label.MoveDown"));
			writeText(response, out, block10, block10Bytes);
			// Prints the change button label, between block10 and block11.
			out.print(catalog.getText("Sec.label.Change"));
			writeText(response, out, block11, block11Bytes);
			// Prints the remove button label. It must come before block12, which closes the
			// markup.
			out.print(catalog.getText("Sec.label.Remove"));
			writeText(response, out, block12, block12Bytes);
		}catch(Throwable t){
			while (out != null && out!= jspOut) out = pageContext.popBody();
			releaseTags(__parent);
			// Hands the throwable to the page context, which, given the error page set in
			// getPageContext, routes the request to /common/error.jsp.
			pageContext.handlePageException(t);
		}
	}
	
}
