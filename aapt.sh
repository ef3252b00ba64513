#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars: their classes go to target/classes, their res to aapt,
# which makes R (target/generated-sources/r) and the resource apk that Robolectric reads (target/garantiasmodasa.ap_).
set -e
cd "$(dirname "$0")"
top=$PWD
res=(); pkgs=()
cd target/aars
for a in *.aar; do
  d=${a%.aar}
  rm -rf "$d"; mkdir "$d"; (cd "$d" && unzip -qo "../$a")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$top/target/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$PWD/$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" != androidx.cardview ] && pkgs+=("$p")
  fi
done
cd "$top"
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/garantiasmodasa.ap_
