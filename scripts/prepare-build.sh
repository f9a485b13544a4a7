#!/usr/bin/env bash
# Prepares what Maven can't do for an Android project:
#  1. copies src/main/java into target/app-src, leaving out the files named in not-built.txt;
#  2. extracts the classes of the AAR dependencies into target/classes (test AARs: target/test-classes);
#  3. runs aapt over src/main/res and the AARs' res: R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target

# Classes of files left out since the last build must not linger: compile from scratch.
rm -rf "$t/app-src" "$t/classes" "$t/kotlin-classes" && mkdir -p "$t/app-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort) \
  | LC_ALL=C comm -23 - <(grep -v '^#' not-built.txt | sed '/^$/d' | LC_ALL=C sort) \
  | (cd src/main/java && xargs -r cp --parents -t "../../../$t/app-src")

extract() { # aar-dir classes-dir
  local aar=$1 out=$2 name dir
  mkdir -p "$out"
  for f in "$aar"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); dir="$t/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qq -o "$j" -d "$out" || [ $? -eq 11 ]; fi
    done
  done
}
extract "$t/aars/main" "$t/classes"
# Test-scope AARs that the main scope doesn't already hold
mkdir -p "$t/aars/test-only"
for f in "$t"/aars/test/*.aar; do
  [ -e "$f" ] && [ ! -e "$t/aars/main/$(basename "$f")" ] && cp "$f" "$t/aars/test-only/"
done
extract "$t/aars/test-only" "$t/test-classes"

res_args=(-S src/main/res)
pkgs=(com.luck.picture.lib) # the code names com.luck.picture.lib.R.id.iv_photo
for f in "$t"/aars/main/*.aar; do
  dir="$t/aar/$(basename "$f" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$t/resources.ap_" "${res_args[@]}"
