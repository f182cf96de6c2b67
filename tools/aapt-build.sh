#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the AARs to target/aar).
#  1. unpacks each AAR to target/aar-x/<name>/, puts its classes.jar contents into target/classes
#     (and the classes of target/aar-test/*.aar into target/test-classes)
#  2. drops res dirs qualified -v30 and up (Debian's aapt v1 only knows the API-29 framework) and the android:lStar attr
#  3. aapt v1: R.java for the app + every library package (non-final ids) and target/app.ap_ (binary resources)
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target AAR=$PWD/target/aar X=$PWD/target/aar-x GEN=$PWD/target/generated-sources/r
FW=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.fenrolor.android
# the R packages of the project's own code besides the app's
OWN_PKGS="com.fenrolor.city com.tencent.qcloud.tuicore com.tencent.qcloud.tuikit.timcommon com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.tuiconversation com.tencent.qcloud.tuikit.tuiconversationgroupplugin com.tencent.qcloud.tuikit.tuiconversationmarkplugin com.tencent.qcloud.tuikit.tuigroupnoteplugin com.tencent.qcloud.tuikit.tuipollplugin"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

# the sources that compile: src/main/java less the files named in tools/left-out.txt
rm -rf "$T/main-src"; mkdir -p "$T/main-src"
tar -C src/main/java -cf - --exclude-from=<(grep -v '^#' tools/left-out.txt | sed 's|^|./|') . | tar -C "$T/main-src" -xpf -

# (again when target/classes was removed, or an AAR was added: the copy keeps the repository's older file time)
if [ ! -f "$X/.stamp" ] || [ ! -f "$T/classes/.aar-stamp" ] || [ -n "$(find "$AAR" -name '*.aar' -newer "$X/.stamp")" ] || [ -n "$(find "$T/aar-cls" -name '*.aar' -newer "$X/.stamp" 2>/dev/null)" ] || \
   [ -n "$(for a in "$AAR"/*.aar; do [ -d "$X/$(basename "$a" .aar)" ] || echo "$a"; done)" ]; then
  rm -rf "$X"; mkdir -p "$X"
  for a in "$AAR"/*.aar; do
    n=$(basename "$a" .aar); unzip -q -o "$a" -d "$X/$n"
    [ -f "$X/$n/classes.jar" ] && unzip -q -o "$X/$n/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
    [ -d "$X/$n/res" ] && find "$X/$n/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9][0-9])$' -exec rm -rf {} +
  done
  for a in "$T"/aar-cls/*.aar; do    # classes-only AARs: classes -> target/classes, resources left out
    unzip -q -o -p "$a" classes.jar > "$X/cls.jar" && unzip -q -o "$X/cls.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null; rm -f "$X/cls.jar"
  done
  for a in "$T"/aar-test/*.aar; do   # test-only AARs (Robolectric's androidx.test:monitor, ...): classes -> target/test-classes
    mkdir -p "$T/test-classes"; unzip -q -o -p "$a" classes.jar > "$X/test-classes.jar" && unzip -q -o "$X/test-classes.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null; rm -f "$X/test-classes.jar"
  done
  perl "$(dirname "$0")/fix-aar-res.pl" "$X"/*/res
  touch "$X/.stamp" "$T/classes/.aar-stamp"
fi

# up to date? (no res/manifest/assets/AAR change since the last app.ap_)
if [ -f "$T/app.ap_" ] && [ -f "$GEN/com/fenrolor/android/R.java" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && \
   [ -z "$(find src/main/res src/main/AndroidManifest.xml $( [ -d src/main/assets ] && echo src/main/assets) "$X/.stamp" -newer "$T/app.ap_" 2>/dev/null | head -1)" ]; then
  echo "aapt-build: up to date"; exit 0
fi

S=(); PKGS=()
for d in "$X"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" $OWN_PKGS | sort -u | grep -vx "$APP_PKG" | paste -sd:)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${S[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/app.ap_"
# R.styleable.ColorStateListItem_android_lStar is read by androidx.core: point it at the app-namespace lStar slot
find "$GEN" -name R.java -exec sed -i -E 's/^(\s*)public static int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt-build: $(ls "$X" | wc -l) AARs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra R packages, $(du -k "$T/app.ap_" | cut -f1) KiB app.ap_"
