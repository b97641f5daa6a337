#!/bin/bash
# Unpacks each AAR's classes into target/classes, links the app's and the AARs' resources with
# Debian's aapt into R classes and target/resources.ap_, and writes Robolectric's resource config.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes generated-sources/r test-classes/com/android/tools
res=() pkgs=()
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$extra"
cat > test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.jallavan.neww.rrrecharge
EOP
