/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API by LegacyDoclet. Written from its callers. */
package com.sun.javadoc;

/** A documented method. */
public interface MethodDoc extends Doc {

    boolean isAbstract();

    boolean isPublic();

    Type returnType();

    Parameter[] parameters();
}
