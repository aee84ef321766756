package com.zalmerix.tls.record.alert;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.record.Message;

public final class Alert implements Message {

    /**
     *  Severity of an <code>Alert</code>.
     */
    private int severity;

    /**
     *  Type of an <code>Alert</code>.
     */
    private int type;

    /**
     *  Severity of an alert, indicating something non-critical has occurred.
     */
    public static final int WARNING = 1;

    /**
     *  Severity of an alert, indicating something serious has occurred.
     */
    public static final int FATAL = 2;

    /** Alert type: a message came out of order. */
    public static final int UNEXPECTED_MESSAGE = 10;

    /** Alert type: a certificate was bad or failed verification. */
    public static final int BAD_CERTIFICATE = 42;

    /**
     *  Create a new <code>Alert</code>.
     *
     *  @param severity	The severity of the <code>Alert</code>.
     *  @param type 	The type of the <code>Alert</code>.
     */
    public Alert(int severity, int type) {
        this.severity = severity;
        this.type = type;
 
		if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) 
			WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, 
			"NEW ALERT with Severity: " + (severity == WARNING? "WARNING":"FATAL") + ", Type: " + type, new Exception("New alert stack"));
    }
        
    /**
     *  Get the severity of an <code>Alert</code>.
     *
     *  @return	The severity of an <code>Alert</code>.
     */
    public int getSeverity() {
        return severity;
    }
    
    /**
     *  Get the <code>Alert</code>'s type.
     *
     *  @return 	The alert's type.
     */
    public int getAlertType() {
        return type;
    }

    /**
     *  Get the record content type of an <code>Alert</code>.
     *
     *  @return	The alert content type (21).
     */
    public int getMessageType() {
        return 21;
    }
    
    /**
     *  Get the length of the <code>Alert</code>'s message.
     *
     *  @return	The length in bytes.
     */
    public int getMessageLength() {
        return 2;
    }
    
    /**
     *  Get the message associated with an <code>Alert</code>.
     *
     *  @return An array containing the message.
     */
    public byte[] toByteArray() {
        // return severity and type
        byte[] result = new byte[2];
        result[0] = (byte)severity;
        result[1] = (byte)type;
        return result;
    }
    
}
