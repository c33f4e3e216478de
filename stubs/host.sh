#!/bin/sh
# Stand-in for the wallpaper host: serves stubs/wallpapers on localhost:8731 (the app's
# wallpaper_host setting) while the given command runs.
(cd "$(dirname "$0")/wallpapers" && exec python3 -m http.server 8731 --bind 127.0.0.1) >/dev/null 2>&1 &
host=$!
trap 'kill $host' EXIT
sleep 1
"$@"
