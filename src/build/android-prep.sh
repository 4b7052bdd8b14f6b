#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies copied
# every AAR to target/aar-files/. It unzips each to target/aars/<name>/, then:
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (=> on every class path)
#  2. copies + patches each AAR's res/ so aapt1 with API-29 framework-res accepts it
#  3. runs aapt1 -> resource apk + R.java for the app and every library package
#  4. javac's the R classes into target/classes (kept out of kotlinc, they are huge)
#  5. writes com/android/tools/test_config.properties for Robolectric binary resources
set -euo pipefail
base=$1; app_pkg=$2; extra_pkgs=$3      # extra_pkgs: ':'-separated, added to the AAR packages; $4: build dir
T=${4:-$base/target}; A=$T/aars; W=$T/aapt
# skip when nothing that feeds this step changed since the last run (mvn clean removes the stamp)
if [ -f "$T/.android-prep.stamp" ] && [ -z "$(find "$base/pom.xml" "$base/src/main/AndroidManifest.xml" \
     "$base/src/main/res" "$base/src/build" -newer "$T/.android-prep.stamp" -print -quit)" ]; then
  echo "[android-prep] up to date"; exit 0; fi
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$W"; mkdir -p "$W/res" "$W/assets" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$A"; mkdir -p "$A"
for f in "$T"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$A/$n"; unzip -qo "$f" -d "$A/$n"; done
pkgs=()
S=()
for d in "$A"/*/; do
  n=$(basename "$d")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # exit code 11 = an -x pattern matched nothing
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*' >/dev/null || [ $? -eq 11 ]
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  # only packages whose compiled code references their own R class need one (R.java is ~2.5 MB each)
  if [ -n "$p" ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aF "${p//.//}/R\$" >/dev/null; then pkgs+=("$p"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/res/$n"; "$base/src/build/patch-aar-res.sh" "$W/res/$n"; S+=(-S "$W/res/$n")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" $(tr ':' ' ' <<<"$extra_pkgs") | grep -vx "$app_pkg" | sort -u | paste -sd:)
echo "[android-prep] ${#S[@]} res dirs, R packages: $extra" | tr ':' ' '
echo "[android-prep] unpack+patch ${SECONDS}s"
rm -f "$T/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" \
  -A "$W/assets" -I "$FW" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" > "$W/aapt.log" 2>&1 \
  || { grep -v '^warning\|^    \|^$\|Warning:' "$W/aapt.log"; echo "[android-prep] aapt failed"; exit 1; }
echo "[android-prep] aapt ${SECONDS}s"
# core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar; we dropped android:lStar
# (not in API-29 framework-res), so alias it to the index of the app-namespace lStar attr
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *public static final int) ColorStateListItem_lStar *= *([0-9]+);/&\n\1 ColorStateListItem_android_lStar=\2;/' {} +
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
cp "$base/src/main/AndroidManifest.xml" "$W/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
touch "$T/.android-prep.stamp"
echo "[android-prep] done (javac of R classes finished) ${SECONDS}s"
