#!/bin/sh
# The node manager's start template (StartTemplate in nodemanager.properties). Arguments: the
# command line of the server, the file for its standard output, the file for its standard error,
# and the file to write the server's process id into.
sh -c "exec $1" > "$2" 2> "$3" &
echo $! > "$4"
wait $!
