/*
 * Holds one shared property-name constant for tree modification.
 */
package weblogic.marathon;

public interface Properties
{
        public final static String PROP_TREE_MODIFIED           = "TreeModified";
}
