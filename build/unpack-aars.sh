#!/usr/bin/env bash
# Unpacks the AARs and jars that maven-dependency-plugin copied into TARGET/deps: their classes
# go into TARGET/classes (one plain jar for the class path); each AAR's res/ goes into
# TARGET/aar-res/NAME/res and its package name into TARGET/aar-res/packages.txt, for aapt.
set -euo pipefail
target=$1
work=$target/aar-tmp
rm -rf "$work" "$target/aar-res"
mkdir -p "$work" "$target/classes" "$target/aar-res"
# unzip exits 11 when a jar holds nothing but META-INF (support-v4 is such an umbrella AAR)
jar_in() { unzip -qo "$1" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
: > "$target/aar-res/packages.txt"
for f in "$target"/deps/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.aar)
      mkdir -p "$work/$name"
      unzip -qo "$f" -d "$work/$name"
      [ -f "$work/$name/classes.jar" ] && jar_in "$work/$name/classes.jar"
      for lib in "$work/$name"/libs/*.jar; do [ -f "$lib" ] && jar_in "$lib"; done
      if [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ]; then
        mkdir -p "$target/aar-res/$name"
        cp -r "$work/$name/res" "$target/aar-res/$name/res"
      fi
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -1 >> "$target/aar-res/packages.txt"
      sort -u -o "$target/aar-res/packages.txt" "$target/aar-res/packages.txt"
      ;;
    *.jar)
      jar_in "$f"
      ;;
  esac
done
rm -rf "$work"
