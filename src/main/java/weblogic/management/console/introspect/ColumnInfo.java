/*
 * Immutable record of one table column: its name, a label id and whether it is a default column,
 * all fixed by the constructor and only read afterward.
 */
package weblogic.management.console.introspect;

public final class ColumnInfo implements java.io.Serializable {
    private String mName;
    private String mLabelId;
    private boolean mIsDefault;

    public ColumnInfo(String name, String labelId, boolean isDefault) {
        mName = name;
        mLabelId = labelId;
        mIsDefault = isDefault;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public String getName() {
        return mName;
    }

    public String getLabelId() {
        return mLabelId;
    }
}
