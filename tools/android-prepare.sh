#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by maven-antrun-plugin.
#
#   android-prepare.sh main BUILD_DIR MANIFEST "APP_RES_DIRS" "EXTRA_APP_PACKAGES" SRC_DIR EXCLUDED_LIST
#     - copies SRC_DIR into BUILD_DIR/java-src, less the files that EXCLUDED_LIST names (paths
#       relative to SRC_DIR, one a line, # comments): kotlinc and javac compile that copy
#     - unpacks each AAR copied by maven-dependency-plugin to BUILD_DIR/aar-files/
#       into BUILD_DIR/aars/<groupId.artifactId>/
#     - extracts their classes.jar (and libs/*.jar) into BUILD_DIR/classes
#       (so kotlinc, javac and surefire all see them: Maven puts no AAR on a class path)
#     - runs Debian's aapt (v1) on the app's res dirs + every AAR's res (and the assets dir beside
#       MANIFEST, if there is one): one resource APK
#       (BUILD_DIR/resources.ap_), one id space, R.java for the app package, for each extra
#       app package and for each library package (BUILD_DIR/generated-sources/r)
#   android-prepare.sh test BUILD_DIR
#     - extracts the classes of test-only AARs (BUILD_DIR/aar-files-test/) into BUILD_DIR/test-classes
set -euo pipefail

MODE=$1
BUILD_DIR=$2

extract_jar() {  # jar -> dir, without the jar's manifest
  unzip -q -o "$1" -d "$2"
  rm -f "$2/META-INF/MANIFEST.MF"
}

if [ "$MODE" = test ]; then
  mkdir -p "$BUILD_DIR/test-classes"
  shopt -s nullglob
  for aar in "$BUILD_DIR"/aar-files-test/*.aar; do
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$j" ] && extract_jar "$j" "$BUILD_DIR/test-classes"; done
    rm -rf "$tmp"
  done
  exit 0
fi

MANIFEST=$3
APP_RES_DIRS=$4
EXTRA_APP_PACKAGES=${5:-}
SRC_DIR=${6:-}
EXCLUDED_LIST=${7:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  if ! command -v $tool >/dev/null 2>&1; then
    echo "android-prepare.sh: $tool is missing: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
  fi
done
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prepare.sh: $FRAMEWORK_RES is missing: apt-get install -y android-framework-res" >&2
  exit 1
fi

# 0. the sources that are in the build: SRC_DIR less the excluded list
if [ -n "$SRC_DIR" ]; then
  rm -rf "$BUILD_DIR/java-src"; mkdir -p "$BUILD_DIR/java-src"
  (cd "$SRC_DIR" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$BUILD_DIR/sources-all.txt"
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$EXCLUDED_LIST" | sort -u > "$BUILD_DIR/sources-excluded.txt"
  comm -23 "$BUILD_DIR/sources-all.txt" "$BUILD_DIR/sources-excluded.txt" > "$BUILD_DIR/sources-built.txt"
  tar -C "$SRC_DIR" -cf - -T "$BUILD_DIR/sources-built.txt" | tar -C "$BUILD_DIR/java-src" -xf -
  echo "sources: $(wc -l < "$BUILD_DIR/sources-built.txt") in the build, $(wc -l < "$BUILD_DIR/sources-excluded.txt") excluded ($EXCLUDED_LIST)"
fi

# 1. unpack the AARs (again only when the .aar is newer than its folder)
shopt -s nullglob
mkdir -p "$BUILD_DIR/aars" "$BUILD_DIR/classes"
for aar in "$BUILD_DIR"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$BUILD_DIR/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Fix-ups that let aapt v1 + framework-res API 29 read newer (aapt2-era) AARs; the meaning
    # of the resources is unchanged, except that API 30+ variants are dropped. AAPT_FIXUPS=0: off.
    #  - res/*-vNN with NN > 29: they may name framework resources that framework-res (API 29)
    #    lacks (e.g. @android:color/system_neutral1_1000); the unqualified fallback stays
    #  - <id name="x"/> -> <item type="id" name="x"/>       ("Found tag id where item is expected")
    #  - <attr name="android:foo" format=".."/> in a declare-styleable: drop the format
    #                                         ("Attribute "android:foo" has already been defined")
    #  - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">
    #                                                           ("Fraction types not allowed")
    #  - "@id/x" -> "@+id/x" outside values/: aapt v1 does not know ids declared further down
    #                                          ("No resource found that matches the given name")
    if [ -d "$dir/res" ] && [ "${AAPT_FIXUPS:-1}" = 1 ]; then
      for q in "$dir"/res/*-v*; do
        api=$(basename "$q" | sed -n -E 's/.*-v([0-9]+)$/\1/p')
        if [ -n "$api" ] && [ "$api" -gt 29 ]; then rm -rf "$q"; fi
      done
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && extract_jar "$j" "$BUILD_DIR/classes"; done
done

# 2. aapt
GEN=$BUILD_DIR/generated-sources/r
APK=$BUILD_DIR/resources.ap_
rm -rf "$GEN"; mkdir -p "$GEN"

args=()
for d in $APP_RES_DIRS; do
  [ -d "$d" ] && args+=(-S "$d")
done
packages=()
for p in $(echo "$EXTRA_APP_PACKAGES" | tr ':' ' '); do packages+=("$p"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# library resources come after the app's: with aapt the leftmost -S wins
declare -A lib_rtxt=()
for dir in "$BUILD_DIR"/aars/*/; do
  dir=${dir%/}
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
  fi
done

echo "aapt: ${#args[@]} -S args; full R for $MANIFEST's package and $extra"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${args[@]}" \
  $( [ -d "$(dirname "$MANIFEST")/assets" ] && echo -A "$(dirname "$MANIFEST")/assets" ) \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$BUILD_DIR" \
  -F "$APK"

# 3. one R.java per library package, with only the symbols of its R.txt (ids from target/R.txt)
for pkg in "${!lib_rtxt[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue   # an app package already has the full R
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$(dirname "$0")/lib-r.awk" "$BUILD_DIR/R.txt" ${lib_rtxt[$pkg]} > "$out"
done
echo "aapt: wrote $APK and $(find "$GEN" -name R.java | wc -l) R.java files"
