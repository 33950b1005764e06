#!/usr/bin/env bash
# Unzips the AARs' classes onto the class path and compiles the app's and the AARs' resources with Debian's aapt:
# R.java for the app and each AAR package with resources, and target/app.ap_ (resources, manifest, assets) for Robolectric.
# Called by exec-maven-plugin: android-res.sh BASEDIR TARGET PACKAGE SKIP-REGEX
set -euo pipefail
base=$1 out=$2 pkg=$3 skip=${4:-'^$'}
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aars" "$out/generated-sources/r"
mkdir -p "$out/aars/main" "$out/aars/test" "$out/generated-sources/r" "$out/classes" "$out/test-classes"
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for f in "$out/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=$out/aars/$scope/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
  done
done
rm -f "$out/classes/module-info.class" "$out/test-classes/module-info.class"
res=(-S "$base/src/main/res")   # the app's res first: with several -S the first match wins
pkgs=()
for d in "$out"/aars/main/*; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  [[ $(basename "$d") =~ $skip ]] && continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" != "$pkg" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I $fw "${res[@]}" \
  "${assets[@]}" --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/app.ap_"
