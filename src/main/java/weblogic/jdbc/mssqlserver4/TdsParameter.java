/*
 * Holds one statement parameter and returns the bytes that encode its value, one per read() call,
 * as two-byte little-endian units. Those units are an optional 'N' prefix, an optional opening
 * quote, the value with single quotes doubled when escaping is on, and a closing quote. The value
 * comes from a caller's byte stream, where each byte is followed by a zero, or from a string
 * already encoded into UTF-16LE bytes. Parameters link into a chain through next, and
 * getDeclaration and getParameter build the DECLARE text and the @-name for a parameter.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

class TdsParameter implements Cloneable{
    protected int parameterIndex;
    protected int xopenType;
    protected int scale;

    TdsParameter(int parameterIndex, int xopenType, int scale)
    {
        this.parameterIndex = parameterIndex;
        this.xopenType = xopenType;
        this.scale = scale;
	 // With Driver.sendNs, character types get the N prefix, which read() sends as 'N' followed by
	 // 0.
	 if ((xopenType == java.sql.Types.VARCHAR || xopenType == java.sql.Types.LONGVARCHAR) && Driver.sendNs)
		 {
		 needToSendN=true;
		 needToSendN0=true;
    }
    }

    boolean fromGivenStream = false;
    TdsParameter(int parameterIndex, int xopenType, int scale, InputStream stream, int length, boolean needQuotes, boolean escapeNeeded)
    {
	this(parameterIndex, xopenType, scale);
	fromGivenStream = true;

	this.stream = stream;
	this.remaining = length;
	// quotes counts down: 3 means the opening quote is due, 2 the closing quote, 1 the closing
	// quote's zero byte, and 0 nothing more.
	this.quotes = needQuotes ? 3 : 0;
	this.needsEscape = escapeNeeded;
		
	 // Stream-backed character parameters get the prefix whether or not Driver.sendNs is set.
	 if (xopenType == java.sql.Types.VARCHAR || xopenType == java.sql.Types.LONGVARCHAR)
		 {
		 needToSendN=true;
		 needToSendN0=true;
    }
    }

    boolean needToSendN=false;
    boolean needToSendN0=false;

    TdsParameter(int parameterIndex, int xopenType, int scale,
                 String string, String encoding)
    {
        this(parameterIndex, xopenType, scale);

	// The literal " null " is sent without the prefix.
	if ((xopenType == java.sql.Types.VARCHAR || xopenType == java.sql.Types.LONGVARCHAR) && string.equals(" null ")) {//Avoids prepending 'N' to otherwise NULL string
		needToSendN=false;
		needToSendN0=false;
		}
	
	int len = string.length();
        // Low byte first: "Ab" becomes 0x41 0x00 0x62 0x00, and remaining is set to 4.
        byte[] tmpbytes = new byte[len * 2];
	for (int ii = 0; ii < len; ii++) 
		{
		char tmpchar = string.charAt(ii);
		tmpbytes[ii * 2]  =(byte)(tmpchar & 0x00FF);
		tmpbytes[ (ii * 2) + 1 ] = (byte)((tmpchar >> 8) & 0x00FF);
		}
	
	stream = new ByteArrayInputStream(tmpbytes);
	
	remaining = tmpbytes.length;
	needsEscape = false;
	}

    protected boolean isInput = false;
    protected boolean isOutput = false;

    boolean isInputParameter()
	{
    return isInput;
	}
    
    boolean isOutputParameter()
	{
	return isOutput;
	}
    
    void setInputParameter(boolean isIn)
    {
	isInput = isIn;
	}

    void setOutputParameter(boolean isOut)
    {
	isOutput = isOut;
    }


    public String toString() {
        return "TdsParameter - " + getParameter() + " = " + stream;
    }


    protected String getDeclaration() throws SQLException
    {
        String declaration = "";
        String type = "";

        String typename = TdsColumnMetaData.xopenName(xopenType);

        switch (xopenType)
        {
        case java.sql.Types.BIT:
            type = "bit";
            break;
        case java.sql.Types.TINYINT:
            type = "tinyint";
            break;
        // BIGINT gets no precision suffix, because the second switch has no case for it.
        case java.sql.Types.BIGINT:
            type = "decimal";
            break;
        case java.sql.Types.SMALLINT:
            type = "smallint";
            break;
        case java.sql.Types.INTEGER:
            type = "int";
            break;
        case java.sql.Types.REAL:
            type = "real";
            break;
        case java.sql.Types.FLOAT:
            type = "float";
            break;
        case java.sql.Types.DOUBLE:
            type = "double precision";
            break;
        case java.sql.Types.DECIMAL :
            type = "decimal";
            break;
        case java.sql.Types.NUMERIC:
            type = "numeric";
            break;
        case java.sql.Types.BINARY:
            type = "binary";
            break;
        case java.sql.Types.VARBINARY:
            type = "varbinary";
            break;
        case java.sql.Types.LONGVARBINARY:
            type = "varbinary";
            break;
        case java.sql.Types.CHAR :
            type = "char";
            break;
        case java.sql.Types.VARCHAR :
	    if (Driver.sendNs) {
		type = "nvarchar";
            break;
        }
	    type = "varchar";
	    break;
	case java.sql.Types.LONGVARCHAR:
	    if (Driver.sendNs) {
        type = "nvarchar";
            break;
        }
	    type = "varchar";
	    break;
	
        case java.sql.Types.DATE:
            type = "datetime";
            break;
        case java.sql.Types.TIME:
            type = "datetime";
            break;
        case java.sql.Types.TIMESTAMP:
            type = "datetime";
            break;
        default:
            throw new SQLException("Unable to parameterize variable of type : " + typename);
        }

        switch (xopenType)
        {
        case java.sql.Types.DECIMAL :
        case java.sql.Types.NUMERIC:
            // scale contains decimal places
            int precision = Math.min(28, 20 + scale);
            type += "(" + precision + "," + Math.min(28, scale) + ")";
            break;
        case java.sql.Types.VARCHAR :
	case java.sql.Types.LONGVARCHAR:
        case java.sql.Types.CHAR :
	case java.sql.Types.VARBINARY:
	case java.sql.Types.LONGVARBINARY:
        case java.sql.Types.BINARY: 
            type += "(4000)";
            break;
        }

        declaration = "DECLARE " +
                      getParameter() + " " + type;

        return declaration;
    }

    protected String getParameter()
    {
        // An input-and-output parameter with index 3 gives "@INOUTPAR3", and one with neither flag
        // gives "@PAR3".
        return "@" + ((isInput) ? "IN" : "") +
                     ((isOutput) ? "OUT" : "") + 
		"PAR" + parameterIndex;
    }

    protected String string = null;
    protected InputStream stream = null;
    protected int remaining = 0;
    protected TdsParameter next = null;
    protected int quotes = 0; // whether to place the delimiting quotes characters before and after the stream
    protected boolean needsEscape = false;
    protected int escapeValue = 0;
	protected static final char kEscapeChar = '\'';

    private boolean cloned = false;
    /* once cloned, this is set to TRUE - a stream that is not a byte array cannot be duplicated again */

    public boolean isPredeclared()
    {
        // Input parameters of type REAL, FLOAT or DOUBLE count as predeclared, as do input
        // parameters that are also outputs.
        if (isInputParameter())
        {
            switch (xopenType)
            {
            case java.sql.Types.REAL:
            case java.sql.Types.FLOAT:
            case java.sql.Types.DOUBLE:
                return true;
            default:
                return isOutputParameter();
            }
        }
        else
        {
            return false;
        }
    }
    
    /**
     * For given streams, this flag alternates between sending a data byte and sending its zero
     * partner.
     */
    boolean send_real_byte=true;
   boolean needToSendEscapedQuote=false;
    protected int read() throws IOException
    {
	/* Unicode strings are sent with an "N" prepended */

		if (xopenType == java.sql.Types.VARCHAR || xopenType == java.sql.Types.LONGVARCHAR){
		if (needToSendN)
			{ 
			needToSendN=false;
			return 'N';
			}
		if (needToSendN0)
			{ 
			needToSendN0=false;
			return 0;
			}
	}
	// Clearing send_real_byte makes the given-stream branch below send the zero byte after this
	// quote.
	if (quotes == 3) 
	    {
	    quotes--;
	    send_real_byte=false;
		return (int)'\'';
    }
	// Zero byte after the closing quote.
	if (quotes == 1) 
	    {
	    quotes--;
	    return 0;
	}

        if (string != null)
        {
            if (remaining > 0)
            {
                // Sends one byte per char, the low byte only. remaining counts the chars left, so
                // for "AB" with remaining 2 it returns 'A' and then 'B'.
                return (int)string.charAt(string.length() - remaining--) & 0x00FF;
            }
            else
            {
                return -1;
            }
        }
	// A quote byte read from the stream comes out as quote, 0, quote, 0. The first quote is
	// returned further down, this block then returns 0 and 39, and the given-stream branch adds
	// the last 0.
	if (needToSendEscapedQuote) 
	    {
		
		if (send_real_byte) {
		    send_real_byte=false;
		    needToSendEscapedQuote=false; // next time low byte needed
		    escapeValue=0;
		    return 39;
		}
		else 
		    {
			send_real_byte=true;
			escapeValue=0;
		    return 0;
		}
	}

	else 
        if (remaining > 0) 
        {
		// Zero byte after each byte taken from a given stream.
		if (!send_real_byte&&fromGivenStream)
		    {
		    send_real_byte=true;
		    return 0;
		}

	    
		send_real_byte=false;
	    
            remaining--;
	    int incomingByte=stream.read();
	    if (needsEscape && incomingByte == kEscapeChar)
	{
		escapeValue=0;
			send_real_byte=false;
			needToSendEscapedQuote=true;
			return kEscapeChar;
	    }
	    send_real_byte=false;
            return incomingByte;
        } // we 've finished with whatever "real" bytes there were for this parameter
	
        else 
        if (fromGivenStream  && remaining == 0 && !send_real_byte) // when using a given stream the final remainder will be zero, but still need one more return
		{
			// After the last stream byte its zero partner is still due. Setting remaining to -1
			// sends the next call on to the closing quote.
			remaining--;
			return 0;
		}
	 else
	    {
        stream = null;
        // now we might need to return a closing quote 
	    if (quotes == 2) 
		{
		quotes--;
		send_real_byte=false;
		return 39;
	    }
        // we've return any quotes, and have finished with the stream, signal the end
        return -1;
	    }
    }

    /**
     * Appends the given parameter to the end of this parameter chain
     */
    protected void setNext(TdsParameter parm)
    {
	// Walks to the tail before appending, so each append costs the length of the chain.
	TdsParameter last = this;

	while (last.next != null)
	{
	    last = last.next;
	}

	last.next = parm;
    }
 	
    protected TdsParameter getNext()
    {
        return next;
    }
/**
 * Creates a copy of this parameter
 *
 *
 * @exception  CloneNotSupportedException		cannot duplicate stream as it is type InputStream, or other error
 */
    public Object clone () throws CloneNotSupportedException {
	// Shallow copy with next cleared, so the copy is not chained. A ByteArrayInputStream is copied
	// from its mark. Any other stream is shared, and since cloned is set on the original, cloning
	// it a second time throws.
	TdsParameter clonedObject = (TdsParameter) super.clone ();
	clonedObject.next = null;
	if (stream != null) {
	    if (stream instanceof ByteArrayInputStream) {
		try {
		    // available() is taken after reset(), so the copy is sized from the mark.
		    stream.reset();
		    byte[] copyarray = new byte[stream.available()];
		    stream.read(copyarray, 0, copyarray.length);
		    stream.reset();
		    clonedObject.stream = new ByteArrayInputStream(copyarray);
	    }
		catch (Exception e) {
		    throw new CloneNotSupportedException ("Error in TdsParameter clone while duplicating ByteArrayInputStream: " + e.toString());}
			 }
	    else {
		if (cloned)
		    throw new CloneNotSupportedException ("Error in TdsParameter clone: cannot make duplicate of Stream object");
	    }
	    // NB it is the responsibility of the caller to ensure the inputstream object is positioned at the point from which it should be read
	}
	cloned = true;
	return clonedObject;
    }


}
