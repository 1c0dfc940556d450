#!/usr/bin/env bash
# Android build step that Maven cannot do itself. Run by the pom (exec-maven-plugin, phase
# generate-sources) after maven-dependency-plugin copied the AAR dependencies to
#   target/aar/main  (compile/runtime scope)   and   target/aar/test  (test scope only).
# It:
#   1. unzips each AAR; puts its classes.jar (and libs/*.jar) into target/classes
#      (test-only AARs: target/test-classes), so javac and Surefire see them;
#   2. runs Debian's aapt over src/main/res plus every AAR's res/, linked against the API 29
#      framework-res.apk: writes R.java for the app package and every AAR package
#      (--extra-packages) to target/generated-sources/r and the compiled resources to
#      target/android/resources.ap_;
#   3. writes com/android/tools/test_config.properties into target/test-classes, which is how
#      Robolectric finds the manifest, the resource apk and the R package.
# Needs: apt-get install aapt android-framework-res (and unzip).
set -euo pipefail
cd "$(dirname "$0")"
base=$(pwd)
T=${1:-target}
case $T in /*) abs=$T ;; *) abs=$base/$T ;; esac
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/android

# unpack DIR DEST: unzip every AAR in DIR, its classes into DEST; collect res dirs and packages.
res_args=()
pkgs=()
unpack() {
  local dir=$1 dest=$2 aar d jar p
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ "$dest" = "$T/classes" ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
    fi
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes
# a jar's module descriptor must not land in a class directory
find $T/classes $T/test-classes -name module-info.class -delete

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

# The app's res comes first: on a clash the first -S wins; --auto-add-overlay lets the AARs add
# resources of their own.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} \
  -F $T/android/resources.ap_ 2> >(grep -v 'libpng warning' >&2)
cp "$MANIFEST" $T/android/AndroidManifest.xml

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the apk.
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$abs/android/AndroidManifest.xml
android_resource_apk=$abs/android/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prep: $(ls $T/aar/main/*.aar 2>/dev/null | wc -l) AARs unpacked, R.java for $app_pkg and ${#pkgs[@]} AAR packages"
