Template of the query extension tag (QueryTag). The start tag runs the query on a connection of
the named pool and opens a loop over its rows: in the loop the record variable is the result set
at the current row, and the first and last variables say whether it is the first or the last
row. The end tag closes the loop and frees the statement and the connection.

@start rule: start-query
{ // query @name
  java.sql.Connection _conn_@name = ((java.sql.Driver) Class.forName("weblogic.jdbc.pool.Driver").newInstance()).connect("jdbc:weblogic:pool:@poolname", null);
  java.sql.Statement _stmt_@name = null;
  try {
    _stmt_@name = _conn_@name.createStatement();
    java.sql.ResultSet @name = _stmt_@name.executeQuery("@sql");
    for (boolean @first = true; @name.next(); @first = false) {
      boolean @last = @name.isLast();
@end rule: start-query
@start rule: end-query
    }
  } finally {
    if (_stmt_@name != null) _stmt_@name.close();
    _conn_@name.close();
  }
} // end query @name
@end rule: end-query
