#!/usr/bin/env bash
# Starts the app under Robolectric (its host) with the stand-ins of stubs/: see README "Run the app".
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/chat/prosody.sh
mvn -B -q -Prun test "$@"
ls target/run
