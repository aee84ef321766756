package weblogic.entitlement.parser;

/**
 * ParseException is thrown when an entitlement expression is malformed.
 */
public class ParseException extends java.lang.Exception
{
    /**
     * Stays -1 unless the two-argument constructor supplied a position, so callers should treat -1
     * as "position unknown".
     */
    private int exprIndex = -1;

    public ParseException() 
    {
        super();
    }

    public ParseException(String msg ) 
    {
        super(msg);
    }

    public ParseException(String msg, int pos) 
    {
        super(msg);
        this.exprIndex = pos;
    }

    /**
     * @return the position in the expression where the error occurred.
     */
    public int getExprIndex() 
    {
        return this.exprIndex;
    }
}
