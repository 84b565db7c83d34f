#!/usr/bin/env bash
# Run by the Maven build (generate-sources): puts the AARs' classes on the class path, compiles the app's and the
# AARs' resources with Debian's aapt into R classes and the resource apk Robolectric reads, and stages the sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/staged-src" "$T/classes"  # no class of an earlier build may stand in for a missing one
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/staged-src"

res_args=(-S src/main/res)
packages=(com.pelvivel.superpower com.kwad.sdk com.mbridge.msdk com.qq.e)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1
  # Kotlin finds a library's top-level functions (core-ktx's View extensions, ...) through its .kotlin_module
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt does not know the <id> tag
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" -F "$T/app.ap_" --extra-packages "$extra"
cp src/main/AndroidManifest.xml "$T/AndroidManifest.xml"

# the staged source set: src/main/java and stubs/, less what excluded-sources.txt still lists
cp -r src/main/java/. "$T/staged-src/"
[ -d stubs ] && cp -r stubs/. "$T/staged-src/"
{ grep -v '^\s*\(#\|$\)' excluded-sources.txt || true; } | sed -E 's#^(src/main/java|stubs)/##' | while read -r f; do
  rm -f "$T/staged-src/$f"
done
