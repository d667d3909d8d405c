#!/usr/bin/env bash
# Stand-in for the chat (XMPP) server: Debian's prosody on loopback with a MUC component.
# Installs prosody if missing, writes its config under target/prosody, registers the chat users
# seeded in stubs/server/backend-data.json ("chat" -> "users": jabberId + token as password),
# starts it and waits for its client port. Idempotent: a running instance is reused.
#   bash stubs/chat/prosody.sh          (port: XMPP's standard client port, 5222)
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
dir=$root/target/prosody
port=5222
if ! command -v prosody >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -qq prosody >/dev/null || { apt-get update -qq && apt-get install -y -qq prosody >/dev/null; }
fi
up() { (exec 3<>/dev/tcp/localhost/$port) 2>/dev/null; }
ours() { [ -f "$dir/prosody.pid" ] && kill -0 "$(cat "$dir/prosody.pid")" 2>/dev/null; }
if up && ! ours; then
  # another prosody (the system's, started by its package) holds the port: stop it
  prosodyctl stop >/dev/null 2>&1 || service prosody stop >/dev/null 2>&1 || true
  for _ in $(seq 1 25); do up || break; sleep 0.2; done
fi
mkdir -p "$dir/data"
# XEP-0045 10.9: the occupants of a destroyed room leave it with affiliation "none" (prosody keeps theirs)
echo 'module:hook("muc-pre-room-destroy", function(event) event.room._affiliations = {}; end);' > "$dir/mod_muc_destroy_none.lua"
domain=$(python3 -c 'import json,sys; print(json.load(open(sys.argv[1]))["chat"]["domain"])' "$root/stubs/server/backend-data.json")
cat > "$dir/prosody.cfg.lua" <<CFG
-- written by stubs/chat/prosody.sh: loopback only, plain auth, no s2s
run_as_root = true
pidfile = "$dir/prosody.pid"
data_path = "$dir/data"
plugin_paths = { "$dir" }
log = { info = "$dir/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { $port }
modules_enabled = { "roster", "saslauth", "disco", "ping", "smacks", "presence", "message", "iq", "posix" }
modules_disabled = { "s2s", "tls" }
authentication = "internal_plain"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
VirtualHost "$domain"
Component "conference.$domain" "muc"
  muc_room_locking = false
  muc_room_default_persistent = true
  muc_room_default_members_only = true
  modules_enabled = { "muc_destroy_none" }
CFG
ctl() { prosodyctl --config "$dir/prosody.cfg.lua" --root "$@"; }
python3 -c 'import json,sys
for u in json.load(open(sys.argv[1]))["chat"]["users"]: print(u["jabberId"].split("@")[0], u["token"])' \
  "$root/stubs/server/backend-data.json" | while read -r user pass; do
  ctl register "$user" "$domain" "$pass" >/dev/null
done
if ! up; then
  nohup prosody --config "$dir/prosody.cfg.lua" >>"$dir/prosody.out" 2>&1 </dev/null &
  for _ in $(seq 1 50); do up && break; sleep 0.2; done
  up || { cat "$dir/prosody.out" "$dir/prosody.log" >&2 || true; echo "prosody.sh: no prosody on port $port" >&2; exit 1; }
fi
echo "prosody.sh: chat server for $domain on port $port"
