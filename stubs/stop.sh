#!/bin/bash
# Stand-in: stops the stand-in web server started by stubs/start.sh.
cd "$(dirname "$0")"
[ -f target/standin.pid ] || exit 0
pid=$(cat target/standin.pid)
kill "$pid" 2>/dev/null || true
for i in $(seq 50); do
	kill -0 "$pid" 2>/dev/null || break
	sleep 0.1
done
rm -f target/standin.pid
