#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files (classes into target/classes, test
# libraries' into target/test-classes: Maven puts no AAR on a class path), then links src/main/res with the unpacked AARs' res/ through Debian's aapt (v1) against framework-res.apk:
# writes R.java for the app and every library (constant ids) and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
AAR=target/aar
RES=target/aar-res
GEN=target/generated-sources/aapt
rm -rf "$RES" "$GEN" target/src-main;  # src-main: copied anew by the build, less its exclusions
 mkdir -p "$RES" "$GEN" target/classes target/test-classes
for f in target/aar-files/*.aar; do
  name=$(basename "$f" .aar); d="$AAR/$name"
  [ "$d/.stamp" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../../../$f")
  case "$name" in monitor|espresso-idling-resource) out=target/test-classes;; *) out=target/classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "../../$j"); done
  rm -rf "$out/META-INF/MANIFEST.MF"; touch "$d/.stamp"
done
args=(); pkgs=()
for d in "$AAR"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$name"
  # aapt v1 reads neither <id name/> in values, nor attr formats on android: attrs in declare-styleable,
  # nor forward @id references in library layouts
  find "$RES/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$RES/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$RES/$name"); pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$GEN" -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets -I "$FW" --extra-packages "$extra" -F target/resources.ap_
