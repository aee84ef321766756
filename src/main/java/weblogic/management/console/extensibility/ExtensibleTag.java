package weblogic.management.console.extensibility;

/**
 * <p>
 * The ExtensibleTag interface is applied to the configuration tags whose
 * content should be available for extension. Each tag has an "extensibility
 * key" by which extensions recognize that tag.
 * </p>
 * 
 */
public interface ExtensibleTag {

	/**
	 * The two tag types are distinct small integers; getType returns one of them, so a new type
	 * needs a new unused value.
	 */
	static final int TYPE_NAVNODE = 1;

	static final int TYPE_DIALOG = 2;

	/**
	 * Returns the type of the tag, such as ExtensibleTag.TYPE_NAVNODE or
	 * ExtensibleTag.TYPE_DIALOG.
	 */
	public int getType();

	/**
	 * Returns the key by which extensions identify this tag.
	 */
	public Object getExtensibilityKey();
}
