/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A documented element: its name, its block tags and where it is. */
public interface Doc {

    String name();

    /** The block tags of the element's comment ("@jsp:tag ..."), in order. */
    Tag[] tags();

    SourcePosition position();
}
