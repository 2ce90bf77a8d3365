#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, puts their classes on the class paths,
# and makes R.java and the resource apk with Debian's aapt for the app and every AAR package.
# Usage: build/android-resources.sh TARGET_DIR APP_PACKAGE EXTRA_R_PACKAGES(colon separated)
set -euo pipefail
target=$1 app_package=$2 extra=$3
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar dir, class dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

res_args=(-S src/main/res)
packages=$extra
for dir in "$target"/aars/*/; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ]; then packages="$packages:$package"; fi
done
asset_args=()
if [ -d src/main/assets ]; then asset_args=(-A src/main/assets); fi

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric reads the manifest, the resource apk and the R package from here
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPERTIES
