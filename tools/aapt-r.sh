#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, makes R for the app and for each AAR with
# Debian's aapt, writes Robolectric's test_config.properties, and stages the Kotlin sources that
# the pom's exclude list does not name.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
mkdir -p "$target/aar-unpacked" "$target/aar-classes" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=(com.umeng.umzid)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/aar-classes" -x 'META-INF/*'
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# Robolectric's own AARs (androidx.test) go to the test classes.
for aar in "$target"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aar-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" "$target/test-classes"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
  fi
done
# javac and the tests read the AAR classes from target/classes; kotlinc, which leaves its own output
# directory off its class path, reads them from target/aar-classes (see the pom).
cp -r "$target/aar-classes/." "$target/classes/"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.jiawei.zalvalix
PROPS
# Sources: src/main/java less the pom's exclude list, staged as links in target/java-src (the
# source root that javac and kotlinc read), so that no excluded file is compiled implicitly.
rm -rf "$target/java-src"
mkdir -p "$target/java-src"
mapfile -t patterns < <(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' "$base/pom.xml")
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r src; do
  for pattern in "${patterns[@]}"; do
    [[ "$src" == $pattern ]] && continue 2
  done
  mkdir -p "$target/java-src/$(dirname "$src")"
  ln -s "$base/src/main/java/$src" "$target/java-src/$src"
done
