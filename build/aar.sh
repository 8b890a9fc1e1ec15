#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the main and test class paths, and makes R and the resource APK with Debian's aapt.
# Arguments: aar dir, main classes dir, test classes dir, generated R dir, framework-res.apk
set -euo pipefail
aar=$1; classes=$2; testclasses=$3; rdir=$4; framework=$5
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$aar/x"; mkdir -p "$aar/x"
resargs=(); packages=()
for kind in main test; do
  [ -d "$aar/$kind" ] || continue
  while IFS= read -r f; do
    name=$(echo "${f#$aar/$kind/}" | tr / _)
    [ -d "$aar/x/$name" ] && continue
    mkdir -p "$aar/x/$name"; (cd "$aar/x/$name" && unzip -qo "$f")
    dest=$classes; [ "$kind" = test ] && dest=$testclasses
    for j in "$aar/x/$name/classes.jar" "$aar/x/$name"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && unzip -qo "$j")
    done
    if [ "$kind" = main ] && [ -d "$aar/x/$name/res" ]; then
      resargs+=(-S "$aar/x/$name/res")
      if [ -s "$aar/x/$name/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$aar/x/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
      fi
    fi
  done < <(find "$aar/$kind" -name '*.aar' | sort)
done
mkdir -p "$rdir"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" -J "$rdir" -F "$aar/resources.apk"
mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$aar/resources.apk
android_custom_package=com.by.yuquan.app
PROPS
