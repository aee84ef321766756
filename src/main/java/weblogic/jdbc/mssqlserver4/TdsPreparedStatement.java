/*
 * A prepared statement for this TDS driver that holds the SQL after the connection's nativeSQL
 * conversion and inherits execution from TdsStatement. Batching is simulated: addBatch runs the
 * statement at once through execute and counts the call. executeBatch then only reports one
 * SUCCESS_NO_INFO per counted call and resets the counter through clearBatch. setCharacterStream
 * reads a fixed number of chars from a Reader and passes them to setString. Every other method
 * here throws: the JDBC 2.0 and 3.0 ones throw a plain SQLException, and the later stream, LOB,
 * RowId, national-character and SQLXML setters throw SQLFeatureNotSupportedException named after
 * the method.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

class TdsPreparedStatement extends TdsStatement 
implements java.sql.PreparedStatement {

	TdsPreparedStatement( TdsConnection conn, String sql )
		throws SQLException {
		super( conn );
		// The stored text is the nativeSQL-converted form, not the caller's original string.
		this.sql = conn.nativeSQL( sql );
	}

	/**
	 * Throws before looking at its arguments, so even an out-of-range index reports the
	 * not-implemented error rather than an index error.
	 */
	public void setNull(int index, int targetSqlType, String typeName) throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}

	/** Variables to track state of batch operations */
	private boolean in_batch_mode = false;
	/**
	 * Counts addBatch calls since the last clearBatch or executeBatch, and sets the size of the
	 * array executeBatch returns.
	 */
	private int batch_element_count = 0;

	/**
	 * Each call executes the statement with its current parameters at once, so an entry is sent
	 * when it is added, not when executeBatch runs. The count is raised before execute, so it
	 * still includes a call whose execute threw.
	 */
	public void addBatch() throws SQLException{
		if(!in_batch_mode){
			in_batch_mode = true;
		}
		batch_element_count++;
		this.execute();
	}
	/**
	 * Resets both batch fields; statements already run by addBatch are not undone.
	 */
	public void clearBatch(){
		in_batch_mode = false;
		batch_element_count = 0;
	}
	
	/**
	 * Example: after three addBatch calls this returns three SUCCESS_NO_INFO entries and resets
	 * the count, so a second call right after returns an empty array.
	 */
	public int[] executeBatch()throws SQLException{
		int[] results = new int[ batch_element_count ];
		for(int i = 0; i < batch_element_count; i++){
			results[i] = Statement.SUCCESS_NO_INFO;
		}
		clearBatch();
		return results;
	}
	

	/**
	 * Needs exactly length chars: the buffer is sized to length and filled by repeated reads, and
	 * anything short is an error rather than a truncated value. Example: with length 10, reads of
	 * 4 then 6 give 10 chars, while reads of 4 then -1 stop the loop and throw saying 4 of 10.
	 */
	public void setCharacterStream(int index, Reader reader, int length)throws SQLException{
		char[] buff = new char[length];
		int read = 0;
		try{
			read = reader.read(buff, 0, length);
			// a single read may return fewer chars than are available
			while(read > 0 && read < length){
				int more = reader.read(buff, read, length - read);
				// A zero or -1 result means no more data; breaking out leaves read short, so the
				// checks below report it.
				if(more <= 0){
					break;
				}
				read += more;
			}
		}catch(java.io.IOException e){ 
			// Wraps the IOException; read holds only the count finished before the failing call.
			throw new java.sql.SQLException("Read failed on input stream: " + e.getMessage() + " Only " + read + " bytes could be read out of "+length+" expected."); 
		}
		// A negative count comes only from a first read that hit end of stream, for example an
		// empty Reader with a length above zero.
		if(read < 0){
			throw new java.sql.SQLException("Unable to read from Reader");
		}else if(read < length){
			throw new java.sql.SQLException("Only " + read + " chars could be read out of "+length+" expected.");
		}
		
		String s = null;
		// Here read is 0 only when length is 0, since shorter reads were rejected above; both
		// branches yield a string of exactly length chars.
		if(read==0){
			s = new String("");
		}else{
			s = new String(buff);
		}
		
		// Delegates to setString, so the char data is bound the same way as a string value.
		this.setString(index,s);
	}

	public void setRef(int index, Ref value)throws SQLException{
		// The JDBC 2.0 reference, LOB and array setters throw at once without reading their
		// arguments, so a value passed here is never bound.
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	public void setBlob(int index, Blob value)throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	public void setClob(int index, Clob value)throws SQLException {
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	public void setArray(int index, Array value)throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}

	/**
	 * Result metadata is never returned; callers get this exception instead of null.
	 */
	public java.sql.ResultSetMetaData getMetaData()throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	/**
	 * A date or time with a Calendar throws here instead of being set in the default time zone.
	 */
	public void setDate(int index, java.sql.Date date, Calendar cal)throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	public void setTime(int index, java.sql.Time date, Calendar cal)throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	public void setTimestamp(int index, java.sql.Timestamp date, Calendar cal)throws SQLException{
		throw new java.sql.SQLException("This JDBC 2.0 method is not implemented");
	}
	
	// JDBC 3.0
	
	public boolean execute(String sql, int autoGeneratedKeys)throws SQLException {	
		// The execute and executeUpdate variants taking key flags, column indexes or column names
		// throw for every argument, including a request for no generated keys.
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	
	public boolean execute(String sql, int[] columnIndexes)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public boolean execute(String sql, String[] columnNames)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	/**
	 * Getters by parameter name all throw the same message whatever name is given.
	 */
	public boolean getBoolean(String parameterName)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	/**
	 * getMoreResults with a current-result flag throws for every flag value.
	 */
	public boolean getMoreResults(int current)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public byte getByte(String parameterName)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public byte[] getBytes(String parameterName)	throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public double getDouble(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public float getFloat(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public int executeUpdate(String sql, int autoGeneratedKeys)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public int executeUpdate(String sql, int[] columnIndexes)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public int executeUpdate(String sql, String[] columnNames)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public int getInt(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	/**
	 * Holdability cannot be queried; this throws rather than returning a default.
	 */
	public int getResultSetHoldability()throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Object getObject(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Object getObject(String parameterName, Map map) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public String getString(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	public BigDecimal getBigDecimal(String parameterName) throws SQLException{
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public URL getURL(int index) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public URL getURL(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Array getArray(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Blob getBlob(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Clob getClob(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Date getDate(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Date getDate(String parameterName, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	/**
	 * Parameter metadata is not available, so callers that need parameter counts get this
	 * exception.
	 */
	public ParameterMetaData getParameterMetaData()throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	public Ref getRef(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	/**
	 * Generated keys cannot be fetched, which matches the execute variants above that refuse to
	 * request them.
	 */
	public ResultSet getGeneratedKeys()throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Time getTime(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Time getTime(String parameterName, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Timestamp getTimestamp(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public long getLong(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public short getShort(String parameterName) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	
	/**
	 * OUT parameters cannot be registered by name; every name-based registration overload throws.
	 */
	public void registerOutParameter(String parameterName, int sqlType)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	public void registerOutParameter(String parameterName, int sqlType, int scale)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void registerOutParameter(String parameterName, int sqlType, String typeName)throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	/**
	 * Name-based setters throw before touching the value, so a stream passed here is neither read
	 * nor closed.
	 */
	public void setAsciiStream(String parameterName, java.io.InputStream x, int length) throws SQLException{			
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setBigDecimal(String parameterName, BigDecimal val) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setBinaryStream(String parameterName, java.io.InputStream x, int length) throws SQLException{		
	throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
		}
	
	public void setBoolean(String parameterName, boolean x) throws SQLException{	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	public void setByte(String parameterName, byte x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setBytes(String parameterName, byte[] x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setCharacterStream(String parameterName, Reader reader, int length)throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	public void setDate(String parameterName,  java.sql.Date x) 
		throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setDate(String parameterName, Date x, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setDouble(String parameterName, double x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setFloat(String parameterName, float x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setInt(String parameterName, int x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setLong(String parameterName, long x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}


	public void setNull(String parameterName, int sqlType)
	throws SQLException {	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setObject(String parameterName, Object x) throws SQLException{
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException{
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException{
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setShort(String parameterName, short x) throws SQLException{
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setString(String parameterName, String x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	
	public void setTime(String parameterName, java.sql.Time x) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setTime(String parameterName, Time x, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setTimestamp(String parameterName, java.sql.Timestamp x) throws SQLException{	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException{		
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	
	/**
	 * URL values cannot be bound, either by index or by name.
	 */
	public void setURL(int index, URL x) throws SQLException{	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}
	
	public void setURL(String parameterName, URL val) throws SQLException{	
		throw new java.sql.SQLException("This JDBC 3.0 method is not implemented");	
	}

	public void setAsciiStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
		// The later setters throw SQLFeatureNotSupportedException, a subclass of SQLException,
		// with the method name as the message, so callers can tell an unsupported feature apart
		// from a failure.
		throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
	}

	public void setAsciiStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
	}

	public void setBinaryStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
	}

	public void setBinaryStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
	}

	/**
	 * Only the int-length setCharacterStream above reads a Reader; this overload and the
	 * long-length one throw without reading.
	 */
	public void setCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
	}

	public void setCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
	}

	public void setBlob(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setBlob");
	}

	public void setBlob(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setBlob");
	}

	/**
	 * Clob values from a Reader throw whether or not a length is given.
	 */
	public void setClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setClob");
	}

	public void setClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setClob");
	}

	public void setRowId(int arg0, java.sql.RowId arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setRowId");
	}

	/**
	 * The national-character string, stream and NClob setters all throw.
	 */
	public void setNString(int arg0, String arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNString");
	}

	public void setNCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
	}

	public void setNCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
	}

	public void setNClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNClob");
	}

	public void setNClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNClob");
	}

	public void setNClob(int arg0, java.sql.NClob arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNClob");
	}

	/**
	 * Binding SQLXML throws like the other later setters, with setSQLXML named in the message.
	 */
	public void setSQLXML(int arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setSQLXML");
	}
}
