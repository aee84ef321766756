package weblogic.xml.dtdc;

import org.xml.sax.HandlerBase;

/**
 * The document handler a generated parser falls back to when none was set: it takes every event
 * and does nothing with it, so a document can be checked without building anything.
 */
public class NullHandler extends HandlerBase {
}
