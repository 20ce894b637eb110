#!/bin/sh
# Starts the goods API stand-in (json-server) on 127.0.0.1, port $1 (default 3000), over a
# fresh copy of db.json, so the tracked file is never changed. Run `npm install` here first.
cd "$(dirname "$0")" || exit 1
DB="$(mktemp -d)/db.json"
cp db.json "$DB"
exec node node_modules/json-server/lib/cli/bin.js "$DB" --host 127.0.0.1 --port "${1:-3000}" --static ./public
