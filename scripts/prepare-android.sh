#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Needs: aapt + android-framework-res (Debian), unzip (or the JDK's jar as fallback).
# 1. unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,test}
# 2. puts their classes.jar + libs/*.jar into target/classes (main) / target/test-classes (test)
# 3. makes the AAR resources digestible for aapt v1 + framework-res API 29
# 4. runs aapt: R.java for the app and every AAR package, and the resource apk for Robolectric
# 5. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.quaderel.ModbusAddr

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

extract() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

AARS=$OUT/aars
rm -rf "$AARS/x"
mkdir -p "$AARS/x" "$OUT/classes" "$OUT/test-classes"
RES_ARGS=()
PKGS=()
for scope in main test; do
  [ "$scope" = main ] && CLS=$OUT/classes || CLS=$OUT/test-classes
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$AARS/x/$scope/$(basename "$aar" .aar)
    extract "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$CLS"; fi
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 does not know the aapt2 shorthand <id name="x"/>
      { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
      # android:lStar (API 31) is unknown to framework-res API 29 (androidx.core ColorStateListItem)
      { grep -rl 'android:lStar' "$d/res" || true; } | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
      RES_ARGS+=(-S "$d/res")
    fi
  done
done

# crude "manifest merge" for tests: the <application> children of the test AARs' manifests
# (ui-test-manifest's ComponentActivity, androidx.test:core's Bootstrap/Empty activities)
# are pasted into a copy of the app manifest.
TEST_MANIFEST=$OUT/android/manifest/AndroidManifest.xml
mkdir -p "$OUT/android/manifest"
{
  sed '/<\/application>/,$d' "$BASE/src/main/AndroidManifest.xml"
  for m in "$AARS"/x/test/*/AndroidManifest.xml; do
    [ -e "$m" ] || continue
    awk '/<application[^>]*\/>/ { next } /<application/ { f = 1; next } /<\/application>/ { f = 0 } f' "$m"
  done
  sed -n '/<\/application>/,$p' "$BASE/src/main/AndroidManifest.xml"
} > "$TEST_MANIFEST"

GEN=$OUT/generated-sources/r
rm -rf "$GEN"
mkdir -p "$GEN" "$OUT/android/assets"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
# first -S wins: the app's res, then the libraries' (as overlays)
aapt package -f -m --auto-add-overlay \
  -M "$TEST_MANIFEST" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$OUT/android/resources.ap_"

# androidx.core's styleable ColorStateListItem lost android:lStar above (API 31 attr, id 0x01010647):
# put it back into every generated R so ColorStateListInflaterCompat finds
# R.styleable.ColorStateListItem_android_lStar (used by ResourcesCompat.getColorStateList and by
# Compose's vector parser for color-state-list fills). Sorted ids: after the android:* ids, before app ids.
for r in $(grep -rl 'int\[\] ColorStateListItem = ' "$GEN"); do
  perl -0pi -e '
    if (s/(int\[\] ColorStateListItem = \{\s*)((?:0x0101[0-9a-f]{4},\s*)+)/${1}${2}0x01010647, /) {
      my $n = () = $2 =~ /0x0101/g;
      s/(ColorStateListItem_(?!android_)\w+ = )(\d+);/$1 . ($2 + 1) . ";"/ge;
      s/(\n(\s*)public static final int ColorStateListItem_android_color = \d+;)/$1\n$2public static final int ColorStateListItem_android_lStar = $n;/;
    } else { die "ColorStateListItem patch did not apply to $ARGV\n" }' "$r"
done

# Robolectric reads this (AGP writes it when unitTests.includeAndroidResources = true)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$TEST_MANIFEST
android_resource_apk=$OUT/android/resources.ap_
android_merged_assets=$OUT/android/assets
android_custom_package=$APP_PKG
EOF
echo "prepare-android: $(ls "$AARS/main"/*.aar | wc -l) main AARs, $(ls "$AARS/test"/*.aar 2>/dev/null | wc -l) test AARs, ${#PKGS[@]} R packages"
