package weblogic.management.console.tags.deprecated;

/**
 * The users and groups an iterator of a realm of the older security model gives, as the tag of
 * the same name in weblogic.management.console.tags shows them.
 */
public class RealmIteratorTag extends weblogic.management.console.tags.RealmIteratorTag {
}
