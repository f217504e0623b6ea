#!/bin/bash
# Stand-in: compiles and starts the stand-in web server (StandIn.java) in the background, with a
# certificate made now for every host of stubs/hosts, and returns once it listens on ports 80 and 443.
# Trust store for the program: stubs/target/truststore.jks (password changeit).
set -e
cd "$(dirname "$0")"
bash stop.sh
mkdir -p target
javac -nowarn -d target StandIn.java
rm -f target/standin.jks target/standin.cer target/truststore.jks
SAN=$(awk '!/^#/ && NF >= 2 {printf "%sdns:%s", sep, $2; sep=","}' hosts)
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in \
	-ext "SAN=$SAN" -keystore target/standin.jks -storetype JKS -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -rfc -alias standin -keystore target/standin.jks -storepass changeit -file target/standin.cer 2>/dev/null
keytool -importcert -noprompt -alias standin -file target/standin.cer -keystore target/truststore.jks \
	-storetype JKS -storepass changeit 2>/dev/null
nohup java -cp target StandIn . target/standin.jks > target/standin.log 2>&1 &
echo $! > target/standin.pid
for i in $(seq 100); do
	grep -q listening target/standin.log && exit 0
	kill -0 "$(cat target/standin.pid)" 2>/dev/null || break
	sleep 0.2
done
echo "stand-in did not start, see stubs/target/standin.log" >&2
exit 1
