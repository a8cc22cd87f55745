#!/usr/bin/env bash
# Builds an app module's resources with Debian's aapt: R.java for the app's R package and for
# every AAR package (their resources are merged in), the resource APK, and the
# com/android/tools/test_config.properties that tells Robolectric where they are.
# usage: aapt.sh MODULE_DIR R_PACKAGE BUILD_DIR
set -euo pipefail
module=$(cd "$1" && pwd)
rpackage=$2
aars=$module/../shims/support/target/aar-res
out=$3
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools" "$module/src/main/assets"
libs=()
for d in "$aars"/*/res; do libs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay \
  -M "$module/src/main/AndroidManifest.xml" -S "$module/src/main/res" "${libs[@]}" \
  -A "$module/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package "$rpackage" --extra-packages "$(paste -sd: "$aars/packages.txt")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$module/src/main/AndroidManifest.xml
android_merged_assets=$module/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$rpackage
PROPS
