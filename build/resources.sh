#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, resources for aapt2) and links the app's resources
# with Debian's aapt2 into the R classes and the resource APK that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar-unpacked
mkdir -p "$work" "$target/classes" "$target/res-compiled" "$target/generated-sources/r" "$target/assets"
overlays=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$target/res-compiled/$name.zip
    [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    overlays+=(-R "$zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$target/res-compiled/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/res-compiled/app.zip"
extra=$(IFS=:; echo "com.ixvabex.impview:${packages[*]}")
aapt2 link --auto-add-overlay --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${overlays[@]}" -R "$target/res-compiled/app.zip" -A "$target/assets" \
  --java "$target/generated-sources/r" --extra-packages "$extra" \
  --output-text-symbols "$target/R.txt" -o "$target/resources.ap_"
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$(cd "$target" && pwd)/assets
android_custom_package=com.ixvabex.todo
PROPS
