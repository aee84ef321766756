package weblogic.management.console.extensibility.internal;

/** SHELL */
public interface InternalExtensibleTag {
}
