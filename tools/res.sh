#!/usr/bin/env bash
# Links src/main/res with the resources of every AAR (Debian's aapt, API 29 framework resources)
# into target/resources.ap_, writes R for the app and every package that imports an R, and tells
# Robolectric where the linked resources are. Ids named in the app's id tables
# (src/main/java/com/garvatia/app/R$id, R$color, R$drawable) keep the values those tables give.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the code imports besides the manifest's own
APP_PACKAGES="com.aliyun.auiplayerapp com.aliyun.video com.aliyun.video.common
  com.aliyun.player.alivcplayerexpand com.aliyun.alivcsolution com.aliyun.svideo.base
  com.aliyun.svideo.crop com.aliyun.svideo.editor com.aliyun.svideo.editor.effect
  com.aliyun.svideo.editor.common com.aliyun.svideo.editor.clip com.github.javiersantos.bottomdialogs
  com.melranix.queen.menu butterknife"
mkdir -p $T/classes/com/android/tools $T/generated-sources/r
S=""
P=$(echo $APP_PACKAGES | tr ' ' ':')
for a in $T/aars/*.aar; do
  [ -e "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$a")")
    [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' {} +
      # aapt1 wants no format on a reference to a framework attribute, and an id declared
      # (@+id) where a layout names it before the view that defines it
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<attr format="[a-z|]*" name="\(android:[A-Za-z]*\)"/>#<attr name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # API 31 splash-screen attributes are newer than aapt's framework resources
      rm -f "$d/res/values-v31/values-v31.xml"
    fi
  fi
  [ -d "$d/res" ] && S="$S -S $d/res"
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pk" ] && P="$P:$pk"
done
rm -rf $T/res && mkdir -p $T/res/values && cp -r src/main/res/. $T/res/
[ -f $T/res/values/public.xml ] || echo '<resources></resources>' > $T/res/values/public.xml
AAPT="aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK"
# pass 1: which names the merged resources hold
rm -rf $T/r1 && mkdir -p $T/r1
$AAPT -m -S $T/res $S -J $T/r1
# pass 2: pin the names the tables give
awk '
  /public static final class/ { type = $5 }
  /public static final int [A-Za-z_0-9]+ *=/ { n = $0; sub(/.*static final int /, "", n); sub(/ *=.*/, "", n); held[type "/" n] = 1 }
  END {
    split("id color drawable", ts, " ")
    for (i in ts) {
      t = ts[i]; f = "src/main/java/com/garvatia/app/R$" t ".java"
      while ((getline line < f) > 0) {
        if (line ~ /public static final int [A-Za-z_0-9]+ = 0x7f/) {
          n = line; sub(/.*static final int /, "", n); sub(/ *=.*/, "", n)
          v = line; sub(/.*= */, "", v); sub(/;.*/, "", v)
          if ((t "/" n) in held) printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", t, n, v
        }
      }
    }
  }' $T/r1/com/garvatia/app/R.java > $T/pins.xml
{ sed 's#</resources>##' $T/res/values/public.xml; cat $T/pins.xml; echo '</resources>'; } > $T/public.tmp
mv $T/public.tmp $T/res/values/public.xml
# an id that only a library layout declares must be declared here too before it can be pinned
{ echo '<resources>'; sed -n 's#.*type="id" name="\([^"]*\)".*#  <item type="id" name="\1" />#p' $T/pins.xml; echo '</resources>'; } > $T/res/values/pinned-ids.xml
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
# src/main/assets go into the linked package too (Robolectric reads assets from it)
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
$AAPT -m -S $T/res $S $A -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$P"
cat > $T/classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.garvatia.app
EOT
