/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A documented class. */
public interface ClassDoc extends Doc {

    String qualifiedName();

    /** The superclass, or null for java.lang.Object and interfaces. */
    ClassDoc superclass();

    /** The methods the class declares. */
    MethodDoc[] methods();
}
