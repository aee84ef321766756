/*
 * Names a dialog tab by a name and a label id, and exposes its controls as a new ControlInfo array
 * built from an internal list.
 */
package weblogic.management.console.introspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import weblogic.management.console.info.ControlInfo;

public final class TabInfo implements Serializable {
    private String mLabelId = null;
    private String mName = null;
    private List mControls = new ArrayList();

    public TabInfo(String name, String labelId) {
        mName = name;
        mLabelId = labelId;
    }

    public String getName() {
        return mName;
    }

    public String getLabelId() {
        return mLabelId;
    }

    /**
     * Returns an empty array when the list holds no controls.
     */
    public ControlInfo[] getControls() {
        ControlInfo[] ci = new ControlInfo[mControls.size()];
        mControls.toArray(ci);
        return ci;
    }

    public void addControl(ControlInfo ci) {
        // Not handled
    }
}
