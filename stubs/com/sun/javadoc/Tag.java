/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A block tag of a comment: its name with the "@" and its text. */
public interface Tag {

    String name();

    String text();

    SourcePosition position();
}
