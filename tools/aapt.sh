#!/usr/bin/env bash
# Explodes the AARs that Maven copied, puts their classes on the class paths, runs Debian's aapt over the
# app's and the libraries' resources (R.java with final ids + the resource apk) and writes the
# test_config.properties that Robolectric's binary resource mode reads.
# Usage: aapt.sh <basedir> <build dir> <R package> <framework-res.apk>
set -euo pipefail
base=$1 build=$2 pkg=$3 framework=$4

explode() { # $1 = aar folder, $2 = class folder
    local dir=$1 classes=$2 sum
    sum=$(cd "$dir" && cat $(ls *.aar 2>/dev/null | sort) /dev/null | cksum)
    if [ -f "$classes/.aars" ] && [ "$(cat "$classes/.aars")" = "$sum" ]; then
        return 0
    fi
    rm -rf "$build/classes" "$build/test-classes"
    mkdir -p "$build/classes" "$build/test-classes"
    for aar in "$dir"/*.aar; do
        if [ ! -e "$aar" ]; then continue; fi
        local out=${aar%.aar}
        rm -rf "$out"
        unzip -q -o "$aar" -d "$out"
        if [ -f "$out/classes.jar" ]; then unzip -q -o "$out/classes.jar" -d "$classes" -x 'META-INF/*'; fi
        for jar in "$out"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'; fi
        done
        for values in "$out"/res/values*/*.xml; do
            # framework-res 29 has no android:lStar (API 31): core's colour-state styleable keeps its own lStar
            if [ -e "$values" ]; then sed -i -E -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' "$values"; fi
        done
    done
    echo "$sum" > "$classes/.aars"
}
explode "$build/aar/main" "$build/classes"
tsum=$(cd "$build/aar/main" && cat $(ls *.aar 2>/dev/null | sort) /dev/null | cksum)
if [ ! -f "$build/test-classes/.aars" ] || [ "$(cat "$build/test-classes/.aars")" != "$tsum$(cd "$build/aar/test" && cat $(ls *.aar 2>/dev/null | sort) /dev/null | cksum)" ]; then
    for aar in "$build"/aar/test/*.aar; do
        if [ ! -e "$aar" ]; then continue; fi
        out=${aar%.aar}
        rm -rf "$out"
        unzip -q -o "$aar" -d "$out"
        if [ -f "$out/classes.jar" ]; then unzip -q -o "$out/classes.jar" -d "$build/test-classes" -x 'META-INF/*'; fi
    done
    echo "$tsum$(cd "$build/aar/test" && cat $(ls *.aar 2>/dev/null | sort) /dev/null | cksum)" > "$build/test-classes/.aars"
fi

# Resource folders: the app's first (the first -S wins a duplicate), then each library's that has any.
args=(-S "$base/src/main/res")
extra="io.vov.vitamio:com.zhihu.matisse"
for out in "$build"/aar/main/*/; do
    out=${out%/}
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then args+=(-S "$out/res"); fi
    if [ -s "$out/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
        if [ -n "$p" ]; then extra="$extra:$p"; fi
    fi
done
rm -rf "$build/merged-assets" "$build/generated-sources/r"
mkdir -p "$build/merged-assets" "$build/generated-sources/r"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$build/merged-assets/"; fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${args[@]}" -A "$build/merged-assets" -J "$build/generated-sources/r" \
    --custom-package "$pkg" --extra-packages "$extra" -F "$build/app.ap_"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$build/merged-assets
android_resource_apk=$build/app.ap_
android_custom_package=$pkg
PROPS
