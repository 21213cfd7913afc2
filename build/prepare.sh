#!/bin/bash
# Copies src/main/java less the files in pending.txt (those not compiling yet) and stubs/ to
# target/staged, where both compilers read them. Puts each unpacked AAR's classes on the class path (target/classes), then runs Debian's aapt over
# src/main/res and the AARs' res: R for the app's R packages and the AARs' packages, a resource apk,
# and the test_config.properties through which Robolectric finds them.
set -e
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/generated-sources/r"
# build/hosts for each test fork, at the loopback address 127.0.<hosts.net>.<fork>
for n in 1 2 3 4 5 6 7 8; do sed "/ localhost\$/!s/^127\.0\.0\.1 /127.0.${2:-0}.$n /" "$B/build/hosts" > "$T/hosts-$n"; done
# a self-signed key for the hosts the app calls over https (the whisper module), which the server
# stand-in also answers on port 443; the tests trust it through javax.net.ssl.trustStore (pom.xml)
if [ ! -f "$T/standin-trust.p12" ]; then
  SAN=$(awk '$1 !~ /^#/ && NF > 1 && $2 != "localhost" {printf "%sdns:%s", (n++ ? "," : ""), $2}' "$B/build/hosts")
  rm -f "$T/standin-key.p12"
  keytool -genkeypair -keystore "$T/standin-key.p12" -storetype PKCS12 -storepass standin -alias standin \
    -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.example" -ext "SAN=$SAN" 2>/dev/null
  keytool -exportcert -keystore "$T/standin-key.p12" -storepass standin -alias standin -file "$T/standin.crt" 2>/dev/null
  keytool -importcert -noprompt -keystore "$T/standin-trust.p12" -storetype PKCS12 -storepass standin \
    -alias standin -file "$T/standin.crt" 2>/dev/null
fi
rm -rf "$T/staged"; mkdir -p "$T/staged"
tar -C "$B/src/main/java" --exclude-from="$B/pending.txt" -cf - . | tar -C "$T/staged" -xf -
tar -C "$B/stubs" -cf - . | tar -C "$T/staged" -xf -
RES=(-S "$B/src/main/res"); PKGS="cn.peldarel.base:cn.peldarel.common:cn.peldarel.whisper:cn.peldarel.avalon.card:cn.peldarel.oauth"
for a in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"; [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # Debian's aapt reads ids only in their <item type="id"> form
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # android:lStar (API 31, in core >= 1.7's ColorStateListItem) is unknown to Android 10's framework-res:
    # it becomes a local attr android_lStar, so R.styleable.ColorStateListItem_android_lStar still exists
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' {} +; }
done
# target/classes starts empty each build, so no class of an earlier build stands in for a file left out
rm -rf "$T/classes"; mkdir -p "$T/classes/com/android/tools"
for d in "$T"/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
# jetify ARouter as the Android build does: it names support-library classes whose androidx
# counterparts are here, so those names are rewritten in the constant pools of its two classes
python3 - "$T/classes/com/alibaba/android/arouter" <<'PY'
import sys
names = [(b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
         (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
         (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')]
size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
for c in ('launcher/_ARouter.class', 'facade/Postcard.class'):
    p = sys.argv[1] + '/' + c; b = open(p, 'rb').read()
    out, i, n, k = bytearray(b[:10]), 10, int.from_bytes(b[8:10], 'big'), 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = int.from_bytes(b[i + 1:i + 3], 'big'); text = b[i + 3:i + 3 + ln]
            for old, new in names:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text; i += 3 + ln
        else:
            out += b[i:i + 1 + size[tag]]; i += 1 + size[tag]
        k += 2 if tag in (5, 6) else 1
    open(p, 'wb').write(bytes(out + b[i:]))
PY
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" -F "$T/resources.apk"
# the first commit holds the Manifest class that aapt writes for the manifest's permissions
rm -f "$T/generated-sources/r/cn/peldarel/avalon/Manifest.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=cn.peldarel.avalon
P
