<%@ taglib uri="greet.tld" prefix="demo" %>
<p><demo:greet who="<%= request.getParameter("name") %>"/></p>
