#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) after maven-dependency-plugin:copy-dependencies copied every AAR to
# $TARGET/aar/{main,test}/<groupId>.<artifactId>-<version>.aar. It
#  1. explodes each AAR to $TARGET/aar/{main,test}/x/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml),
#  2. merges the AAR classes into target/classes (main) or target/test-classes (test): Maven never puts
#     <type>aar</type> artifacts on a class path, target/classes is on all of them (kotlinc, javac, surefire, exec),
#  3. runs Debian's aapt over src/main/res + every AAR's res/: R.java for the app package, for every AAR package
#     (library bytecode reads androidx.*.R fields at run time) and for $EXTRA_PACKAGES, plus the resource
#     package $TARGET/android/app.ap_ that Robolectric loads (see test_config.properties).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${APP_PACKAGE:?}" "${EXTRA_PACKAGES:=}"

mkdir -p "$TARGET/android"
python3 "$BASEDIR/build/sources.py" "$BASEDIR" "$TARGET"   # src/main/java less build/left-out.txt
FW_ATTRS="$TARGET/android/framework-attrs.txt"   # attrs the -I framework knows (Debian's is API 29)
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null |
  grep -oE 'android:attr/[A-Za-z_]+' | sed 's#android:attr/##' | sort -u > "$FW_ATTRS"
DROPPED="$TARGET/android/dropped-framework-attrs.txt"; touch "$DROPPED"

explode() { # $1 = dir with *.aar
  local aar name dest rc x
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dest="$1/x/$name"
    [ -f "$dest/.stamp" ] && [ "$dest/.stamp" -nt "$aar" ] && continue
    rm -rf "$dest"; mkdir -p "$dest"
    rc=0; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dest" >/dev/null 2>&1 || rc=$?
    [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ] || { echo "cannot unzip $aar (rc=$rc)" >&2; exit 1; }  # 11: a pattern had no match
    if [ -d "$dest/res" ]; then
      # aapt2-only shorthand that aapt v1 rejects ("Found tag id where item is expected"):
      #   <id name="x"/>  ->  <item name="x" type="id"/>
      find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E \
        's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # a format on a framework attr inside <declare-styleable> (constraintlayout: android:translationX): aapt v1
      # reads it as a second definition -> drop the format
      find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E \
        's#<attr format="[^"]*" name="(android:[A-Za-z_]+)"#<attr name="\1"#g' {} +
      python3 "$BASEDIR/build/inline-macros.py" "$dest/res"   # aapt2 <macro> (material) -> inlined
      # resources for API 31+ name framework resources newer than $FRAMEWORK_RES (android:lStar, system_neutral1_*)
      find "$dest/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      # aapt v1 resolves no forward @id/ reference inside a layout (material: checkedButton) -> @+id/
      find "$dest/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # a fraction written as <dimen> (material: 30%) is an <item type="dimen"> for aapt v1
      find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E \
        's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      # <declare-styleable> members naming framework attrs newer than $FRAMEWORK_RES (androidx.core:
      # android:lStar, API 31 -> "unable to find attribute android:lStar") are dropped; R fields re-added below.
      for x in $(grep -rhoE '<attr name="android:[A-Za-z_]+"[[:space:]]*/>' "$dest/res" |
                 sed -E 's/.*android:([A-Za-z_]+).*/\1/' | sort -u); do
        grep -qx "$x" "$FW_ATTRS" && continue
        find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E "/<attr name=\"android:$x\"[[:space:]]*\/>/d" {} +
        echo "$x" >> "$DROPPED"
      done
    fi
    touch "$dest/.stamp"
  done
}
merge_classes() { # $1 = exploded AAR root, $2 = class output dir; redone only when an AAR was (re)exploded
  local src=$1 out=$2 stamp=$2/.aar-classes.stamp
  [ -d "$src" ] || return 0
  mkdir -p "$out"
  if [ -f "$stamp" ] && [ -z "$(find "$src" -name .stamp -newer "$stamp" -print -quit)" ]; then return 0; fi
  find "$src" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
    while IFS= read -r -d '' jar; do unzip -qo "$jar" -d "$out"; done
  touch "$stamp"
}
explode "$TARGET/aar/main"
explode "$TARGET/aar/test"
merge_classes "$TARGET/aar/main/x" "$TARGET/classes"
merge_classes "$TARGET/aar/test/x" "$TARGET/test-classes"

# --- resources: app res first (highest priority), then every main AAR's res as auto-added overlays ---
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
while IFS= read -r -d '' manifest; do
  dir=$(dirname "$manifest")
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done < <(find "$TARGET/aar/main/x" -name AndroidManifest.xml -print0 | sort -z)
[ -n "$EXTRA_PACKAGES" ] && pkgs+=(${EXTRA_PACKAGES//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

gen="$TARGET/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/android/AndroidManifest.xml"   # no manifest merging
asset_args=(); [ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")   # the app's assets (shaders, models)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -F "$TARGET/android/app.ap_"
# Re-add R.styleable.<S>_android_<X> for each dropped framework attr X as an alias of the library's own <S>_<X>
# (ColorStateListItem_android_lStar = ColorStateListItem_lStar), so library bytecode still links.
for x in $(sort -u "$DROPPED"); do
  find "$gen" -name R.java -print0 | xargs -0 -r sed -i -E \
    "s/^([[:space:]]*)public static (final )?int ([A-Za-z0-9_]+)_${x}([[:space:]]*)=([[:space:]]*)([0-9]+);/&\n\1public static \2int \3_android_${x}\4=\5\6;/"
done
echo "aapt: R.java for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) more packages, $(( ${#res_args[@]} / 2 )) res dirs -> $TARGET/android/app.ap_"
