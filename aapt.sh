#!/usr/bin/env bash
# Unpacks the aars that Maven copied to <target>/aars: their classes go to <target>/classes, their
# resources join the app's. Debian's aapt then makes R (for the app and every aar's package) and
# the resource apk that Robolectric loads.
# Usage: aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res_args="-S src/main/res"
packages=""
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 knows neither <id name=.../> nor the API 31 attribute android:lStar.
        find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e '/<attr name="android:lStar"\/>/d' {} +
        res_args="$res_args -S $dir/res"
    fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" $res_args \
    -A src/main/assets --extra-packages "${packages#:}" -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
# androidx.core's code reads the styleable index of android:lStar, removed above.
find "$target/generated-sources/r" -name R.java -exec sed -i \
    's/^\(\s*\)public static final int ColorStateListItem_lStar = \(.*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
