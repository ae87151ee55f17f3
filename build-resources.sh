#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven resolved (target/aars.txt): their classes go into
# target/classes, their resources and the app's go through aapt, which writes R for the app and
# every library package and the resource package target/resources.ap_ that Robolectric loads.
# $1: the framework-res.apk to link against.
set -euo pipefail
out=target
res=(-S src/main/res)
packages=()
IFS=: read -ra aars < "$out/aars.txt" || true  # the list ends without a newline
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
for aar in "${aars[@]}"; do
  dir="$out/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # newer AARs declare ids as <id name="x"/>, which Android 10's aapt rejects
    [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$dir/res/values/values.xml"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$1" \
  -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"
