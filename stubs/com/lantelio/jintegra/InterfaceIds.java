// Small replacement for the COM bridge's table of well-known interface ids (bundled outside
// library, missing here), written from its callers; the ids are those of the published DCOM
// protocol and of the automation interfaces.
package com.lantelio.jintegra;

final class InterfaceIds {
    static final Uuid IID_IUNKNOWN = new Uuid("00000000-0000-0000-c000-000000000046");
    static final Uuid IID_IDISPATCH = new Uuid("00020400-0000-0000-c000-000000000046");
    static final Uuid IID_IENUM_VARIANT = new Uuid("00020404-0000-0000-c000-000000000046");
    static final Uuid IID_IREM_UNKNOWN = new Uuid("00000131-0000-0000-c000-000000000046");
    static final Uuid IID_IOXID_RESOLVER = new Uuid("99fcfec4-5260-101b-bbcb-00aa0021347a");
    static final Uuid IID_IREMOTE_ACTIVATION = new Uuid("4d9f4ab8-7d1c-11cf-861e-0020af6e7c57");
    static final Uuid IID_ICONNECTION_POINT_CONTAINER = new Uuid("b196b284-bab4-101a-b69c-00aa00341d07");
    static final Uuid IID_ICONNECTION_POINT = new Uuid("b196b286-bab4-101a-b69c-00aa00341d07");
    static final Uuid IID_IENUM_CONNECTIONS = new Uuid("b196b287-bab4-101a-b69c-00aa00341d07");
    static final Uuid IID_ISUPPORT_ERROR_INFO = new Uuid("df0b3d60-548f-101b-8e65-08002b2bd119");
    static final Uuid IID_VB_COLLECTION = new Uuid("a4c46780-499f-101b-bb78-00aa00383cbb");

    private static final Object[][] NAMES = {
        {IID_IUNKNOWN, "IUnknown"}, {IID_IDISPATCH, "IDispatch"}, {IID_IENUM_VARIANT, "IEnumVARIANT"},
        {IID_IREM_UNKNOWN, "IRemUnknown"}, {IID_IOXID_RESOLVER, "IOXIDResolver"},
        {IID_IREMOTE_ACTIVATION, "IRemoteActivation"},
        {IID_ICONNECTION_POINT_CONTAINER, "IConnectionPointContainer"},
        {IID_ICONNECTION_POINT, "IConnectionPoint"}, {IID_IENUM_CONNECTIONS, "IEnumConnections"},
        {IID_ISUPPORT_ERROR_INFO, "ISupportErrorInfo"}, {IID_VB_COLLECTION, "_Collection"}};

    private InterfaceIds() {
    }

    static String nameOf(Uuid iid) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i][0].equals(iid)) {
                return (String) NAMES[i][1];
            }
        }
        return String.valueOf(iid);
    }
}
