#!/usr/bin/env bash
# Starts the stand-in server on its own (port 8089), then the app from its launcher under Robolectric,
# pointed at that server; prints the first screen's texts and writes target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-8089}
mvn -q -B test-compile
mvn -q -B exec:java -Dexec.mainClass=com.rm.stubserver.StubServer -Dexec.classpathScope=test -Dexec.args="$port" &
server=$!
trap 'kill $server 2>/dev/null; wait $server 2>/dev/null || true' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do sleep 1; done
mvn -q -B surefire:test -Dtest=AppStart -Drm.server="http://127.0.0.1:$port" -DtrimStackTrace=true
