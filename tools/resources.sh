#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, compiles src/main/res with Debian's aapt
# against their resources, writes one R class per AAR and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r $t/r-txt
mkdir -p $t/aar $t/generated-sources/r $t/r-txt $t/classes $t/test-classes/com/android/tools

unpack() { # $1: folder of AARs, $2: where their classes go
  for a in "$1"/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
  done
  return 0
}
unpack $t/aars/main $t/classes
unpack $t/aars/test $t/test-classes

# aapt v1 refuses a format on android: attributes inside declare-styleable.
sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' $t/aar/*/res/values/values.xml

res=()
for d in $t/aar/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $t/r-txt --output-text-symbols $t/r-txt -F $t/resources.ap_

# Each AAR's symbols, with the values of the whole app's table.
for d in $t/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  cat "$d/R.txt" >> "$t/r-txt/$pkg.txt"
done
for f in $t/r-txt/*.txt; do
  [ "$(basename "$f")" = R.txt ] && continue
  pkg=$(basename "$f" .txt)
  mkdir -p "$t/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { v[$2 " " $3] = $0; next }
    !seen[$2 " " $3]++ && ($2 " " $3) in v {
      n = split(v[$2 " " $3], f, " ")
      if (f[1] == "int[]") { sub(/^[^{]*/, "", v[$2 " " $3]); decl = "int[] " f[3] " = " v[$2 " " $3] }
      else decl = "int " f[3] " = " f[4]
      body[f[2]] = body[f[2]] "    public static final " decl ";\n"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (type in body) print "  public static final class " type " {\n" body[type] "  }"
      print "}"
    }' $t/r-txt/R.txt "$f" > "$t/generated-sources/r/${pkg//.//}/R.java"
done

printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
