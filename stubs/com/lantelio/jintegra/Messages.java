// Small replacement for the COM bridge's message catalogue (bundled outside library, missing here),
// written from its callers: the message texts and their formatting.
package com.lantelio.jintegra;

import java.text.MessageFormat;

final class Messages {
    static final String CONFIG_VERSION = "1.0";
    static final String CONFIG_BANNER = "COM bridge {0}";
    static final String NO_LICENSE = "No licence was found for the COM bridge";
    static final String NO_SPI_THREAD_MANAGER = "No thread manager was found through the SPI";
    static final String NO_SPI_DES = "No PDU manager was found through the SPI";
    static final String NOT_ENOUGH_DATA_IN_PDU = "Not enough data in the PDU";
    static final String RECEIVED_A_REQUEST_WITH_NO_IPID = "Received a request with no IPID";
    static final String ATTEMPT_TO_INVOKE_UNSUPPORTED_IDISPATCH_METHOD = "Attempt to invoke unsupported IDispatch method {0} on {1}";
    static final String ATTEMPT_TO_RELEASE_NON_EXISTENT = "Attempt to release a non-existent {0} {1}";
    static final String ATTEMPT_TO_RELEASE_TOO_MANY_TIMES = "Attempt to release {0} {1} too many times";
    static final String ATTEMPT_TO_UNSUBSCRIBE_FROM_UNKNOWN_LISTENER = "Attempt to unsubscribe an unknown listener: {0}";
    static final String CALL_METHOD_ON_NONEXISTANT_IPID = "Call of method {0} on non-existent IPID {1} of {2}";
    static final String CANNOT_FIND_OBJECT_PROXY = "Cannot find the object proxy for {0}";
    static final String CANNOT_GENERATE_UUIDS_USING_IP_ADDRESS = "Cannot generate UUIDs using the IP address: {0}";
    static final String CANNOT_USE_COM_OBJS = "Cannot use COM objects {0} after they have been released";
    static final String ERROR_PERFORMING_INITIAL_COMPLEX_PING = "{0}: error performing the initial complex ping: {1}";
    static final String ERROR_PERFORMING_SIMPLE_PING = "{0}: error performing a simple ping: {1}";
    static final String ERROR_PERFORMING_SUBSEQUENT_COMPLEX_PING = "{0}: error performing a subsequent complex ping: {1}";
    static final String ERROR_RELEASING_ALL_OBJ_REFS = "Error releasing all object references: {0}";
    static final String ERROR_RELEASING_BATCHED_OBJ_REFS = "Error releasing batched object references {0}: {1}";
    static final String EXCEPTION_REJECTING_CALL = "Exception rejecting a call: {0}";
    static final String EXECUTOR_UNEXPECTED_ERROR = "Unexpected error {0} executing {1}";
    static final String EXPECTED_ACCEPTANCE_BUT_GOT = "Expected acceptance but got result {0}, reason {1}";
    static final String EXPECTED_RESULT_EQUAL_TO_ONE_BUT_GOT = "Expected one result but got {0}";
    static final String ICONNECTION_POINT_CONTAINER_FIND_CONNECTION_POINT_FAILED = "IConnectionPointContainer.FindConnectionPoint failed on {0}";
    static final String ICONNECTION_POINT_CONTAINER_METHOD_NOT_IMPLEMENTED = "IConnectionPointContainer method {0} is not implemented";
    static final String ICONNECTION_POINT_METHOD_NOT_IMPLEMENTED = "IConnectionPoint method {0} is not implemented";
    static final String IDISPATCH_GET_IDS_OF_NAMES_NAMED_PARAMETERS_NOT_SUPPORTED = "IDispatch.GetIDsOfNames on {0}: named parameters are not supported";
    static final String IDISPATCH_GET_IDS_OF_NAMES_UNKNOWN_MEMBER = "IDispatch.GetIDsOfNames on {0}: unknown member {1}";
    static final String IENUM_CONNECTION_POINTS_METHOD_NOT_IMPLEMENTED = "IEnumConnections method {0} is not implemented";
    static final String INITIALIZING_AUTH_EXCEPTION = "Exception initializing authentication: {0}";
    static final String INTERFACE_DESC_ERROR_RESOLVING_TARGET_CLASS = "Error resolving {1} in {0}: {2}";
    static final String INTERFACE_DESC_ERROR_RESOLVING_WRAPPER_CLASS = "Error resolving wrapper class {0}: {1} (class path {2})";
    static final String INTERFACE_DESC_EXCEPTION = "Exception {0} wrapping {2} in {1}";
    static final String INTERFACE_DESC_INTERNAL_ERROR = "Internal error: no member {0} in {1}";
    static final String INTERFACE_IS_NULL = "No interface description for {0}";
    static final String ISUPPORT_ERROR_INFO_METHOD_NOT_IMPLEMENTED = "ISupportErrorInfo method {0} is not implemented";
    static final String ITYPE_INFO_METHOD_NOT_IMPLEMENTED = "ITypeInfo method {0} is not implemented";
    static final String OBJECT_EXPORTER_IPID_IS = "The object exporter IPID is {0}";
    static final String PROXY_NOT_FOUND_OR_NOT_CREATED = "Proxy not found or not created: {0}";
    static final String RECEIVED_ATTEMPT_TO_INVOKE_IREM_UNKNOWN_METHOD = "Received an attempt to invoke IRemUnknown method {0}";
    static final String RECEIVED_ORPC_REQUEST_ON_UNKNOWN_IPID = "Received an ORPC request on unknown IPID {0}, method {1}";
    static final String REM_OBJECT_EXPORTER_TO_STRING = "object exporter {0} at {1}";
    static final String REM_OXID_RESOLVER_TO_STRING = "OXID resolver at {0}";
    static final String RESPONSE_FROM_REM_QUERY_INTERFACE_FOR_IID = "No object reference in the RemQueryInterface response for {0} on {1}";
    static final String SANITY_CHECK_ON_AUTH_TYPE_FAILED = "Sanity check on the authentication type failed: {0}";
    static final String SIZE_EXCEEDED_COM_DECIMALS_MAX_SIZE = "{0} exceeds the size of a COM decimal ({1} bytes)";
    static final String TARGET_NOT_INTERFACE_DESC_TARGET_CLASS = "{0} does not implement {1}";
    static final String UNEXPECTED_ERROR_AT_STAGE = "Unexpected error at stage {0}: {1}";
    static final String UNEXPECTED_ERROR_INVOKING = "Unexpected error {0} invoking {1}";
    static final String UNEXPECTED_IO_EXCEPTION_WHILE_HANDLING_A_REQUEST = "Unexpected I/O exception while handling a request: {0}";

    private Messages() {
    }

    static String translate(String message, Object... args) {
        return MessageFormat.format(message.replace("'", "''"), args);
    }
}
