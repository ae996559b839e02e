#!/bin/sh
# Called by exec-maven-plugin (generate-sources) with $1 = ${project.build.directory}.
# Unpacks every AAR listed (in Maven classpath order) in $T/aars.txt, copies their classes into
# $T/classes, runs Debian's aapt over app + library res (R.java for the app and every library
# package, plus resources.ap_) and writes Robolectric's test_config.properties.
set -e
T=$1
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# unzip is much faster than the JDK's jar tool; fall back to jar when unzip is missing
x() { mkdir -p "$2" && cd "$2" && if command -v unzip >/dev/null; then unzip -qo "$1"; else jar xf "$1"; fi; }
RES="-S src/main/res"
PKGS=""
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  d="$T/aar/$(basename "$aar" .aar)"
  (x "$aar" "$d")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (x "$j" "$T/classes"); fi
  done
  if [ -d "$d/res" ]; then
    # aapt(v1) rejects some AAPT2-only idioms; rewrite them to equivalent aapt(v1) syntax:
    #  <id name=".."/> (lifecycle 2.3, savedstate 1.1), format="" on a redeclared android: attr
    #  (constraintlayout 2.x), <dimen>30%</dimen> and forward "@id/" references (material 1.6).
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    # -v30+ dirs (material 1.6: values-v31, color-v31) use framework resources newer than API 29.
    rm -rf "$d"/res/*-v3[0-9]
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then   # library has resources -> its classes reference <package>.R
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PKGS#:}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.prisanex.five
PROPS
